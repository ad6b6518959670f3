// Plain stand-in for androidx.core's AccessibilityNodeInfoCompat: type only.
package U;

public class f_2 {
}
