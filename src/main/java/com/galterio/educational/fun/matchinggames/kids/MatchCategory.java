/*
 * Runs one round of a picture-to-word matching game for the list chosen by match_id. show picks
 * five distinct objects at random and places their pictures in a right column. Their names go over
 * rectangles in a left column in a second random order, all inside matchgroup. One DragListener on
 * matchgroup draws a temporary line while the child drags; when the drag ends on an actor with the
 * same name, it keeps a permanent line, disables the start actor and counts the pair. The fifth
 * pair opens a completion dialog, and hide disposes both stages whenever the Game switches
 * screens.
 */
package com.galterio.educational.fun.matchinggames.kids;

import ObjectCategory.Match_Object;
import ObjectCategory.OjectsConstant;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.Collections;

public class MatchCategory implements Screen {
	Music music;
	Stage stage;
	Image drag_line_img, circle, line_img, back_btn, img ;
	Group matchgroup, dialoggrp;
	 int  sound_int ;
	 String[] timelist, alphalist, numericlist;
	 String path;
	ArrayList<String> arr = new ArrayList<String>();
	Label label;
	/**
	 * Pairs matched in this round; the completion dialog opens when it reaches 5, the number of
	 * rows built in show.
	 */
	int counter;
	/**
	 * Drag start point, written by dragStart and read by getAngle; matchgroup is never moved from
	 * the origin, so these match stage coordinates.
	 */
	float initialx, initialy ;
	Texture  texture, t;
	/**
	 * Selects the name list and picture folder; the next buttons step to match_id - 1 and are
	 * hidden at 1.
	 */
	int match_id;
	Image rectangle_img;
	String[] object_list;
	Stage bgStage;
	public MatchCategory(int match_id) {
		
		// Only the id is kept; everything else is built in show, so each new instance plays a
		// freshly shuffled round.
		this.match_id = match_id;
	}

