package com.galterio.educational.fun.matchinggames.kids.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host: README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class StartInHost {

	@Test
	public void start() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		System.out.println("started: " + launcher.getClass().getSimpleName());
	}
}
