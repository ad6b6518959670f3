// Stand-in for Material's TabLayout: a horizontally scrolling strip (child 0) of tab views; tapping an
// enabled tab selects it and tells the listeners (unselected, then selected, or reselected).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        FrameLayout tabView = new FrameLayout(getContext());
        tabView.setOnClickListener(view -> {
            if (view.isEnabled()) selectTab(tab);
        });
        strip.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        updateTabView(tab);
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) tab.position = -1;
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }


    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void selectTab(Tab tab) {
        ArrayList<OnTabSelectedListener> current = new ArrayList<>(listeners);
        if (tab == selected) {
            if (tab != null) for (OnTabSelectedListener listener : current) listener.onTabReselected(tab);
            return;
        }
        Tab previous = selected;
        selected = tab;
        for (int index = 0; index < strip.getChildCount(); index++) {
            strip.getChildAt(index).setSelected(tab != null && index == tab.position);
        }
        if (previous != null) for (OnTabSelectedListener listener : current) listener.onTabUnselected(previous);
        if (tab != null) {
            View tabView = strip.getChildAt(tab.position);
            // Jumps at once to centre the tab: left 500, tab width 100 and layout width 300 scroll
            // to 400; Material's TabLayout animates this scroll once laid out.
            if (tabView != null) scrollTo(Math.max(0, tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2), 0);
            for (OnTabSelectedListener listener : current) listener.onTabSelected(tab);
        }
    }

    // Puts the tab's custom view into its slot of the strip.
    public void updateTabView(Tab tab) {
        if (tab.position < 0 || tab.position >= strip.getChildCount()) return;
        FrameLayout tabView = (FrameLayout) strip.getChildAt(tab.position);
        tabView.removeAllViews();
        View custom = tab.customView;
        // A tab without a custom view stays an empty slot; Material's tab view shows the tab's
        // text and icon.
        if (custom != null) {
            if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
            tabView.addView(custom, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    // Stand-in for Material's TabLayout.Tab: one tab's custom view, position and selection.
    public static class Tab {
        public View customView;
        public TabLayout parent;
        public int position = -1;

        public Tab(TabLayout parent) {
            this.parent = parent;
        }

        public Tab setCustomView(View view) {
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
}
