/*
 * Wraps the mobile ads SDK for one activity. The constructor reads ad unit IDs from string
 * resources, initializes the SDK, applies child-directed settings, loads the banner and starts
 * loading an interstitial. The interstitial lives in interstitialAdObj: a finished load stores it,
 * showInterstitial shows it, and dismissing it clears the field and loads the next one. When no ad
 * is held, showInterstitial starts a load instead of showing, so that call displays nothing.
 */
package com.galterio.educational.fun.matchinggames.kids.android;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.galterio.educational.fun.matchinggames.kids.R;

import java.util.ArrayList;

public class MyAdMobAds {

    private Activity activityObj;
    private InterstitialAd interstitialAdObj;
    private AdView adViewBottom;
    private final boolean IS_TESTING = false;
    private String app_banner_id, app_interstitial_id, app_reward_id, app_test_device;
    private RelativeLayout layout;
    private RewardedAd rewardedVideoAdObj;
    private ArrayList<String> testDeviceId;

    private static ConsentInformation consentInformation;
    private static ConsentForm consentForm;


    public MyAdMobAds(Activity activityObj, RelativeLayout layout) {
        this.activityObj = activityObj;
        this.layout = layout;

       app_banner_id = activityObj.getString(R.string.app_banner_id);
        app_interstitial_id = activityObj.getString(R.string.app_interstitial_id);

        app_test_device = activityObj.getString(R.string.app_test_device_id);
        testDeviceId = new ArrayList<String>();
        // This single test device ID from resources goes into the request configuration below.
        testDeviceId.add(app_test_device);

        initializeAds();


    }

    private void initializeAds() {
        MobileAds.initialize(activityObj, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Tag value 1 marks requests as child-directed, and content is capped at rating G. Because
        // this is set before the banner and interstitial load, both requests carry these settings.
        RequestConfiguration requestConfiguration
                = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(1)
                .setMaxAdContentRating("G")
                .setTestDeviceIds(testDeviceId)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        loadBanner();

        if (interstitialAdObj == null) {
            createInterstitial();
        }
    }




    public void loadBanner() {

        // The layout passed to the constructor must contain the banner view with id adView.
        adViewBottom = layout.findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        adViewBottom.loadAd(builder.build());
        // The launcher adds the game view to this layout after the inflated children, so without
        // this the game would draw over the banner.
        adViewBottom.bringToFront();
    }




    public AdRequest getRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }


    public void createInterstitial() {

        // Loading is posted to the UI thread, so callers on the game thread can call this
        // directly.
        activityObj.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Skips the load when an ad is already held, so repeated calls from
                // showInterstitial don't replace a ready ad.
                if (interstitialAdObj == null) {

                    InterstitialAd.load(activityObj, app_interstitial_id, getRequest(),
                            new InterstitialAdLoadCallback() {

                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {

                                    interstitialAdObj = interstitialAd;
                                    interstitialAdObj.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            if (interstitialAdObj != null) {
                                                interstitialAdObj = null;
                                            }

                                            // The field was cleared above, so this call passes the
                                            // null check and loads a fresh ad for the next show.
                                            createInterstitial();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.d("ContentValues", "Error is adshown.");
                                            if (interstitialAdObj != null) {
                                                // Unlike dismissal, a failed show does not reload;
                                                // the next showInterstitial call starts the load.
                                                interstitialAdObj = null;
                                            }

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.d("ContentValues", "Ad shown.");
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                    Log.d("ContentValues", "onAdFailedToLoad.");
                                    // Leaves the field null so the next showInterstitial call
                                    // retries the load.
                                    interstitialAdObj = null;
                                }
                            });
                }
            }
        });
    }

    public void showInterstitial() {

        activityObj.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // A non-null field means a loaded ad not yet shown, since the dismiss and
                // show-failure callbacks reset it.
                if (interstitialAdObj != null) {

                    interstitialAdObj.show(activityObj);

                } else {

                    createInterstitial();
                }
            }
        });
    }
}
