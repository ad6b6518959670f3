// Stand-in for SwipeRefreshLayout.OnRefreshListener: called when the user pulls the list down.
package refresh;

public interface RefreshListener {
    void onRefresh();
}
