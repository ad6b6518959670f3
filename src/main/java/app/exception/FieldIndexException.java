/*
 * Serial-format exception for an unknown field; builds its message from an index or takes one
 * whole.
 */
package app.exception;

import com.google.android.gms.internal.play_billing.s1_2;

public class FieldIndexException extends SerialFormatException {
    public FieldIndexException(int index) {
        super(s1_2.i(index, "An unknown field for index "));
    }

    public FieldIndexException(String message) {
        super(message);
    }
}
