// Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetDialog: a framework Dialog anchored to the bottom, full width, content at full height.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {
    public boolean dismissWithAnimation;
    /** Null until ensureContainerAndBehavior() (setContentView calls it). */
    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout container;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /** Creates the sheet container and its behaviour. */
    public void ensureContainerAndBehavior() {
        if (container != null) return;
        final BottomSheetBehavior<FrameLayout> sheetBehavior = new BottomSheetBehavior<>();
        container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Caps the sheet at a positive peek height: with peek 300, an AT_MOST 800 spec and
                // an unspecified spec both measure at most 300; Material's sheet keeps its full
                // height and can be dragged open past the peek.
                int peek = sheetBehavior.getPeekHeight();
                if (peek > 0) {
                    int mode = MeasureSpec.getMode(heightSpec);
                    int size = MeasureSpec.getSize(heightSpec);
                    int cap = mode == MeasureSpec.UNSPECIFIED ? peek : Math.min(peek, size);
                    heightSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        TypedArray a = getContext().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        container.setBackgroundColor(a.getColor(0, Color.WHITE));
        a.recycle();
        sheetBehavior.attachSheet(container);
        behavior = sheetBehavior;
    }

    @Override
    public void setContentView(int layoutResId) {
        ensureContainerAndBehavior();
        container.removeAllViews();
        getLayoutInflater().inflate(layoutResId, container, true);
        installContainer();
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        container.removeAllViews();
        container.addView(view, params != null ? params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        installContainer();
    }

    private void installContainer() {
        if (container.getParent() == null) {
            super.setContentView(container, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }
}
