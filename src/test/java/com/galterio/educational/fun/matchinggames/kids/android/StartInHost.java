package com.galterio.educational.fun.matchinggames.kids.android;

import com.badlogic.gdx.Screen;
import com.galterio.educational.fun.matchinggames.kids.Host;
import com.galterio.educational.fun.matchinggames.kids.KidsSpellingGameMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host (README's start command runs this): AndroidLauncher under
 * Robolectric, then frames until the menu, printing each screen the game shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartInHost {

	@Test
	public void start() {
		Host host = Host.start();
		System.out.println("started: " + host.launcher.getClass().getSimpleName());
		Screen shown = null;
		for (int i = 0; i < 300 && !(shown instanceof KidsSpellingGameMenuScreen); i++) {
			if (host.screen() != shown) {
				shown = host.screen();
				System.out.println("screen: " + shown.getClass().getSimpleName());
			}
			host.frames(1);
		}
	}
}
