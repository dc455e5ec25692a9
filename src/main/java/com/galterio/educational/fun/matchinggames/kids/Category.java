/*
 * Shows a screen with a background and a scroll pane whose content is 2560 units tall, twice the
 * 1280 world height, so it scrolls vertically inside a 720 by 1280 view. show builds both stages
 * and routes input to the foreground one. render draws the background stage first and the
 * scrolling stage over it. The back or escape key replaces this screen with LearnIndex(2), and
 * hiding the screen disposes it.
 */
package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class Category implements Screen {
	
	Stage stage,bgStage;
	
	Group AnimalsGroup=new Group();
	Group label_Group=new Group();
	BitmapFont font;
		
	
	@Override
	public void show() {
	
		//for stage size
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH,ConstantsClass.SCREEN_HEIGHT));
		
		// The background stage keeps the default viewport sized to the window, which matches
		// drawBg's use of the real window size rather than the 720 by 1280 world.
		bgStage = new Stage();
				
		//object of input
		Gdx.input.setInputProcessor(stage);
		
		
		KidsSpellingMatchGame.drawBg("bg1.jpg", bgStage);
					
		
		stage.addActor(label_Group);
		
		font=new BitmapFont();
		font.getData().setScale(3f);
		
		Label.LabelStyle style=new Label.LabelStyle();
		style.font=font;
		
		Table  lab= new Table();
		// Cell is 720 wide and 2560 tall; the scroll pane below is 1280 tall, so the extra 1280
		// units are what can be scrolled.
		lab.add(AnimalsGroup).width(ConstantsClass.SCREEN_WIDTH).height(2560);
		lab.setPosition(0, 0);
		
		ScrollPane scroller=new ScrollPane(lab);
		scroller.setSize(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT);
		scroller.scrollTo(0, 0, ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT);
		scroller.setScrollbarsVisible(true);
		stage.addActor(scroller);
     	
		scroller.setSmoothScrolling(true);
		
		
		stage.addListener(new ClickListener(){

					public boolean keyDown(InputEvent event, int keycode) {
			
							if(keycode==Keys.ESCAPE || keycode==Keys.BACK){
								((Game)Gdx.app.getApplicationListener()).setScreen(new LearnIndex(2));
							}
			
							// Returning false leaves the key event unhandled by this listener,
							// even after switching screens.
							return false;
					}

			});
		
	}
	
	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		bgStage.draw();
		stage.draw();
		// Actions are advanced after drawing, so a change made by an action shows on the next
		// frame.
		stage.act();

	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Centres the camera on the middle of the 720 by 1280 world, so the base area stays
		// centred when ExtendViewport adds extra space on a wider or taller window.
		stage.getCamera().position.x = 360f ;
		stage.getCamera().position.y = 640f;
		stage.getCamera().update();

		
	}

	@Override
	public void hide() {
		// Every visit builds a new Category, so this one is disposed as soon as it is hidden.
		dispose();
	}

	@Override
	public void dispose() {
		// Runs while the actors are still attached, because disposing a stage clears its actors
		// and their textures could no longer be found by walking the tree.
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		stage.dispose();
		bgStage.dispose();
		// The font only sits in a style and is attached to no Label actor, so the stage walk does
		// not reach it and it is freed here.
		font.dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

}
