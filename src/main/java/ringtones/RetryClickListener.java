/*
 * Handles the retry button of the category screen's error view. With viewtype 0, it hides the
 * error view, shows the list again and reloads categories. Any other viewtype closes the host
 * activity instead.
 */
package ringtones;

import android.view.View;

import com.ellelio.bhaktiringtones.R;

public final class RetryClickListener implements View.OnClickListener {
    public final CategoryListFragment fragment;
    public final int viewtype;

    public RetryClickListener(CategoryListFragment fragment,int viewtype) {
        this.viewtype = viewtype;
        this.fragment =fragment;
    }

    @Override
    public final void onClick(View view) {
      switch (viewtype){
          case 0:
              fragment.rootView.findViewById(R.id.error_layout).setVisibility(View.GONE);
              fragment.swipeRefresh.setVisibility(View.VISIBLE);
              // With nothing loaded yet, the full refresh spinner shows. Otherwise only the
              // progress bar appears, so the existing categories stay visible.
              if (fragment.items.isEmpty())
                  fragment.swipeRefresh.setRefreshing(true);
              else
                  fragment.progressIndicator.setVisibility(View.VISIBLE);
              fragment.loadCategories();
              break;
          default:
              fragment.requireActivity().finish();
              break;
      }
    }
}
