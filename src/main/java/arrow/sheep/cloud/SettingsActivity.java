/*
 * Shows a fullscreen settings screen with ads, where the user picks a background, cloud, sheep and
 * speed, and each choice is saved in the default SharedPreferences. onCreate loads the ads, picks
 * a phone or tablet backdrop, then reads the stored indexes to fill the previews from the
 * UtillBitmap phone arrays. linClick opens a dialog for the tapped row. Each option in that dialog
 * commits a new value, redraws the matching preview from what was stored, and cancels the dialog.
 * Every read uses the stored indexes directly as array indexes, so they must stay within the
 * length of the array they select.
 */
package arrow.sheep.cloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SettingsActivity extends Activity {
	/**
	 * Font loaded from assets in onCreate. linClick also applies it to the speed dialog options,
	 * so it must be set before any click can arrive.
	 */
	Typeface tf;
	/**
	 * Default SharedPreferences shared by onCreate and every dialog listener. The keys used here
	 * are backgroud, cloud, sheep, speed, speed_time and call.
	 */
	SharedPreferences pref;
	TextView txt_bg, txt_cloud, txt_sheep, txt_speed;
	ImageView img_bg, img_cloud, img_sheep;
	ImageView img_background;
	/**
	 * A TextView that holds the current speed label, such as Slow, and is rewritten after each
	 * speed choice.
	 */
	TextView img_speed;
	/**
	 * Created in onCreate and shown from its own load callback.
	 */
	private InterstitialAd interstitial;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, so these window calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settingsactivity);
		// Any exception thrown while building either ad is caught and ignored, so the preferences
		// and previews below are still set up.
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(arrowconst.BANNER_AD_PUB_ID);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
			layout.addView(adView);
			// One request object loads both the banner and the interstitial.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(arrowconst.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Shows the interstitial as soon as it loads, so it appears over this screen
					// on each creation that gets an ad. A failed load calls the empty handler and
					// nothing is shown.
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {
		}

		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		img_background = (ImageView) findViewById(R.id.img);
		// Only the backdrop picks between tablet and phone drawables. The previews below use the
		// phone_ arrays on every device.
		if (isTablet(getApplicationContext())) {
			img_background.setBackgroundResource(R.drawable.tab_setting_screen_bg);
		} else {
			img_background.setBackgroundResource(R.drawable.phn_setting_screen_bg);
		}
		img_bg = (ImageView) findViewById(R.id.img_bg);
		img_cloud = (ImageView) findViewById(R.id.img_cloud);
		img_sheep = (ImageView) findViewById(R.id.img_sheep);
		img_speed = (TextView) findViewById(R.id.img_speed);

		txt_bg = (TextView) findViewById(R.id.txt_bg);
		txt_cloud = (TextView) findViewById(R.id.txt_cloud);
		txt_sheep = (TextView) findViewById(R.id.txt_sheep);
		txt_speed = (TextView) findViewById(R.id.txt_speed);

		tf = Typeface.createFromAsset(getAssets(), "fonts/ITCKRIST.TTF");

		txt_bg.setTypeface(tf);
		txt_cloud.setTypeface(tf);
		txt_sheep.setTypeface(tf);
		txt_speed.setTypeface(tf);
		img_speed.setTypeface(tf);

		// Stored indexes default to 0 and are used as raw array indexes. backgroud must lie in
		// 0..5, cloud in 0..3 and sheep in 0..2, to match the six, four and three entries of the
		// phone arrays. For example, a stored cloud of 2 shows phone_cloud[2], the phn_3_cloud
		// drawable.
		img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt("backgroud", 0)]);
		img_cloud.setImageResource(UtillBitmap.phone_cloud[pref.getInt("cloud", 0)]);
		img_sheep.setImageResource(UtillBitmap.phone_sheep[pref.getInt("sheep", 0)]);
		// Speed shows Slow until a speed is chosen, the same default the speed listeners use when
		// they read it back.
		img_speed.setText(pref.getString("speed", "Slow"));

		// Sets call to true every time this screen is created. commit writes it synchronously
		// before onCreate returns.
		Editor edt = pref.edit();
		edt.putBoolean("call", true);
		edt.commit();
	}

	/**
	 * Dispatches on the id of the clicked view; ids other than the four rows do nothing. Each
	 * click builds a new cancelable, translucent, fullscreen Dialog, so pressing back or
	 * cancelling closes it without changing any setting.
	 */
	public void linClick(View v) {
		switch (v.getId()) {
			case R.id.lin_bg:

				final Dialog bg_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				bg_dialog.setContentView(R.layout.bg_dialog);
				bg_dialog.setCancelable(true);

				ImageView bg1 = (ImageView) bg_dialog.findViewById(R.id.bg1);
				ImageView bg2 = (ImageView) bg_dialog.findViewById(R.id.bg2);
				ImageView bg3 = (ImageView) bg_dialog.findViewById(R.id.bg3);
				ImageView bg4 = (ImageView) bg_dialog.findViewById(R.id.bg4);
				ImageView bg5 = (ImageView) bg_dialog.findViewById(R.id.bg5);
				ImageView bg6 = (ImageView) bg_dialog.findViewById(R.id.bg6);

				// Each background option writes its fixed index, 0 to 5, then reads it back
				// through pref to set the preview, so the image shown always comes from what was
				// committed. Tapping bg3 stores 2 and shows phn_game_bg_3.
				bg1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("backgroud", 0);
						edt.commit();
						img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt(
								"backgroud", 0)]);
						bg_dialog.cancel();

					}
				});
				bg2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("backgroud", 1);
						edt.commit();
						img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt(
								"backgroud", 0)]);
						
						bg_dialog.cancel();

					}
				});
				bg3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("backgroud", 2);
						edt.commit();
						img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt(
								"backgroud", 0)]);
						
						bg_dialog.cancel();

					}
				});
				bg4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("backgroud", 3);
						edt.commit();
						img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt(
								"backgroud", 0)]);
						
						bg_dialog.cancel();

					}
				});
				bg5.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("backgroud", 4);
						edt.commit();
						img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt(
								"backgroud", 0)]);
						
						bg_dialog.cancel();

					}
				});
				bg6.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("backgroud", 5);
						edt.commit();
						img_bg.setImageResource(UtillBitmap.phone_bg[pref.getInt(
								"backgroud", 0)]);
						
						bg_dialog.cancel();

					}
				});
				bg_dialog.show();
				break;
			case R.id.lin_sheep:

				final Dialog sheep_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				sheep_dialog.setContentView(R.layout.sheep_dialog);
				sheep_dialog.setCancelable(true);

				ImageView sheep1 = (ImageView) sheep_dialog.findViewById(R.id.sheep1);
				ImageView sheep2 = (ImageView) sheep_dialog.findViewById(R.id.sheep2);
				ImageView sheep3 = (ImageView) sheep_dialog.findViewById(R.id.sheep3);

				// Sheep options store 0, 1 or 2. The preview uses phone_sheep, whose entries are
				// element 0 of the a, b and c walk_left arrays.
				sheep1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("sheep", 0);
						edt.commit();
						img_sheep.setImageResource(UtillBitmap.phone_sheep[pref.getInt(
								"sheep", 0)]);
						
						sheep_dialog.cancel();

					}
				});

				sheep2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("sheep", 1);
						edt.commit();
						img_sheep.setImageResource(UtillBitmap.phone_sheep[pref.getInt(
								"sheep", 0)]);
						
						sheep_dialog.cancel();

					}
				});

				sheep3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("sheep", 2);
						edt.commit();
						img_sheep.setImageResource(UtillBitmap.phone_sheep[pref.getInt(
								"sheep", 0)]);
						
						sheep_dialog.cancel();

					}
				});

				sheep_dialog.show();

				break;

			case R.id.lin_cloud:

				final Dialog cloud_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				cloud_dialog.setContentView(R.layout.cloud_dialog);
				cloud_dialog.setCancelable(true);

				ImageView cloud1 = (ImageView) cloud_dialog.findViewById(R.id.cloud1);
				ImageView cloud2 = (ImageView) cloud_dialog.findViewById(R.id.cloud2);
				ImageView cloud3 = (ImageView) cloud_dialog.findViewById(R.id.cloud3);
				ImageView cloud4 = (ImageView) cloud_dialog.findViewById(R.id.cloud4);

				// Cloud options store 0 to 3, which covers the full range of phone_cloud.
				cloud1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("cloud", 0);
						edt.commit();
						img_cloud.setImageResource(UtillBitmap.phone_cloud[pref.getInt(
								"cloud", 0)]);
						
						cloud_dialog.cancel();

					}
				});

				cloud2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("cloud", 1);
						edt.commit();
						img_cloud.setImageResource(UtillBitmap.phone_cloud[pref.getInt(
								"cloud", 0)]);
						
						cloud_dialog.cancel();

					}
				});

				cloud3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("cloud", 2);
						edt.commit();
						img_cloud.setImageResource(UtillBitmap.phone_cloud[pref.getInt(
								"cloud", 0)]);
						
						cloud_dialog.cancel();

					}
				});

				cloud4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putInt("cloud", 3);
						edt.commit();
						img_cloud.setImageResource(UtillBitmap.phone_cloud[pref.getInt(
								"cloud", 0)]);
						
						cloud_dialog.cancel();

					}
				});

				cloud_dialog.show();

				break;

			case R.id.lin_speed:

				final Dialog speed_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				speed_dialog.setContentView(R.layout.speed_dialog);
				speed_dialog.setCancelable(true);

				// Only the speed dialog has an explicit close button. It cancels without saving.
				ImageView speed_close = (ImageView) speed_dialog.findViewById(R.id.bg_close_btn);

				TextView speed1 = (TextView) speed_dialog.findViewById(R.id.speed1);
				TextView speed2 = (TextView) speed_dialog.findViewById(R.id.speed2);
				TextView speed3 = (TextView) speed_dialog.findViewById(R.id.speed3);

				// The options get the same asset font as the screen labels, which is why tf is
				// kept as a field.
				speed1.setTypeface(tf);
				speed2.setTypeface(tf);
				speed3.setTypeface(tf);

				// Each speed option commits a label and a speed_time value together in one editor:
				// Slow 100, Medium 75, High 50. onCreate never writes speed_time, so the key
				// exists only after an option here has been tapped.
				speed1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putString("speed", "Slow");
						edt.putInt("speed_time", 100);
						edt.commit();
						img_speed.setText(pref.getString("speed", "Slow"));
					
						speed_dialog.cancel();

					}
				});

				speed2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putString("speed", "Medium");
						edt.putInt("speed_time", 75);
						edt.commit();
						img_speed.setText(pref.getString("speed", "Slow"));
						
						speed_dialog.cancel();

					}
				});

				speed3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Editor edt = pref.edit();
						edt.putString("speed", "High");
						edt.putInt("speed_time", 50);
						edt.commit();
						img_speed.setText(pref.getString("speed", "Slow"));
					
						speed_dialog.cancel();

					}
				});

				speed_close.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						speed_dialog.cancel();

					}
				});

				speed_dialog.show();

				break;
		}
	}

	/**
	 * Returns true for large or xlarge screens. For example, a normal-size phone masks to
	 * Configuration.SCREENLAYOUT_SIZE_NORMAL and gets false.
	 */
	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	@Override
	public void onBackPressed() {
		// finish() ends the activity, then super.onBackPressed() runs the default back handling.
		finish();
		super.onBackPressed();
	}
}
