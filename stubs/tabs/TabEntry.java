// Stand-in for Material's TabLayout.Tab: one tab's custom view, position and selection.
package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabEntry {
    public View customView;
    public TabLayout parent;
    public int position = -1;

    public TabEntry(TabLayout parent) {
        this.parent = parent;
    }

    public TabEntry setCustomView(View view) {
        customView = view;
        if (parent != null) parent.updateTabView(this);
        return this;
    }

    public View getCustomView() {
        return customView;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return parent != null && parent.getSelectedTabPosition() == position && position >= 0;
    }
}
