// Plain stand-in for androidx.core's bundleOf, in the form the app calls: no pairs, an empty Bundle.
package androidx.core.os

import android.os.Bundle

fun bundleOf(): Bundle = Bundle()
