/* Stand-in for Google Mobile Ads (not served here): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a plain View inflated from the layout; there is no ad to fetch here. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
