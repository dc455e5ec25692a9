/*
 * Runs the libGDX spelling game inside an Android activity and gives it platform features through
 * the MyAds interface. onCreate builds the game view, fills the store URLs in AppInfo, and
 * attaches ads to the same layout. It also starts a text-to-speech engine whose language is set
 * once it reports ready. The game's calls to speak, showIntersitial, getRateIt, shareIt and
 * getPrivacyURL go to that engine, the ad helper or a share intent.
 */
package com.galterio.educational.fun.matchinggames.kids.android;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.multidex.MultiDex;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.galterio.educational.fun.matchinggames.kids.KidsSpellingMatchGame;
import com.galterio.educational.fun.matchinggames.kids.MyAds;
import com.galterio.educational.fun.matchinggames.kids.R;

import java.util.Locale;

public class AndroidLauncher extends AndroidApplication implements MyAds {

	MyAdMobAds adsObj;
    RelativeLayout layout;

    static TextToSpeech textToSpeech;
    public static final int REQUEST_SPEECH = 1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        MultiDex.install(this);
        setContentView(R.layout.activity_main);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useWakelock = true;
        config.useImmersiveMode = false;
        config.numSamples=2;
        // Passing this activity as the game's MyAds lets the game call the methods below.
        View gameView = initializeForView(new KidsSpellingMatchGame(this), config);
        layout = findViewById(R.id.add);
        layout.addView(gameView);

        // Must run before getRateIt or shareIt read the store URLs, which stay null until then.
        AppInfo.getAppData(this);
        // Created after the game view is added, so the banner it loads can be brought in front of
        // that view.
        adsObj=new MyAdMobAds(this, layout);

        textToSpeech=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On ERROR the language is left unset, but speak still sends text to the engine.
                if(status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });

    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onCreate makes a new engine, so this activity's one is shut down with it.
		textToSpeech.shutdown();
	}

	@Override
	public void onBackPressed() {

	}

	@Override
	public void speak(String text) {
		// textToSpeech is static and assigned in onCreate; this check covers calls made before
		// that.
		if(textToSpeech != null) {
            // QUEUE_FLUSH drops anything still being spoken, so a new word cuts off the previous
            // one.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
		else{
		    System.out.println("textToSpeech is null");
        }
	}

	@Override
	public void showIntersitial() {
		if(adsObj!=null)
			adsObj.showInterstitial();
	}

	@Override
	public String getRateIt() {
		if(adsObj!=null)	
			return AppInfo.RATE_URL;
		return null;
	}

	@Override
	public void shareIt() {
		String packageName = getApplicationContext().getPackageName();
		// The shared text is STORE_URL followed by details?id= and the package name, the same
		// value getAppData stores in RATE_URL.
		Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, AppInfo.STORE_URL + "details?id=" + packageName);
		startActivity(Intent.createChooser(share, null));
	}

	@Override
	public String getPrivacyURL() {
		if(adsObj!=null)	
				return AppInfo.PRIVACY_URL;
		return null;
	}	

}
