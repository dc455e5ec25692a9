/* Stand-in for Google Mobile Ads (not served here): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no getters, unlike the Mobile Ads class, so set values are read back only through
 * toBuilder.
 */
public class RequestConfiguration {

	private final int tagForChildDirectedTreatment;
	private final String maxAdContentRating;
	private final List<String> testDeviceIds;

	private RequestConfiguration(Builder builder) {
		tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
		maxAdContentRating = builder.maxAdContentRating;
		testDeviceIds = builder.testDeviceIds;
	}

	public Builder toBuilder() {
		return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
				.setMaxAdContentRating(maxAdContentRating).setTestDeviceIds(testDeviceIds);
	}

	public static class Builder {
		private int tagForChildDirectedTreatment = -1;
		private String maxAdContentRating = "";
		private List<String> testDeviceIds = new ArrayList<String>();

		public Builder setTagForChildDirectedTreatment(int tag) {
			tagForChildDirectedTreatment = tag;
			return this;
		}

		public Builder setMaxAdContentRating(String rating) {
			maxAdContentRating = rating;
			return this;
		}

		public Builder setTestDeviceIds(List<String> ids) {
			testDeviceIds = new ArrayList<String>(ids);
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration(this);
		}
	}
}
