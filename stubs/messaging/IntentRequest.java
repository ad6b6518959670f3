// Plain stand-in for Firebase Messaging's pending intent request.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentRequest {
    public Intent intent;
    public TaskCompletionSource taskSource;
}
