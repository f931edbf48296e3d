/*
 * Checks the JSON encoder end to end. A builder collects the object encoders and the null-value
 * setting, and the helper feeds those fields into a JsonObjectEncoderContext that writes to a
 * StringWriter. Each test compares the written text. The tests cover every value kind in one map,
 * the errors for an unregistered type and for a non-string key, and dropping null map entries only
 * when asked.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.encoders.EncodingException;
import encoders.FieldEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import encoders.ObjectEncoder;

@RunWith(RobolectricTestRunner.class)
public class JsonEncoderTest {

    /**
     * A small recursive type, so one registered ObjectEncoder covers both a nested object and a
     * null child.
     */
    static final class Point {
        final int x;
        final long id;
        final Point child;

        Point(int x, long id, Point child) {
            this.x = x;
            this.id = id;
            this.child = child;
        }
    }

    /** toString differs from name, so writing toString would show. */
    enum Color {
        RED;

        @Override
        public String toString() {
            return "red";
        }
    }

    static final FieldDescriptor X = FieldDescriptor.of("x");
    static final FieldDescriptor ID = FieldDescriptor.of("id");
    static final FieldDescriptor CHILD = FieldDescriptor.of("child");

    /**
     * Each write returns the context, so the three fields chain; child goes through writeObject
     * and so nests or writes null.
     */
    static final ObjectEncoder<Point> POINT_ENCODER = (point, context) ->
            ((FieldEncoderContext) context).writeInt(X, point.x).writeLong(ID, point.id).writeObject(CHILD, point.child);

    private static String encode(JsonDataEncoderBuilder b, Object value) throws IOException {
        StringWriter out = new StringWriter();
        JsonObjectEncoderContext ctx = new JsonObjectEncoderContext(new BufferedWriter(out), b.objectEncoders, b.valueEncoders, b.fallbackEncoder, b.ignoreNullValues);
        ctx.writeValue(value);
        // The BufferedWriter holds output until it is flushed; without this step, out would still
        // be empty.
        ctx.jsonWriter.flush();
        return out.toString();
    }

    @Test
    public void encodesEveryKindOfValueInOneMap() throws IOException {
        JsonDataEncoderBuilder b = new JsonDataEncoderBuilder();
        b.registerEncoder(Point.class, POINT_ENCODER);
        // LinkedHashMap keeps insertion order, and the expected string relies on that order key by
        // key.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("text", "hello");
        map.put("flag", true);
        map.put("count", 42);
        map.put("ratio", 2.5);
        map.put("date", new Date(1500000000123L));
        map.put("color", Color.RED);
        map.put("bytes", new byte[]{(byte) 0xFB, (byte) 0xFF});
        map.put("list", Arrays.asList(1, "two", false));
        // The id 10000000000 is beyond int range, so this checks that writeLong keeps the full
        // value.
        map.put("point", new Point(1, 10000000000L, new Point(-2, 3L, null)));

        // The enum is written by name, not by toString. The Date becomes an ISO-8601 UTC text with
        // milliseconds, the byte array becomes a quoted string, and the null grandchild is written
        // as null.
        assertEquals("{\"text\":\"hello\",\"flag\":true,\"count\":42,\"ratio\":2.5,"
                        + "\"date\":\"2017-07-14T02:40:00.123Z\",\"color\":\"RED\",\"bytes\":\"+/8=\","
                        + "\"list\":[1,\"two\",false],"
                        + "\"point\":{\"x\":1,\"id\":10000000000,\"child\":{\"x\":-2,\"id\":3,\"child\":null}}}",
                encode(b, map));
    }

    @Test
    public void unregisteredTypeAndNonStringKeyThrow() {
        JsonDataEncoderBuilder b = new JsonDataEncoderBuilder();
        // Point has no encoder registered on this fresh builder.
        assertThrows(EncodingException.class, () -> encode(b, Collections.singletonMap("p", new Point(1, 2L, null))));
        // An Integer key fails when treated as a string, which surfaces as an EncodingException
        // wrapping a ClassCastException.
        EncodingException e = assertThrows(EncodingException.class, () -> encode(b, Collections.singletonMap(1, "one")));
        assertTrue(e.getCause() instanceof ClassCastException);
    }

    @Test
    public void nullValueIsLeftOutOnlyWhenIgnored() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", null);
        map.put("b", "x");
        JsonDataEncoderBuilder b = new JsonDataEncoderBuilder();
        // encode reads ignoreNullValues from the builder on every call, so flipping it between two
        // calls on the same map changes the output.
        b.ignoreNullValues = true;
        assertEquals("{\"b\":\"x\"}", encode(b, map));
        b.ignoreNullValues = false;
        assertEquals("{\"a\":null,\"b\":\"x\"}", encode(b, map));
    }
}
