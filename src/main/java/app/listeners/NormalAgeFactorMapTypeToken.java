/*
 * Gson type token that captures HashMap<String, Object> for generic map deserialization.
 */
package app.listeners;

import java.util.HashMap;

public final class NormalAgeFactorMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
