/* Stand-in for Google User Messaging Platform (not served here): MyAdMobAds only holds this type. */
package com.google.android.ump;

public interface ConsentForm {
}
