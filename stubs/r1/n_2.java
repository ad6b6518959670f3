// Plain stand-in for Glide's resource-id model loader: compile-only.
package r1;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;

public class n_2 implements ModelLoader {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
