/*
 * Runs an Android live wallpaper that draws a background, a sheep walking back and forth, a
 * drifting cloud and optional rain. onCreateEngine has bitmapdata pick and decode images from the
 * tablet-or-phone test and the "backgroud", "cloud" and "sheep" preferences, places the sheep and
 * cloud just off the left edge, then builds the engine. The engine's draw runs on a Handler,
 * redraws the whole frame, advances the animation state kept in the service's fields, and reposts
 * itself after the "speed_time" preference while visible. Touches toggle rain by tapping the
 * cloud, start the eating animation and drag the sheep. A true "call" preference makes draw reload
 * the bitmaps once.
 */
package arrow.sheep.cloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

@SuppressLint("ShowToast")
public class MyWallpaperService extends WallpaperService {

	/**
	 * Default shared preferences, set in onCreateEngine and read by bitmapdata and by every draw.
	 */
	SharedPreferences pref;
	Context mContext;
	/**
	 * Canvas width minus the cloud's right edge plus 30 px, recomputed each frame and used only to
	 * size the rain spawn range.
	 */
	int remainWidth;
	Bitmap background, cloud, rain;
	/**
	 * The 23 and 8 slot sizes match MAX_Sheep_Eat and MAX_Sheep_Walk; bitmapdata replaces these
	 * arrays with decoded frames.
	 */
	Bitmap sheep_eat_right[] = new Bitmap[23], sheep_eat_left[] = new Bitmap[23], sheep_walk_right[] = new Bitmap[8],
			sheep_walk_left[] = new Bitmap[8];

	/**
	 * Resource id tables for the frames, defaulting to the phone "a" set; bitmapdata reads indices
	 * 0 to 22 and 0 to 7, so each eat table needs at least 23 entries and each walk table at least
	 * 8.
	 */
	int sheep_eat_right_drawable[] = aBitmapSheep.a_sheep_eat_right, sheep_eat_left_drawable[] = aBitmapSheep.a_sheep_eat_left,
			sheep_walk_right_drawable[] = aBitmapSheep.a_sheep_walk_right, sheep_walk_left_drawable[] = aBitmapSheep.a_sheep_walk_left;
	/**
	 * Top-left pixel positions; sheep_y is reset to 650 or 300 by onSurfaceChanged.
	 */
	int cloud_x, cloud_y, sheep_x, sheep_y = 650;

	/**
	 * Its colour doubles as the rain on/off state: the touch handler checks for TRANSPARENT to
	 * decide which way to toggle.
	 */
	Paint rainP = new Paint();
	Paint sheep_paint = new Paint();
	/**
	 * rainTrap is raining, sheepRight is walking direction, sheep_eat is eating animation running,
	 * move is a drag in progress.
	 */
	boolean rainTrap = false, sheepRight = true, sheep_eat = false, move = false;

	int maxRain = 4, rainPos = 0;

	private Bitmap dropImage;
	private Random random = new Random();
	/**
	 * Live drops; oobDrops collects drops leaving the screen during one frame so they can be
	 * removed after iteration.
	 */
	private Set<RainDrop> drops = new HashSet<RainDrop>();
	private Set<RainDrop> oobDrops = new HashSet<RainDrop>();
	private int wind = 0;
	private long lastWindUpdate = System.currentTimeMillis();

	/**
	 * sheep_at_max_height is set each frame to two thirds of the canvas height and is the smallest
	 * y a dragged sheep may take; it stays 0 until the first frame is drawn.
	 */
	int MAX_Sheep_Eat = 23, sheep_eat_pos = 0, MAX_Sheep_Walk = 8, sheep_walk_pos = 0, sheep_at_max_height = 0;
	int speed_time = 100;

	/**
	 * Last known surface size, defaulting to 480 by 800, used to rescale the background after a
	 * reload.
	 */
	int widthDis = 480, heightDis = 800;

