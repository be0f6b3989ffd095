/*
 * A runnable example, with no assertions, that drives the settings screen and the wallpaper from
 * system properties. screen sets resource qualifiers, clicks names view ids to click in settings,
 * size gives the surface as WIDTHxHEIGHT, seconds sets how long frames run before any touch, and
 * touches lists taps and drags. It prints the stored preferences and the sprites' state after each
 * touch, and saves the settings screen and the last wallpaper frame as PNGs under target/.
 * Settings run before the service is created, so the wallpaper starts from what they stored.
 */
package arrow.sheep.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the settings screen and the wallpaper, playing the Android system's part: see the README
 * for the command and its properties.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowWallpaperEngine.class)
public class WallpaperExample {

	@Test
	public void run() throws Exception {
		String screen = System.getProperty("screen");
		if (screen != null) {
			// Set before anything is created, so the activity and the service both load resources
			// for these qualifiers.
			RuntimeEnvironment.setQualifiers(screen);
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		String clicks = System.getProperty("clicks");
		if (clicks != null) {
			// A comma-separated list of id names: lin_bg,bg6 opens the background dialog and picks
			// its sixth option.
			settings(clicks.split(","));
			System.out.println("stored: backgroud=" + pref.getInt("backgroud", 0) + " cloud=" + pref.getInt("cloud", 0) + " sheep="
					+ pref.getInt("sheep", 0) + " speed=" + pref.getString("speed", "Slow") + " speed_time="
					+ pref.getInt("speed_time", 100));
		}

		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// Defaults to 480x800, the size the unit tests use; a value without an x fails at size[1].
		String[] size = System.getProperty("size", "480x800").split("x");
		ShadowWallpaperEngine surface = ShadowWallpaperEngine.giveSurface(engine, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		engine.onVisibilityChanged(true);
		// Whole seconds of frames run before the first touch.
		idle(Integer.parseInt(System.getProperty("seconds", "10")));

		String touches = System.getProperty("touches");
		if (touches != null) {
			// Touches are separated by spaces: x,y is a tap and x1,y1>x2,y2 is a ten-step drag, as
			// in 200,100 150,680>300,760.
			for (String touch : touches.split(" ")) {
				String[] ends = touch.split(">");
				String[] from = ends[0].split(",");
				if (ends.length == 1) {
					ShadowWallpaperEngine.tap(engine, Float.parseFloat(from[0]), Float.parseFloat(from[1]));
				} else {
					String[] to = ends[1].split(",");
					ShadowWallpaperEngine.drag(engine, Float.parseFloat(from[0]), Float.parseFloat(from[1]), Float.parseFloat(to[0]),
							Float.parseFloat(to[1]));
				}
				// One second passes after each touch, so its effect shows in the report and in the
				// frames drawn.
				idle(1);
				report(touch, service);
			}
		}
		report("end", service);
		// The surface Bitmap keeps the last frame drawn, which is what gets saved.
		save(surface.surface, "target/wallpaper.png");
	}

	/** Opens the settings activity that the wallpaper's meta-data names and clicks the views named. */
	private static void settings(String[] clicks) throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// Finds the wallpaper service by the wallpaper binding action and reads its meta-data
		// through WallpaperInfo, so the activity opened is the settings activity the manifest
		// names, found as the system finds it.
		Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage("arrow.sheep.cloud");
		ResolveInfo service = pm.queryIntentServices(bind, PackageManager.GET_META_DATA).get(0);
		WallpaperInfo info = new WallpaperInfo(RuntimeEnvironment.getApplication(), service);
		Intent open = new Intent().setClassName(info.getPackageName(), info.getSettingsActivity());
		// The class named there must be SettingsActivity or a subclass of it, or asSubclass throws
		// ClassCastException.
		SettingsActivity activity = Robolectric.buildActivity(Class.forName(info.getSettingsActivity()).asSubclass(SettingsActivity.class), open)
				.setup().get();
		for (String name : clicks) {
			// A name is looked up on the screen first and then in the latest dialog, where an
			// opened row's options are; a name found in neither gives a NullPointerException.
			int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
			View view = activity.findViewById(id);
			if (view == null) {
				view = ShadowDialog.getLatestDialog().findViewById(id);
			}
			view.performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		View root = activity.getWindow().getDecorView();
		// Draws the decor view at its laid-out size into a Bitmap for the PNG.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		save(screen, "target/settings.png");
		// Back then finishes the screen, and the printed line shows whether it did.
		activity.onBackPressed();
		System.out.println("settings closed: " + activity.isFinishing());
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static void report(String after, MyWallpaperService s) {
		// Prints both positions and adds eating or raining only while that flag is set.
		System.out.println(after + ": sheep at " + s.sheep_x + "," + s.sheep_y + (s.sheep_eat ? " eating" : "") + ", cloud at " + s.cloud_x + ","
				+ s.cloud_y + (s.rainTrap ? " raining" : ""));
	}

	private static void save(Bitmap bitmap, String path) throws Exception {
		FileOutputStream out = new FileOutputStream(path);
		// PNG is lossless, so the quality of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("saved " + path);
	}
}
