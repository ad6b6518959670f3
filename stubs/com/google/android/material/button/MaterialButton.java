// Stand-in for Material's MaterialButton: a Button that is checkable inside a MaterialButtonToggleGroup.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

public class MaterialButton extends Button implements Checkable {
    private boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // A click here only checks the button in its group; Material's group can also uncheck it.
        if (getParent() instanceof MaterialButtonToggleGroup) ((MaterialButtonToggleGroup) getParent()).b(getId(), true);
        return super.performClick();
    }
}
