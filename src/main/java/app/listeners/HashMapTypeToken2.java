package app.listeners;

import java.util.HashMap;

/**
 * The parameterized superclass keeps HashMap<String, Object> readable at runtime despite erasure.
 */
public final class HashMapTypeToken2 extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
