/* Stand-in for Google Mobile Ads (not served here): only what MyAdMobAds calls. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** An interstitial with no content: it loads at once, and showing it reports shown, then dismissed. */
public class InterstitialAd {

	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		if (callback != null) {
			callback.onAdShowedFullScreenContent();
			callback.onAdDismissedFullScreenContent();
		}
	}
}
