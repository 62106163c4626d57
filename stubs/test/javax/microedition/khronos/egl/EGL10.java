package javax.microedition.khronos.egl;

/**
 * Test stand-in for android-all's EGL10, whose constants are made by a device's native code. It
 * keeps the constants and calls libGDX's AndroidGraphics uses; EGLContext.getEGL() answers them.
 */
public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;
	int EGL_ALPHA_SIZE = 12321;
	int EGL_BLUE_SIZE = 12322;
	int EGL_GREEN_SIZE = 12323;
	int EGL_RED_SIZE = 12324;
	int EGL_DEPTH_SIZE = 12325;
	int EGL_STENCIL_SIZE = 12326;
	int EGL_SAMPLES = 12337;
	int EGL_NONE = 12344;
	int EGL_RENDERABLE_TYPE = 12352;

	EGLDisplay eglGetDisplay(Object nativeDisplay);

	boolean eglInitialize(EGLDisplay display, int[] majorMinor);

	boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] numConfig);

	boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);

	EGLContext eglGetCurrentContext();

	boolean eglTerminate(EGLDisplay display);
}
