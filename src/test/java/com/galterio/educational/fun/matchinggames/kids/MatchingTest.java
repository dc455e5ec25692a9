/*
 * Exercises matching boards: the category match list with its boards, and the level grid with its
 * level boards. Helpers find a board's touchable word and picture columns by x position. They
 * solve a board by dragging every word onto the picture with the same name. Tests then check the
 * right-drop counter, speech, the next, replay, home and leave-box buttons, the saved level, ad
 * counts and the loaded resource count. atLevelGrid writes a level after one start so that the
 * next start reads it.
 */
package com.galterio.educational.fun.matchinggames.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ObjectCategory.Match_Object;
import ObjectCategory.OjectsConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchingTest {

	/** The board's touchable Match_Objects in one column (20: words; 470 or 465: pictures). */
	private static List<Match_Object> column(Group board, float x) {
		// x is compared with exact float equality, so only actors at that column's exact x count;
		// untouchable ones are left out.
		List<Match_Object> found = new ArrayList<>();
		for (Actor actor : board.getChildren()) {
			if (actor instanceof Match_Object && actor.getX() == x && actor.isTouchable()) {
				found.add((Match_Object) actor);
			}
		}
		return found;
	}

	/**
	 * Gives the first object with that name; with none, the test fails naming it.
	 */
	private static Match_Object named(List<Match_Object> objects, String name) {
		for (Match_Object object : objects) {
			if (object.getName().equals(name)) {
				return object;
			}
		}
		throw new AssertionError("no " + name);
	}

	/**
	 * The word list is taken once, while the picture column is looked up again for each word, so
	 * every drag targets pictures as they stand at that moment.
	 */
	private static void solve(Host host, Group board, float pictureX) {
		for (Match_Object word : column(board, 20)) {
			host.drag(word, named(column(board, pictureX), word.getName()));
		}
	}

	/**
	 * The first start only gets the preferences ready; the level is written and flushed before
	 * atMenu starts again, so the new launcher loads savedLevel into LEVEL.
	 */
	private static Host atLevelGrid(int savedLevel) {
		Host.start();
		KidsSpellingMatchGame.preferences.putInteger("level", savedLevel).flush();
		Host host = Host.atMenu();
		host.tap(host.image("level.png"));
		host.until(LevelScreen.class);
		return host;
	}

	@Test
	public void matchListOpensTheTappedCategorysBoard() {
		Host host = Host.atMenu();
		host.tap(host.image("category.png"));
		host.until(MatchScreen.class);
		List<Image> buttons = host.images("btn.png");
		// The match list shows the same image_path labels as the learn index.
		assertEquals(Arrays.asList(OjectsConstant.image_path), Host.labels(buttons.get(0).getParent()));
		host.tap(host.image("back.png"));
		host.until(KidsSpellingGameMenuScreen.class);

		host.tap(host.image("category.png"));
		host.until(MatchScreen.class);
		// Index 4 opens board 5.
		host.tap(host.images("btn.png").get(4));
		assertEquals(5, host.until(MatchCategory.class).match_id);
	}

	@Test
	public void boardCountsRightDropsOnceSpeaksPicturesAndWinsToTheCategoryBefore() {
		Host host = Host.atMenu();
		host.tap(host.image("category.png"));
		host.until(MatchScreen.class);
		// Index 5 opens board 6, whose words come from transports_name.
		host.tap(host.images("btn.png").get(5));
		MatchCategory board = host.until(MatchCategory.class);
		List<Match_Object> words = column(board.matchgroup, 20);
		List<Match_Object> pictures = column(board.matchgroup, 470);
		HashSet<String> names = new HashSet<>();
		for (Match_Object word : words) {
			names.add(word.getName());
		}
		// Five distinct words, and each picture name removes one, so the pictures at x 470 pair
		// one to one with the words.
		assertEquals(5, names.size());
		for (Match_Object picture : pictures) {
			assertTrue(names.remove(picture.getName()));
		}
		assertTrue(Arrays.asList(OjectsConstant.transports_name).containsAll(Arrays.asList(
				words.get(0).getName(), words.get(4).getName())));

		Match_Object word = words.get(0);
		// other is the first picture not named like the word: index 1 if picture 0 matches, else
		// 0.
		Match_Object other = pictures.get(pictures.get(0).getName().equals(word.getName()) ? 1 : 0);
		host.drag(word, other);
		// A drop on the wrong picture keeps counter at 0 and shows neither g1.png nor w1.png.
		assertEquals(0, board.counter);
		assertTrue(host.images("g1.png").isEmpty() && host.images("w1.png").isEmpty());
		host.drag(word, named(pictures, word.getName()));
		// A right drop counts 1 and shows one g1.png.
		assertEquals(1, board.counter);
		assertEquals(1, host.images("g1.png").size());
		// Dragging the matched word again, dragging its picture onto it, and dragging from point
		// 2,2 inside the first rect.png to the second word all leave counter at 1.
		host.drag(word, named(pictures, word.getName()));
		host.drag(named(pictures, word.getName()), word);
		host.drag(host.onScreen(host.images("rect.png").get(0), 2, 2), host.onScreen(words.get(1), 10, 10));
		assertEquals(1, board.counter);

		// A tap on a picture speaks its name.
		host.tap(other);
		assertEquals(other.getName(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

		// With all five matched, next opens board 5, the category before 6.
		solve(host, board.matchgroup, 470);
		assertEquals(5, board.counter);
		host.tap(host.image("next.png"));
		assertEquals(5, host.until(MatchCategory.class).match_id);
	}

	@Test
	public void boardAtOneHidesNextAndReplayBackAndLeaveBoxWork() {
		Host host = Host.atMenu();
		int loaded = Host.loaded();
		Game game = (Game) Gdx.app.getApplicationListener();
		// Board 1 shows no next2, and no next once solved; replay gives a new board 1 with counter
		// 0.
		game.setScreen(new MatchCategory(1));
		MatchCategory board = (MatchCategory) host.screen();
		assertTrue(host.images("next2.png").isEmpty());
		solve(host, board.matchgroup, 470);
		assertTrue(host.images("next.png").isEmpty());
		host.tap(host.image("replay.png"));
		MatchCategory again = (MatchCategory) host.screen();
		assertNotSame(board, again);
		assertEquals(1, again.match_id);
		assertEquals(0, again.counter);

		// No on the leave box swaps in a new screen; Yes returns to the menu with the loaded count
		// back to its start.
		host.key(Keys.BACK);
		host.tap(host.image("no.png"));
		assertNotSame(again, host.screen());
		assertTrue(host.images("no.png").isEmpty());
		host.key(Keys.BACK);
		host.tap(host.image("yes.png"));
		assertTrue(host.screen() instanceof KidsSpellingGameMenuScreen);
		assertEquals(loaded, Host.loaded());

		game.setScreen(new MatchCategory(2));
		// Board 2 pauses music; its back button returns to the match list and music resumes.
		assertFalse(KidsSpellingMatchAssest.music.isPlaying());
		host.tap(host.image("back.png"));
		assertTrue(host.screen() instanceof MatchScreen);
		assertTrue(KidsSpellingMatchAssest.music.isPlaying());
	}

	@Test
	public void levelGridOpensLevelsUpToTheSavedOneOnly() {
		// With level 3 saved, 3 of 100 tiles show level1.png and 97 show lock.png; only the open
		// tiles carry number labels.
		Host host = atLevelGrid(3);
		LevelScreen grid = (LevelScreen) host.screen();
		assertEquals(3, host.images("level1.png").size());
		assertEquals(97, host.images("lock.png").size());
		List<String> numbers = new ArrayList<>();
		for (Actor tile : grid.container_group.getChildren()) {
			numbers.addAll(Host.labels((Group) tile));
		}
		assertEquals(Arrays.asList("1", "2", "3"), numbers);
		// A locked tile does nothing: after two frames the grid is still the same screen.
		host.tap(host.images("lock.png").get(0));
		host.frames(2);
		assertSame(grid, host.screen());
		host.key(Keys.BACK);
		host.until(KidsSpellingGameMenuScreen.class);
		int loaded = Host.loaded();

		host.tap(host.image("level.png"));
		host.until(LevelScreen.class);
		// Tile index 2 is level 3.
		host.tap(host.images("level1.png").get(2));
		assertEquals(3, host.until(RandomMatchScreen.class).level_btn);
		host.tap(host.image("back.png"));
		host.until(LevelScreen.class);
		host.key(Keys.BACK);
		host.until(KidsSpellingGameMenuScreen.class);
		assertEquals(loaded, Host.loaded());
	}

	@Test
	public void winningTheHighestLevelSavesAndOpensTheNextWhichShowsAnAdAndSurvivesARestart() {
		Host host = atLevelGrid(3);
		// Opening a level shows no ad; winning the saved level and pressing next opens level 4,
		// raises LEVEL to 4 and shows one ad.
		long shown = Host.adsShown();
		host.tap(host.images("level1.png").get(2));
		RandomMatchScreen level = host.until(RandomMatchScreen.class);
		assertEquals(shown, Host.adsShown());
		HashSet<String> words = new HashSet<>();
		for (Match_Object word : column(level.matchgroup, 20)) {
			words.add(word.getName());
		}
		assertEquals(5, words.size());
		// Level boards put pictures at x 465, not 470.
		solve(host, level.matchgroup, 465);
		host.tap(host.image("next.png"));
		assertEquals(4, ((RandomMatchScreen) host.screen()).level_btn);
		assertEquals(4, KidsSpellingMatchGame.LEVEL);
		assertEquals(shown + 1, Host.adsShown());

		// A new start reads 4 back, so the raised level was saved.
		Host.atMenu();
		assertEquals(4, KidsSpellingMatchGame.LEVEL);
	}

	@Test
	public void lowerLevelKeepsTheSavedLevelAndReplayAndLeaveBoxWork() {
		Host host = atLevelGrid(5);
		int loaded = Host.loaded();
		// With 5 saved, level 2 is won twice through replay; next then opens 3 while LEVEL and the
		// stored level stay 5.
		host.tap(host.images("level1.png").get(1));
		RandomMatchScreen level = host.until(RandomMatchScreen.class);
		solve(host, level.matchgroup, 465);
		host.tap(host.image("replay.png"));
		RandomMatchScreen again = (RandomMatchScreen) host.screen();
		assertNotSame(level, again);
		assertEquals(2, again.level_btn);
		assertEquals(0, again.counter);
		solve(host, again.matchgroup, 465);
		host.tap(host.image("next.png"));
		assertEquals(3, ((RandomMatchScreen) host.screen()).level_btn);
		assertEquals(5, KidsSpellingMatchGame.LEVEL);
		assertEquals(5, KidsSpellingMatchGame.preferences.getInteger("level"));

		Object before = host.screen();
		host.key(Keys.BACK);
		host.tap(host.image("no.png"));
		assertNotSame(before, host.screen());
		assertEquals(3, ((RandomMatchScreen) host.screen()).level_btn);
		host.key(Keys.ESCAPE);
		host.tap(host.image("yes.png"));
		assertTrue(host.screen() instanceof KidsSpellingGameMenuScreen);
		host.tap(host.image("level.png"));
		host.until(LevelScreen.class);
		assertEquals(loaded, Host.loaded());
	}

	@Test
	public void levelHundredShowsOnlyHome() {
		// At level 100 a won board shows neither next nor replay; home returns to the menu and
		// LEVEL stays 100.
		Host host = atLevelGrid(100);
		host.tap(host.images("level1.png").get(99));
		RandomMatchScreen level = host.until(RandomMatchScreen.class);
		assertEquals(100, level.level_btn);
		solve(host, level.matchgroup, 465);
		assertTrue(host.images("next.png").isEmpty() && host.images("replay.png").isEmpty());
		host.tap(host.image("home.png"));
		assertTrue(host.screen() instanceof KidsSpellingGameMenuScreen);
		assertEquals(100, KidsSpellingMatchGame.LEVEL);
	}
}
