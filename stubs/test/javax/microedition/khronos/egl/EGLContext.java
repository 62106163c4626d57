package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

/**
 * Test stand-in for android-all's EGLContext, whose EGL needs a device's native code. getEGL()
 * answers like a phone with one GLES 2.0 config (RGBA8888, depth 16); nothing is drawn.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
				switch (method.getName()) {
				case "eglGetDisplay":
					return new EGLDisplay() {};
				case "eglInitialize":
					if (args[1] != null) {
						((int[]) args[1])[0] = 1;
						((int[]) args[1])[1] = 4;
					}
					return true;
				case "eglChooseConfig":
					EGLConfig[] configs = (EGLConfig[]) args[2];
					if (configs != null && configs.length > 0) configs[0] = new EGLConfig() {};
					((int[]) args[4])[0] = 1;
					return true;
				case "eglGetConfigAttrib":
					int attrib = (Integer) args[2];
					((int[]) args[3])[0] = attrib == EGL10.EGL_DEPTH_SIZE ? 16 : attrib == EGL10.EGL_RED_SIZE || attrib == EGL10.EGL_GREEN_SIZE
							|| attrib == EGL10.EGL_BLUE_SIZE || attrib == EGL10.EGL_ALPHA_SIZE ? 8 : 0;
					return true;
				case "eglGetCurrentContext":
					return null;
				default: // eglTerminate
					return true;
				}
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract javax.microedition.khronos.opengles.GL getGL();
}
