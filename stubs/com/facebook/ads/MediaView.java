// Plain stand-in for the Facebook Audience Network MediaView: type only.
package com.facebook.ads;

public class MediaView {
}
