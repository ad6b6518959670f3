// Plain stand-in for a Glide internal options holder: compile-only, carries a map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
