/*
 * Builds a scrolling menu with one centred button and caption for each entry of
 * OjectsConstant.image_path; tapping a button plays a short shrink-and-restore animation and then
 * opens a MatchCategory for that entry's 1-based index. The constructor only stores the id, while
 * show builds both stages and wires every listener. render draws the background stage first and
 * the main stage on top. The sound toggle shares the static KidsSpellingGameMenuScreen.sound_int
 * with other screens and pauses or plays KidsSpellingMatchAssest.music. The back button and the
 * Escape or Back keys return to KidsSpellingGameMenuScreen.
 */
package com.galterio.educational.fun.matchinggames.kids;

import ObjectCategory.OjectsConstant;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class MatchScreen implements Screen {


	int screen_id;
	Stage stage, bgStage;
	int sound_int;

	int x_postion = 100;

	Label lable;
	/**
	 * Built in show from the bitmap font and reused for every caption label.
	 */
	Label.LabelStyle style;
	/**
	 * Kept as a field because the click listener added at the end of show refers back to it.
	 */
	Image back_btn;
	Music music;
	ActionResolver action;

	public MatchScreen(int id) {

		screen_id = id;
	}

	/**
	 * Centres the button horizontally and places its bottom at y. The navigation runs only after
	 * the 0.125 s shrink to 0.8 and the 0.125 s restore have finished.
	 */
	public Image get_actor(final String image, final int x, final float y,
	                       final int id) {
		Texture texture = new Texture(image);
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		final Image img = new Image(texture);

		// Origin at the centre so the click scaling shrinks the image around its middle rather
		// than its corner.
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

		// For example, with a screen width of 720 and a 400-wide image, x1 is 360 - 200 = 160.
		int x1 = (int) (ConstantsClass.SCREEN_WIDTH / 2 - img.getWidth() / 2);
		img.setPosition(x1, y);

		img.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				img.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .125f),
						Actions.scaleTo(1, 1, .125f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								((Game) Gdx.app.getApplicationListener())
										.setScreen(new MatchCategory(id));
							}
						}), Actions.removeActor()));

			}
		});

		return img;

	}

	@Override
	public void show() {
		// The ExtendViewport keeps layout in ConstantsClass units. bgStage uses the default
		// viewport and never receives input, because only stage is set as the input processor.
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
		bgStage = new Stage();
		Gdx.input.setInputProcessor(stage);
		KidsSpellingMatchGame.drawBg("bg1.jpg", bgStage);

		Group group = new Group();
		stage.addActor(group);

		Table scrollTable = new Table();
		Group container = new Group();

		Image toppanel = new Image(new Texture("toppanel.png"));
		toppanel.setPosition(5, ConstantsClass.SCREEN_HEIGHT - 140);
		stage.addActor(toppanel);
		back_btn = new Image(new Texture("back.png"));
		back_btn.setPosition(35, ConstantsClass.SCREEN_HEIGHT - 115);
		stage.addActor(back_btn);

		Image title = new Image(new Texture("name.png"));
		title.setPosition(150, ConstantsClass.SCREEN_HEIGHT - 100);
		stage.addActor(title);

		// Sound on button

		final Image sound_btnOn = new Image(KidsSpellingMatchAssest.volumeon);
		// Both sound images sit at the same spot; only one is visible and touchable at a time, so
		// they act as a single toggle.
		sound_btnOn.setPosition(ConstantsClass.SCREEN_WIDTH - 120, ConstantsClass.SCREEN_HEIGHT - 115);
		stage.addActor(sound_btnOn);

		final Image sound_btn_off = new Image(KidsSpellingMatchAssest.volumeoff);
		sound_btn_off.setPosition(ConstantsClass.SCREEN_WIDTH - 120, ConstantsClass.SCREEN_HEIGHT - 115);
		stage.addActor(sound_btn_off);
		// The state comes from a static field, so the on/off choice survives switching screens. A
		// value of 0 shows the "on" image and 1 shows the "off" image.
		if (KidsSpellingGameMenuScreen.sound_int == 0) {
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
		// Acts only while sound is on. It flips sound_int to 1, swaps the images, bumps the image
		// up by 0.1 and back over 0.2 s, and pauses the music. Returning true claims the touch.
		sound_btnOn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
			                         int pointer, int button) {
				if (KidsSpellingGameMenuScreen.sound_int == 0) {
					KidsSpellingGameMenuScreen.sound_int = 1;
					sound_btnOn.setVisible(false);
					sound_btn_off.setVisible(true);
					sound_btn_off.setTouchable(Touchable.enabled);
					sound_btnOn.setTouchable(Touchable.disabled);
					MoveToAction action = new MoveToAction();
					sound_btnOn.addAction(new SequenceAction(Actions.scaleBy(
							.1f, .1f, .1f), Actions.parallel(Actions.scaleBy(
							-.1f, -.1f, .1f))));
					action.setPosition(ConstantsClass.SCREEN_WIDTH - 120, ConstantsClass.SCREEN_HEIGHT - 115);
					sound_btnOn.addAction(action);
					KidsSpellingMatchAssest.music.pause();

				}

				return true;
			}
		});
		// The mirror image of the handler above: it acts only while sound is off, restores
		// sound_int to 0 and resumes the music.
		sound_btn_off.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
			                         int pointer, int button) {
				if (KidsSpellingGameMenuScreen.sound_int == 1) {
					sound_btnOn.setVisible(true);
					sound_btn_off.setVisible(false);
					sound_btn_off.setTouchable(Touchable.disabled);
					sound_btnOn.setTouchable(Touchable.enabled);
					KidsSpellingGameMenuScreen.sound_int = 0;
					MoveToAction action = new MoveToAction();
					sound_btn_off.addAction(new SequenceAction(Actions.scaleBy(
							.1f, .1f, .1f), Actions.parallel(Actions.scaleBy(
							-.1f, -.1f, .1f))));
					action.setPosition(ConstantsClass.SCREEN_WIDTH - 120, ConstantsClass.SCREEN_HEIGHT - 115);
					sound_btn_off.addAction(action);
					KidsSpellingMatchAssest.music.play();

				}

				return true;
			}
		});

		BitmapFont font = new BitmapFont(Gdx.files.internal("levelfont-export.fnt"));
		font.getData().setScale(1f);
		// Linear filtering keeps the glyphs smooth when they are scaled.
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		style = new Label.LabelStyle(font, null);

		// i starts at 1 because it is both the row spacing factor and the id passed to
		// MatchCategory; the caption uses image_path[i - 1]. For i = 3, the button's bottom is at
		// y = 600 and the caption at 650, so later entries sit higher. An empty array adds no
		// rows.
		for (int i = 1; i <= OjectsConstant.image_path.length; i++) {
			int temp = i * 100;

			container.addActor(get_actor("btn.png", 100, temp + temp, i));
			Label tem = new Label(OjectsConstant.image_path[i - 1], style);
			tem.setPosition(ConstantsClass.SCREEN_WIDTH / 2 - tem.getWidth() / 2, temp + temp + 50);
			tem.setTouchable(Touchable.disabled);
			container.addActor(tem);
		}

		group.addActor(container);
		// The scroll height is fixed; adjust it if more elements are added.
		scrollTable.add(group).width(ConstantsClass.SCREEN_WIDTH).height(64 * 66);

		// Either key leads back to the menu; the listener returns false in every case.
		stage.addListener(new ClickListener() {
			public boolean keyDown(InputEvent event, int keyCode) {
				if ((keyCode == Input.Keys.ESCAPE)
						|| (keyCode == Input.Keys.BACK)) {
					((Game) Gdx.app.getApplicationListener())
							.setScreen(new KidsSpellingGameMenuScreen());
					return false;
				}
				return false;
			}
		});

		// Make the ScrollPane.
		final ScrollPane scroller = new ScrollPane(scrollTable);
		// The visible window spans y = 150 to 1130 in stage units, while the table content is 64 *
		// 66 = 4224 tall, so the rows scroll inside it.
		scroller.setSize(ConstantsClass.SCREEN_WIDTH, 980);
		scroller.setPosition(0, 150);
		scroller.setScrollbarsVisible(true);
		stage.addActor(scroller);
		scroller.setSmoothScrolling(true);
		// touchDown returns true so that touchUp is delivered. touchUp opens the menu on any
		// release, since it does not check whether the finger is still over the button.
		back_btn.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
			                         int pointer, int button) {
				back_btn.setOrigin(back_btn.getWidth() / 2,
						back_btn.getHeight() / 2);
				back_btn.addAction(new SequenceAction(Actions.scaleBy(.1f, .1f,
						.1f), Actions.parallel(Actions.scaleBy(-.1f, -.1f, .1f))));

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
			                    int pointer, int button) {
				((Game) Gdx.app.getApplicationListener())
						.setScreen(new KidsSpellingGameMenuScreen());
			}
		});

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The background is drawn before the main stage so the menu appears on top of it.
		bgStage.draw();
		stage.draw();
		// Actions advance after drawing, so their changes show on the next frame.
		stage.act();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// viewport.update is called without centring, so the camera is centred manually on the
		// virtual screen. This keeps the design area in the middle when the ExtendViewport widens
		// the world.
		stage.getCamera().position.x = ConstantsClass.SCREEN_WIDTH / 2;
		stage.getCamera().position.y = ConstantsClass.SCREEN_HEIGHT / 2;
		stage.getCamera().update();
	}

	@Override
	public void hide() {
		// Every visit builds a new MatchScreen, so this one is disposed as soon as it is hidden.
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Runs while both stages and their actors still exist, before the stages themselves are
		// disposed.
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		stage.dispose();
		bgStage.dispose();
	}

}
