/*
 * Field-level writer that object encoders receive as their context. Each call writes one named
 * field and returns the context, so calls chain as POINT_ENCODER does in JsonEncoderTest.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writes named fields of the object being encoded; each method returns this context for chaining.
 */
public interface FieldEncoderContext {

    FieldEncoderContext writeInt(FieldDescriptor field, int value) throws IOException;

    FieldEncoderContext writeLong(FieldDescriptor field, long value) throws IOException;

    /**
     * The value is encoded by the same rules as any other value, so it may be null or nested.
     */
    FieldEncoderContext writeObject(FieldDescriptor field, Object value) throws IOException;
}
