/*
 * Holds the store, rating and privacy URLs used by the launcher; getAppData builds the two store
 * URLs from the running app's package name.
 */
package com.galterio.educational.fun.matchinggames.kids.android;

import android.content.Context;

public class AppInfo {

	public static String STORE_URL;
	public static String RATE_URL;
	public static final String PRIVACY_URL = "https://studio-docs.example/notice/";
	public static final int STORE_VALUE = 1;

	public static void getAppData(Context c){

		STORE_URL="https://play.google.com/store/apps/";
		RATE_URL = STORE_URL+ "details?id="+c.getPackageName();

	}

}
