package app.listeners;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type <code>HashMap&lt;String, Object&gt;</code> at runtime.
 */
public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {}
