/*
 * Stand-in for the EGL entry point the JVM lacks (Robolectric loads javax.* outside its sandbox,
 * where Android's native EGL cannot start): getEGL() gives an EGL10 that initialises, finds one
 * config in eglChooseConfig, and answers null or 0 otherwise.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (method.getName().equals("eglChooseConfig")) {
					((EGLConfig[]) args[2])[0] = new EGLConfig() {
					};
					((int[]) args[4])[0] = 1;
				}
				if (type == EGLDisplay.class) {
					return new EGLDisplay() {
					};
				}
				return type == boolean.class ? Boolean.valueOf(method.getName().equals("eglInitialize")
						|| method.getName().equals("eglChooseConfig")) : type == int.class ? Integer.valueOf(0) : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
