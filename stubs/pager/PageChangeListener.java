// Stand-in for ViewPager.OnPageChangeListener: page scroll, selection and scroll-state callbacks.
package pager;

public interface PageChangeListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
