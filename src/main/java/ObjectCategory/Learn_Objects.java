/*
 * A scene2d actor that draws one picture and, when touched, highlights every actor in the learn
 * screen's list whose name equals its own, then asks the game's speech object to say that name.
 * The sprite holds the image and the actor holds position and bounds. positionChanged copies each
 * move into the sprite, so draw puts the picture wherever the actor is.
 */
package ObjectCategory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.galterio.educational.fun.matchinggames.kids.KidsSpellingMatchGame;
import com.galterio.educational.fun.matchinggames.kids.LearnScreen;

public class Learn_Objects extends Actor implements Disposable {
    String name;
    Sprite sprite;
    /**
     * Static, so every instance shares one value and the last setObject_id call on any instance
     * decides what getObject_id returns.
     */
    static int object_id;
    public static int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public Learn_Objects(String path) {
        sprite=new Sprite(new Texture(path));
        // A new Sprite sits at 0,0 with the texture's pixel size, so a 200 by 150 texture gives
        // bounds 0,0,200,150.
        setBounds(sprite.getX(),sprite.getY(),sprite.getWidth(),sprite.getHeight());
        setTouchable(Touchable.enabled);
        sprite.setCenterX(sprite.getWidth()/2);
        sprite.setCenterY(sprite.getHeight()/2);
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(LearnScreen.learnScreen.mylist.size()>0){
                    for(int i=0;i<LearnScreen.learnScreen.mylist.size();i++){
                        if(LearnScreen.learnScreen.mylist.get(i).getName().equals(getName())){
                            // Changes only the matched actor's bounds, and with them its touch
                            // area; draw still uses the sprite's own size.
                            LearnScreen.learnScreen.mylist.get(i).setSize(500,500);
                            final Texture outline=new Texture("r2.png");
                            final Image rect_img=new Image(outline);
                            rect_img.setPosition(LearnScreen.learnScreen.mylist.get(i).sprite.getX(),LearnScreen.learnScreen.mylist.get(i).sprite.getY());
                            rect_img.setOrigin(rect_img.getWidth()/2,rect_img.getHeight()/2);
                            LearnScreen.learnScreen.container_group.addActor(rect_img);
                            // Shrinks the scale by 0.1 over half a second, then holds for half a
                            // second; after that the run step removes the image and frees the
                            // outline texture.
                            rect_img.addAction(Actions.sequence(Actions.scaleBy(-.1f,-.1f,.5f),Actions.delay(.5f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rect_img.remove();
                                    outline.dispose();
                                }
                            })));
                        }
                    }
                }
                if(KidsSpellingMatchGame.myAdsObj!=null){
                    KidsSpellingMatchGame.myAdsObj.speak(getName());
                }
                // Returning false leaves the event unhandled, so this listener takes no touch
                // focus and gets no touchUp for the press.
                return false;
            }

        });

    }
    public static String speech_clock(int id) {
        String[] name = new String[6];

        return name[id];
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
