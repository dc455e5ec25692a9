/*
 * Runs one level of a drag-to-match game. show builds five rows: each row takes one name from a
 * different shuffled category and puts the word in a left box at a fixed row and its picture in a
 * right box at a shuffled row. Both boxes of a pair carry the same actor name. A DragListener on
 * matchgroup compares the names of the boxes under the drag start and drop points, draws a line
 * and counts each match. After five matches a dialog offers next, replay or home, and next writes
 * the unlocked level to preferences. Because hide disposes both stages, each instance is shown
 * once and every navigation builds a new screen.
 */
package com.galterio.educational.fun.matchinggames.kids;

import ObjectCategory.Match_Object;
import ObjectCategory.OjectsConstant;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.Collections;

public class RandomMatchScreen implements Screen {
	/**
	 * stage holds every interactive actor under an ExtendViewport; bgStage holds only the
	 * background, which render draws first.
	 */
	Stage stage,bgStage;
	/**
	 * line_img is the line left on screen after a match; drag_line_img follows the finger. Both
	 * are created anew at each drag start.
	 */
	Image back_btn,line_img,drag_line_img;
	/**
	 * Number of matched pairs; when it reaches 5, dragStop opens the result dialog.
	 */
	int counter;
	/**
	 * Static and shared by every instance; show clears and refills it, and only its first five ids
	 * are read.
	 */
	static ArrayList<Integer> category_ids = new ArrayList<>();
	/**
	 * Each row copies its name indices into these 27 slots, so a category's name list must hold at
	 * most 27 names.
	 */
	public static int randomlist[] = new int[27];
	/**
	 * Drag start point in matchgroup coordinates, which match stage coordinates because matchgroup
	 * stays at the origin; getAngle measures from here.
	 */
	float initialx,initialy;
	Group dialoggrp,matchgroup;
	Label label;
	String[] object_list;
	/**
	 * A permutation of 0 to 4 that picks the right-column row for the pair built in pass i.
	 */
	ArrayList<Integer> picture_rows = new ArrayList<>();
	/**
	 * level_btn is the level shown in the title and used for the next and replay screens; the
	 * value 100 is treated as the final level.
	 */
	public int level_btn,OpenLevel;
	int match_id,current_level;