	/**
	 * Loads the bitmaps and creates the wallpaper engine
	 * 
	 * @return Engine
	 */
	@SuppressWarnings("deprecation")
	@Override
	public Engine onCreateEngine() {
		// Must be set before bitmapdata, which passes it to isTablet.
		mContext = this;
		this.pref = PreferenceManager.getDefaultSharedPreferences(mContext);

		// Runs before the lines below because they read cloud and sheep_walk_left sizes.
		bitmapdata();

		// The cloud starts fully off the left edge and drifts right one pixel per frame while not
		// raining.
		cloud_x = -cloud.getWidth();

		dropImage = BitmapFactory.decodeResource(getResources(), R.drawable.rain_drop);
		// The sheep also starts just off the left edge; sheepRight is initially true, so it walks
		// in.
		sheep_x = -sheep_walk_left[0].getWidth();
		cloud_y = 50;
		return new MyWallpaperEngine();
	}

	private void bitmapdata() {

		// These options apply only to the sheep frames; background and cloud are decoded with
		// default options.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inSampleSize = 1;
		opts.inPurgeable = true;


			try {


				// The preference value is used directly as an index, so it must lie within the
				// chosen table; the catch below handles only OutOfMemoryError.
				if (isTablet(mContext) == true) {
					this.background = BitmapFactory.decodeResource(getResources(), UtillBitmap.tab_bg[pref.getInt("backgroud", 0)]);

					this.cloud = BitmapFactory.decodeResource(getResources(), UtillBitmap.tab_cloud[pref.getInt("cloud", 0)]);

				}

				else {
					this.background = BitmapFactory.decodeResource(getResources(), UtillBitmap.phone_bg[pref.getInt("backgroud", 0)]);

					this.cloud = BitmapFactory.decodeResource(getResources(), UtillBitmap.phone_cloud[pref.getInt("cloud", 0)]);

				}


				// Sheep preference 0, 1 or 2 selects a frame set; any other value leaves the
				// tables assigned earlier unchanged.
				if (isTablet(mContext) == true) {			

					if (pref.getInt("sheep", 0) == 0) {					

						this.sheep_eat_right_drawable = aBitmapSheep.t_a_sheep_eat_right;
						this.sheep_eat_left_drawable = aBitmapSheep.t_a_sheep_eat_left;
						this.sheep_walk_right_drawable = aBitmapSheep.t_a_sheep_walk_right;
						this.sheep_walk_left_drawable = aBitmapSheep.t_a_sheep_walk_left;

					}

					else if (pref.getInt("sheep", 0) == 1) {


						this.sheep_eat_right_drawable = bBitmapSheep.t_b_sheep_eat_right;
						this.sheep_eat_left_drawable = bBitmapSheep.t_b_sheep_eat_left;
						this.sheep_walk_right_drawable = bBitmapSheep.t_b_sheep_walk_right;
						this.sheep_walk_left_drawable = bBitmapSheep.t_b_sheep_walk_left;

					}

					else if (pref.getInt("sheep", 0) == 2) {

						this.sheep_eat_right_drawable = cBitmapSheep.t_c_sheep_eat_right;
						this.sheep_eat_left_drawable = cBitmapSheep.t_c_sheep_eat_left;
						this.sheep_walk_right_drawable = cBitmapSheep.t_c_sheep_walk_right;
						this.sheep_walk_left_drawable = cBitmapSheep.t_c_sheep_walk_left;

					}
				}
				else {
					if (pref.getInt("sheep", 0) == 0) {

						this.sheep_eat_right_drawable = aBitmapSheep.a_sheep_eat_right;
						this.sheep_eat_left_drawable = aBitmapSheep.a_sheep_eat_left;
						this.sheep_walk_right_drawable = aBitmapSheep.a_sheep_walk_right;
						this.sheep_walk_left_drawable = aBitmapSheep.a_sheep_walk_left;

					}

					else if (pref.getInt("sheep", 0) == 1) {
						this.sheep_eat_right_drawable = bBitmapSheep.b_sheep_eat_right;
						this.sheep_eat_left_drawable = bBitmapSheep.b_sheep_eat_left;
						this.sheep_walk_right_drawable = bBitmapSheep.b_sheep_walk_right;
						this.sheep_walk_left_drawable = bBitmapSheep.b_sheep_walk_left;

					}

					else if (pref.getInt("sheep", 0) == 2) {

						this.sheep_eat_right_drawable = cBitmapSheep.c_sheep_eat_right;
						this.sheep_eat_left_drawable = cBitmapSheep.c_sheep_eat_left;
						this.sheep_walk_right_drawable = cBitmapSheep.c_sheep_walk_right;
						this.sheep_walk_left_drawable = cBitmapSheep.c_sheep_walk_left;

					}

				}

				// Each direction gets 23 eating frames and 8 walking frames, matching the counters
				// used in draw.
				this.sheep_eat_right = new Bitmap[] { BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[0], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[1], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[2], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[3], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[4], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[5], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[6], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[7], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[8], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[9], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[10], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[11], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[12], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[13], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[14], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[15], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[16], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[17], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[18], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[19], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[20], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[21], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_right_drawable[22], opts) };
	
				this.sheep_eat_left = new Bitmap[] { BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[0], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[1], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[2], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[3], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[4], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[5], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[6], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[7], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[8], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[9], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[10], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[11], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[12], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[13], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[14], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[15], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[16], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[17], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[18], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[19], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[20], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[21], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_eat_left_drawable[22], opts) };

