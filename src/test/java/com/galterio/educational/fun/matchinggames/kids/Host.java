package com.galterio.educational.fun.matchinggames.kids;

import static org.junit.Assert.fail;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galterio.educational.fun.matchinggames.kids.android.AndroidLauncher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import standin.GLThreadStandIn;

/** Test helper: starts AndroidLauncher with the GL stand-in, plays frames and taps the stage. */
public final class Host {

	public final AndroidLauncher launcher;

	private Host(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	public static Host start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		KidsSpellingGameMenuScreen.sound_int = 0;
		Host host = new Host(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
		GLThreadStandIn.start(host.launcher);
		return host;
	}

	/** Starts the app and plays frames until the loading screen has handed over to the menu. */
	public static Host atMenu() {
		Host host = start();
		host.until(KidsSpellingGameMenuScreen.class);
		return host;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			GLThreadStandIn.frame(launcher);
		}
	}

	public Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	/** Plays frames until the game shows a screen of this type (at most about five seconds). */
	public <T extends Screen> T until(Class<T> type) {
		for (int i = 0; i < 300 && !type.isInstance(screen()); i++) {
			frames(1);
		}
		if (!type.isInstance(screen())) {
			fail("expected " + type.getSimpleName() + " but the game shows " + screen());
		}
		return type.cast(screen());
	}

	public Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	/** The stage's visible images drawn from this asset, in the order they were added. */
	public List<Image> images(String file) {
		List<Image> found = new ArrayList<>();
		collect(stage().getRoot(), file, found);
		return found;
	}

	private static void collect(Group group, String file, List<Image> found) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Image && actor.isVisible() && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
				Object data = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().getTextureData();
				if (data instanceof FileTextureData && ((FileTextureData) data).getFileHandle().path().equals(file)) {
					found.add((Image) actor);
				}
			}
			if (actor instanceof Group) {
				collect((Group) actor, file, found);
			}
		}
	}

	public Image image(String file) {
		List<Image> found = images(file);
		if (found.size() != 1) {
			fail(found.size() + " visible images of " + file);
		}
		return found.get(0);
	}

	/** Screen coordinates of a point in the actor, after scrolling its pane to show it. */
	public Vector2 onScreen(Actor actor, float x, float y) {
		for (Actor parent = actor.getParent(); parent != null; parent = parent.getParent()) {
			if (parent instanceof ScrollPane) {
				ScrollPane pane = (ScrollPane) parent;
				Vector2 inPane = actor.localToActorCoordinates(pane.getActor(), new Vector2(x, y));
				pane.scrollTo(inPane.x, inPane.y, 1, 1, true, true);
				pane.updateVisualScroll();
				frames(1);
			}
		}
		return stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
	}

	/** Touches the middle of the actor and lifts the finger there. */
	public void tap(Actor actor) {
		Vector2 at = onScreen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
		Stage stage = stage();
		stage.touchDown((int) at.x, (int) at.y, 0, 0);
		stage.touchUp((int) at.x, (int) at.y, 0, 0);
	}

	/** Touches the middle of one actor, drags past the tap square and lifts the finger on the other. */
	public void drag(Actor from, Actor to) {
		drag(onScreen(from, from.getWidth() / 2, from.getHeight() / 2), onScreen(to, to.getWidth() / 2, to.getHeight() / 2));
	}

	/** Touches the start point, drags past the tap square and lifts the finger at the end point. */
	public void drag(Vector2 start, Vector2 end) {
		Stage stage = stage();
		stage.touchDown((int) start.x, (int) start.y, 0, 0);
		stage.touchDragged((int) start.x + 20, (int) start.y, 0);
		stage.touchDragged((int) end.x, (int) end.y, 0);
		stage.touchUp((int) end.x, (int) end.y, 0, 0);
	}

	/** The texts of the group's labels, in the order they were added. */
	public static List<String> labels(Group group) {
		List<String> texts = new ArrayList<>();
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Label) {
				texts.add(((Label) actor).getText().toString());
			}
		}
		return texts;
	}

	/** How many interstitials the launcher has logged as shown. */
	public static long adsShown() {
		return ShadowLog.getLogsForTag("ContentValues").stream().filter(log -> log.msg.equals("Ad shown.")).count();
	}

	/** Textures (font pages included) and shader programs (one per stage's batch) not yet disposed. */
	public static int loaded() {
		return Texture.getNumManagedTextures() + ShaderProgram.getNumManagedShaderPrograms();
	}

	/** Presses a key on the current screen, as Back or Escape would be. */
	public void key(int keycode) {
		stage().keyDown(keycode);
	}
}
