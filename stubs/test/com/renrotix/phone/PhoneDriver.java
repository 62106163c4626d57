package com.renrotix.phone;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.math.Vector2;
import com.superapk.sdk.SDKUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The phone stand-in: starts a libGDX AndroidApplication under Robolectric and plays the part of
 * the device. Its GL draws nothing but answers like a driver, its GL thread runs one frame every
 * 1/60 s, and touches, the back key and the lifecycle arrive as on a phone. Stage units are 480x800.
 */
public final class PhoneDriver {
	static final float STAGE_W = 480, STAGE_H = 800;
	static final long FRAME_NANOS = 1000000000L / 60;

	public final ActivityController<? extends Activity> controller;
	public final Activity activity;
	final AndroidGraphics graphics;
	final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(p, m, a) -> m.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
	int nextId = 1;
	long lastFrame;

	public PhoneDriver(Class<? extends Activity> activityClass) {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			// A looping track plays on through a run (a day long); a clip that does not loop ends after a
			// second, as on a phone, so it can be played again.
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0);
			info.scheduleEventAtOffset(1000, (player, shadow) -> {
				if (!player.isLooping()) {
					shadow.doStop();
					shadow.invokeCompletionListener();
				}
			});
			return info;
		});
		controller = Robolectric.buildActivity(activityClass).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) Gdx.graphics;
		graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(p, m, a) -> gl(m.getName(), m.getReturnType(), a)));
		graphics.onSurfaceCreated(gl10, null);
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		graphics.onSurfaceChanged(gl10, screen.widthPixels, screen.heightPixels);
		frames(1);
	}

	/** A GL20 call: compile and link succeed, new objects get fresh ids, other queries read 0. */
	Object gl(String name, Class<?> type, Object[] a) {
		if (name.startsWith("glGen") || name.startsWith("glCreate") || name.endsWith("Location")) {
			if (type == int.class) return nextId++;
			IntBuffer ids = (IntBuffer) a[1];
			for (int i = 0; i < (Integer) a[0]; i++) ids.put(ids.position() + i, nextId++);
			return null;
		}
		if (name.startsWith("glGet") && a != null && a[a.length - 1] instanceof IntBuffer) {
			int pname = (Integer) a[a.length - 2];
			((IntBuffer) a[a.length - 1]).put(((IntBuffer) a[a.length - 1]).position(),
					pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
		} else if (name.startsWith("glGet") && a != null && a[a.length - 1] instanceof FloatBuffer) {
			((FloatBuffer) a[a.length - 1]).put(((FloatBuffer) a[a.length - 1]).position(), 0);
		}
		if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
		if (name.equals("glGetString")) return (Integer) a[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "";
		if (type == String.class) return "";
		if (type == int.class) return 0;
		if (type == boolean.class) return false;
		return null;
	}

	/** Runs n frames, one each 1/60 s as a phone's GL thread does, with the UI thread's messages between. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			long wait = lastFrame + FRAME_NANOS - System.nanoTime();
			if (wait > 0) sleepNanos(wait);
			lastFrame = System.nanoTime();
			graphics.onDrawFrame(gl10);
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(FRAME_NANOS, TimeUnit.NANOSECONDS);
		}
	}

	static void sleepNanos(long nanos) {
		try {
			Thread.sleep(nanos / 1000000, (int) (nanos % 1000000));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** One step as the start runner takes it: tap X Y, swipe X1 Y1 X2 Y2, back, exit, frames N, pause, resume. */
	public void step(String step) {
		String[] w = step.trim().split("\\s+");
		switch (w[0]) {
		case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
		case "swipe": swipe(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
		case "back": back(); break;
		case "exit": SDKUtil.exitListener.onExitEvent(); frames(1); break;
		case "frames": frames(Integer.parseInt(w[1])); break;
		case "pause": pause(); break;
		case "resume": resume(); break;
		default: throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	/** A tap at x, y in stage units. */
	public void tap(float x, float y) {
		swipe(x, y, x, y);
	}

	/** A finger down at x1, y1, moved in small steps to x2, y2 and lifted, one frame between events. */
	public void swipe(float x1, float y1, float x2, float y2) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x1, y1);
		int steps = x1 == x2 && y1 == y2 ? 0 : 5;
		for (int i = 1; i <= steps; i++) touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		touch(down, MotionEvent.ACTION_UP, x2, y2);
	}

	void touch(long down, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x * graphics.getWidth() / STAGE_W,
				(STAGE_H - y) * graphics.getHeight() / STAGE_H, 0);
		graphics.getView().dispatchTouchEvent(e);
		e.recycle();
		frames(1);
	}

	/** The back key pressed and released, through the activity as the system delivers it. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** Android's pause; libGDX ends it in a frame on the GL thread, which is awaited here. */
	public void pause() {
		controller.pause();
		CountDownLatch done = new CountDownLatch(1);
		((GLSurfaceView) graphics.getView()).queueEvent(done::countDown);
		try {
			done.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		ShadowLooper.idleMainLooper();
	}

	public void resume() {
		controller.resume();
		frames(1);
	}

	/** The first Stage field (static or not) of a screen's class or its superclasses, or null. */
	public static Stage stageOf(Object screen) {
		for (Class<?> c = screen == null ? null : screen.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (Stage.class.isAssignableFrom(f.getType())) {
					try {
						f.setAccessible(true);
						return (Stage) f.get(screen);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
		return null;
	}

	/** The visible images of a stage on the screen: region name and bounds in stage units, in drawing order. */
	public static List<String> images(Stage stage) {
		List<String> out = new ArrayList<String>();
		if (stage != null) images(stage.getRoot(), out);
		return out;
	}

	static void images(Group group, List<String> out) {
		for (Actor actor : group.getChildren()) {
			if (!actor.isVisible()) continue;
			if (actor instanceof Group) images((Group) actor, out);
			if (!(actor instanceof Image) || !(((Image) actor).getDrawable() instanceof TextureRegionDrawable)) continue;
			Object region = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
			Vector2 a = actor.localToStageCoordinates(new Vector2(0, 0));
			Vector2 b = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
			if (Math.max(a.x, b.x) <= 0 || Math.min(a.x, b.x) >= STAGE_W || Math.max(a.y, b.y) <= 0 || Math.min(a.y, b.y) >= STAGE_H) continue;
			out.add(String.format("%s %.0f,%.0f %.0fx%.0f", region instanceof AtlasRegion ? ((AtlasRegion) region).name : "texture",
					Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y)));
		}
	}
}
