/*
 * A Robolectric shadow for WallpaperService.Engine, switched on by each test class's
 * @Config(shadows = ...). It answers getSurfaceHolder with a proxy holder whose canvases draw into
 * the surface Bitmap. A test calls giveSurface once, before the engine draws, then sends input
 * through touch, tap or drag. Afterwards it reads surface for pixels and frames for the number of
 * canvases handed out.
 */
package arrow.sheep.cloud;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Plays the wallpaper system's part that Robolectric lacks: the engine's surface holder hands out a
 * Canvas on a Bitmap, and counts the frames that were drawn on it.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
	/**
	 * Null until giveSurface runs, and while it is null, lockCanvas gives null and no frame is
	 * counted.
	 */
	Bitmap surface;
	/**
	 * Counts lockCanvas calls that got a canvas.
	 */
	int frames;

	private final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
			new Class<?>[] { SurfaceHolder.class }, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					// Only lockCanvas is answered; every other SurfaceHolder method,
					// unlockCanvasAndPost included, returns null and does nothing.
					if (method.getName().equals("lockCanvas") && surface != null) {
						frames++;
						// Each call makes a new Canvas on the same Bitmap, so every frame draws
						// over the pixels of the last one.
						return new Canvas(surface);
					}
					return null;
				}
			});

	/** Gives the engine a surface of this size and tells it so, as the system does. */
	public static ShadowWallpaperEngine giveSurface(WallpaperService.Engine engine, int width, int height) {
		ShadowWallpaperEngine shadow = Shadow.extract(engine);
		shadow.surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Passes this shadow's own holder, the same one getSurfaceHolder returns, so the engine
		// sees a single holder either way.
		engine.onSurfaceChanged(shadow.holder, 0, width, height);
		return shadow;
	}

	/** Hands the engine one touch event, as the system does. */
	public static void touch(WallpaperService.Engine engine, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and the event time are the same and metaState is 0. The event is recycled
		// once onTouchEvent returns, so the engine must not keep it.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		engine.onTouchEvent(event);
		event.recycle();
	}

	public static void tap(WallpaperService.Engine engine, float x, float y) {
		touch(engine, MotionEvent.ACTION_DOWN, x, y);
		touch(engine, MotionEvent.ACTION_UP, x, y);
	}

	/** A finger put down at x1,y1, moved in ten steps to x2,y2 and lifted there. */
	public static void drag(WallpaperService.Engine engine, float x1, float y1, float x2, float y2) {
		touch(engine, MotionEvent.ACTION_DOWN, x1, y1);
		for (int step = 1; step <= 10; step++) {
			// Step k of 10 lies k tenths of the way along: from 100,200 to 200,400, step 3 is at
			// 130,260.
			touch(engine, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
		}
		touch(engine, MotionEvent.ACTION_UP, x2, y2);
	}

	@Implementation
	protected SurfaceHolder getSurfaceHolder() {
		return holder;
	}
}
