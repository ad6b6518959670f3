// Plain stand-in for a Material date-picker internal: compile-only.
package com.google.android.material.datepicker;

public class l_2 {
    public void R() {}
}
