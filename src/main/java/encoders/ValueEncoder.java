package encoders;

import java.io.IOException;

/**
 * Encodes a T as a single bare JSON value, not wrapped in an object.
 */
public interface ValueEncoder<T> {

    /**
     * The context is a ValueWriter.
     */
    void encode(T value, Object context) throws IOException;
}
