/*
 * One click-listener class serves many unrelated targets. The int type picks the action, and the
 * Object field holds the target, which is cast to whatever that action expects. A type paired with
 * the wrong object fails with ClassCastException when the click happens, not when the listener is
 * built. The actions include toggling a settings panel, clearing or unmasking a text field,
 * dismissing a bottom sheet, finishing a fragment's activity and passing the view to a
 * ViewClickAction.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import wallpaper.WallpapersFragment;
import app.navigation.ViewClickAction;
import app.textfield.ClearTextIconDelegate;
import app.textfield.DropdownIconDelegate;
import app.textfield.PasswordToggleIconDelegate;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ellelio.bhaktiringtones.Activity.SettingsActivity;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class GenericClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Whatever its name, this holds the object the chosen case casts to; only case 0 expects a
     * LinearLayout.
     */
    public final Object activity;

    public GenericClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = SettingsActivity.DEFAULT_INDEX;
                SettingsActivity.toggleVisibilityAnimated((LinearLayout) this.activity);
                return;
            case 1:
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) this.activity;
                EditText editText = clearTextDelegate.editText;
                // With no EditText attached, the click does nothing, not even refreshing the end
                // icon.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshEndIcon();
                    return;
                }
                return;
            case 2:
                ((DropdownIconDelegate) this.activity).onEndIconClicked();
                return;
            case 3:
                PasswordToggleIconDelegate passwordDelegate = (PasswordToggleIconDelegate) this.activity;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped, so
                    // the cursor can be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.editText;
                    // If password masking is on, clearing the method shows the text; anything
                    // else, including no method, turns masking on. Example: a visible field
                    // becomes masked on the first tap and visible again on the second.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and then setSelection
                    // is skipped.
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshEndIcon();
                    return;
                }
                return;
            case 4:
                ((BottomSheetDialog) this.activity).dismiss();
                return;
            case 5:
                ((WallpapersFragment) this.activity).requireActivity().finish();
                return;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) this.activity, view);
                return;
            case 7:
                ((com.google.android.material.datepicker.l_2) this.activity).R();
                throw null;
            // Every type above 7 lands here and treats the object as a ViewClickAction, passing
            // the clicked view on.
            default:
                int i2 = ChipNavigationBar.y;
                ((ViewClickAction) this.activity).invoke(view);
                return;
        }
    }

    /**
     * Shortcut for the type-0 panel toggle; the SettingsActivity argument is not stored.
     */
    public GenericClickListener(SettingsActivity settingsActivity, LinearLayout linearLayout) {
        this.type = 0;
        this.activity = linearLayout;
    }
}
