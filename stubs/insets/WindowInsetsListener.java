// Same as the app's insets.InsetsListener under the name RingtoneSaveActivity uses (kind 3).
package insets;

public class WindowInsetsListener extends InsetsListener {
    public WindowInsetsListener(int kind) {
        super(kind);
    }
}
