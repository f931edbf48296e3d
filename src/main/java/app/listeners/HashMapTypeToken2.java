package app.listeners;

import java.util.HashMap;

/**
 * The parameterized superclass keeps HashMap<String, Object> readable at runtime despite erasure.
 */
public final class HashMapTypeToken2 extends k7.a_2<HashMap<String, Object>> {
}
