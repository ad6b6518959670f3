// Plain stand-in for androidx ViewDragHelper: never settling.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean continueSettling() {
        return false;
    }
}