				this.sheep_walk_left = new Bitmap[] { BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[0], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[1], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[2], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[3], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[4], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[5], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[6], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_left_drawable[7], opts) };

				this.sheep_walk_right = new Bitmap[] { BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[0], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[1], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[2], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[3], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[4], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[5], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[6], opts),
						BitmapFactory.decodeResource(getResources(), this.sheep_walk_right_drawable[7], opts) };
		

		} catch (OutOfMemoryError out_of_memory) {

			// After an out-of-memory error, fields assigned before the failure keep their new
			// bitmaps and the rest keep their earlier ones.
			Toast.makeText(getApplicationContext(), "Out of Memory", Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Converts density-independent units to pixels with rounding: at density 1.5, 20 gives
	 * (int)(30 + 0.5) = 30.
	 */
	private int getScaledTextSize(float input) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (input * scale + 0.5f);
	}

	/**
	 * One falling drop: posY advances 8 px per update, posX moves by bias during drift phases, and
	 * biasTime counts down the current phase.
	 */
	class RainDrop {
		float posX, posY;
		public Bitmap bitmap;
		int bias = 0, biasTime = 0;
		boolean interBias = false;

		RainDrop(float posX, float posY, Bitmap bitmap) {
			this.posX = posX;
			this.posY = posY;
			this.bitmap = bitmap;
		}

		void update(int wind) {
			// Each drop alternates between a drift phase and a straight-fall phase. Each phase
			// lasts a random 0 to 29 updates and switches once biasTime drops below zero.
			if (this.biasTime < 0) {
				if (this.interBias) {
					// compareTo(1) maps nextInt(6) to -1 for 0, 0 for 1 and +1 for 2 to 5, so
					// drifting drops lean right four times out of six.
					this.bias = Integer.valueOf(random.nextInt(6)).compareTo(1);
					this.interBias = false;
				} else {
					this.bias = 0;
					this.interBias = true;
				}
				this.biasTime = random.nextInt(30);
			}
			this.biasTime -= 1;
			this.posX += this.bias;
			this.posY += 8;
		}
	}

	private class MyWallpaperEngine extends Engine {
		/**
		 * Created on the thread building the engine; every draw runs there through drawRunner.
		 */
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};
		private Paint paint = new Paint();
		/**
		 * Gates reposting at the end of draw, so the loop stops once the wallpaper is hidden or
		 * its surface is gone.
		 */
		private boolean visible = true;
		/**
		 * Records the last touch-down point; nothing else in the shown code reads it.
		 */
		int x_pos = 0, y_pos = 0;

		/**
		 * Constructor
		 */
		public MyWallpaperEngine() {

			rainP.setAntiAlias(true);
			rainP.setFilterBitmap(true);
			rainP.setDither(true);

			// Transparent marks rain as off at start.
			rainP.setColor(Color.TRANSPARENT);

			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(true);
			paint.setTextSize(getScaledTextSize(20));
			paint.setColor(Color.BLACK);

			sheep_paint.setAntiAlias(true);
			sheep_paint.setFilterBitmap(true);
			sheep_paint.setDither(true);
			sheep_paint.setColor(Color.BLACK);

			// Starts the loop before a surface exists; draw then gets a null canvas, skips drawing
			// and still reposts.
			handler.post(drawRunner);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);

		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);

			float x_touch = event.getX(), y_touch = event.getY();
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				x_pos = (int) event.getX();
				y_pos = (int) event.getY();

				// Only a touch strictly inside the cloud's bounds toggles rain.
				if (x_touch > cloud_x && x_touch < (cloud_x + cloud.getWidth()) && y_touch > cloud_y && y_touch < (cloud_y + cloud.getHeight())) {
					if (rainP.getColor() == Color.TRANSPARENT) {
						rainP.setColor(Color.BLACK);
						rainTrap = true;
					} else {
						rainP.setColor(Color.TRANSPARENT);
						rainTrap = false;
					}

				}

				// The hit test uses the left-facing frame at the current walk index whatever the
				// direction.
				if (x_touch > sheep_x && x_touch < (sheep_x + sheep_walk_left[sheep_walk_pos].getWidth()) && y_touch > sheep_y
						&& y_touch < (sheep_y + sheep_walk_left[sheep_walk_pos].getHeight())) {
					// A tap on the sheep both starts the eating animation and arms dragging until
					// the finger lifts.
					sheep_eat = true;
					move = true;
				}

				break;

			case MotionEvent.ACTION_UP:
				move = false;
				break;

			case MotionEvent.ACTION_MOVE:
				if (move) {
					// The sheep is moved only when the finger is outside its current box, and then
					// its top-left corner jumps to the finger.
					if ((((int) x_touch) > (sheep_x + sheep_walk_right[0].getWidth()) || ((int) x_touch < sheep_x))
							|| (((int) y_touch) < sheep_y || ((int) y_touch) > (sheep_y + sheep_walk_right[0].getHeight()))) {
						sheep_x = (int) x_touch;
						// Keeps the sheep in the lower third: on a 1200 px canvas the limit is
						// 800, so a touch at y 500 puts the sheep at 800.
						if (sheep_at_max_height > y_touch) {
							sheep_y = sheep_at_max_height;
						} 
						else {
							sheep_y = (int) y_touch;
						}
					}
				}

				break;
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Showing reposts the loop and hiding removes the pending frame.
			this.visible = visible;
			if (visible) {
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			widthDis = width;
			heightDis = height;
			// The background is stretched to the surface; the cloud call makes a copy at its own
			// size.
			background = Bitmap.createScaledBitmap(background, width, height, true);
			cloud = Bitmap.createScaledBitmap(cloud, cloud.getWidth(), cloud.getHeight(), true);

			// The sheep's row depends only on surface height: above 600 px it is 650, otherwise
			// 300.
			if (height > 600) {
				sheep_y = 650;
			} 
			else {
				sheep_y = 300;
			}

			super.onSurfaceChanged(holder, format, width, height);
		}

		/**
		 * Invoked to draw current frame for live wallpaper
		 */
		private void draw() {

			// The "call" flag is set outside this class; reading it each frame lets a settings
			// change take effect on the next frame.
			boolean call = pref.getBoolean("call", false);

			if (call == true) {
				bitmapdata();
				// bitmapdata decodes an unscaled background, so it is rescaled to the last surface
				// size here; the cloud is not.
				background = Bitmap.createScaledBitmap(background, widthDis, heightDis, true);
				SharedPreferences.Editor editor = pref.edit();
				editor.putBoolean("call", false);
				// commit writes false at once, so the reload runs only once per set flag.
				editor.commit();
			}
			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			try {
				c = holder.lockCanvas();
				if (c != null) {
					// Integer division: an 800 px canvas gives 800 - 266 = 534.
					sheep_at_max_height = c.getHeight() - (c.getHeight() / 3);
					c.drawColor(Color.WHITE);
					c.drawBitmap(background, 0, 0, paint);

					// While eating, sheep_paint is transparent, so this walk frame is drawn
					// invisibly and only the eat frame drawn below shows.
					if (sheepRight) {
						c.drawBitmap(sheep_walk_right[sheep_walk_pos], sheep_x, sheep_y, sheep_paint);
					} else {
						c.drawBitmap(sheep_walk_left[sheep_walk_pos], sheep_x, sheep_y, sheep_paint);
					}

					c.drawBitmap(cloud, cloud_x, cloud_y, paint);

					// The walk frame cycles 0 to 7 every frame, even while eating.
					if (sheep_walk_pos < (MAX_Sheep_Walk - 1)) {
						sheep_walk_pos = sheep_walk_pos + 1;
					} else {
						sheep_walk_pos = 0;
					}

					if (sheepRight) {
						// The sheep moves one pixel per frame and turns around only after leaving
						// the screen completely on either side; while eating it does not move.
						if (sheep_x < c.getWidth()) {
							if (sheep_eat == false) {
								sheep_x = sheep_x + 1;

							} else {
								c.drawBitmap(sheep_eat_right[sheep_eat_pos], sheep_x, sheep_y, paint);
								// The eat animation shows frames 0 to 22, then resets and makes
								// the walk frame visible again.
								if (sheep_eat_pos < (MAX_Sheep_Eat - 1)) {
									sheep_eat_pos = sheep_eat_pos + 1;
									sheep_paint.setColor(Color.TRANSPARENT);
								} else {
									sheep_eat = false;
									sheep_eat_pos = 0;
									sheep_paint.setColor(Color.BLACK);
								}
							}

						} else {
							sheepRight = false;
						}
					} else {

						if (sheep_x > -sheep_walk_left[0].getWidth()) {
							if (sheep_eat == false) {
								sheep_x = sheep_x - 1;

							} else {
								c.drawBitmap(sheep_eat_left[sheep_eat_pos], sheep_x, sheep_y, paint);
								if (sheep_eat_pos < (MAX_Sheep_Eat - 1)) {
									sheep_eat_pos = sheep_eat_pos + 1;
									sheep_paint.setColor(Color.TRANSPARENT);
								} else {
									sheep_eat = false;
									sheep_eat_pos = 0;
									sheep_paint.setColor(Color.BLACK);
								}
							}
						} else {
							sheepRight = true;
						}
					}

					int width = c.getWidth();

					remainWidth = c.getWidth() - (cloud_x + cloud.getWidth() + 30);

					// The cloud wraps back off the left edge once its left edge passes 100 px
					// beyond the right edge.
					if (cloud_x > width + 100) {
						cloud_x = -cloud.getWidth();
					}

					// While raining the cloud stops moving and one new drop is added per frame.
					if (rainTrap == true) {
						// Since remainWidth is width - (cloud_x + cloud width + 30), the spawn range
						// is cloud_x + cloud width + 30. With cloud_x = 100 and a 200 px cloud, posX
						// falls in [0, 330). posY starts one drop-width above the top.
						drops.add(new RainDrop(random.nextFloat() * (c.getWidth() - remainWidth), -dropImage.getWidth(), dropImage));
						for (RainDrop currDrop : drops) {
							currDrop.update(wind);
							// The drawn x ignores posX and is picked at random under the cloud
							// every frame; y is posY offset by the cloud's height plus 40.
							c.drawBitmap(currDrop.bitmap, cloud_x + random.nextFloat() * (cloud.getWidth() - 20), currDrop.posY + cloud.getHeight()
									+ 40, rainP);
							// Drops are dropped once posY passes the canvas height, roughly (800 +
							// 20) / 8, about 103 updates, for an 800 px canvas and a 20 px drop.
							if (currDrop.posX > c.getWidth() || currDrop.posX < -currDrop.bitmap.getWidth()
									|| currDrop.posY > c.getHeight()) {
								// The drop moved too far away
								oobDrops.add(currDrop);
							}
						}
						// Out-of-bounds drops are collected during the loop and removed
						// afterwards, because removing from the HashSet inside the for-each would
						// throw ConcurrentModificationException.
						drops.removeAll(oobDrops);
						oobDrops.clear();
						// Drawing the cloud again after the drops keeps it on top of them.
						c.drawBitmap(cloud, cloud_x, cloud_y, paint);
					} else {
						cloud_x = cloud_x + 1;
					}
				}
			} finally {
				// Unlocking in finally posts the frame even if drawing throws; an
				// IllegalArgumentException from unlocking is ignored.
				if (c != null) {
					try {
						holder.unlockCanvasAndPost(c);
					} catch (IllegalArgumentException e) {
					}
				}
			}

			// Clearing pending callbacks first stops onVisibilityChanged's post and this repost
			// from running two loops at once.
			handler.removeCallbacks(drawRunner);
			if (visible) {

				handler.postDelayed(drawRunner, pref.getInt("speed_time", 100));
			}
		}
	}

    /**
     * Treats large and extra-large screen layouts as tablets; this choice selects the tablet image
     * tables in bitmapdata.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
	
}
