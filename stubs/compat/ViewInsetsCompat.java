// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener under the name Home/CategoryRingtones use.
package compat;

import android.view.View;

import T.G_2;
import T.e_2;

public final class ViewInsetsCompat {
    private ViewInsetsCompat() {
    }

    public static void setOnApplyInsetsListener(View view, e_2 listener) {
        G_2.l(view, listener);
    }
}
