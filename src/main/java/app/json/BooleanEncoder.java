/*
 * Writes a Boolean as a bare JSON value through the context cast to ValueWriter; unboxing a null
 * throws.
 */
package app.json;

import java.io.IOException;

import encoders.ValueEncoder;
import encoders.ValueWriter;

public final class BooleanEncoder implements ValueEncoder {

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueWriter) context).writeBoolean((Boolean) value);
    }
}