	@Override
	public void show() {
		// Only this stage receives input; bgStage is just drawn behind it.
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
		Gdx.input.setInputProcessor(stage);
		// The menu music stays paused during the round and is resumed only by the back button.
		KidsSpellingMatchAssest.music.pause();
		bgStage = new Stage();
		KidsSpellingMatchGame.drawBg("bg.jpg",bgStage);

		matchgroup = new Group();
		matchgroup.setOrigin(matchgroup.getWidth() / 2, matchgroup.getHeight() / 2);
	
		stage.addActor(matchgroup);
		Image panel = new Image(new Texture("toppanel.png"));
		panel.setPosition(10, 1130);
		stage.addActor(panel);
		
		back_btn = new Image(new Texture("back.png"));
		back_btn.setPosition(35, 1160);
		stage.addActor(back_btn);

		final Image next = new Image(KidsSpellingMatchAssest.nextbtn);
		next.setPosition(600, 1160);
		stage.addActor(next);
		if(match_id==1){
			next.setVisible(false);
		}
		next.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Centering the origin makes the 0.1 scale-up and matching scale-down pulse in
				// place, each taking 0.1 seconds.
				next.setOrigin(next.getWidth() / 2, next.getHeight() / 2);

				next.addAction(new SequenceAction(Actions.scaleBy(0.1f, 0.1f, 0.1f),
						Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f))));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(match_id !=1) {
					((Game) Gdx.app.getApplicationListener()).setScreen(new MatchCategory(match_id - 1));
				}
			}

		});
		object_list = OjectsConstant.getNamelist(match_id);
		path = OjectsConstant.path;
		
		

		// For lists 8, 10 and 11, matching still uses the names in object_list, but the visible
		// text comes from these arrays at the same index.
		if(match_id==8){
			timelist = OjectsConstant.getNamelist(21);
		}
		if(match_id==10){
			numericlist = OjectsConstant.getNamelist(10);

		}
		if(match_id==11){
			alphalist = OjectsConstant.getNamelist(11);
		}

		BitmapFont label_font=new BitmapFont(Gdx.files.internal("newfnt-export.fnt"));
		// Scale is set on the font's data, so later setScale calls on label_font also change
		// labels already built with style.
		label_font.getData().setScale(.55f);
		Label.LabelStyle style = new Label.LabelStyle(label_font, Color.ORANGE);
		
		BitmapFont title_font=new BitmapFont(Gdx.files.internal("newfnt-export.fnt"));
		title_font.getData().setScale(.7f);
		Label.LabelStyle style2 = new Label.LabelStyle(title_font, Color.ORANGE);

		Label head = new Label("Match the"+"  " + path, style2);

		head.setPosition(panel.getWidth()/2-head.getWidth()/2, 1180);
		stage.addActor(head);
		// object_list needs at least count entries, because the first count shuffled indices are
		// read from lis.
		int count =5;
		int picked[] = new int[count];
		ArrayList<Integer> lis = new ArrayList<Integer>();
		for (int i = 0; i < object_list.length; i++) {
			lis.add(i);
		}
		// The first five shuffled indices pick five distinct objects. word_order is a second shuffle
		// of the same five, so the right column is ordered independently of the pictures.
		Collections.shuffle(lis);
		for (int i = 0; i < picked.length; i++) {
			picked[i] = lis.get(i);
		}
		ArrayList<Integer> word_order = new ArrayList<Integer>();
		for (int i = 0; i < count; i++) {
			word_order.add(picked[i]);
		}
		Collections.shuffle(word_order);

		for (int i = 0; i < count; i++) {

			Image img = new Image(new Texture("rect.png"));
			// Rows are 200 apart: i = 0..4 gives y 115, 315, 515, 715, 915. This frame has no
			// name, so a drag that starts on it never matches.
			img.setPosition(465, 115 + i * 100+i*100);
			matchgroup.addActor(img);

			// Pictures are loaded by index inside the list's folder; for example, picked index 3
			// loads path + "/3.png".
			Match_Object object = new Match_Object(path + "/" + picked[i] + ".png");
			
			// The name is the only key dragStop compares.
			object.setName( object_list[picked[i]]);
			object.setOrigin(object.getWidth() / 2, object.getWidth() / 2);
			object.setPosition(470, (i*100)+i*100+130);

			matchgroup.addActor( object);

			Match_Object rectangle_img = new Match_Object("rect.png");
			rectangle_img.setName(object_list[word_order.get(i)]);
			rectangle_img.setOrigin(rectangle_img.getWidth() / 2, rectangle_img.getHeight() / 2);
			
			rectangle_img.setPosition(20, 115 + i * 100+i*100);
			matchgroup.addActor(rectangle_img);
			// Lists 8, 10 and 11 show text from a separate list, but the shown string is still
			// chosen by the same index word_order.get(i).
			if(match_id!=8&&match_id!=11&&match_id!=10){
				label = new Label(object_list[word_order.get(i)], style);
				label.setName(object_list[word_order.get(i)]);
			}
			if(match_id==8){
				label_font.getData().setScale(.8f);
				Label.LabelStyle style3 = new Label.LabelStyle(label_font, Color.ORANGE);
				label = new Label(timelist[word_order.get(i)], style3);
				label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
				label.setName(object_list[word_order.get(i)]);
			}
			if(match_id==10){
				label_font.getData().setScale(0.9f);
				Label.LabelStyle style4 = new Label.LabelStyle(label_font, Color.ORANGE);
				label = new Label(numericlist[word_order.get(i)], style4);
			}

			if(match_id==11){
				label_font.getData().setScale(0.9f);
				Label.LabelStyle style5 = new Label.LabelStyle(label_font, Color.ORANGE);
				label = new Label(alphalist[word_order.get(i)], style5);
			}
			label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
			// The label ignores touches, so hits fall through to the named rectangle beneath it.
			label.setTouchable(Touchable.disabled);
			// This centers the label horizontally in the rectangle at x 20 and places its middle
			// 25 units above the rectangle's middle (140 against 115 plus half the height).
			label.setPosition(rectangle_img.getWidth()/2-label.getWidth()/2+20,rectangle_img.getHeight()/2-label.getHeight()/2+( i * 100+i*100) + 140);

			matchgroup.addActor(label);
			
			dialoggrp = new Group();
			stage.addActor(dialoggrp);

		}

		DragListener listener = new DragListener() {
			Actor hitActor = null, hitActor2;

			float previ = 0;

			@Override
			public void dragStart(InputEvent event, float initialx, float initialy, int pointer) {

				// hit with touchable true skips disabled actors, so labels and already matched
				// starters are never picked; it returns null on empty space.
				hitActor = matchgroup.hit(initialx, initialy, true);
				drag_line_img = new Image(KidsSpellingMatchAssest.line);
				stage.addActor(drag_line_img);

				// line_img is added to the stage only on a correct match, so it stays as the
				// permanent line. drag_line_img is the temporary line and is removed on every drag
				// stop.
				line_img = new Image(KidsSpellingMatchAssest.line2);

				
				// The parameters shadow the fields, so the outer instance must be named to store
				// them.
				MatchCategory.this.initialx = initialx;
				MatchCategory.this.initialy = initialy;
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {

				getAngle(x, y);
				if (hitActor != null) {

				   hitActor2 = matchgroup.hit(x, y, true);

					if (counter <= 5) {

						// A match means the two actors share a name. Each picture is named
						// object_list[picked[i]] and each rectangle object_list[word_order.get(i)].
						// Because word_order is a permutation of picked, every picture has exactly
						// one rectangle with its name in the other column.
						if (hitActor !=null&&hitActor2!=null&&hitActor.getName()!=null&&hitActor.getName().equals(hitActor2.getName())) {

							// Dropping back onto the starting actor only removes the temporary
							// line.
							if (hitActor != hitActor2) {

								// This is the distance between the two actors' lower-left corners;
								// for example, picture (470,130) to rectangle (20,515) gives
								// sqrt(450² + 385²) ≈ 592.
								float length = (float) Math.sqrt((hitActor.getX() - hitActor2.getX()) * (hitActor.getX() - hitActor2.getX())
										+ (hitActor.getY() - hitActor2.getY()) * (hitActor.getY() - hitActor2.getY()));

								counter++;
								
								// line_img already has its position and rotation from the last
								// drag call; only its width is replaced below.
								stage.addActor(line_img);

							
								line_img.setWidth(length);
									// Disabling the starter makes later hits skip it, so if names
									// are distinct its pair cannot be counted again.
									hitActor.setTouchable(Touchable.disabled);
								drag_line_img.remove();
							} else {
								drag_line_img.remove();

							}
						} else {
							drag_line_img.remove();

						}

						  
					}
					if (counter == 5) {
						dialoggrp = new Group();
						stage.addActor(dialoggrp);
						// Disabling matchgroup stops further drags from reaching the listener
						// while the dialog is up.
						matchgroup.setTouchable(Touchable.disabled);
						Image img = new Image(new Texture("blackrect.png"));
						img.setTouchable(Touchable.disabled);
					
						// The oversized overlay, offset by -800, covers the extended viewport at
						// any aspect ratio.
						img.setSize(2400, 2400);
						img.setPosition(-800, -800);
						dialoggrp.addActor(img);

						Image dialog_img = new Image(new Texture("panel.png"));
						// Dialogs are centered on x 360, which resize pins as the camera's x.
						dialog_img.setPosition(360 - dialog_img.getWidth() / 2, 512);
						dialoggrp.addActor(dialog_img);

						Image star_img = new Image(new Texture("star.png"));
						star_img.setPosition(360 - star_img.getWidth() / 2, 682);
						dialoggrp.addActor(star_img);

						Image replay_img = new Image(new Texture("replay.png"));
						replay_img.setPosition(dialog_img.getX() + 30, dialog_img.getY() + 50);
						final Image next_img = new Image(new Texture("next.png"));
						next_img.setPosition(dialog_img.getX() + 280, dialog_img.getY() + 50);
						dialoggrp.addActor(next_img);
						if(match_id==1) {
							next_img.setVisible(false);
						}
						dialoggrp.addActor(replay_img);
						next_img.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								if (match_id !=1) {
									((Game) Gdx.app.getApplicationListener()).setScreen(new MatchCategory(match_id - 1));
								}
								return true;
							}

						});
						// Replay builds a new instance, so the five objects and their order are
						// reshuffled.
						replay_img.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								((Game) Gdx.app.getApplicationListener()).setScreen(new MatchCategory(match_id));
								return true;
							}

						});

					}
					// Keeps the line from intercepting later hit tests.
					if (line_img != null) {
						line_img.setTouchable(Touchable.disabled);
					}
				}
				// The temporary line is removed after every drag stop, including when the drag
				// began on empty space.
				drag_line_img.remove();

			}

			public void drag(InputEvent event, float x, float y, int pointer) {
				if (hitActor != null) {
					int i = (int) getAngle(x, y);
					if (i > 90 || (i >= 270 && i <= 360) || i < 180) {

						// Length runs from the touch start to the pointer; for a start of
						// (100,100) and pointer (160,180), len is 100 and getAngle gives about
						// 53.13°.
						float len = (float) Math.sqrt((x - initialx) * (x - initialx) + (y - initialy) * (y - initialy));

						// The line begins at the actor's center, and with the default origin (0,0)
						// the rotation pivots on that point.
						drag_line_img.setBounds(hitActor.getX() + hitActor.getWidth() / 2, hitActor.getY() + hitActor.getHeight() / 2, len,
								15);
						drag_line_img.setRotation(getAngle(x, y));
						// line_img follows the drag so it is ready to add if the drop matches.
						line_img.setBounds(hitActor.getX() + hitActor.getWidth() / 2, hitActor.getY() + hitActor.getHeight() / 2, len, 15);

						line_img.setRotation(getAngle(x, y));
					}

				}
			}
		};
		matchgroup.addListener(listener);

		back_btn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				back_btn.setOrigin(back_btn.getWidth() / 2, back_btn.getHeight() / 2);

				back_btn.addAction(new SequenceAction(Actions.scaleBy(0.1f, 0.1f, 0.1f),
						Actions.parallel(Actions.scaleBy(-0.1f, -0.1f, 0.1f))));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			
					((Game) Gdx.app.getApplicationListener()).setScreen(new MatchScreen(0));
					// Music resumes only when sound_int is 0, and only when leaving through this
					// button.
					if (KidsSpellingGameMenuScreen.sound_int == 0) {
						KidsSpellingMatchAssest.music.play();
					}
			}

		});

		// ESCAPE and the Android BACK key open a quit dialog; returning true marks every key as
		// handled.
		stage.addListener(new ClickListener() {

			@Override
			public boolean keyDown(InputEvent event, int keycode) {

				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {

					Group dialoggrp = new Group();
					stage.addActor(dialoggrp);
					matchgroup.setTouchable(Touchable.disabled);

					Image img = new Image(new Texture("blackrect.png"));
					img.setSize(2400, 2400);
					img.setPosition(-800, -800);
					dialoggrp.addActor(img);

					Image dialog_img = new Image(new Texture("box.png"));
					dialog_img.setPosition(360 - dialog_img.getWidth() / 2, 512);
					dialoggrp.addActor(dialog_img);
					Image yes_btn = new Image(new Texture("yes.png"));
					yes_btn.setPosition(dialog_img.getX() + 30, dialog_img.getY() + 50);
					dialoggrp.addActor(yes_btn);
					Image no_btn = new Image(new Texture("no.png"));
					no_btn.setPosition(dialog_img.getX() + 280, dialog_img.getY() + 50);
					dialoggrp.addActor(no_btn);
					yes_btn.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							((Game) Gdx.app.getApplicationListener()).setScreen(new KidsSpellingGameMenuScreen());

							return true;
						}

						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

						}

					});
					// "No" restarts this list as a new instance, so matched pairs are lost and the
					// objects are reshuffled.
					no_btn.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

							((Game) Gdx.app.getApplicationListener()).setScreen(new MatchCategory(match_id));
							return true;
						}

						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

						}

					});
				}

				return true;
			}

		});

	}


	public float getAngle(float x, float y) {

		// atan2 gives (-180, 180]; negatives are shifted into [0, 360), so dx = -1, dy = -1 gives
		// -135, which becomes 225.
		float angle = (float) Math.toDegrees(Math.atan2(y - initialy, x - initialx));

		if (angle < 0) {
			angle += 360;
		}

		return angle;
	}

	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The background stage is drawn first so the game stage sits on top.
		bgStage.draw();
		stage.draw();

		stage.act();

	}

	public void resize(int width, int height) {
		// After the viewport update, the camera is re-pinned to (360, 640), which the fixed layout
		// positions assume.
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 360;
		stage.getCamera().position.y = 640;
		stage.getCamera().update();

	}

	public void pause() {
	}

	public void resume() {
	}

	public void hide() {
		// Game.setScreen calls hide on the outgoing screen, so every navigation away frees this
		// screen's stages.
		dispose();
	}

	public void dispose() {
		// Shared assets are released before the stages themselves are disposed.
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		bgStage.dispose();
		stage.clear();
		stage.dispose();
	}
}
