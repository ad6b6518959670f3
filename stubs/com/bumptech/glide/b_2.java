// Stand-in for Glide under its obfuscated name: a(ctx) = get, e = requestManagerRetriever.
package com.bumptech.glide;

import android.content.Context;

public class b_2 extends Glide {
    public final Retriever e;

    b_2() {
        super();
        e = requestManagerRetriever;
    }

    public static b_2 a(Context context) {
        return (b_2) Glide.get(context);
    }
}
