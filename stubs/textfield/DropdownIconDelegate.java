// Plain stand-in for Material's dropdown end-icon delegate: compile-only.
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;

    /**
     * Ignores its argument here; Material's dropdown delegate sets the end icon's checked state.
     */
    public void setIconChecked(boolean checked) {
    }
}
