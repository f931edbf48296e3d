/*
 * Joins two strings with +, so a null argument becomes the text null.
 */
package text;

public final class TextUtil {

    /**
     * The two strings joined, first then second.
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
