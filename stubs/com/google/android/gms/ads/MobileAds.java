/* Stand-in for Google Mobile Ads (not served here): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

	private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

	/** Nothing to start here: completion is reported at once. */
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		listener.onInitializationComplete(new InitializationStatus() {
		});
	}

	public static RequestConfiguration getRequestConfiguration() {
		return requestConfiguration;
	}

	public static void setRequestConfiguration(RequestConfiguration configuration) {
		requestConfiguration = configuration;
	}
}
