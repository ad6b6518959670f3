// Plain stand-in for the Google Mobile Ads AdRequest.Builder (test device ids).
package n2;

import java.util.ArrayList;
import java.util.List;

public class E0_2 {
    public final List<String> d = new ArrayList<>();
}
