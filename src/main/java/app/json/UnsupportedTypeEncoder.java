/*
 * Fallback object encoder that always fails, throwing EncodingException with the canonical class
 * name of the value.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;
import encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object object, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
