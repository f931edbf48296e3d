package encoderconfig;

import encoders.ObjectEncoder;

/**
 * A registry of encoders; T is the implementing type.
 */
public interface EncoderConfig<T extends EncoderConfig<T>> {

    /**
     * Registers the encoder for exactly this type and returns this config for chaining.
     */
    <U> EncoderConfig<T> registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
