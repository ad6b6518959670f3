// Stand-in for androidx CardView: a FrameLayout with a rounded, filled background and a small elevation
// (app:cardCornerRadius / cardBackgroundColor / cardElevation are honoured when a layout sets them).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            // androidx CardView defaults the corner radius to 2dp; this stub uses 8dp when the
            // layout sets none.
            background.setCornerRadius(dimension(attrs, "cardCornerRadius", 8 * density));
            TypedValue themed = new TypedValue();
            // androidx picks a fixed light or dark card colour from the brightness of
            // colorBackground; this stub uses colorBackground itself, or white.
            int fallback = context.getTheme().resolveAttribute(android.R.attr.colorBackground, themed, true)
                    && themed.type >= TypedValue.TYPE_FIRST_COLOR_INT && themed.type <= TypedValue.TYPE_LAST_COLOR_INT
                    ? themed.data : Color.WHITE;
            background.setColor(color(attrs, "cardBackgroundColor", fallback));
            setBackground(background);
        }
        if (getElevation() == 0f) setElevation(dimension(attrs, "cardElevation", 2 * density));
        setClipToOutline(true);
    }

    private TypedArray attribute(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (name.equals(attrs.getAttributeName(index))) {
                int attrId = attrs.getAttributeNameResource(index);
                return attrId == 0 ? null : getContext().obtainStyledAttributes(attrs, new int[] {attrId});
            }
        }
        return null;
    }

    private float dimension(AttributeSet attrs, String name, float fallback) {
        TypedArray values = attribute(attrs, name);
        if (values == null) return fallback;
        try {
            return values.getDimension(0, fallback);
        } finally {
            values.recycle();
        }
    }

    private int color(AttributeSet attrs, String name, int fallback) {
        TypedArray values = attribute(attrs, name);
        if (values == null) return fallback;
        try {
            return values.getColor(0, fallback);
        } finally {
            values.recycle();
        }
    }
}
