/*
 * Stand-in for the device's OpenGL ES (no GPU here): one answer for GL20 (libGDX's renderer
 * interface) and Android's GL10. It answers 1 for compile and link status, fresh ids for create
 * and gen calls, a version for glGetString, and 0, false, nothing or an empty string otherwise.
 * It draws nothing.
 */
package standin;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL implements InvocationHandler {

	private int nextId = 1;

	public static GL20 gl20() {
		return make(GL20.class);
	}

	public static GL10 gl10() {
		return make(GL10.class);
	}

	private static <T> T make(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new StandInGL()));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
				&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
			((IntBuffer) args[2]).put(0, 1);
			return null;
		}
		if (type == int.class && (name.startsWith("glCreate") || name.startsWith("glGen"))) {
			return nextId++;
		}
		if (type == String.class) {
			return name.equals("glGetString") ? "OpenGL ES 2.0 stand-in" : "";
		}
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == float.class) {
			return 0f;
		}
		return null;
	}
}
