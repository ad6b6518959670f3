// Plain stand-in for a navigation-bar click action (a function taking the clicked view).
package app.navigation;

import android.view.View;

public interface ViewClickAction {
    void invoke(View view);
}
