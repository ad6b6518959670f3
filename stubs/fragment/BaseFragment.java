// Stand-in for an androidx-style Fragment under the name WallpapersFragment uses (all code in fragment.Fragment).
package fragment;

public class BaseFragment extends base.BaseFragment {
}
