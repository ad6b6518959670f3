// Stand-in for Material's LinearProgressIndicator: a horizontal ProgressBar, indeterminate unless the
// layout says otherwise, turning determinate once a progress value is set.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        boolean declared = attrs != null
                && attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "indeterminate") != null;
        if (!declared) setIndeterminate(true);
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (isIndeterminate()) setIndeterminate(false);
        super.setProgress(progress);
    }
}
