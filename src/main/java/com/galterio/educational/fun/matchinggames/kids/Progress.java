/*
 * Draws a bar that fills from the left as its offset grows. setxy moves x, and setTextureSrc turns
 * the distance from startx into a fill ratio capped at 1, a cropped source width and a drawn
 * width. The constructor adds the actor to the given group. act then refreshes rotation, scale and
 * the crop every frame before draw uses them.
 */
package com.galterio.educational.fun.matchinggames.kids;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Disposable;

public class Progress extends Actor implements Disposable {

	Texture texture;

	public float scalex;
	public float scaley;
	public float x;
	public float y;
	public float sizex;
	public float sizey;
	public float startx;
	public float starty;
	public float rotation;

	float ratio;
	public float drawx;
	public float drawy;

	int srcx;
	int srcy;

	int srcw;
	int srch;

	public Progress(Group container, Texture buttonTexture, float x1, float y1,
	                float sizex1, float sizey1) {
		texture = buttonTexture;
		x = x1;
		y = y1;
		sizex = sizex1;
		sizey = sizey1;
		startx = x1;
		starty = y1;
		buttonTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);

		container.addActor(this);

		setScale(1);
		setRotation(0);
		setSize(sizex, sizey);
		setOrigin(getWidth() / 2, getHeight() / 2);

		// The bar starts empty: no texture columns are shown, at full height.
		srcw = 0;
		srch = buttonTexture.getHeight();
		drawx = 0;
		drawy = sizey;

		setTextureSrc();

		setPosition(x, y);
		setSize(sizex, sizey);
	}

	public void setxy(float offset) {
		x = startx + offset;
		setPosition(x, y);
		setTextureSrc();
	}

	private void setTextureSrc() {
		// With sizex 400 and an offset of 100, ratio is 0.25; a 512-wide texture gives srcw 128
		// and drawx 100. An offset of 500 gives 1.25, which is capped to 1, full width, and drawx
		// 400.
		ratio = (x - startx) / sizex;

		if (ratio >= 1) {
			srcw = texture.getWidth();
			ratio = 1;
		} else {
			srcw = (int) (texture.getWidth() * ratio);
		}

		drawx = ratio * sizex;

		texture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
	}

	public float getRatio() {
		return ratio;
	}

	/**
	 * Frees the bar's texture; the loading screen's hide reaches this through
	 * KidsSpellingMatchAssest.disposeStageAssets.
	 */
	@Override
	public void dispose() {
		texture.dispose();
	}

	@Override
	public void act(float dt) {
		super.act(dt);

		rotation = getRotation();
		scalex = getScaleX();
		scaley = getScaleY();

		setTextureSrc();
	}

	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Always drawn at startx, starty, with the origin at the centre of the full size, whatever
		// the actor's current position.
		batch.draw(texture, startx, starty, sizex / 2, sizey / 2, drawx, drawy,
				scalex, scaley, rotation, srcx, srcy, srcw, srch, false, false);
	}
}
