// Plain stand-in for Material's text-field clear-text end icon: compile-only.
package app.textfield;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;

    public void refreshEndIcon() {
    }
}
