// Stand-in for MaterialButtonToggleGroup.OnButtonCheckedListener: a button of the group was checked or unchecked.
package app.options;

public interface OnOptionCheckedListener {
    void onOptionChecked(int id, boolean checked);
}
