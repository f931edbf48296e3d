/*
 * Value-level writer that ValueEncoder implementations receive as their context.
 */
package encoders;

import java.io.IOException;

/**
 * Writes one bare value; each method returns this writer for chaining.
 */
public interface ValueWriter {

    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
