/*
 * Pager adapter backed by a fragment list that callers fill directly. The page count is the list
 * size, and instantiateItem hands the fragment at a position, together with the container, to the
 * fragment manager and returns the resulting view.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The home pager's pages are its fragments, in list order; each page is the view of its fragment,
 * attached to the activity through the fragment manager.
 */
public final class HomePagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        return fragmentManager.attach(fragments.get(position), container);
    }
}
