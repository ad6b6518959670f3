// Stand-in for an androidx-style Fragment under the name CategoryListFragment uses (all code in fragment.Fragment).
package base;

public class BaseFragment extends l0.r_2 {
}
