/*
 * Shows a timed progress bar over a background, then switches to the main menu. show() stacks two
 * copies of 1.png as a frame and builds a Progress bar from 3.png at the same place and size. A
 * forever action on the bar adds 0.01 to loading_progress on each cycle and passes the bar a fill
 * length, and once the progress reaches 1 the action replaces this screen with
 * KidsSpellingGameMenuScreen.
 */
package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class LoadingScreen implements Screen{
	private Stage stage;
	Stage bgStage;
	ActionResolver action ;
	/**
	 * Holds the frame's width, which is set before the action first runs.
	 */
	float p_barsize=0;
	
	@Override
public void show() {
		stage = new Stage(new ExtendViewport(ConstantsClass.SCREEN_WIDTH, ConstantsClass.SCREEN_HEIGHT));
		bgStage=new Stage();
		KidsSpellingMatchGame.drawBg("bg.jpg", bgStage);
		
         Group container=new Group();
		 stage.addActor(container);
		Image background1 = new Image(KidsSpellingMatchAssest.getTexture("1.png"));
		background1.setPosition(ConstantsClass.SCREEN_WIDTH / 2 - background1.getWidth() / 2 + 25, 576);
		 
		 container.addActor(background1);
		 Image background = new Image( KidsSpellingMatchAssest.getTexture("1.png"));
			background.setPosition(ConstantsClass.SCREEN_WIDTH / 2 - background1.getWidth() / 2 + 25, 576);
			 
			 container.addActor(background);
						
			  Texture bar_texture = new Texture( Gdx.files.internal("3.png"));
			  bar_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		final Progress progressBar = new Progress(container,bar_texture,ConstantsClass.SCREEN_WIDTH / 2 - background1.getWidth() / 2 + 25,576,background1.getWidth(),background1.getHeight());
		  p_barsize=background1.getWidth();
			
			loading_progress=0;
			
             
             // Each cycle is a 0.01 s delay followed by the run, and a sequence advances at most
             // one step per act(). The time to fill therefore depends on the frame rate, not only
             // on the delays.
             progressBar.addAction(Actions.forever(Actions.sequence(Actions.delay(0.01f), 
    					    Actions.run(new Runnable() {
    					@Override
    					public void run() {
    						
    						loading_progress=loading_progress+0.01f;
    						
    						
    						
    						// The argument is a length, not a fraction: at progress 0.3 with a
    						// 500-wide frame, setxy gets 150.
    						progressBar.setxy(loading_progress*p_barsize);
    						
    						// A comparison with >= is needed because repeated sums of 0.01f may
    						// not land exactly on 1.
    						if (loading_progress>=1) {
								
    							((Game) Gdx.app.getApplicationListener()).setScreen( new KidsSpellingGameMenuScreen());
    	    				}
    											
						}
    					
    		})))); 
		
		
	
	}
    
    /**
     * Reset to 0 in show() before the action starts adding to it.
     */
    private float loading_progress;
    

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		bgStage.draw();
		stage.draw();
		stage.act();
		
	}

	@Override
	public void resize(int width, int height) {
		// After the viewport update, the camera is recentred on the design area so the bar stays
		// in the middle of the window.
		stage.getViewport().update(width, height);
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
		// The loading screen shows once per start, so it is disposed as soon as the menu replaces it.
		dispose();
	}

	@Override
	public void dispose() {
		KidsSpellingMatchAssest.disposeStageAssets(stage, bgStage);
		stage.dispose();
		bgStage.dispose();
	}
	
}
