/*
 * Shows the level-selection screen. show() builds a fixed top bar with back and music-toggle
 * buttons, and a scrollable grid of 100 level tiles; render() draws a separate background stage
 * underneath. Tiles up to KidsSpellingMatchGame.LEVEL show their number and open a
 * RandomMatchScreen when tapped, and the rest show a lock. The music toggle reads and writes
 * KidsSpellingGameMenuScreen.sound_int, which the menu also uses, with 0 meaning music is on. The
 * back button and the Escape/Back keys return to the menu, and hide() disposes the screen because
 * each visit creates a new instance.
 */
package com.galterio.educational.fun.matchinggames.kids;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class LevelScreen implements Screen {
	
	/**
	 * Static, so it outlives this instance; each tile release overwrites it with the parsed name
	 * of that tile.
	 */
	public static int current_level=1;
	Stage stage;
	/**
	 * Overwritten from KidsSpellingMatchGame.get_state() every time show() runs.
	 */
	public static int levelopencount = 1;
	Image img;
	Image lock_unlock;

	Image musicbtnon;
	Image musicbtnoff;
	int sound_int;
	BitmapFont font_img, Ifont;

	ScrollPane scrollPane;
	Image back_btn;
	int level_id;
	public LevelScreen(int level_id){
		this.level_id=level_id;
	}

	int levelcount = 0, levelcount1, mylevel = 0;
	int x_Gap, y_Gap;
	LabelStyle style;
	Group container_group;
	Label label;
	Stage bgStage;
	/**
	 * Builds an Image from a new texture placed at (x1, y) and centres its origin so the click
	 * pulse scales around the middle. A click plays a brief shrink to 0.8 and back, then removes
	 * the image from its parent.
	 */
	public Image get_actor(String name, int x1, float y, int id) {
		Texture texture = new Texture(name);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img = new Image(texture);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

		img.setPosition(x1, y);

		img.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				img.addAction(sequence(scaleTo(0.8f, 0.8f, 0.01f), scaleTo(1, 1, 0.01f),
						Actions.run(new Runnable() {
							@Override
							public void run() {

								System.out.println("playbutton clicked");
							}
						}), Actions.removeActor()));
			}
		});
		return img;
	}

	@Override
	public void show() {
		// The ExtendViewport keeps the full SCREEN_WIDTH×SCREEN_HEIGHT design area visible and
		// extends one axis to fit the window's aspect ratio.
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
		bgStage=new Stage();
		// Only this stage receives input; bgStage is only drawn.
		Gdx.input.setInputProcessor(stage);

		levelopencount=KidsSpellingMatchGame.get_state();		
		KidsSpellingMatchGame.drawBg("bg1.jpg", bgStage);

		// y_Gap pulls the rows down so the bottom row stays on screen: row j=1 sits at 152−1336 =
		// −1184, and adding the image's inner y of 1280 puts it at 96.
		x_Gap = 64;
		y_Gap = -1336;
		Ifont = new BitmapFont(Gdx.files.internal("levelfont-export.fnt"));
		Ifont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Ifont.getData().setScale(0.8f);

		final Table t2 = new Table();
		container_group = new Group();
		stage.addActor(container_group);
		
		Image toppanel = new Image(new Texture("toppanel.png"));
		toppanel.setPosition(5, 1140);
		stage.addActor(toppanel);
	
		back_btn = new Image(new Texture("back.png"));
		back_btn.setPosition(40, 1165);
		stage.addActor(back_btn);
		
				Image text = new Image(new Texture("text.png"));
				text.setPosition(150, 1180);
				stage.addActor(text);
				
				//sound_btn
				musicbtnon = new Image(KidsSpellingMatchAssest.volumeon);
				musicbtnon.setPosition(600, 1165);
				stage.addActor(musicbtnon);

				musicbtnoff = new Image(KidsSpellingMatchAssest.volumeoff);
				musicbtnoff.setPosition(600, 1165);
				stage.addActor(musicbtnoff);

				// The two images are stacked at the same spot, and exactly one is visible and
				// touchable, so a tap reaches only the button that matches the current state.
				if (KidsSpellingGameMenuScreen.sound_int == 0) {
					musicbtnon.setVisible(true);
					musicbtnoff.setVisible(false);
					musicbtnon.setTouchable(Touchable.enabled);
					musicbtnoff.setTouchable(Touchable.disabled);
				} else {
					musicbtnon.setVisible(false);
					musicbtnoff.setVisible(true);
					musicbtnon.setTouchable(Touchable.disabled);
					musicbtnoff.setTouchable(Touchable.enabled);
				}

				musicbtnon.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

						// This re-checks the shared state, so a touch that arrives while the state
						// is already 1 changes nothing.
						if (KidsSpellingGameMenuScreen.sound_int == 0) {
							KidsSpellingGameMenuScreen.sound_int = 1;
							musicbtnon.setVisible(false);
							musicbtnoff.setVisible(true);
							musicbtnoff.setTouchable(Touchable.enabled);
							musicbtnon.setTouchable(Touchable.disabled);
							// This has the default zero duration, so it snaps the button to its
							// own position (600, 1165).
							MoveToAction moveTo1 = new MoveToAction();
							// The origin stays at its default bottom-left, so this grow-and-shrink
							// pulse (0.1 up, then 0.1 back, each over 0.1 s) scales from that
							// corner.
							musicbtnon.addAction(
									sequence(scaleBy(0.1f, 0.1f, 0.1f), parallel(scaleBy(-0.1f, -0.1f, 0.1f))));
							moveTo1.setPosition(600, 1165);
							musicbtnon.addAction(moveTo1);

							KidsSpellingMatchAssest.music.pause();

						}

						return true;
					}
				});

				musicbtnoff.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						if (KidsSpellingGameMenuScreen.sound_int == 1) {

							musicbtnon.setVisible(true);
							musicbtnoff.setVisible(false);
							musicbtnoff.setTouchable(Touchable.disabled);
							musicbtnon.setTouchable(Touchable.enabled);
							KidsSpellingGameMenuScreen.sound_int = 0;

							MoveToAction moveTo1 = new MoveToAction();
							musicbtnoff.addAction(
									sequence(scaleBy(0.1f, 0.1f, 0.1f), parallel(scaleBy(-0.1f, -0.1f, 0.1f))));
							moveTo1.setPosition(600, 1165);
							musicbtnoff.addAction(moveTo1);
							KidsSpellingMatchAssest.music.play();
						}
						return true;
					}
				});
	
		
		
		font_img = new BitmapFont(Gdx.files.internal("levelfont-export.fnt"));
		font_img.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// One style is shared by every level-number label.
		style = new LabelStyle(font_img, null);
		addEleTo_group_1(container_group);

		levelcount1 = 0;
		// The fixed height of 3968 must cover the top row, whose image sits at y 3744.
		t2.add(container_group).width(ConstantsClass.SCREEN_WIDTH).height(3968);
		t2.setPosition(0, 0);
		scrollPane = new ScrollPane(t2);
		// The pane runs from y 150 to 1130, just below the top panel at 1140.
		scrollPane.setSize(ConstantsClass.SCREEN_WIDTH, 980);
		scrollPane.setPosition(0, 150);
		scrollPane.setScrollbarsVisible(true);
		stage.addActor(scrollPane);
		scrollPane.setSmoothScrolling(true);

		back_btn.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Centring the origin here makes the press pulse scale around the middle of the
				// button.
				back_btn.setOrigin(back_btn.getWidth() / 2, back_btn.getHeight() / 2);
				back_btn.addAction(sequence(scaleBy(.1f, .1f, .1f), parallel(scaleBy(-.1f, -.1f, .1f))));
				return true;
			}

			// This override does not call super, so any release after the touchDown above switches
			// screens, even one made off the button.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				((Game) Gdx.app.getApplicationListener()).setScreen(new KidsSpellingGameMenuScreen());

			}
		});
		stage.addListener(new ClickListener() {

			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Every key returns true, so the root listener consumes all key events, not just
				// Escape and Back.
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {

					((Game) Gdx.app.getApplicationListener()).setScreen(new KidsSpellingGameMenuScreen());
				}
				return true;
			}
		});

	}
	private void addEleTo_group_1(final Group container_group) {

		System.out.println("Level"+KidsSpellingMatchGame.LEVEL);

		int level = 0;
		// Rows count down from 25 while level counts up, so levels 1–4 land in the top row (j=25)
		// and levels 97–100 in the bottom row (j=1), giving 25×4 = 100 tiles.
		for (int j = 25; j > 0; j--) {

			for (int i = 0; i <= 3; i++) {
				level++;
				if (level <= KidsSpellingMatchGame.LEVEL) {
					System.out.println(level);
        lock_unlock = new Image(new Texture("level1.png"));
					
 
 // Labels are made only for unlocked levels; the shared field is then added to the tile further
 // down in the same iteration.
 label = new Label("" + level, style);
 label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);

 // The image sits at x 34 inside the tile, so the label's centre ends up 2 units left of and 40
 // units above the image's centre.
 label.setPosition(
		 lock_unlock.getWidth() / 2 - label.getWidth() / 2 + 32,
		 lock_unlock.getHeight() / 2 - label.getHeight() / 2 + 1280
				+ 40);
 // Touches fall through to the image underneath, so they still reach tile's listener.
 label.setTouchable(Touchable.disabled);

				} else {

					lock_unlock = new Image(new Texture("lock.png"));
					
				}
			
				lock_unlock.setPosition(x_Gap - 30, 1280);

				Group tile = new Group();
				container_group.addActor(tile);
				tile.addActor(lock_unlock);
				
				// x = 49 + 148·i puts the columns at 49, 197, 345 and 493; y = 152·j − 1336 puts
				// row 25 at 2464.
				tile.setPosition(x_Gap + 20 * i + 128 * i - 15, 132 * j + 20 * j + y_Gap);

				if (level <= KidsSpellingMatchGame.LEVEL) {
					tile.addActor(label);
					
				}
				tile.setName("" + levelcount);
	System.out.println("mylevel" + level);
	// This final copy lets each listener keep its own tile's level after the loop moves on.
	final int mylevel = level;
				tile.addListener(new InputListener() {
					 
					// These are per-listener fields, so each tile tracks its own press and
					// release.
					float touchDownX=0, touchUpX=0;

					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						touchDownX=x;
						
					
					 return true;
					}
					
					
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						touchUpX=x;
						// tile's name is always an integer string set while the grid is built, so
						// this parse does not throw.
						current_level=Integer.parseInt(event.getListenerActor().getName());
						
						// open the level only when unlocked and the touch did not move (not a scroll)
						if ( mylevel <=KidsSpellingMatchGame.LEVEL) {
	                     // Only x is compared, by exact float equality, so any horizontal shift
	                     // between press and release skips opening the level.
	                     if (touchDownX==touchUpX) {
							 						
					     ((Game) Gdx.app.getApplicationListener()).setScreen( new RandomMatchScreen(1,mylevel));
						
					}
					}
					
					}
				});
			}
			}
	

			}
	
	

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The background is drawn first so the level UI appears on top; act() runs after draw(),
		// so its changes show on the next frame.
		bgStage.draw();
		stage.draw();
		stage.act();

	}
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// After the viewport update, the camera is recentred on the design area so any extra space
		// is split evenly around it.
		stage.getCamera().position.x = ConstantsClass.SCREEN_WIDTH / 2;
		stage.getCamera().position.y = ConstantsClass.SCREEN_HEIGHT / 2;

		stage.getCamera().update();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		// Every visit builds a new LevelScreen, so this one is disposed as soon as it is hidden.
		dispose();
	}

	@Override
	public void dispose() {
		// The helper receives both stages before they are disposed.
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		stage.dispose();
		bgStage.dispose();
		Ifont.dispose();
	}

}
