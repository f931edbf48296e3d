package encoders;

import java.io.IOException;

/**
 * Encodes a T as a JSON object: the caller writes the braces, the encoder writes the fields.
 */
public interface ObjectEncoder<T> {

    /**
     * The context is a FieldEncoderContext.
     */
    void encode(T value, Object context) throws IOException;
}
