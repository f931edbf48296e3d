/*
 * Turns typed field text into a number with Double.parseDouble, so "060" gives 60.0 and "60.5"
 * gives 60.5.
 */
package text;

import android.widget.EditText;

/**
 * Reads the number typed in a field.
 */
public final class Numbers {

    /**
     * The field's text parsed as a double; an empty or non-numeric text throws
     * NumberFormatException.
     */
    public static double parse(EditText field) {
        return Double.parseDouble(field.getText().toString());
    }
}
