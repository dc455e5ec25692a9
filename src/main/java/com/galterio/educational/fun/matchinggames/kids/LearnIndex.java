/*
 * Shows a scrollable menu with one button per entry of OjectsConstant.image_path, each captioned
 * with that entry, below a fixed top bar holding a back button, a title image and a music toggle.
 * show builds everything on a fresh Stage that receives input, while bgStage only holds the
 * background drawn behind it each frame. Tapping a button animates it and, when screen_id is 1,
 * opens a LearnScreen for its 1-based position. The back button and the Escape or Back key return
 * to KidsSpellingGameMenuScreen. The toggle reads and writes the static
 * KidsSpellingGameMenuScreen.sound_int, where 0 means the music plays and 1 means it is paused.
 */
package com.galterio.educational.fun.matchinggames.kids;

import ObjectCategory.OjectsConstant;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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

public class LearnIndex implements Screen {

    Stage stage, bgStage;
    /**
     * Set by the caller; only the value 1 makes a category button open a LearnScreen, and any
     * other value leaves the tap as an animation only.
     */
    int screen_id;
    /**
     * Shared by every category caption; it is built in show before the loop that creates the
     * labels.
     */
    Label.LabelStyle style;

    public LearnIndex(final int screen_id) {
        this.screen_id = screen_id;
    }

