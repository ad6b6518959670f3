// Plain stand-in for a Play Billing internal helper: reads the response code from a result intent, logs warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class n0_2 {
    private n0_2() {
    }

    public static Result d(Intent data, String tag) {
        Result result = new Result();
        result.a = data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 6);
        return result;
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static class Result {
        public int a;
    }
}
