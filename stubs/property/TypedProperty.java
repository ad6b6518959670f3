// Plain stand-in for androidx.transition's view properties: kind 10 = transition alpha, 11 = clip bounds.
package property;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public class TypedProperty extends Property<Object, Object> {
    public final int kind;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TypedProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        View view = (View) object;
        // Any kind but 10 acts as clip bounds; androidx.transition keeps a separate property
        // object for each.
        return kind == 10 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(Object object, Object value) {
        View view = (View) object;
        if (kind == 10) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
