// Plain stand-in for Glide's ExceptionPassthroughInputStream field: compile-only.
package com.bumptech.glide.util;

import java.io.IOException;

public class ExceptionPassthroughInputStream {
    public IOException exception;
}
