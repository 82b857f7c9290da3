// Stand-in for a minified material date-picker class (library only): d1 and M() are all the code touches.
package com.google.android.material.datepicker;

public class l_2 {
    public static int d1;

    public void M() {
    }
}
