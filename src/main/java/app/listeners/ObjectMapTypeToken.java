package app.listeners;

import java.util.HashMap;

/**
 * Subclassing with concrete type arguments keeps HashMap<String, Object> recoverable at runtime
 * despite erasure.
 */
public final class ObjectMapTypeToken extends k7.a_2<HashMap<String, Object>> {
}
