/*
 * Main menu. Three centred buttons open the learn, match and level screens, and three small
 * buttons call the ad object's share, rate and privacy actions; every button goes through
 * open_screen with a numeric id from 1 to 6. A sound toggle flips the static sound_int flag, which
 * outlives each menu instance, and pauses or plays the shared music. Back or escape raises an exit
 * dialog over the menu. Everything is built in show and torn down in hide, which the game calls
 * when another screen replaces this one.
 */
package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class KidsSpellingGameMenuScreen implements Screen {

	Group dialoggrp;
	Stage stage, bgStage;
	int id;
	int screen_type;
	Music music;
	public static ActionResolver action;

	// 0 for on
	// 1 for off
	public static int sound_int = 0;

	public Image get_actor(String imagenamestate, int x, float y,
			final int idv) {

		Texture texture = new Texture(imagenamestate);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		final Image img = new Image(texture);
		// Centres the image horizontally in the 720-wide world from its own texture width; only y
		// comes from the caller.
		img.setPosition((int) (ConstantsClass.SCREEN_WIDTH / 2 - img.getWidth() / 2), y);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

		img.addListener(new ClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				// Tap feedback: shrink to 0.65 in 0.125s, grow back in 0.125s, then open the
				// target, so the screen switch waits 0.25s; the image is removed last.
				img.addAction(Actions.sequence(Actions.scaleTo(0.65f, 0.65f,
						.125f), Actions.scaleTo(1, 1, .125f), Actions
						.run(new Runnable() {

							@Override
							public void run() {

								open_screen(idv);
							}
						}), Actions.removeActor()));

			}

		});

		return img;

	}

	public Image get_img_setting(String imagenamestate, int x, float y,
			final int ids) {

		Texture texture = new Texture(imagenamestate);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		final Image img = new Image(texture);
		img.setPosition(x, y);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

		img.addListener(new ClickListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Grows by 0.1 over 0.1s, then shrinks back by the same amount, returning to the
				// original scale.
				img.addAction(new SequenceAction(Actions.scaleBy(.1f, .1f, .1f),
						Actions.parallel(Actions.scaleBy(-.1f, -.1f, .1f))));
				// Returning true claims the touch, which scene2d requires before it sends the
				// matching touchUp to this listener.
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Opens on release rather than on click, so the action fires on any touchUp that
				// follows a touchDown on this image.
				open_screen(ids);
			}

		});

		return img;

	}

	@Override
	public void show() {
		// for stage size
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH,
				ConstantsClass.SCREEN_HEIGHT));

		bgStage = new Stage();

		// object of input
		Gdx.input.setInputProcessor(stage);

		// draw image
		KidsSpellingMatchGame.drawBg("bg1.jpg", bgStage);

		// menu group
		final Group menu_Group = new Group();
		stage.addActor(menu_Group);

		Image title = new Image(new Texture("title.png"));
		title.setOrigin(title.getWidth() / 2, title.getHeight() / 2);
		// Added straight to the stage, not to menu_Group, so disabling the menu group for the exit
		// dialog does not affect it.
		title.setPosition(150, 750);
		stage.addActor(title);

		// learn btn
		menu_Group.addActor(get_actor("learn.png", 170, ConstantsClass.SCREEN_HEIGHT - 691.2f, 1));

		// category btn
		menu_Group.addActor(get_actor("category.png", 180, ConstantsClass.SCREEN_HEIGHT - 844.8f, 2));

		// level btn
		menu_Group
				.addActor(get_actor("level.png", 170, ConstantsClass.SCREEN_HEIGHT - 998.4f, 3));

		// share btn
		menu_Group.addActor(get_img_setting("share.png", 80,
				ConstantsClass.SCREEN_HEIGHT - 150f, 4));

		// like btn
		menu_Group.addActor(get_img_setting("like.png", 230,
				ConstantsClass.SCREEN_HEIGHT - 150f, 5));

		// privacy btn
		menu_Group.addActor(get_img_setting("privacy.png", 380,
				ConstantsClass.SCREEN_HEIGHT - 150f, 6));

		// volume
		final Image sound_btnOn = new Image(new Texture("soundon.png"));
		// Both sound images sit at 525, 1130 on top of each other; visibility and touchability
		// decide which one the player sees and taps.
		sound_btnOn.setPosition(525, ConstantsClass.SCREEN_HEIGHT - 150);
		menu_Group.addActor(sound_btnOn);

		final Image sound_btn_off = new Image(new Texture("soundoff.png"));
		sound_btn_off.setPosition(525, ConstantsClass.SCREEN_HEIGHT - 150);
		menu_Group.addActor(sound_btn_off);

		// for dialogue box
		dialoggrp = new Group();
		// Added after the menu and the title, so the dialog actors draw above them.
		stage.addActor(dialoggrp);

		stage.addListener(new ClickListener() {

			public boolean keyDown(InputEvent event, int keycode) {

				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {

					// Stops menu buttons from reacting while the dialog is open.
					menu_Group.setTouchable(Touchable.disabled);
					Image transparent = new Image(new Texture("blackrect.png"));
					// Placed at -800, -800 and sized 2400 by 2400 so it covers the whole 720 by
					// 1280 world plus any extra space ExtendViewport adds.
					transparent.setPosition(-800, -800);
					transparent.setSize(2400, 2400);
					dialoggrp.addActor(transparent);

					Image box = new Image(new Texture("box.png"));

					// Centres the box on x 360, the middle of the world; the yes and no buttons
					// sit 30 and 280 units in from its left edge.
					box.setPosition(360 - box.getWidth() / 2, 512);
					dialoggrp.addActor(box);

					Image yes = new Image(new Texture("yes.png"));
					yes.setPosition(box.getX() + 30, box.getY() + 50);
					dialoggrp.addActor(yes);

					Image no = new Image(new Texture("no.png"));
					no.setPosition(box.getX() + 280, box.getY() + 50);
					dialoggrp.addActor(no);

					yes.addListener(new InputListener() {

						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {

							// Exits on touch down, without waiting for release.
							Gdx.app.exit();
							return true;
						}

						public void touchUp(InputEvent event, float x,
								float y, int pointer, int button) {

						}
					});

					no.addListener(new InputListener() {

						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {

							((Game) Gdx.app.getApplicationListener())
									.setScreen(new KidsSpellingGameMenuScreen());

							// A fresh menu replaces this one; the game then hides this screen, and
							// hide disposes it, which removes the dialog.
							return true;
						}

						@Override
						public void touchUp(InputEvent event, float x,
								float y, int pointer, int button) {

						}

					});
				}
				// Claims every key, not only back and escape.
				return true;

			}
		});

		// Brings the toggle in line with the saved flag: music plays only while sound_int is 0,
		// and only the visible image accepts touches.
		if (sound_int == 0) {

			KidsSpellingMatchAssest.music.play();
			sound_btnOn.setVisible(true);
			sound_btn_off.setVisible(false);
			sound_btnOn.setTouchable(Touchable.enabled);
			sound_btn_off.setTouchable(Touchable.disabled);
		} else {
			sound_btnOn.setVisible(false);
			sound_btn_off.setVisible(true);
			sound_btnOn.setTouchable(Touchable.disabled);
			sound_btn_off.setTouchable(Touchable.enabled);
		}

		sound_btnOn.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Acts only when sound is on, so a stray touch while the image is hidden changes
				// nothing.
				if (sound_int == 0) {

					sound_btnOn.setVisible(false);
					sound_btn_off.setVisible(true);
					sound_btn_off.setTouchable(Touchable.enabled);
					sound_btnOn.setTouchable(Touchable.disabled);

					MoveToAction move = new MoveToAction();
					sound_btnOn.addAction(new SequenceAction(Actions.scaleBy(
							.1f, .1f, .1f), Actions.parallel(Actions.scaleBy(
							-.1f, -.1f, .1f))));

					// A MoveToAction left with its default zero duration just sets the position,
					// so the image stays at 525, 1130.
					move.setPosition(525, ConstantsClass.SCREEN_HEIGHT - 150);
					sound_btnOn.addAction(move);

					sound_int = 1;// volume off
					KidsSpellingMatchAssest.music.pause();
				}
				return true;
			}

		});

		sound_btn_off.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Turns sound back on: shows the on image, sets the flag to 0 and restarts the
				// looping music.
				if (sound_int == 1) {
					KidsSpellingMatchAssest.music.pause();
					sound_btnOn.setVisible(true);
					sound_btn_off.setVisible(false);
					sound_btn_off.setTouchable(Touchable.disabled);
					sound_btnOn.setTouchable(Touchable.enabled);
					sound_int = 0;
					MoveToAction move = new MoveToAction();
					sound_btn_off.addAction(new SequenceAction(Actions.scaleBy(
							.1f, .1f, .1f), Actions.parallel(Actions.scaleBy(
							-.1f, -.1f, .1f))));

					move.setPosition(525, ConstantsClass.SCREEN_HEIGHT - 150);
					sound_btn_off.addAction(move);
					KidsSpellingMatchAssest.music.play();
				}
				return true;
			}

		});

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		bgStage.draw();
		stage.draw();
		stage.act();

	}

	/**
	 * Maps a button id to its action: 1 to 3 replace the current screen, which hides and disposes
	 * this menu, and 4 to 6 call the ad object; any other id does nothing.
	 */
	public void open_screen(int id) {

		switch (id) {

		case 1:

			((Game) Gdx.app.getApplicationListener())
					.setScreen(new LearnIndex(1));

			break;

		case 2:
			System.out.println("playbutton clicked");
			((Game) Gdx.app.getApplicationListener())
					.setScreen(new MatchScreen(2));
			break;

		case 3:

			((Game) Gdx.app.getApplicationListener())
					.setScreen(new LevelScreen(3));
			break;

		case 4:
			KidsSpellingMatchGame.myAdsObj.shareIt();
			break;

		case 5:
			// Opens the address returned by the ad object in the platform browser.
			Gdx.net.openURI(KidsSpellingMatchGame.myAdsObj.getRateIt());
			break;

		case 6:
			Gdx.net.openURI(KidsSpellingMatchGame.myAdsObj.getPrivacyURL());
			break;

		}
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Same recentring as the other screens: the camera sits on 360, 640, the middle of the 720
		// by 1280 world.
		stage.getCamera().position.x = 360f;
		stage.getCamera().position.y = 640f;
		stage.getCamera().update();

	}

	@Override
	public void hide() {
		// Every visit builds a new menu screen, so this one is disposed as soon as it is hidden.
		dispose();
	}

	@Override
	public void dispose() {
		// Runs while actors are still attached; disposing the stage clears them, after which their
		// textures could no longer be found.
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		stage.dispose();
		bgStage.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

}
