// Same as the app's insets.InsetsListener under the name Home/CategoryRingtones use (kinds 20, 2, 1).
package insets;

public class WindowInsetsHandler extends InsetsListener {
    public WindowInsetsHandler(int kind) {
        super(kind);
    }
}
