package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

/**
 * Static textures and music loaded once at startup; loadAssets must run before any screen uses
 * mp3Music.
 */
public class KidsSpellingMatchAssest {

	public static Texture main_page_bg,playbtn, learn_img, category_img, leve_img,line,line2,cicle_img,back_img,volumeon,volumeoff,Learntitle,toppanel,nextbtn,
			rect_img;

	public void loadAssets() {

		main_page_bg = getTexture("bg1.jpg");
		playbtn = getTexture("play.png");
		learn_img = getTexture("learn.png");
		leve_img = getTexture("level.png");
		category_img = getTexture("category.png");

		// levelScreen
		cicle_img = getTexture("circle.png");
		line = getTexture("w1.png");
		line2 = getTexture("g1.png");
		// levelScreen

		back_img = getTexture("back.png");
		volumeon = getTexture("volume.png");
		volumeoff = getTexture("volumeOff.png");
		Learntitle = getTexture("ltitle.png");//Learning Screen
		toppanel = getTexture("toppanel.png");//Learning Screen
		nextbtn = getTexture("next2.png");
		
           // Music loops until paused; the menu pauses and resumes it through the sound toggle.
           mp3Music = Gdx.audio.newMusic(Gdx.files.internal("music.ogg"));
	    mp3Music.setLooping(true);
	}
	
	public static Music mp3Music;

	/**
	 * Linear filtering smooths textures that the viewport scales.
	 */
	public static Texture getTexture(String url) {
		Texture texture = new Texture(url);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}
}
