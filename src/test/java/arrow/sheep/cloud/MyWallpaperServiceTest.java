/*
 * Robolectric tests that drive MyWallpaperService's engine frame by frame through
 * ShadowWallpaperEngine, which hands the engine a 480x800 Bitmap as its surface and counts each
 * canvas it locks as one frame. Each test calls start() first, then moves the main looper's fake
 * clock with frames() or idle() and checks the service's public fields and sampled pixel colours.
 * Preferences go to the default SharedPreferences, the store the settings screen also writes, so a
 * test can change the speed or the chosen pictures in the middle of a run. All timings assume the
 * default speed_time of 100 ms per frame.
 */
package arrow.sheep.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowWallpaperEngine.class)
public class MyWallpaperServiceTest {
	SharedPreferences pref;
	MyWallpaperService service;
	WallpaperService.Engine engine;
	ShadowWallpaperEngine surface;

	@Before
	public void setUp() {
		// Robolectric gives every test a fresh application, so these preferences start empty, and
		// a value written before start() is in place when the service is created, as the tablet
		// test relies on.
		pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Binds the service and shows its engine on a 480x800 surface; the first frame is drawn. */
	private void start() {
		service = Robolectric.setupService(MyWallpaperService.class);
		engine = service.onCreateEngine();
		// The surface has to exist before the engine turns visible, since the shadow's holder
		// gives a null canvas until it has one.
		surface = ShadowWallpaperEngine.giveSurface(engine, 480, 800);
		engine.onVisibilityChanged(true);
		// idle() runs only what is due now, which is the first frame; every later frame needs the
		// clock moved.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void idle(long millis) {
		// Advances the looper's fake clock and runs each task that falls due on the way, so the
		// frames the service schedules on the main looper fire as the time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Frames at the default speed_time of 100 ms. */
	private void frames(int count) {
		idle(100L * count);
	}

	private boolean near(int x, int y, int r, int g, int b) {
		int pixel = surface.surface.getPixel(x, y);
		// Each channel must lie within 9 of the target: a pixel of (5, 65, 195) matches (0, 60,
		// 200), while one of (0, 70, 200) does not.
		return Math.abs(Color.red(pixel) - r) < 10 && Math.abs(Color.green(pixel) - g) < 10 && Math.abs(Color.blue(pixel) - b) < 10;
	}

	private int rainPixelsBelowCloud() {
		int count = 0;
		// Scans from the cloud's bottom edge down to y 639, across the cloud's width; x starts at
		// 0 at the least because cloud_x goes negative after a wrap.
		for (int y = service.cloud_y + service.cloud.getHeight(); y < 640; y++) {
			for (int x = Math.max(0, service.cloud_x); x < service.cloud_x + service.cloud.getWidth(); x++) {
				// Only the rain colour is counted, so other colours below the cloud add nothing.
				if (near(x, y, 0, 60, 200)) {
					count++;
				}
			}
		}
		return count;
	}

	@Test
	public void sheepAndCloudWalkTurnAndWrapOneFramePerSpeedTime() {
		start();
		int sheep_x = service.sheep_x, cloud_x = service.cloud_x;
		// Ten frames of 100 ms move both sprites 10 px, one pixel per frame.
		frames(10);
		assertEquals(sheep_x + 10, service.sheep_x);
		assertEquals(cloud_x + 10, service.cloud_x);

		// At the right edge of the 480 px surface, a sheep placed at 479 has turned left within
		// two frames and is back at 479 after the third.
		service.sheep_x = 479;
		frames(2);
		assertFalse(service.sheepRight);
		frames(1);
		assertEquals(479, service.sheep_x);

		int width = service.sheep_walk_left[0].getWidth();
		// On the left the sheep turns only once it is fully off screen: from -width+1, one frame
		// reaches -width still facing left, and the next frame faces it right.
		service.sheep_x = -width + 1;
		frames(1);
		assertEquals(-width, service.sheep_x);
		assertFalse(service.sheepRight);
		frames(1);
		assertTrue(service.sheepRight);

		// The cloud runs on past the right edge, 580 then 581, and the next frame wraps it to
		// -width+1, with one column showing at the left.
		service.cloud_x = 580;
		frames(1);
		assertEquals(581, service.cloud_x);
		frames(1);
		assertEquals(-service.cloud.getWidth() + 1, service.cloud_x);

		int before = surface.frames;
		idle(2000);
		int slow = surface.frames - before;
		// At 100 ms, 2000 ms hold 20 frames. The frames(1) after speed_time is set to 50 lets the
		// new value take hold before counting, and 2000 ms then hold 40 frames.
		pref.edit().putInt("speed_time", 50).commit();
		frames(1);
		before = surface.frames;
		idle(2000);
		assertEquals(20, slow);
		assertEquals(40, surface.frames - before);
	}

	@Test
	public void tapOnTheCloudTogglesRainAndStopsTheCloud() {
		start();
		service.cloud_x = 100;
		frames(1);
		// At x 420 the tap misses the cloud at 101, so no rain starts and the cloud moves on to
		// 106 over five frames.
		ShadowWallpaperEngine.tap(engine, 420, 100);
		frames(5);
		assertFalse(service.rainTrap);
		assertEquals(106, service.cloud_x);
		assertEquals(0, rainPixelsBelowCloud());

		// A tap inside the cloud starts the rain and holds the cloud at 106 for all 20 frames. A
		// second tap stops the rain, and the cloud moves again, from 106 to 111 in five frames.
		ShadowWallpaperEngine.tap(engine, 200, 100);
		frames(20);
		assertTrue(service.rainTrap);
		assertEquals(106, service.cloud_x);
		assertTrue(rainPixelsBelowCloud() > 0);

		ShadowWallpaperEngine.tap(engine, 200, 100);
		frames(5);
		assertFalse(service.rainTrap);
		assertEquals(111, service.cloud_x);
		assertEquals(0, rainPixelsBelowCloud());
	}

	@Test
	public void tapOnTheSheepPlaysItsEatingFramesInPlace() {
		start();
		service.sheep_x = 100;
		frames(1);
		// The tap sets sheep_eat at once, before any frame runs.
		ShadowWallpaperEngine.tap(engine, 150, 680);
		assertTrue(service.sheep_eat);
		frames(2);
		// Two frames in, the sampled pixel has the eating picture's colour rather than the walking
		// colour checked at the end.
		assertTrue(near(150, 690, 0, 170, 200));
		// The eating run lasts 23 frames. After 22 the sheep still eats, with x held at 101. The
		// 23rd frame ends the run without a step, and only the frame after that walks it to 102.
		frames(20);
		assertTrue(service.sheep_eat);
		assertEquals(101, service.sheep_x);
		frames(1);
		assertFalse(service.sheep_eat);
		assertEquals(101, service.sheep_x);
		frames(1);
		assertEquals(102, service.sheep_x);
		assertTrue(near(150, 690, 30, 90, 220));
	}

	@Test
	public void draggedSheepJumpsToTheFingerButNotAboveTheTwoThirdsLine() {
		start();
		service.sheep_x = 100;
		frames(1);
		ShadowWallpaperEngine.touch(engine, MotionEvent.ACTION_DOWN, 150, 680);
		// A move of 20 px across and 10 down leaves the sheep where it was, while the move to
		// 300,760 puts both its x and y at the finger.
		ShadowWallpaperEngine.touch(engine, MotionEvent.ACTION_MOVE, 170, 690);
		assertEquals(101, service.sheep_x);
		ShadowWallpaperEngine.touch(engine, MotionEvent.ACTION_MOVE, 300, 760);
		assertEquals(300, service.sheep_x);
		assertEquals(760, service.sheep_y);
		// y 200 lies above the line two thirds of the way down, so sheep_y is held at 800 - 800/3
		// = 800 - 266 = 534 in integer arithmetic.
		ShadowWallpaperEngine.touch(engine, MotionEvent.ACTION_MOVE, 50, 200);
		assertEquals(50, service.sheep_x);
		assertEquals(800 - 800 / 3, service.sheep_y);

		// After ACTION_UP, moves no longer drag the sheep, so it stays at 50,534.
		ShadowWallpaperEngine.touch(engine, MotionEvent.ACTION_UP, 50, 200);
		ShadowWallpaperEngine.touch(engine, MotionEvent.ACTION_MOVE, 400, 700);
		assertEquals(50, service.sheep_x);
		assertEquals(534, service.sheep_y);
	}

	@Test
	public void hiddenOrDestroyedSurfaceStopsTheFramesAndAChangeRescales() {
		start();
		// On a 480x800 surface the sheep starts at y 650.
		assertEquals(650, service.sheep_y);
		engine.onVisibilityChanged(false);
		int frames = surface.frames;
		idle(1000);
		assertEquals(frames, surface.frames);
		engine.onVisibilityChanged(true);
		idle(1000);
		// 1000 ms give 11 frames, one more than the ten a 100 ms pace gives, the extra one being
		// drawn when the engine turns visible again.
		assertEquals(frames + 11, surface.frames);

		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		frames = surface.frames;
		idle(1000);
		assertEquals(frames, surface.frames);

		// A change to 480x600 moves the sheep to y 300 and rescales the background to the new
		// height.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 600);
		assertEquals(300, service.sheep_y);
		assertEquals(600, service.background.getHeight());
	}

	@Test
	public void nextFrameAfterCallAppliesTheStoredChoices() {
		start();
		// Setting call to true makes the next frame load the stored background, cloud and sheep
		// and then set call back to false.
		pref.edit().putInt("backgroud", 3).putInt("cloud", 2).putInt("sheep", 2).putBoolean("call", true).commit();
		service.cloud_x = 100;
		service.sheep_x = 100;
		frames(1);
		assertFalse(pref.getBoolean("call", true));
		// Samples one point each of the new background, cloud and sheep; the new background still
		// fills the 480x800 surface.
		assertTrue(near(5, 400, 250, 210, 190));
		assertTrue(near(200, 100, 100, 110, 140));
		assertTrue(near(130, 690, 200, 0, 200));
		assertEquals(480, service.background.getWidth());
		assertEquals(800, service.background.getHeight());
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletStartsWithTheThirdSheepAndItEatsBothWays() {
		// The large qualifier gives a tablet configuration, and the sheep choice is stored before
		// start() so the service uses it from creation.
		pref.edit().putInt("sheep", 2).commit();
		start();
		// assertSame shows that the service holds cBitmapSheep's own arrays, with 23 eating
		// pictures each way.
		assertSame(cBitmapSheep.t_c_sheep_eat_right, service.sheep_eat_right_drawable);
		assertSame(cBitmapSheep.t_c_sheep_eat_left, service.sheep_eat_left_drawable);
		assertEquals(23, service.sheep_eat_right_drawable.length);
		assertEquals(23, service.sheep_eat_left_drawable.length);

		service.sheep_x = 100;
		frames(1);
		ShadowWallpaperEngine.tap(engine, 150, 690);
		// Facing right, 23 frames finish the eating run.
		frames(23);
		assertFalse(service.sheep_eat);

		// Facing left, the left-eating pictures play: two frames in, the pixel has their colour,
		// and after 23 frames in all the sheep stops eating, still at 101.
		service.sheepRight = false;
		ShadowWallpaperEngine.tap(engine, 150, 690);
		frames(2);
		assertTrue(near(150, 700, 150, 60, 200));
		frames(21);
		assertFalse(service.sheep_eat);
		assertEquals(101, service.sheep_x);
	}
}
