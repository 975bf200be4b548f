/*
 * Stand-in for the device's EGL: replaces android-all's EGLContext, whose EGLImpl needs the
 * device's native library. Robolectric loads javax.* outside its sandbox, so no shadow reaches it.
 * Its EGL finds one config (libGDX asks for GLES 2.0) and has no current context; every other
 * call answers false, 0 or null.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, metodo, args) -> {
				switch (metodo.getName()) {
				case "eglChooseConfig":
					((int[]) args[4])[0] = 1;
					return true;
				case "eglGetCurrentContext":
					return EGL10.EGL_NO_CONTEXT;
				}
				Class<?> tipo = metodo.getReturnType();
				return tipo == boolean.class ? false : tipo == int.class ? 0 : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
