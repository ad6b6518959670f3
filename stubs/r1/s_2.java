// Plain stand-in for Glide's resource-opener interface (data class, open, close).
package r1;

import android.content.res.Resources;

public interface s_2 {
    Class a();

    Object b(int resId, Resources.Theme theme, Resources resources);

    void d(Object data);
}
