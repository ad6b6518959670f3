// Stand-in for Glide's RequestManager under its obfuscated name: a = glide, b = context.
package com.bumptech.glide;

import android.content.Context;

public class m_2 extends RequestManager {
    public final Glide a;
    public final Context b;

    public m_2(Glide glide, Context context) {
        super(glide, context);
        this.a = glide;
        this.b = context;
    }
}
