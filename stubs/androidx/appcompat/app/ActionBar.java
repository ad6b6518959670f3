// Stand-in for androidx ActionBar: wrapper over the framework action bar; a missing bar makes every call a no-op.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        if (bar != null) bar.setHomeButtonEnabled(enabled);
    }
}
