// Plain stand-in for a Google Mobile Ads flag key: type only.
package com.google.android.gms.internal.ads;

public class V7_2 {
}
