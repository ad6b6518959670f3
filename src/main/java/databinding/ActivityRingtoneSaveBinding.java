/*
 * Holds the views of the ringtone screen, which the caller passes in and which are kept in final
 * fields. It does no lookup or inflation itself, so every reference is only as valid as the view
 * hierarchy under root. Buttons and images are named by position rather than role, so their
 * meaning comes from the code that wires them.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of the ringtone screen, in layout id order. seekBar is the playback progress indicator;
 * the six texts are downloads, duration, name, sets, size and a spare line.
 */
public final class ActivityRingtoneSaveBinding {
    public final ConstraintLayout root;
    public final Button firstButton, secondButton, thirdButton;
    public final ImageView actionImage, ringtoneImage;
    public final LinearProgressIndicator seekBar;
    public final MaterialToolbar toolbar;
    public final TextView downloadsText, durationText, nameText, setsText, sizeText, extraText;

    public ActivityRingtoneSaveBinding(ConstraintLayout root, Button firstButton, Button secondButton,
            Button thirdButton, ImageView actionImage, ImageView ringtoneImage, LinearProgressIndicator seekBar,
            MaterialToolbar toolbar, TextView downloadsText, TextView durationText, TextView nameText,
            TextView setsText, TextView sizeText, TextView extraText) {
        // Fields are assigned in parameter order. Many parameters share a type (three Buttons, two
        // ImageViews, six TextViews), so a caller that swaps two of them still compiles and simply
        // binds the wrong view.
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.actionImage = actionImage;
        this.ringtoneImage = ringtoneImage;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.downloadsText = downloadsText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.setsText = setsText;
        this.sizeText = sizeText;
        this.extraText = extraText;
    }
}