    /**
     * Loads a new texture from path on each call and returns an image centred on x 360, the camera
     * centre that resize sets, at height y. The origin is moved to the image centre so the tap
     * animation scales it in place. id is captured by the listener, so a button built with id 3
     * opens LearnScreen(3).
     */
    public Image get_actor(String path, int x, float y, final int id) {

        Texture catbtn_text = new Texture(path);
        catbtn_text.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        final Image img = new Image(catbtn_text);
        img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
        img.setPosition((int) (360 - img.getWidth() / 2), y);

        img.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Shrinks to 80% over 0.125 s and back over another 0.125 s, and only then
                // switches screen, so the press is seen before the screen changes.
                img.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.125f), Actions.scaleTo(1f, 1f, 0.125f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Game game = (Game) Gdx.app.getApplicationListener();
                        if (screen_id == 1) {
                            game.setScreen(new LearnScreen(id));
                        }
                    }
                }), Actions.removeActor()));

            }
        });

        return img;
    }

    @Override
    public void show() {
        // Every hard-coded position below is in the fixed virtual size from ConstantsClass, such
        // as the top bar at y 1140 and the sound button at x 600. bgStage uses Stage's default
        // viewport.
        stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
        bgStage = new Stage();

        // Only stage gets input, so bgStage serves purely as a drawn backdrop.
        Gdx.input.setInputProcessor(stage);
        KidsSpellingMatchGame.drawBg("bg1.jpg", bgStage);

        // group holds the buttons and captions; it is wrapped in group2, which fills the single
        // cell of the table the scroll pane scrolls.
        Group group = new Group();
        stage.addActor(group);
        final Table table = new Table();

        Group group2 = new Group();

        Image toppanel = new Image(new Texture("toppanel.png"));
        toppanel.setPosition(5, 1140);
        stage.addActor(toppanel);

        final Image back_btn = new Image(new Texture("back.png"));
        back_btn.setPosition(35, 1166);
        stage.addActor(back_btn);

        Image ltitle = new Image(new Texture("ltitle.png"));
        ltitle.setPosition(150, 1180);
        stage.addActor(ltitle);

        // Both sound images share one spot, and the block below makes exactly one of them visible
        // and touchable to match sound_int, so a tap always lands on the image for the current
        // state.
        final Image sound_btnOn = new Image(KidsSpellingMatchAssest.volumeon);
        sound_btnOn.setPosition(600, 1165);
        stage.addActor(sound_btnOn);

        final Image sound_btn_off = new Image(KidsSpellingMatchAssest.volumeoff);
        sound_btn_off.setPosition(600, 1165);
        stage.addActor(sound_btn_off);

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

        // Turns music off: it sets sound_int to 1, swaps which image is shown and touchable,
        // pulses the image and pauses the shared music. The sound_int check ignores a tap once the
        // state has already changed.
        sound_btnOn.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if (KidsSpellingGameMenuScreen.sound_int == 0) {
                    KidsSpellingGameMenuScreen.sound_int = 1;
                    sound_btnOn.setVisible(false);
                    sound_btn_off.setVisible(true);
                    sound_btn_off.setTouchable(Touchable.enabled);
                    sound_btnOn.setTouchable(Touchable.disabled);
                    // The move targets the spot the button already occupies, so it holds the
                    // button at 600, 1165.
                    final MoveToAction action = new MoveToAction();
                    SequenceAction seq = new SequenceAction(Actions.scaleBy(0.1f, 0.1f, 0.1f), Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f)));
                    sound_btnOn.addAction(seq);

                    action.setPosition(600, 1165);
                    sound_btnOn.addAction(action);
                    KidsSpellingMatchAssest.music.pause();
                }
                return true;
            }
        });
        // Mirror of the handler above: it sets sound_int back to 0 and resumes the music.
        sound_btn_off.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if (KidsSpellingGameMenuScreen.sound_int == 1) {
                    sound_btnOn.setVisible(true);
                    sound_btn_off.setVisible(false);
                    sound_btn_off.setTouchable(Touchable.disabled);
                    sound_btnOn.setTouchable(Touchable.enabled);
                    KidsSpellingGameMenuScreen.sound_int = 0;
                    final MoveToAction action = new MoveToAction();
                    SequenceAction seq = new SequenceAction(Actions.scaleBy(0.1f, 0.1f,
                            0.1f), Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f)));
                    sound_btn_off.addAction(seq);

                    action.setPosition(600, 1165);
                    sound_btn_off.addAction(action);
                    KidsSpellingMatchAssest.music.play();
                }
                return true;
            }
        });

        // Linear filtering keeps the caption glyphs smooth when the viewport scales them.
        final BitmapFont font = new BitmapFont(Gdx.files.internal("levelfont-export.fnt"));
        font.getData().setScale(1f);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        style = new Label.LabelStyle(font, null);

        // i starts at 1 so it can go straight to get_actor as the LearnScreen id, while image_path
        // is read at i - 1. Buttons are 200 units apart from y 200: i = 1 gives y1 = 200 and i = 2
        // gives 400, with each caption 50 units above its button's base.
        for (int i = 1; i <= OjectsConstant.image_path.length; i++) {

            int y = 100 * i;
            int y1 = 2 * y;
            final Image btn = get_actor("btn.png", 0, y1, i);
            group.addActor(btn);

            final Label objectlabel = new Label(OjectsConstant.image_path[i - 1], style);
            objectlabel.setPosition(360 - (objectlabel.getWidth() / 2), y1 + 50);
            // The caption takes no touches, so a tap on the text reaches the button beneath it.
            objectlabel.setTouchable(Touchable.disabled);
            group.addActor(objectlabel);

        }

        group2.addActor(group);

        // The content height is a fixed 2112 * 2 = 4224 units, whatever number of buttons the loop
        // added.
        table.add(group2).width(ConstantsClass.SCREEN_WIDTH).height(2112 * 2);
        final ScrollPane sp = new ScrollPane(table);
        // The pane spans y 150 to 1130, ending just below the top bar at 1140, so scrolled buttons
        // never pass under the bar.
        sp.setSize(ConstantsClass.SCREEN_WIDTH, 980);
        sp.setPosition(0, 150);
        sp.setScrollbarsVisible(true);
        stage.addActor(sp);
        sp.setSmoothScrolling(true);

        // Key events reach this root listener because stage is the input processor. Escape on
        // desktop and Back on Android both open the main menu, and returning false leaves the
        // event marked unhandled.
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
                    Game game = (Game) Gdx.app.getApplicationListener();
                    game.setScreen(new KidsSpellingGameMenuScreen());
                }

                return false;
            }
        });

        back_btn.addListener(new ClickListener() {
            // touchDown must return true for this listener to receive the matching touchUp. It
            // only plays the pulse, and the screen changes on release.
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                back_btn.setOrigin(back_btn.getWidth() / 2, back_btn.getHeight() / 2);
                SequenceAction seq = new SequenceAction(Actions.scaleBy(0.1f, 0.1f, 0.1f), Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f)));
                back_btn.addAction(seq);

                return true;
            }

            // Runs on release wherever the finger lifts, so any press that starts on the back
            // button leaves the screen.
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                Game game = (Game) Gdx.app.getApplicationListener();

                game.setScreen(new KidsSpellingGameMenuScreen());
            }
        });
    }

    @Override
    public void render(float delta) {
        // The background is drawn first so the UI paints over it. act runs after drawing, so
        // actions such as the tap animations advance for the next frame.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        bgStage.draw();
        stage.draw();
        stage.act();

    }

    @Override
    public void resize(int width, int height) {
        // After the viewport update the camera is put back at 360, 640, the centre of the virtual
        // layout, so extra space added by ExtendViewport is split evenly on both sides.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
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
        // Every visit builds a new LearnIndex, so this one is disposed as soon as it is hidden.
        dispose();
    }

    @Override
    public void dispose() {
        // Called while both stages still hold their actors, because Stage.dispose clears them.
        // Each stage is then disposed, which also releases the sprite batch it created.
        KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
        stage.dispose();
        bgStage.dispose();
    }

}
