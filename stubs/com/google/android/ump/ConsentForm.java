// Stand-in for Google UMP's ConsentForm (never shown: consent is not required).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
