package app.listeners;

import java.util.HashMap;

/**
 * Concrete type arguments in the superclass keep HashMap<String, Object> readable at runtime
 * despite erasure.
 */
public final class DraftMapTypeToken extends k7.a_2<HashMap<String, Object>> {
}
