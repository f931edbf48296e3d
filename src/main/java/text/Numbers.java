package androidx.activity.result;

import android.widget.EditText;

/**
 * Reads the number typed in a field.
 */
public final class d_2 {

    /**
     * The field's text parsed as a double; an empty or non-numeric text throws
     * NumberFormatException.
     */
    public static double b(EditText field) {
        return Double.parseDouble(field.getText().toString());
    }
}
