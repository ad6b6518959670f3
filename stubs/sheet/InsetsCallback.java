// Plain stand-in for Material's bottom-sheet insets callback holder: compile-only, lets the app's code run.
package sheet;

public class InsetsCallback {
    /** A BottomSheetBehavior. */
    public Object behavior;
    public boolean handleGestureInsets;
}
