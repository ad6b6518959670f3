// Plain stand-in for a library internal holding a Handler: defaults to the main looper's Handler.
package d3;

import android.os.Handler;
import android.os.Looper;

public class k {
    public Object c = new Handler(Looper.getMainLooper());
}
