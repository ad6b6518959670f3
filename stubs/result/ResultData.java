// Plain stand-in for an activity-result holder (androidx ActivityResult): resultCode plus data.
package result;

import android.content.Intent;

public class ResultData {
    public int resultCode;
    public Intent data;
}
