// Stand-in for the ChipNavigationBar library widget: a row of chips built from a menu resource
// (XML attribute cnb_menuResource); the selected chip shows its label and the listener gets its id.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

public class ChipNavigationBar extends LinearLayout {
    public static int y = 0;

    private final ArrayList<MenuItem> items = new ArrayList<>();
    private final ArrayList<TextView> chips = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedId = View.NO_ID;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            for (int a = 0; a < attrs.getAttributeCount(); a++) {
                if ("cnb_menuResource".equals(attrs.getAttributeName(a))) {
                    int menuRes = attrs.getAttributeResourceValue(a, 0);
                    if (menuRes != 0) setMenuResource(menuRes);
                }
            }
        }
    }

    public void setMenuResource(int menuRes) {
        removeAllViews();
        items.clear();
        chips.clear();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        float density = getResources().getDisplayMetrics().density;
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            TextView chip = new TextView(getContext());
            chip.setId(item.getItemId());
            chip.setGravity(Gravity.CENTER);
            chip.setContentDescription(item.getTitle());
            chip.setCompoundDrawablePadding((int) (4 * density));
            chip.setPadding((int) (8 * density), (int) (8 * density), (int) (8 * density), (int) (8 * density));
            Drawable icon = item.getIcon();
            if (icon != null) chip.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            chip.setEnabled(item.isEnabled());
            final int id = item.getItemId();
            chip.setOnClickListener(view -> o(id, true));
            items.add(item);
            chips.add(chip);
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshChips();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    // setItemSelected(id, selected) of the real widget: unknown ids are ignored, the listener hears changes only.
    public void o(int id, boolean selected) {
        int index = indexOf(id);
        if (index < 0) return;
        if (!selected) {
            if (selectedId == id) {
                selectedId = View.NO_ID;
                refreshChips();
            }
            return;
        }
        if (selectedId == id) return;
        selectedId = id;
        refreshChips();
        if (listener != null) listener.onItemSelected(id);
    }

    private int indexOf(int id) {
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index).getItemId() == id) return index;
        }
        return -1;
    }

    private void refreshChips() {
        for (int index = 0; index < chips.size(); index++) {
            TextView chip = chips.get(index);
            boolean isSelected = items.get(index).getItemId() == selectedId;
            chip.setSelected(isSelected);
            // The label swaps in at once; the library animates the chip's expansion.
            chip.setText(isSelected ? items.get(index).getTitle() : null);
        }
    }

    // Stand-in for ChipNavigationBar.OnItemSelectedListener: called with the menu item id of the chosen chip.
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
