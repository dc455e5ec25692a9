/*
 * Shows one category as a scrollable list of rows, each pairing a small captioned box on the left
 * with the category's picture in a larger box on the right. show reads the row names for the
 * static object_id from OjectsConstant and loads pictures from OjectsConstant.path plus the row
 * index, so row 0 uses path/0.png. It pauses the shared music on entry, and the back button
 * resumes it when sound_int is 0 before returning to LearnIndex(1). The next button opens the
 * category whose id is one lower and is hidden on category 1, while Escape or Back goes to the
 * main menu.
 */
package com.galterio.educational.fun.matchinggames.kids;

import ObjectCategory.Learn_Objects;
import ObjectCategory.OjectsConstant;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;

public class LearnScreen implements Screen {
    Stage stage, bgStage;
    /**
     * Static, so each new LearnScreen overwrites it; the listeners read whatever value it holds
     * when they fire.
     */
    static int object_id;
    String[] object_list;
    /**
     * These caption lists are loaded only for categories 8, 10 and 11 and stay null otherwise; the
     * loop reads each one only under its own id.
     */
    String[] timelist;
    String[] numericlist;
    String[] alphalist;
    /**
     * Points at the most recently constructed LearnScreen.
     */
    public static LearnScreen learnScreen;
    ScrollPane sp;

    /**
     * Stores the id and registers this instance; nothing is built until show.
     */
    public LearnScreen(int object_id) {
        LearnScreen.object_id = object_id;
        learnScreen = this;

    }

    public Group container_group;
    /**
     * Gains one large rectangle per row while show runs.
     */
    public ArrayList<Learn_Objects> mylist = new ArrayList<Learn_Objects>();

    /**
     * Unlike LearnIndex.get_actor, this loads no texture and adds no listener. It wraps the given
     * texture at (x, y) with its origin at the centre.
     */
    public Image get_actor(Texture texture, int x, float y, final int objectid) {

        Image img = new Image(texture);

        img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
        img.setPosition(x, y);

        return img;
    }

