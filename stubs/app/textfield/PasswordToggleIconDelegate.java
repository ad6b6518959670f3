// Plain stand-in for Material's text-field password-toggle end icon: compile-only.
package app.textfield;

import android.widget.EditText;

public class PasswordToggleIconDelegate {
    public EditText editText;

    public void refreshEndIcon() {
    }
}
