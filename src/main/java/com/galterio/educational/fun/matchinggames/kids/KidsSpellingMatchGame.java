/*
 * Application entry point. It keeps the ad object and the saved level in static fields that the
 * screens read. On create it loads the shared assets, opens the "level" preferences and stores 1
 * as the starting level the first time, then shows the loading screen. drawBg scales a background
 * image to cover the whole window.
 */
package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class KidsSpellingMatchGame extends Game{
	
	public static MyAds myAdsObj;
	public static Preferences preferences ;
	public static String PREFS_NAME = "level";
	public static int LEVEL = 0;
	
	public KidsSpellingMatchGame(MyAds sv)
	{
	  myAdsObj=sv;
	}
	
	public KidsSpellingMatchGame() {
		
	}
	
	@Override
	public void create() {
		
		// Must come first: the menu plays KidsSpellingMatchAssest.music, which is created here.
		new KidsSpellingMatchAssest().loadAssets();
		
		preferences = Gdx.app.getPreferences(PREFS_NAME);
		
		get_state();
		
		// getInteger returns 0 when the key is absent, so 0 marks a first run and is replaced by
		// level 1 and saved.
		LEVEL = preferences.getInteger("level");
		
		if(LEVEL==0){
		
			LEVEL=1;
			preferences.putInteger("level",LEVEL) ;
			preferences.flush();
			
		}
		
		setScreen(new LoadingScreen());
	}
	
	public static  int get_state() {

       if(preferences.contains("level_count")){
			
			System.out.println(preferences.getInteger("level_count"));
			
		}
		
		  return 1;
	}
	
	
	public static void drawBg(String imagename,Stage stage) {
		
		Texture texture=new Texture(imagename);
		texture.setFilter(TextureFilter.Linear,TextureFilter.Linear);
	
		Image img=new Image(texture);
		stage.addActor(img);
		
		float imageheightInPixels =img.getHeight(); 
		float imageWidthInPixels=  img.getWidth();
		 
		float screenHeight = Gdx.graphics.getHeight();
		float screenWidth = Gdx.graphics.getWidth();
		 
		float screenImageHeightRatio = screenHeight / imageheightInPixels;
		float screenImageWidthRatio  = screenWidth  / imageWidthInPixels;
		 
		 // Takes the larger ratio so the image covers the window. Example: a 720 by 1280 image on
		 // a 1080 by 2400 window gives 1.5 for width and 1.875 for height, so it becomes 1350 by
		 // 2400.
		 if(screenImageWidthRatio < screenImageHeightRatio)
		     img.setSize(img.getWidth() * screenImageHeightRatio, img.getHeight() * screenImageHeightRatio);
		 else
		     img.setSize(img.getWidth() * screenImageWidthRatio, img.getHeight() * screenImageWidthRatio);
		 // Centres the scaled image; in that example x is (1080 - 1350) / 2 = -135, cropping
		 // equally on both sides.
		 img.setPosition((Gdx.graphics.getWidth() / 2) - img.getWidth() / 2, Gdx.graphics.getHeight() / 2 - img.getHeight() / 2);
		
	}
	

	
}
