/*
 * Drives the whole app through Host, which starts the launcher under Robolectric and plays frames.
 * The tests check that startup loads assets and the saved level, and that the loading bar fills
 * before the menu appears. They also check that the menu's buttons, Back key, sound toggle and
 * share, rate and privacy buttons reach the right screens, music state and intents. Each test
 * starts a new launcher, but static state such as LEVEL and the preferences carries across starts
 * within a test, which the first test relies on.
 */
package com.galterio.educational.fun.matchinggames.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galterio.educational.fun.matchinggames.kids.android.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

	@Test
	public void createLoadsAssetsStoresLevelOneAndReadsTheSavedLevelBack() {
		Host.start();
		assertNotNull(KidsSpellingMatchAssest.nextbtn);
		assertNotNull(KidsSpellingMatchAssest.music);
		// The first start stores level 1 in the preferences and mirrors it in the static LEVEL.
		assertEquals(1, KidsSpellingMatchGame.preferences.getInteger("level"));
		assertEquals(1, KidsSpellingMatchGame.LEVEL);

		// The flush before the second start matters: the new launcher reads the preferences back,
		// and LEVEL must follow the saved 7, not the 1 the first start wrote.
		KidsSpellingMatchGame.preferences.putInteger("level", 7).flush();
		Host.start();
		assertEquals(7, KidsSpellingMatchGame.LEVEL);
	}

	@Test
	public void loadingBarFillsThenTheMenuShows() throws Exception {
		Host host = Host.start();
		// After 40 frames the bar must sit strictly between 0.1 and 0.5 of full, so loading is
		// under way but not done.
		host.frames(40);
		// The loading screen's stage is private, so reflection reaches it; the bar is the Progress
		// child of the first actor on that stage.
		Field stage = LoadingScreen.class.getDeclaredField("stage");
		stage.setAccessible(true);
		Group container = (Group) ((Stage) stage.get(host.screen())).getActors().first();
		Progress bar = (Progress) container.getChildren().select(actor -> actor instanceof Progress).iterator().next();
		assertTrue(bar.getRatio() > 0.1f && bar.getRatio() < 0.5f);

		// Another 40 frames still show the loading screen; until then plays up to 300 more frames
		// for the handover.
		host.frames(40);
		assertTrue(host.screen() instanceof LoadingScreen);
		host.until(KidsSpellingGameMenuScreen.class);
		// The same bar object is read after the handover and must be within 0.02 of full.
		assertEquals(1f, bar.getRatio(), 0.02f);
	}

	@Test
	public void menuButtonsOpenLearnIndexMatchListAndLevelGrid() {
		Host host = Host.atMenu();
		// loaded counts textures and shader programs; matching it after each Back shows the learn
		// and match screens give back what they loaded.
		int loaded = Host.loaded();
		host.tap(host.image("learn.png"));
		host.until(LearnIndex.class);
		host.key(Keys.BACK);
		host.until(KidsSpellingGameMenuScreen.class);
		assertEquals(loaded, Host.loaded());
		host.tap(host.image("category.png"));
		host.until(MatchScreen.class);
		host.key(Keys.BACK);
		host.until(KidsSpellingGameMenuScreen.class);
		assertEquals(loaded, Host.loaded());
		host.tap(host.image("level.png"));
		host.until(LevelScreen.class);
	}

	@Test
	public void soundButtonPausesAndPlaysMusicAndOtherScreensFollow() {
		Host host = Host.atMenu();
		assertTrue(KidsSpellingMatchAssest.music.isPlaying());
		host.tap(host.image("soundon.png"));
		assertFalse(KidsSpellingMatchAssest.music.isPlaying());
		// Pausing leaves no visible soundon.png, so the icon is swapped, not just overlaid.
		assertTrue(host.images("soundon.png").isEmpty());
		host.tap(host.image("soundoff.png"));
		assertTrue(KidsSpellingMatchAssest.music.isPlaying());
		// Music is paused again before the level grid opens; the grid must then show
		// volumeOff.png, and tapping it resumes music and leaves sound_int at 0.
		host.tap(host.image("soundon.png"));

		host.tap(host.image("level.png"));
		host.until(LevelScreen.class);
		assertTrue(host.images("volume.png").isEmpty());
		host.tap(host.image("volumeOff.png"));
		assertTrue(KidsSpellingMatchAssest.music.isPlaying());
		assertEquals(0, KidsSpellingGameMenuScreen.sound_int);
	}

	@Test
	public void backOpensTheExitBoxWhereNoReturnsAndYesEndsTheApp() {
		Host host = Host.atMenu();
		Screen menu = host.screen();
		// Back shows an exit box; No puts a new menu screen in place of the old one and removes
		// the box.
		host.key(Keys.BACK);
		host.tap(host.image("no.png"));
		assertTrue(host.screen() instanceof KidsSpellingGameMenuScreen);
		assertNotSame(menu, host.screen());
		assertTrue(host.images("no.png").isEmpty());

		// Escape acts like Back; Yes finishes the activity only once the main looper runs its
		// queued work, hence the idle call.
		host.key(Keys.ESCAPE);
		host.tap(host.image("yes.png"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(host.launcher.isFinishing());
	}

	@Test
	public void shareLikeAndPrivacyStartTheirIntents() {
		Host host = Host.atMenu();
		host.tap(host.image("share.png"));
		// Share wraps an ACTION_SEND plain-text intent in a chooser; its text is the store link
		// built from the package name.
		Intent chooser = shadowOf(host.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=" + host.launcher.getPackageName(),
				share.getStringExtra(Intent.EXTRA_TEXT));

		host.tap(host.image("like.png"));
		// Like opens AppInfo's rate link, and privacy opens the policy link through ACTION_VIEW.
		assertEquals(AppInfo.RATE_URL, shadowOf(host.launcher).getNextStartedActivity().getDataString());
		host.tap(host.image("privacy.png"));
		Intent privacy = shadowOf(host.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals(AppInfo.PRIVACY_URL, privacy.getDataString());
	}
}
