// Stand-in for ChipNavigationBar.OnItemSelectedListener: called with the menu item id of the chosen chip.
package navigation;

public interface ItemSelectedListener {
    void onItemSelected(int id);
}
