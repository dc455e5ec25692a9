/*
 * Covers the learning path: the learn index built from the category list, and the learn screen for
 * one category with its spoken words, touch outline and step-down button. It also covers the label
 * lists of special categories and the category screen set directly. Tests go through Host taps and
 * key presses and check music state and ad counts. They also check that going back to the menu
 * leaves the count of loaded textures and shaders unchanged.
 */
package com.galterio.educational.fun.matchinggames.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import ObjectCategory.Learn_Objects;
import ObjectCategory.OjectsConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LearningTest {

	@Test
	public void learnIndexListsTheCategoriesAndOpensTheTappedOne() {
		Host host = Host.atMenu();
		host.tap(host.image("learn.png"));
		host.until(LearnIndex.class);
		List<Image> buttons = host.images("btn.png");
		// The index has 20 buttons, and their sibling labels, in order, equal the image_path list.
		assertEquals(20, buttons.size());
		assertEquals(Arrays.asList(OjectsConstant.image_path), Host.labels(buttons.get(0).getParent()));

		host.tap(host.image("volume.png"));
		// Muting from the index sets sound_int to 1 and pauses music.
		assertEquals(1, KidsSpellingGameMenuScreen.sound_int);
		assertFalse(KidsSpellingMatchAssest.music.isPlaying());
		host.tap(host.image("back.png"));
		host.until(KidsSpellingGameMenuScreen.class);
		// loaded is taken at the menu after one visit, so the second round trip through a category
		// must give everything back.
		int loaded = Host.loaded();

		host.tap(host.image("learn.png"));
		host.until(LearnIndex.class);
		// Buttons count from 0 and object ids from 1: index 6 opens category 7.
		host.tap(host.images("btn.png").get(6));
		host.until(LearnScreen.class);
		assertEquals(7, LearnScreen.object_id);
		host.key(Keys.BACK);
		host.until(KidsSpellingGameMenuScreen.class);
		assertEquals(loaded, Host.loaded());
	}

	@Test
	public void learnScreenShowsWordsSpeaksAndOutlinesATouchedWordAndSteps() {
		Host host = Host.atMenu();
		host.tap(host.image("learn.png"));
		host.until(LearnIndex.class);
		// Index 3 opens category 4, whose labels are the kitchen_tools list; the learn screen
		// pauses the menu music.
		host.tap(host.images("btn.png").get(3));
		LearnScreen screen = host.until(LearnScreen.class);
		assertEquals(Arrays.asList(OjectsConstant.kitchen_tools), Host.labels(screen.container_group));
		assertFalse(KidsSpellingMatchAssest.music.isPlaying());

		Learn_Objects word = null;
		for (Actor actor : screen.container_group.getChildren()) {
			// The touchable check skips any untouchable actor that shares the name.
			if (actor instanceof Learn_Objects && actor.isTouchable() && actor.getName().equals("kettle")) {
				word = (Learn_Objects) actor;
			}
		}
		int loaded = Host.loaded();
		host.tap(word);
		assertEquals("kettle", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		// Touching a word speaks it and lays r2.png at x 450 on the word's row; 80 frames later
		// the outline is gone and the texture count is back where it was.
		Image outline = host.image("r2.png");
		assertEquals(450, outline.getX(), 0);
		assertEquals(word.getY(), outline.getY(), 0);
		host.frames(80);
		assertTrue(host.images("r2.png").isEmpty());
		assertEquals(loaded, Host.loaded());

		// next2 steps down: from category 4 it opens 3 and shows one interstitial.
		long shown = Host.adsShown();
		host.tap(host.image("next2.png"));
		host.until(LearnScreen.class);
		assertEquals(3, LearnScreen.object_id);
		assertEquals(shown + 1, Host.adsShown());
		// Two more steps reach 1, where next2 is hidden; the ad count stays at one more, so these
		// steps show no ad.
		host.tap(host.image("next2.png"));
		host.frames(1);
		host.tap(host.image("next2.png"));
		host.frames(1);
		assertEquals(1, LearnScreen.object_id);
		assertTrue(host.images("next2.png").isEmpty());
		assertEquals(shown + 1, Host.adsShown());

		host.tap(host.image("back.png"));
		host.until(LearnIndex.class);
		// Back from a learn screen returns to the index and music resumes.
		assertTrue(KidsSpellingMatchAssest.music.isPlaying());
	}

	@Test
	public void timeNumbersAndAlphabetsLabelFromTheirOwnLists() {
		Host host = Host.atMenu();
		Game game = (Game) Gdx.app.getApplicationListener();
		// Categories 8, 10, 11 and 19 label from the times, numbers, alphabets and birds lists.
		game.setScreen(new LearnScreen(8));
		assertEquals(Arrays.asList(OjectsConstant.times), Host.labels(((LearnScreen) host.screen()).container_group));
		game.setScreen(new LearnScreen(10));
		assertEquals(Arrays.asList(OjectsConstant.numbers), Host.labels(((LearnScreen) host.screen()).container_group));
		game.setScreen(new LearnScreen(11));
		assertEquals(Arrays.asList(OjectsConstant.alphabets), Host.labels(((LearnScreen) host.screen()).container_group));
		game.setScreen(new LearnScreen(19));
		assertEquals(Arrays.asList(OjectsConstant.birds), Host.labels(((LearnScreen) host.screen()).container_group));
	}

	@Test
	public void categoryScreenScrollsAndBackGivesAnIndexThatOpensNothing() {
		Host host = Host.atMenu();
		Game game = (Game) Gdx.app.getApplicationListener();
		// Setting a second Category over the first keeps loaded equal, so the replaced screen
		// frees what it loaded.
		game.setScreen(new Category());
		int loaded = Host.loaded();
		game.setScreen(new Category());
		assertEquals(loaded, Host.loaded());
		host.frames(1);
		// One frame later the last actor on the stage is a ScrollPane.
		assertTrue(host.stage().getActors().peek() instanceof ScrollPane);
		host.key(Keys.BACK);
		LearnIndex index = host.until(LearnIndex.class);
		// Back from Category opens a LearnIndex with screen_id 2; tapping its first button keeps
		// the same screen after 30 frames, with 19 visible buttons.
		assertEquals(2, index.screen_id);
		host.tap(host.images("btn.png").get(0));
		host.frames(30);
		assertSame(index, host.screen());
		assertEquals(19, host.images("btn.png").size());
	}
}
