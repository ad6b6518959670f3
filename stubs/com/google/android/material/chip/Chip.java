// Plain stand-in for Material's Chip: a checkable button holding the app's checked-change listener in i.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends CompoundButton {
    public CompoundButton.OnCheckedChangeListener i;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
