/* Stand-in for Google Mobile Ads (not served here): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
