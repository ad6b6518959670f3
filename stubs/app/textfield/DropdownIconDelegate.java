// Plain stand-in for Material's text-field dropdown end icon: compile-only.
package app.textfield;

public class DropdownIconDelegate {
    public void onEndIconClicked() {
    }
}
