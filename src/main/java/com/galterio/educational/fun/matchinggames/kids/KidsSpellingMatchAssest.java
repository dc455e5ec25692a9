package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Static textures and music loaded once at startup; loadAssets must run before any screen uses
 * music.
 */
public class KidsSpellingMatchAssest {

	public static Texture main_page_bg,playbtn, learn_img, category_img, level_img,line,line2,circle_img,back_img,volumeon,volumeoff,Learntitle,toppanel,nextbtn,
			rect_img;

	public void loadAssets() {

		main_page_bg = getTexture("bg1.jpg");
		playbtn = getTexture("play.png");
		learn_img = getTexture("learn.png");
		level_img = getTexture("level.png");
		category_img = getTexture("category.png");

		// levelScreen
		circle_img = getTexture("circle.png");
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
           music = Gdx.audio.newMusic(Gdx.files.internal("music.ogg"));
	    music.setLooping(true);
	}
	
	public static Music music;

	/**
	 * Linear filtering smooths textures that the viewport scales.
	 */
	public static Texture getTexture(String url) {
		Texture texture = new Texture(url);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}

	/**
	 * Disposes the textures and fonts that the stages' actors draw with, and the actors that own
	 * one, except the shared textures loaded above. A screen calls it when it is hidden, before it
	 * clears or disposes its stages.
	 */
	public static void disposeStageAssets(Stage... stages) {
		HashSet<Disposable> owned = new HashSet<Disposable>();
		for (Stage stage : stages) {
			addOwned(stage.getRoot(), owned);
		}
		owned.removeAll(Arrays.asList(main_page_bg, playbtn, learn_img, category_img, level_img, line, line2, circle_img,
				back_img, volumeon, volumeoff, Learntitle, toppanel, nextbtn, rect_img));
		for (Disposable disposable : owned) {
			disposable.dispose();
		}
	}

	private static void addOwned(Actor actor, HashSet<Disposable> owned) {
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
			owned.add(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture());
		}
		if (actor instanceof Label) {
			owned.add(((Label) actor).getStyle().font);
		}
		if (actor instanceof Disposable) {
			owned.add((Disposable) actor);
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				addOwned(child, owned);
			}
		}
	}
}
