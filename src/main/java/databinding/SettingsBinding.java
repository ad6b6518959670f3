/*
 * Holds the settings screen's views, which the caller hands in and which are never looked up here.
 * The ten cards, four buttons and two switches are numbered rather than named by role. Two layouts
 * are renamed on the way in, so some parameter names differ from the field names.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of the settings screen. expandableLayout is the links section opened by card 10,
 * secondaryExpandableLayout the theme section opened by card 3.
 */
public final class SettingsBinding {
    public final RelativeLayout root;
    public final MaterialCardView settingCard1, settingCard2, settingCard3, settingCard4, settingCard5,
            settingCard6, settingCard7, settingCard8, settingCard9, settingCard10;
    public final LinearLayout expandableLayout, secondaryExpandableLayout;
    public final MaterialButton actionButton1, actionButton2, actionButton3, actionButton4;
    public final MaterialSwitch dynamicColorSwitch, notificationSwitch;
    public final MaterialButtonToggleGroup themeGroup;
    public final MaterialToolbar toolbar;

    /**
     * Parameter order differs from field order: the links layout arrives as optionsLayout after
     * card 10, the theme layout as themeLayout after the two switches, and actionButton3 and
     * actionButton4 come last after toolbar. Calls must follow this order, because Java checks
     * only the types and many parameters share one.
     */
    public SettingsBinding(RelativeLayout root, MaterialCardView settingCard1, MaterialCardView settingCard2,
            MaterialCardView settingCard3, MaterialCardView settingCard4, MaterialCardView settingCard5,
            MaterialCardView settingCard6, MaterialCardView settingCard7, MaterialCardView settingCard8,
            MaterialCardView settingCard9, MaterialCardView settingCard10, LinearLayout optionsLayout,
            MaterialButton actionButton1, MaterialButton actionButton2, MaterialSwitch dynamicColorSwitch,
            MaterialSwitch notificationSwitch, LinearLayout themeLayout, MaterialButtonToggleGroup themeGroup,
            MaterialToolbar toolbar, MaterialButton actionButton3, MaterialButton actionButton4) {
        this.root = root;
        this.settingCard1 = settingCard1;
        this.settingCard2 = settingCard2;
        this.settingCard3 = settingCard3;
        this.settingCard4 = settingCard4;
        this.settingCard5 = settingCard5;
        this.settingCard6 = settingCard6;
        this.settingCard7 = settingCard7;
        this.settingCard8 = settingCard8;
        this.settingCard9 = settingCard9;
        this.settingCard10 = settingCard10;
        // optionsLayout is stored as expandableLayout, and themeLayout (below) as
        // secondaryExpandableLayout; code reading the fields must use those names.
        this.expandableLayout = optionsLayout;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.dynamicColorSwitch = dynamicColorSwitch;
        this.notificationSwitch = notificationSwitch;
        this.secondaryExpandableLayout = themeLayout;
        this.themeGroup = themeGroup;
        this.toolbar = toolbar;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
    }
}
