package encoders;

/**
 * Describes one field of an encoded object; its name is the JSON key.
 */
public final class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
