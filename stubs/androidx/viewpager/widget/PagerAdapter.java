// Stand-in for androidx PagerAdapter: page count and page view creation for the ViewPager stand-in.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /**
     * Returns a View; androidx's returns Object.
     */
    public abstract View instantiateItem(ViewGroup container, int position);
}
