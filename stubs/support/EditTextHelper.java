// Plain stand-in for an EditText emoji-compat helper: holds the EditText, does nothing else.
package support;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
