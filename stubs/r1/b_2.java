// Plain stand-in for Glide's resource model loader: compile-only.
package r1;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;

public class b_2 implements ModelLoader {
    public final Context context;
    public final Object delegate;

    public b_2(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
