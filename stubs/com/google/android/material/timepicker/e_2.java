// Plain stand-in for a Material time-picker internal: compile-only.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {}
}
