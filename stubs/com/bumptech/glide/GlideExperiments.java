// Plain stand-in for Glide's GlideExperiments and its Builder: compile-only, the builder carries the experiments map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class GlideExperiments {
    public static final class Builder {
        public final Map<Object, Object> experiments = new HashMap<>();
    }
}