	/**
	 * Only stores the arguments; show builds all actors.
	 */
	public RandomMatchScreen(int matchid,int levelbtn){
		level_btn = levelbtn;
		match_id = matchid;
		current_level = LevelScreen.current_level;
	}
	@Override
	public void show() {
		// Values are added on every show and never removed, which assumes show runs once per
		// instance; hide disposes the stages, so it does.
		picture_rows.add(0);
		picture_rows.add(1);
		picture_rows.add(2);
		picture_rows.add(3);
		picture_rows.add(4);
		Collections.shuffle(picture_rows);
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
		// Only stage receives input; bgStage is drawn but never hit.
		Gdx.input.setInputProcessor(stage);
		bgStage = new Stage();
		KidsSpellingMatchGame.drawBg("bg.jpg",bgStage);
		
		// Shows an interstitial on levels 0, 4, 8 and so on; the null check skips it when no ads
		// object exists.
		if(level_btn%4 == 0) {
			if(KidsSpellingMatchGame.myAdsObj != null)
			KidsSpellingMatchGame.myAdsObj.showIntersitial();
		}
		
		KidsSpellingMatchAssest.music.pause();
		matchgroup = new Group();
		// matchgroup has zero size and is never moved, so both its origin and its position stay at
		// 0,0. The drag listener relies on this when it places line_img on the stage using box
		// positions taken from matchgroup.
		matchgroup.setOrigin(matchgroup.getWidth() / 2, matchgroup.getHeight() / 2);
		stage.addActor(matchgroup);
		Image toppanel = new Image(new Texture("toppanel.png"));
		toppanel.setPosition(10,1130);		
		stage.addActor(toppanel);
		back_btn = new Image(new Texture("back.png"));
		back_btn.setPosition(35,1160);
		stage.addActor(back_btn);

		category_ids.clear();
		// Yields 20 ids: 1 to 7, then 21 in place of 8, then 9 to 20; id 8 never appears.
		for (int id = 1; id < 21;id++) {
			if(id == 8){
				category_ids.add(21);
			}else {
				category_ids.add(id);
			}
		}
		// Only the first five ids are used, so the five rows always come from five distinct
		// categories.
		Collections.shuffle(category_ids);
		Collections.shuffle(category_ids);
		Collections.shuffle(category_ids);
		
		// Two fonts are loaded from the same file so that each can have its own scale, because
		// setScale changes that font's data.
		BitmapFont label_font = new BitmapFont(Gdx.files.internal("newfnt-export.fnt"));
		label_font.getData().setScale(.6f);
		Label.LabelStyle label_style = new Label.LabelStyle(label_font, Color.ORANGE);
		
		BitmapFont title_font = new BitmapFont(Gdx.files.internal("newfnt-export.fnt"));
		title_font.getData().setScale(.9f);
		Label.LabelStyle title_style = new Label.LabelStyle(title_font, Color.ORANGE);
		
		Label level_label = new Label("Level  " + level_btn, title_style);
		level_label.setPosition(toppanel.getWidth() / 2 - level_label.getWidth() / 2, 1180);
		stage.addActor(level_label);

		// Each pass builds one row. The right-hand column gets a rect and a picture at the
		// shuffled row picture_rows[i]. The left-hand column gets a rect and a word label at row
		// i.
		for (int i = 0; i < 5; i++) {
			// randomlist is filled with identity, so randomlist[i] and arrayList.get(i) both equal
			// i. The picture and the word of row i therefore share the name object_list[i]; for
			// example, row 2 uses name 2 of category category_ids[2].
			if(i==0){
				ArrayList<Integer> objectlist = new ArrayList<>();
				// Row i draws its names from category category_ids[i]. The field ends up holding
				// the last row's list.
				object_list = OjectsConstant.getNamelist(category_ids.get(i));
				String path = OjectsConstant.path;
				for (int j = 0; j < object_list.length; j++) {
					objectlist.add(j);
				}
				for (int j = 0; j < object_list.length; j++) {
					randomlist[j] = objectlist.get(j);
				}

				ArrayList<Integer> arrayList = new ArrayList<>();
				// Rows 0 and 1 copy five indices, while rows 2 to 4 copy the whole list. Only
				// index i is read, so the result is the same whenever a list has at least five
				// names.
				for (int k = 0; k < 5; k++) {
					arrayList.add(randomlist[k]);
				}

				// The rect is the hit target for the right column; the picture above it is not
				// touchable, so matchgroup.hit returns the rect.
				Match_Object obj_rect = new Match_Object("rect.png");
				obj_rect.setName(object_list[randomlist[i]]);
				// The y position is row*200 + 115, so row 0 sits at 115 and row 4 at 915.
				// picture_rows shuffles the rows, so a picture rarely lines up with its word.
				obj_rect.setPosition(465,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(obj_rect);

				// Image files are named by name index, so index 3 loads path/3.png.
				Match_Object picture_img = new Match_Object(path + "/" + randomlist[i] + ".png");
				picture_img.setTouchable(Touchable.disabled);
				picture_img.setName(object_list[randomlist[i]]);
				picture_img.setOrigin(picture_img.getWidth() / 2, picture_img.getWidth() / 2);
				// The picture sits 5 px right of its rect at the same y.
				picture_img.setPosition(470,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(picture_img);

				Match_Object obj_rect_label = new Match_Object("rect.png");
				obj_rect_label.setName(object_list[arrayList.get(i)]);
				obj_rect_label.setOrigin(obj_rect_label.getWidth() / 2, obj_rect_label.getHeight() / 2);
				// Left rects stay at row i: y = i*200 + 115.
				obj_rect_label.setPosition(20,(i * 100) + (i * 100) + 115);
				matchgroup.addActor(obj_rect_label);

				label = new Label(object_list[arrayList.get(i)], label_style);
				label.setName(object_list[arrayList.get(i)]);
				label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
				// Not touchable, so a drag that starts on the word reaches the rect below it.
				label.setTouchable(Touchable.disabled);
				// Centres the label on the rect horizontally and places its centre 30 px above the
				// rect centre. For row 1 the rect is at y 315, so the label centre is at 315 +
				// rectHeight/2 + 30.
				label.setPosition(obj_rect_label.getWidth() / 2 - label.getWidth() / 2 + 20,obj_rect_label.getHeight() / 2 - label.getHeight() / 2 + (i * 100) + (i * 100) + 145);
				matchgroup.addActor(label);
			}
			// Rows 1 to 4 repeat row 0's steps with their own i, so a layout change must be made
			// in all five blocks.
			if(i==1){
				ArrayList<Integer> objectlist = new ArrayList<>();
				object_list = OjectsConstant.getNamelist(category_ids.get(i));
				String path = OjectsConstant.path;
				for (int j = 0; j < object_list.length; j++) {
					objectlist.add(j);
				}
				for (int j = 0; j < object_list.length; j++) {
					randomlist[j] = objectlist.get(j);
				}

				ArrayList<Integer> arrayList = new ArrayList<>();
				for (int k = 0; k < 5; k++) {
					arrayList.add(randomlist[k]);
				}

				Match_Object obj_rect = new Match_Object("rect.png");
				obj_rect.setName(object_list[randomlist[i]]);
				obj_rect.setPosition(465,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(obj_rect);

				Match_Object picture_img = new Match_Object(path + "/" + randomlist[i] + ".png");
				picture_img.setTouchable(Touchable.disabled);
				picture_img.setName(object_list[randomlist[i]]);
				picture_img.setOrigin(picture_img.getWidth() / 2, picture_img.getWidth() / 2);
				picture_img.setPosition(470,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(picture_img);

				Match_Object obj_rect_label = new Match_Object("rect.png");
				obj_rect_label.setName(object_list[arrayList.get(i)]);
				obj_rect_label.setOrigin(obj_rect_label.getWidth() / 2, obj_rect_label.getHeight() / 2);
				obj_rect_label.setPosition(20,(i * 100) + (i * 100) + 115);
				matchgroup.addActor(obj_rect_label);

				label = new Label(object_list[arrayList.get(i)], label_style);
				label.setName(object_list[arrayList.get(i)]);
				label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
				label.setTouchable(Touchable.disabled);
				label.setPosition(obj_rect_label.getWidth() / 2 - label.getWidth() / 2 + 20,obj_rect_label.getHeight() / 2 - label.getHeight() / 2 + (i * 100) + (i * 100) + 145);
				matchgroup.addActor(label);
			}
			if(i==2){
				ArrayList<Integer> objectlist = new ArrayList<>();
				object_list = OjectsConstant.getNamelist(category_ids.get(i));
				String path = OjectsConstant.path;
				for (int j = 0; j < object_list.length; j++) {
					objectlist.add(j);
				}
				for (int j = 0; j < object_list.length; j++) {
					randomlist[j] = objectlist.get(j);
				}

				ArrayList<Integer> arrayList = new ArrayList<>();
				// From this row on, the whole name list is copied, not just five indices.
				for (int k = 0; k < object_list.length; k++) {
					arrayList.add(randomlist[k]);
				}

				Match_Object obj_rect = new Match_Object("rect.png");
				obj_rect.setName(object_list[randomlist[i]]);
				obj_rect.setPosition(465,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(obj_rect);

				Match_Object picture_img = new Match_Object(path + "/" + randomlist[i] + ".png");
				picture_img.setTouchable(Touchable.disabled);
				picture_img.setName(object_list[randomlist[i]]);
				picture_img.setOrigin(picture_img.getWidth() / 2, picture_img.getWidth() / 2);
				picture_img.setPosition(470,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(picture_img);

				Match_Object obj_rect_label = new Match_Object("rect.png");
				obj_rect_label.setName(object_list[arrayList.get(i)]);
				obj_rect_label.setOrigin(obj_rect_label.getWidth() / 2, obj_rect_label.getHeight() / 2);
				obj_rect_label.setPosition(20,(i * 100) + (i * 100) + 115);
				matchgroup.addActor(obj_rect_label);

				label = new Label(object_list[arrayList.get(i)], label_style);
				label.setName(object_list[arrayList.get(i)]);
				label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
				label.setTouchable(Touchable.disabled);
				label.setPosition(obj_rect_label.getWidth() / 2 - label.getWidth() / 2 + 20,obj_rect_label.getHeight() / 2 - label.getHeight() / 2 + (i * 100) + (i * 100) + 145);
				matchgroup.addActor(label);
			}
			if(i==3){
				ArrayList<Integer> objectlist = new ArrayList<>();
				object_list = OjectsConstant.getNamelist(category_ids.get(i));
				String path = OjectsConstant.path;
				for (int j = 0; j < object_list.length; j++) {
					objectlist.add(j);
				}
				for (int j = 0; j < object_list.length; j++) {
					randomlist[j] = objectlist.get(j);
				}

				ArrayList<Integer> arrayList = new ArrayList<>();
				for (int k = 0; k < object_list.length; k++) {
					arrayList.add(randomlist[k]);
				}

				Match_Object obj_rect = new Match_Object("rect.png");
				obj_rect.setName(object_list[randomlist[i]]);
				obj_rect.setPosition(465,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(obj_rect);

				Match_Object picture_img = new Match_Object(path + "/" + randomlist[i] + ".png");
				picture_img.setTouchable(Touchable.disabled);
				picture_img.setName(object_list[randomlist[i]]);
				picture_img.setOrigin(picture_img.getWidth() / 2, picture_img.getWidth() / 2);
				picture_img.setPosition(470,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(picture_img);

				Match_Object obj_rect_label = new Match_Object("rect.png");
				obj_rect_label.setName(object_list[arrayList.get(i)]);
				obj_rect_label.setOrigin(obj_rect_label.getWidth() / 2, obj_rect_label.getHeight() / 2);
				obj_rect_label.setPosition(20,(i * 100) + (i * 100) + 115);
				matchgroup.addActor(obj_rect_label);

				label = new Label(object_list[arrayList.get(i)], label_style);
				label.setName(object_list[arrayList.get(i)]);
				label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
				label.setTouchable(Touchable.disabled);
				label.setPosition(obj_rect_label.getWidth() / 2 - label.getWidth() / 2 + 20,obj_rect_label.getHeight() / 2 - label.getHeight() / 2 + (i * 100) + (i * 100) + 145);
				matchgroup.addActor(label);
			}
			if(i==4){
				ArrayList<Integer> objectlist = new ArrayList<>();
				object_list = OjectsConstant.getNamelist(category_ids.get(i));
				String path = OjectsConstant.path;
				for (int j = 0; j < object_list.length; j++) {
					objectlist.add(j);
				}
				for (int j = 0; j < object_list.length; j++) {
					randomlist[j] = objectlist.get(j);
				}

				ArrayList<Integer> arrayList = new ArrayList<>();
				for (int k = 0; k < object_list.length; k++) {
					arrayList.add(randomlist[k]);
				}

				Match_Object obj_rect = new Match_Object("rect.png");
				obj_rect.setName(object_list[randomlist[i]]);
				obj_rect.setPosition(465,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(obj_rect);

				Match_Object picture_img = new Match_Object(path + "/" + randomlist[i] + ".png");
				picture_img.setTouchable(Touchable.disabled);
				picture_img.setName(object_list[randomlist[i]]);
				picture_img.setOrigin(picture_img.getWidth() / 2, picture_img.getWidth() / 2);
				picture_img.setPosition(470,(picture_rows.get(i) * 100) + (picture_rows.get(i) * 100) + 115);
				matchgroup.addActor(picture_img);

				Match_Object obj_rect_label = new Match_Object("rect.png");
				obj_rect_label.setName(object_list[arrayList.get(i)]);
				obj_rect_label.setOrigin(obj_rect_label.getWidth() / 2, obj_rect_label.getHeight() / 2);
				obj_rect_label.setPosition(20,(i * 100) + (i * 100) + 115);
				matchgroup.addActor(obj_rect_label);

				label = new Label(object_list[arrayList.get(i)], label_style);
				label.setName(object_list[arrayList.get(i)]);
				label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
				label.setTouchable(Touchable.disabled);
				label.setPosition(obj_rect_label.getWidth() / 2 - label.getWidth() / 2 + 20,obj_rect_label.getHeight() / 2 - label.getHeight() / 2 + (i * 100) + (i * 100) + 145);
				matchgroup.addActor(label);
			}
		}
		// Dragging from one box to the box with the same name draws a connecting line
		DragListener dragListener = new DragListener() {
			// hitActor is the box under the drag start and hitActor2 the box under the drop point;
			// either is null when the point misses every touchable box.
			Actor hitActor = null,hitActor2 = null;
			float previ = 0;

			@Override
			public void dragStart(InputEvent event, float x,float y, int pointer) {
				// With touchable true, hit skips the disabled words, the disabled pictures and
				// rects already matched, returning the rect under the point or null.
				hitActor = matchgroup.hit(x, y, true);
				// New images are made for each drag, so a line_img already added to the stage for
				// an earlier match stays there.
				drag_line_img = new Image(KidsSpellingMatchAssest.line);
				line_img = new Image(KidsSpellingMatchAssest.line2);
				initialx = x;
				initialy = y;
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				hitActor2 = matchgroup.hit(x, y,true);
				// Matches are checked only while fewer than six pairs are counted.
				if(counter <= 5) {
					if(hitActor != null && hitActor2 != null){
						// Equal names mean the two boxes of one pair, or the same box picked
						// twice.
						if (hitActor.getName().equals(hitActor2.getName())){
							if (hitActor != hitActor2) {
								// Distance between the bottom-left corners; both rects use
								// rect.png, so this equals the centre distance. For left row 0 (x
								// 20, y 115) to right row 2 (x 465, y 515): sqrt(445² + 400²) ≈
								// 598.
								float distance = (float) Math.sqrt((hitActor.getX() - hitActor2.getX()) * (hitActor.getX() - hitActor2.getX()) + (hitActor.getY() - hitActor2.getY()) * (hitActor.getY() - hitActor2.getY()));
								// Only the width is reset; the rotation set during the last drag
								// is kept.
								line_img.setWidth(distance);
								stage.addActor(line_img);
								counter++;
								// hit skips disabled actors, so this box can no longer start or
								// end a drag. Dragging from the partner box then finds nothing at
								// the drop point, so each pair raises counter once.
								hitActor.setTouchable(Touchable.disabled);
								drag_line_img.remove();
							} else {
								drag_line_img.remove();
							}
						}
						else {
							drag_line_img.remove();
						}
					}
					else {
						drag_line_img.remove();
					}
				}
				// Reached on the drop that completes the fifth pair; matchgroup is then disabled,
				// so no further drags arrive.
				if (counter == 5) {
					dialoggrp = new Group();
					stage.addActor(dialoggrp);
					Image BlackPanel = new Image(new Texture("blackrect.png"));
					BlackPanel.setTouchable(Touchable.disabled);
					// The oversized panel covers any extra area the ExtendViewport shows. It is
					// not touchable, so the input block comes from disabling matchgroup.
					BlackPanel.setSize(2400,2400);
					BlackPanel.setPosition(-800,-800);
					matchgroup.setTouchable(Touchable.disabled);

					dialoggrp.addActor(BlackPanel);
					Image panel = new Image(new Texture("panel.png"));
					// 360 is the camera centre x that resize sets, so the panel is centred on
					// screen.
					panel.setPosition(360-panel.getWidth()/2,512);
					dialoggrp.addActor(panel);

					Image star = new Image(new Texture("star.png"));
					star.setPosition(360-star.getWidth()/2,682);
					dialoggrp.addActor(star);

					Image replay = new Image(new Texture("replay.png"));
					replay.setPosition(panel.getX()+30,panel.getY()+50);
					dialoggrp.addActor(replay);

					Image next = new Image(new Texture("next.png"));
					next.setPosition(panel.getX()+280,panel.getY()+50);

					Image home = new Image(new Texture("home.png"));
					OpenLevel = LevelScreen.levelopencount;

					dialoggrp.addActor(next);
					// On the final level, next and replay are hidden; hidden actors receive no
					// hits, so only home acts.
					if(level_btn  == 100){
						next.setVisible(false);
						replay.setVisible(false);
						home.setPosition(panel.getX()+145,panel.getY()+55);
						dialoggrp.addActor(home);
					} else {
						// Home stays off the stage, so its texture is freed here rather than at hide.
						((TextureRegionDrawable) home.getDrawable()).getRegion().getTexture().dispose();
					}
					next.addListener(new InputListener(){
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							if(level_btn != 100) {
								// LEVEL rises only when the highest unlocked level is finished. If
								// LEVEL is 7, finishing level 7 makes it 8, while finishing level
								// 3 leaves it at 7.
								if(level_btn == KidsSpellingMatchGame.LEVEL){
									KidsSpellingMatchGame.LEVEL++;
								}
								// The value is written and flushed even when it did not change.
								KidsSpellingMatchGame.preferences.putInteger("level",KidsSpellingMatchGame.LEVEL);
								KidsSpellingMatchGame.preferences.flush();

								((Game) Gdx.app.getApplicationListener()).setScreen(new RandomMatchScreen(1,level_btn+1));
							}
							return true;
						}
					});
					// Home is on the stage only on the final level, so this listener fires only
					// there.
					home.addListener(new InputListener()
					{
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							((Game) Gdx.app.getApplicationListener()).setScreen(new KidsSpellingGameMenuScreen());
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
						}
					});
					next.addListener(new InputListener(){
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { 
							// Acts only if the first next listener has not already left this screen.
							if(level_btn  != 100 && ((Game) Gdx.app.getApplicationListener()).getScreen() == RandomMatchScreen.this) {
								if(level_btn == KidsSpellingMatchGame.LEVEL){
									KidsSpellingMatchGame.LEVEL++;
								}
								KidsSpellingMatchGame.preferences.putInteger("level",KidsSpellingMatchGame.LEVEL);
								KidsSpellingMatchGame.preferences.flush();

							((Game) Gdx.app.getApplicationListener()).setScreen(new RandomMatchScreen(1, level_btn + 1));
							}
							return true; 
						} 
					});
					// Replay builds a new instance of the same level, so categories and picture
					// rows are shuffled again.
					replay.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
						                         int pointer, int button) {
							((Game) Gdx.app.getApplicationListener()).setScreen(new RandomMatchScreen(1, level_btn));

							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,
						                    int pointer, int button) {
						}
					});
				}
				// line_img sits on the stage above matchgroup; disabling it lets a touch on a
				// drawn line fall through to the boxes, whose drags matchgroup's listener must
				// receive.
				if(line_img != null){
					line_img.setTouchable(Touchable.disabled);
				}
				// drag_line_img is the temporary drag line. It is removed on every drop, whether or
				// not the pair matched.
				drag_line_img.remove();
			}

			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				// Keeps the temporary line on the stage while dragging.
				stage.addActor(drag_line_img);
				// When the drag began off every box, no line is drawn.
				if (hitActor != null) {
					int angledegree = (int)getAngle(x,y);
					// The test holds for every angle from 0 to 359, because any value not above 90
					// is below 180.
					if(angledegree > 90 || ((angledegree >= 270 && angledegree <= 360))||(angledegree < 180)) {
						float distance = (float) Math.sqrt((x - initialx) * (x - initialx) + (y - initialy) * (y - initialy));
						// The line starts at the start box's centre, is 15 px high, and is as long
						// as the finger has moved from the touch point. Its origin stays at 0,0,
						// so rotation pivots at that start.
						drag_line_img.setBounds(hitActor.getX() + hitActor.getWidth() / 2, hitActor.getY() + hitActor.getHeight() / 2, distance, 15);
						drag_line_img.setRotation(getAngle(x, y));

						// line_img tracks the same bounds and angle, so on a match it already
						// points toward the drop.
						line_img.setBounds(hitActor.getX() + hitActor.getWidth() / 2, hitActor.getY() + hitActor.getHeight() / 2, distance, 15);
						line_img.setRotation(getAngle(x, y));
					}
				}
			}
		};
		// A listener on matchgroup receives events whose target is one of its children.
		matchgroup.addListener(dragListener);
		back_btn.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
				// A centred origin makes the scale pulse grow around the button's centre.
				back_btn.setOrigin(back_btn.getWidth() / 2,
						back_btn.getHeight() / 2);
				// Grows the button by 0.1 over 0.1 s, then shrinks it back by the same amount.
				back_btn.addAction(new SequenceAction(
						Actions.scaleBy(0.1f, 0.1f, 0.1f),
						Actions.parallel(Actions
								.scaleBy(-0.1f, -0.1f, 0.1f))));
				return true;
			}
			// Because touchDown returned true, this runs on release even outside the button and
			// returns to LevelScreen with match_id.
			@Override
			public void touchUp(InputEvent event, float x,
			                    float y, int pointer, int button) {
				((Game) Gdx.app.getApplicationListener())
				.setScreen(new LevelScreen(match_id));
			}

		});
		// Added to the stage root, so key events arrive here when no actor has keyboard focus.
		stage.addListener(new ClickListener()
		{
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Each press of escape or back adds another dialog on top of the previous ones.
				if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {

					Group helpgroup = new Group();
					stage.addActor(helpgroup);
					// Stops drags on the boxes while the dialog is shown.
					matchgroup.setTouchable(Touchable.disabled);
					Image blackPanel = new Image(new Texture("blackrect.png"));
					blackPanel.setSize(2400,2400);
					blackPanel.setPosition(-800,-800);
					helpgroup.addActor(blackPanel);
					Image boxImg = new Image(new Texture("box.png"));
					boxImg.setPosition(360-boxImg.getWidth()/2,512);
					helpgroup.addActor(boxImg);
					Image yesImg = new Image(new Texture("yes.png"));
					yesImg.setPosition(boxImg.getX()+30,boxImg.getY()+50);
					helpgroup.addActor(yesImg);
					Image noImg = new Image(new Texture("no.png"));
					noImg.setPosition(boxImg.getX()+280,boxImg.getY()+50);
					helpgroup.addActor(noImg);		

					yesImg.addListener(new InputListener()
					{
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							((Game) Gdx.app.getApplicationListener()).setScreen(new KidsSpellingGameMenuScreen());
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,int pointer, int button) {

						}
					});
					noImg.addListener(new InputListener()
					{
						// No does not close the dialog; it restarts the level with new shuffles.
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
						                         int pointer, int button) {
							((Game) Gdx.app.getApplicationListener()).setScreen(new RandomMatchScreen(1, level_btn));
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,
						                    int pointer, int button) {
						}
					});
				}
				// Returning true marks every key event as handled, not just escape and back.
				return true;
			}
		});
	}
	/**
	 * Gives the direction from the drag start to (x, y) in degrees from 0 up to 360. From (100,
	 * 100), the point (100, 200) gives 90 and the point (100, 0) gives 270.
	 */
	public float getAngle(float x, float y) {
		float angle = (float) Math.toDegrees(Math.atan2(y-initialy, x-initialx));
		// atan2 returns -180 to 180; adding 360 to a negative angle maps it into 0 to 360, so -90
		// becomes 270.
		if(angle < 0){
			angle += 360;
		}
		return angle;
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The background is drawn before stage so the game actors appear over it.
		bgStage.draw();
		stage.draw();
		// act runs after draw, so action changes show on the next frame.
		stage.act();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// After the viewport update, the camera is pinned to centre (360, 640), the point the
		// dialogs centre on.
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
		// The screen frees its stages as soon as it is replaced, so it cannot be shown again.
		dispose();
	}

	@Override
	public void dispose() {
		// Assets are released before the stages are disposed; stage.clear removes its actors
		// first.
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		bgStage.dispose();
		stage.clear();
		stage.dispose();
	}
}
