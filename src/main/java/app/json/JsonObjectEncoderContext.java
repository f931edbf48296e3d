/*
 * Writes objects as JSON through an android.util.JsonWriter wrapped around a BufferedWriter. It
 * serves both as the field sink that object encoders call and as the value sink for value
 * encoders. writeValue dispatches on the runtime type: null, numbers, arrays, collections and maps
 * are handled directly. Other classes go to an exactly matching object encoder, then a value
 * encoder, then the enum name, then the fallback encoder. Named fields go through writeNamedValue,
 * which writes the key and honours ignoreNullValues.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import encoders.FieldEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueWriter;

public final class JsonObjectEncoderContext implements FieldEncoderContext, ValueWriter {
    /**
     * Starts true in the initializer block; once it is false, checkActive throws
     * IllegalStateException.
     */
    public boolean active;
    public final JsonWriter jsonWriter;
    public final boolean ignoreNullValues;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    {
        this.active = true;
    }

    /**
     * Writes the field name, then the value widened to long for JsonWriter.value(long);
     * checkActive runs before each of the two writes.
     */
    @Override
    public final FieldEncoderContext writeInt(FieldDescriptor field, int value) throws IOException {
        String name = field.getName();
        this.checkActive();
        this.jsonWriter.name(name);
        this.checkActive();
        this.jsonWriter.value((long) value);
        return this;
    }


    @Override
    public final FieldEncoderContext writeLong(FieldDescriptor field, long value) throws IOException {
        String name = field.getName();
        this.checkActive();
        this.jsonWriter.name(name);
        this.checkActive();
        this.jsonWriter.value(value);
        return this;
    }


    @Override
    public final FieldEncoderContext writeObject(FieldDescriptor field, Object value) throws IOException {
        // Delegates to writeNamedValue, so null handling and type dispatch match those used for
        // map entries.
        return this.writeNamedValue(value, field.getName());
    }


    /**
     * The Number check runs before the registry lookups, so an encoder registered for a Number
     * subclass is never reached. Likewise, arrays, Collections and Maps bypass registered
     * encoders. A bare null becomes JSON null even when ignoreNullValues is set, since that flag
     * is checked only for named fields.
     */
    public final JsonObjectEncoderContext writeValue(Object object)
            throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (object instanceof Number) {
            // JsonWriter.value(Number) writes the number's string form and rejects NaN and
            // infinities unless the writer is lenient.
            jsonWriter.value((Number) object);
            return this;
        }
        if (object.getClass().isArray()) {
            // Byte arrays become a single Base64 string rather than a JSON array of numbers. For
            // example, bytes 1, 2, 3 become AQID.
            if (object instanceof byte[]) {
                byte[] bytes = (byte[]) object;
                checkActive();
                // NO_WRAP: the string has no line breaks.
                jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            // Primitive arrays are written element by element. Number and Object arrays recurse
            // through writeValue, so each element, including null, gets full dispatch.
            jsonWriter.beginArray();
            if (object instanceof int[]) {
                for (int value : (int[]) object) {
                    // Widened to long so that JsonWriter.value(long) is used.
                    jsonWriter.value((long) value);
                }
            } else if (object instanceof long[]) {
                for (long value : (long[]) object) {
                    checkActive();
                    jsonWriter.value(value);
                }
            } else if (object instanceof double[]) {
                for (double value : (double[]) object) {
                    // Like the Number path, JsonWriter.value(double) throws for NaN or infinite
                    // values unless the writer is lenient.
                    jsonWriter.value(value);
                }
            } else if (object instanceof boolean[]) {

                for (boolean value : (boolean[]) object) {
                    jsonWriter.value(value);
                }
            } else if (object instanceof Number[]) {
                for (Number number : (Number[]) object) {
                    writeValue(number);
                }
            } else {
                for (Object element : (Object[]) object) {
                    writeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (object instanceof Collection) {
            // Any Collection becomes a JSON array in its iteration order.
            jsonWriter.beginArray();
            for (Object item : (Collection) object) {
                writeValue(item);
            }
            jsonWriter.endArray();
            return this;
        } else if (object instanceof Map) {
            // Maps become JSON objects in entrySet order. Each key must be a String; otherwise the
            // cast fails and is rethrown as EncodingException naming the key and its class.
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // The lookup uses the exact runtime class. An object encoder receives this context as
            // its field sink, and its output is wrapped in braces.
            ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(object.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(object, this);
                jsonWriter.endObject();
                return this;
            }
            // A value encoder writes one bare value through this context's ValueWriter methods,
            // with no surrounding braces.
            ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(object.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(object, this);
                return this;
            }
            String name;
            // An enum with no registered encoder is written as its constant's name string.
            if (object instanceof Enum) {
                name = ((Enum) object).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            }
            // Last resort: the fallback is wrapped in braces like any object encoder. With the
            // default UnsupportedTypeEncoder, it throws after beginObject has already been
            // written.
            objectEncoder = fallbackEncoder;
            jsonWriter.beginObject();
            objectEncoder.encode(object, this);
            jsonWriter.endObject();
            return this;
        }
    }

    /**
     * Writes one key/value pair. With ignoreNullValues set, a null value writes nothing, not even
     * the key; otherwise the key is followed by JSON null. Non-null values go to writeValue after
     * the key.
     */
    public final JsonObjectEncoderContext writeNamedValue(Object value, String name) throws IOException {
        JsonObjectEncoderContext context = this;
        if (this.ignoreNullValues) {
            if (value == null) {
                return this;
            }
            context.checkActive();
            context.jsonWriter.name(name);
            return context.writeValue(value);
        }
        context.checkActive();
        context.jsonWriter.name(name);
        if (value == null) {
            context.jsonWriter.nullValue();
            return this;
        }
        return context.writeValue(value);
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
    /**
     * The registry maps are stored by reference, so entries added to the builder's maps afterwards
     * are also seen here.
     */
    public JsonObjectEncoderContext(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, UnsupportedTypeEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * The ValueWriter methods are used by value encoders; each writes one bare JSON value at the
     * writer's current position, after a name or inside an array.
     */
    @Override
    public final ValueWriter writeString(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean z) throws IOException {
        checkActive();
        this.jsonWriter.value(z);
        return this;
    }
}