    @Override
    public void show() {

        stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
        bgStage = new Stage();
        Gdx.input.setInputProcessor(stage);

        KidsSpellingMatchGame.drawBg("bg.jpg", bgStage);

        // Shows an interstitial on every third category id (3, 6, 9 and so on), and only when an
        // ads object exists.
        if(object_id%3==0) {
            if (KidsSpellingMatchGame.myAdsObj != null) {
                KidsSpellingMatchGame.myAdsObj.showIntersitial();
            }
        }
        // Music stays paused on this screen, and only the back button resumes it.
        KidsSpellingMatchAssest.music.pause();
        object_list = OjectsConstant.getNamelist(object_id);
		/* Time */
        if (object_id == 8) {
            timelist = OjectsConstant.getNamelist(21);
        }
		/* Numeric */
        if (object_id == 10) {
            numericlist = OjectsConstant.getNamelist(10);
        }
		/* Alphabets */
        if (object_id == 11) {
            alphalist = OjectsConstant.getNamelist(11);
        }

        // path is both the title text and the folder that holds the row pictures.
        String path = OjectsConstant.path;

        final BitmapFont label_font = new BitmapFont(Gdx.files.internal("newfnt-export.fnt"));
        // This is the starting caption scale. For categories 8, 10 and 11 the loop raises this
        // same font to 0.9, and the change applies to every label drawn with style.
        label_font.getData().setScale(.55f);
        label_font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Label.LabelStyle style = new Label.LabelStyle(label_font, Color.ORANGE);

        Table table = new Table();
        Table table2 = new Table();

        container_group = new Group();

        Image indextoppanel = new Image(KidsSpellingMatchAssest.toppanel);
        indextoppanel.setPosition(5, 1140);
        stage.addActor(indextoppanel);

        final Image nbtn = new Image(KidsSpellingMatchAssest.nextbtn);
        final Image back_btn = new Image(new Texture("back.png"));
        back_btn.setPosition(33, 1166);
        final BitmapFont title_font = new BitmapFont(Gdx.files.internal("newfnt-export.fnt"));
        title_font.getData().setScale(.7f);
        Label.LabelStyle style2 = new Label.LabelStyle(title_font, Color.ORANGE);
        Label mylabel3 = new Label("learn the  " + path, style2);
        mylabel3.setPosition(indextoppanel.getWidth() / 2 - mylabel3.getWidth() / 2, 1190);
        stage.addActor(mylabel3);

        // On press the button pulses and resumes the music if sound is on, since show paused it.
        // The screen change waits for touchUp, which only arrives because touchDown returns true.
        back_btn.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                back_btn.setOrigin(back_btn.getWidth() / 2, back_btn.getHeight() / 2);
                SequenceAction seq = new SequenceAction(Actions.scaleBy(0.1f, 0.1f, 0.1f), Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f)));
                back_btn.addAction(seq);
                if (KidsSpellingGameMenuScreen.sound_int == 0) {
                    KidsSpellingMatchAssest.music.play();
                }

                return true;

            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                Game game = (Game) Gdx.app.getApplicationListener();

                // Screen id 1 is the value that lets the index buttons open a LearnScreen again.
                game.setScreen(new LearnIndex(1));

            }
        });
        stage.addActor(back_btn);

        nbtn.setPosition(600, 1166);
        stage.addActor(nbtn);
        // Category 1 has no lower id to move to, so its next button is hidden. The touchUp check
        // below keeps the id from reaching 0 in any case.
        if (object_id == 1) {
            nbtn.setVisible(false);
        }

        nbtn.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                nbtn.setOrigin(nbtn.getWidth() / 2, nbtn.getHeight() / 2);
                SequenceAction seq = new SequenceAction(Actions.scaleBy(0.1f, 0.1f, 0.1f), Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f)));
                nbtn.addAction(seq);

                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {

                if (object_id != 1) {
                    Game game = (Game) Gdx.app.getApplicationListener();
                    // Each press steps down by one, so category 5 opens category 4.
                    int id = object_id - 1;
                    game.setScreen(new LearnScreen(id));
                }
            }
        });

        // Rows are 250 units apart from y 0 (i * 100 + i * 150): row 0 sits at 0, row 1 at 250 and
        // row 2 at 500. The large box is at x 450 with the picture centred on it 5 units higher,
        // and the small box at x 25 carries the caption.
        for (int i = 0; i < object_list.length; i++) {

            Learn_Objects rectangle= new Learn_Objects("rect.png");
            float y1 = ((i * 100) + i * 150);
            rectangle.setPosition(450, y1);
            mylist.add(rectangle);
            rectangle.setName(object_list[i]);
            rectangle.setTouchable(Touchable.disabled);
            container_group.addActor(rectangle);

            Learn_Objects picture =  new Learn_Objects(path + "/" + i+ ".png");
            picture.setOrigin(picture.getOriginX() / 2, picture.getOriginY() / 2);
            picture.setPosition(rectangle.getWidth() / 2 - picture.getWidth() / 2 + 450,rectangle.getHeight() / 2 - picture.getHeight() / 2 + y1 + 5);
            picture.setName(object_list[i]);
            picture.setTouchable(Touchable.disabled);
            container_group.addActor(picture);
            Learn_Objects small_rect = new Learn_Objects("rect.png");
            small_rect.setOrigin(small_rect.getOriginX() / 2, small_rect.getOriginY() / 2);
            small_rect.setPosition(25, y1);
            small_rect.setName(object_list[i]);
            container_group.addActor(small_rect);
            // The captions below index their list with the static Learn_Objects.getObject_id(),
            // which is read after picture.setObject_id(i) has run for this row.
            picture.setObject_id(i);

            Label mylabel = null;
            // Ordinary categories caption each row with its own name, category 8 uses timelist
            // here, and 10 and 11 are set in the next block, so every id reaches the lines below
            // with a label.
            if (object_id != 8 && object_id != 10 && object_id != 11) {
                mylabel = new Label(object_list[Learn_Objects.getObject_id()], style);
                mylabel.setOrigin(mylabel.getWidth() / 2,mylabel.getHeight() / 2);
                mylabel.setName(object_list[i]);
            } else {
                if (object_id == 8) {
                    mylabel = new Label(timelist[Learn_Objects.getObject_id()], style);
                    label_font.getData().setScale(.9f);
                    mylabel.setName(object_list[i]);
                }
            }
            if (object_id == 10) {
                label_font.getData().setScale(.9f);
                mylabel = new Label(numericlist[Learn_Objects.getObject_id()], style);
                mylabel.setName(object_list[i]);
            } else if (object_id == 11) {
                label_font.getData().setScale(.9f);
                mylabel = new Label(alphalist[Learn_Objects.getObject_id()], style);
                mylabel.setName(object_list[i]);
            }

            // The caption, the large box and the picture all take no touches, so only the small
            // box can be hit.
            mylabel.setTouchable(Touchable.disabled);
            mylabel.setPosition(25 + (small_rect.getWidth() / 2) - mylabel.getWidth() / 2, y1 + (small_rect.getHeight() / 2) - mylabel.getHeight() / 2 + 25);
            container_group.addActor(mylabel);
            // addActor first removes an actor from its current parent. table2 is therefore the
            // same single child after every pass, and adding picture again moves it to the end of
            // the children so it draws above the caption and the boxes.
            container_group.addActor(table2);
            container_group.addActor(picture);
        }
        // The content height grows with the row count as 1280 * n / 5.1, so 10 rows give about
        // 2510 units, just above the 2250 where row 9 starts.
        table.add(container_group).width(ConstantsClass.SCREEN_WIDTH).height(1280 * object_list.length / 5.1f);
        sp = new ScrollPane(table);
        // The pane spans y 150 to 1130, just below the top bar at 1140.
        sp.setSize(ConstantsClass.SCREEN_WIDTH, 980);
        sp.setPosition(0, 150);
        sp.scrollTo(0, 0, ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT);
        sp.setScrollbarsVisible(true);
        stage.addActor(sp);
        // Goes straight to the main menu, and unlike the back button it leaves the music as it is.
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
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The background is drawn first and the UI over it. act runs after drawing, so actions
        // advance for the next frame.
        bgStage.draw();
        stage.draw();
        stage.act();

    }

    @Override
    public void resize(int width, int height) {
        // Recentring the camera on 360, 640 keeps the virtual layout in the middle when
        // ExtendViewport adds extra space.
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
        // Every visit builds a new LearnScreen, so this one is disposed as soon as it is hidden.
        dispose();
    }

    @Override
    public void dispose() {
        // Called while both stages still hold their actors, because Stage.dispose clears them.
        KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
        stage.dispose();
        bgStage.dispose();
    }
}
