// Plain stand-in for Material's ViewUtils.RelativePadding: compile-only, lets the app's code run.
package insets;

public class RelativePadding {
    public int start, end, bottom;
}
