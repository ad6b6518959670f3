// Stand-in for Material's BottomSheetDialog under the name HomeActivity uses (code in app.dialog.ContentDialog).
package sheet;

import android.content.Context;

public class SheetDialog extends app.dialog.ContentDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
