/*
 * Stand-in for the part of Android's GL thread that Robolectric does not play: it creates the
 * surface, hands libGDX the stand-in renderer, sizes the surface (which calls the game's
 * create()), and draws one frame at a time, paced as a 60 Hz display would.
 */
package standin;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.opengles.GL10;

public final class GLThreadStandIn {

	public static final int WIDTH = 720, HEIGHT = 1280;
	private static final GL10 GL = StandInGL.gl10();

	private GLThreadStandIn() {
	}

	public static void start(AndroidApplication app) {
		AndroidGraphics graphics = (AndroidGraphics) app.getGraphics();
		graphics.onSurfaceCreated(GL, null);
		graphics.setGL20(StandInGL.gl20());
		graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	public static void frame(AndroidApplication app) {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		((AndroidGraphics) app.getGraphics()).onDrawFrame(GL);
	}
}
