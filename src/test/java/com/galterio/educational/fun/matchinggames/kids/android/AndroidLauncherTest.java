/*
 * Starts AndroidLauncher directly and checks its view tree, its link to the game, speech and
 * interstitials. The R.id.add layout must be the first content child, with the GL surface first
 * and the AdView banner last. The launcher must register itself as the game's ad object.
 * Destroying the activity shuts its text-to-speech down.
 */
package com.galterio.educational.fun.matchinggames.kids.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galterio.educational.fun.matchinggames.kids.Host;
import com.galterio.educational.fun.matchinggames.kids.KidsSpellingMatchGame;
import com.galterio.educational.fun.matchinggames.kids.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	@Test
	public void startShowsGameAndBannerAndWiresSpeechAndInterstitials() {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		AndroidLauncher launcher = controller.get();

		RelativeLayout add = launcher.findViewById(R.id.add);
		assertSame(add, ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(add.getChildAt(0) instanceof GLSurfaceView);
		assertTrue(add.getChildAt(add.getChildCount() - 1) instanceof AdView);
		// The launcher itself is the game's static ad object.
		assertSame(launcher, KidsSpellingMatchGame.myAdsObj);

		launcher.speak("cat");
		assertEquals("cat", shadowOf(AndroidLauncher.textToSpeech).getLastSpokenText());

		// The second show finds the interstitial that was loaded after the first was dismissed.
		launcher.showIntersitial();
		launcher.showIntersitial();
		// adsShown counts "Ad shown." log lines, so two shows must give exactly 2.
		assertEquals(2, Host.adsShown());

		controller.destroy();
		assertTrue(shadowOf(AndroidLauncher.textToSpeech).isShutdown());
	}
}
