/*
 * Holds the settings for JSON encoding: two registries keyed by class, a fallback encoder and a
 * null-handling flag. One registry holds object encoders, which write a type as a JSON object; the
 * other holds value encoders, which write a single JSON value. The constructor preloads value
 * encoders for String, Boolean and Date, and registerEncoder adds object encoders. Each
 * registration removes the type from the other map. These fields line up with the arguments of the
 * JsonObjectEncoderContext constructor, which performs the lookups.
 */
package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import encoderconfig.EncoderConfig;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueWriter;

public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder> {
    public static final UnsupportedTypeEncoder unsupportedEncoder = new UnsupportedTypeEncoder();

    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final Iso8601DateEncoder dateEncoder = new Iso8601DateEncoder();

    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();

    /**
     * Default fallback: an encoder that throws EncodingException naming the class it cannot
     * encode.
     */
    public UnsupportedTypeEncoder fallbackEncoder = unsupportedEncoder;
    /**
     * When false, a null field is written as an explicit JSON null; when true, the field is left
     * out entirely.
     */
    public boolean ignoreNullValues = false;

    public static final class Iso8601DateEncoder implements ValueEncoder {

        /**
         * Formats in UTC with millisecond precision and a literal Z suffix; Locale.US keeps ASCII
         * digits whatever the device locale.
         */
        public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            // Without this, the static formatter would use the device's default zone while still
            // appending Z.
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
            ((ValueWriter) context).writeString(ISO_FORMAT.format((Date) value));
        }
    }


    public JsonDataEncoderBuilder() {
        this.valueEncoders.put(String.class, stringEncoder);
        // The removal matters because the encoder context consults objectEncoders first, so a
        // leftover entry there would shadow the value encoder.
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, JsonDataEncoderBuilder.booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }



    /**
     * Registers an encoder that writes the type as a JSON object, drops any value encoder for the
     * same class, and returns this for chaining. Keys are matched by exact class, so a subclass
     * needs its own registration.
     */
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }
}
