// Plain stand-in for Material's side-sheet settle runnable: compile-only, lets the app's code run.
package sheet;

public class SettleTask {
    public boolean posted;
    /** A SideSheetBehavior. */
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
        targetState = state;
    }
}
