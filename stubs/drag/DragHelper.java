// Plain stand-in for androidx ViewDragHelper: never settling.
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
