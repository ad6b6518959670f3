// Stand-in for Material's MaterialButtonToggleGroup: single selection among its MaterialButton children;
// each change is reported to the listeners in c (old button unchecked first, then the new one checked).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class MaterialButtonToggleGroup extends LinearLayout {
    public final LinkedHashSet<OnButtonCheckedListener> c = new LinkedHashSet<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context) {
        this(context, null);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    // check(id) / uncheck(id) of the real widget.
    public void b(int id, boolean checked) {
        if (button(id) == null) return;
        if (checked) {
            if (checkedId == id) return;
            int previous = checkedId;
            checkedId = id;
            // Unchecking the previous button first makes every group single-selection; Material's
            // group lets several buttons stay checked unless singleSelection is set.
            if (previous != View.NO_ID) changed(previous, false);
            changed(id, true);
        } else if (checkedId == id) {
            checkedId = View.NO_ID;
            changed(id, false);
        }
    }

    private MaterialButton button(int id) {
        if (id == View.NO_ID) return null;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getId() == id && child instanceof MaterialButton) return (MaterialButton) child;
        }
        return null;
    }

    private void changed(int id, boolean checked) {
        MaterialButton button = button(id);
        if (button != null) button.setChecked(checked);
        for (OnButtonCheckedListener listener : new ArrayList<>(c)) listener.onButtonChecked(this, id, checked);
    }

    // Stand-in for MaterialButtonToggleGroup.OnButtonCheckedListener: a button of the group was checked or unchecked.
    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }
}
