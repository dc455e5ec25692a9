/*
 * A scene2d actor that draws one picture from a texture path at the actor's position and, on
 * touch, passes its actor name to the game's speech object when one exists. The constructor sizes
 * the actor to the texture, positionChanged keeps the sprite on the actor, and dispose frees the
 * texture it loaded.
 */
package ObjectCategory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;
import com.galterio.educational.fun.matchinggames.kids.KidsSpellingMatchGame;

public class Match_Object extends Actor implements Disposable {
    Sprite sprite;
    Label label;
    /**
     * Static, so all match objects share one value and the last setter call on any of them wins.
     */
    static int object_id;
    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }
    public Match_Object(String path){
        sprite=new Sprite(new Texture(path));
        setBounds(sprite.getX(),sprite.getY(),sprite.getWidth(),sprite.getHeight());
        sprite.setCenter(sprite.getWidth()/2,sprite.getHeight()/2);

        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(KidsSpellingMatchGame.myAdsObj!=null){
                    KidsSpellingMatchGame.myAdsObj.speak(getName());
                }
                // Returning false leaves the event unhandled and takes no touch focus, so no
                // touchUp follows.
                return false;
            }
        });
    }

    /**
     * Frees the texture loaded in the constructor; the screen's hide reaches this through
     * KidsSpellingMatchAssest.disposeStageAssets.
     */
    @Override
    public void dispose() {
        sprite.getTexture().dispose();
    }

    @Override
    protected void positionChanged() {
        sprite.setPosition(getX(),getY());
        super.positionChanged();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
