/*
 * Robolectric tests of SettingsActivity. Each test starts the screen with setup(), clicks its rows
 * and the options in the dialogs those rows open, and then checks the default SharedPreferences
 * and which drawable each preview ImageView was built from. The wallpaper reads these same keys.
 * Background and cloud option N are stored as N-1 and previewed as picture N.
 */
package arrow.sheep.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * Robolectric builds a new application for each test, so each test starts from empty
	 * preferences unless it writes some first.
	 */
	private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static int shown(SettingsActivity activity, int id) {
		// Returns the resource id that the ImageView's drawable was created from; the view must be
		// an ImageView that holds a drawable.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensWithTheStoredChoicesAndAsksTheWallpaperToReload() {
		// Stored indices 4 and 2 should preview background 5 and cloud 3, and the speed label
		// shows the stored string as it is.
		pref.edit().putInt("backgroud", 4).putInt("cloud", 2).putInt("sheep", 1).putString("speed", "High").commit();

		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

		assertEquals(R.drawable.phn_setting_screen_bg,
				shadowOf(activity.findViewById(R.id.img).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.phn_game_bg_5, shown(activity, R.id.img_bg));
		assertEquals(R.drawable.phn_3_cloud, shown(activity, R.id.img_cloud));
		assertEquals(R.drawable.b_sheep_walk_left_a00, shown(activity, R.id.img_sheep));
		assertEquals("High", ((TextView) activity.findViewById(R.id.img_speed)).getText().toString());
		// Opening the screen sets call, which the wallpaper's next frame takes as a request to
		// reload the stored choices.
		assertTrue(pref.getBoolean("call", false));
	}

	/** Clicks a row as a user would, then the option in the dialog that it opened; returns that dialog. */
	private static Dialog pick(SettingsActivity activity, int row, int option) {
		activity.findViewById(row).performClick();
		// The row's click must have opened a dialog, so the latest dialog is the one checked and
		// clicked in.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(option).performClick();
		// Runs what the click posted to the main looper before the caller checks the results.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void backgroundPickIsStoredAndShownAndBackLeavesIt() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		Dialog dialog = pick(activity, R.id.lin_bg, R.id.bg6);
		// The sixth option is stored as 5, the dialog closes, and the preview switches to
		// background 6.
		assertFalse(dialog.isShowing());
		assertEquals(5, pref.getInt("backgroud", 0));
		assertEquals(R.drawable.phn_game_bg_6, shown(activity, R.id.img_bg));

		activity.findViewById(R.id.lin_bg).performClick();
		// Back on a reopened dialog closes it and leaves the stored choice and the preview as they
		// were.
		ShadowDialog.getLatestDialog().onBackPressed();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(5, pref.getInt("backgroud", 0));
		assertEquals(R.drawable.phn_game_bg_6, shown(activity, R.id.img_bg));
	}

	@Test
	public void cloudPickIsStoredAndShown() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		pick(activity, R.id.lin_cloud, R.id.cloud2);
		// The second cloud option stores 1 and previews the second cloud picture.
		assertEquals(1, pref.getInt("cloud", 0));
		assertEquals(R.drawable.phn_2_cloud, shown(activity, R.id.img_cloud));
	}

	@Test
	public void sheepPickIsStoredAndShown() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		pick(activity, R.id.lin_sheep, R.id.sheep2);
		assertEquals(1, pref.getInt("sheep", 0));
		// The sheep preview is b_sheep_walk_left_a00 here, as it is for the stored value 1 in the
		// first test.
		assertEquals(R.drawable.b_sheep_walk_left_a00, shown(activity, R.id.img_sheep));
	}

	@Test
	public void speedPickStoresLabelAndTimeTogetherAndCloseStoresNothing() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		TextView label = (TextView) activity.findViewById(R.id.img_speed);
		pick(activity, R.id.lin_speed, R.id.speed2);
		// One pick stores both the label and its speed_time, 75 ms per frame for Medium. The
		// defaults Slow and 100 in these reads would show if nothing had been stored.
		assertEquals("Medium", pref.getString("speed", "Slow"));
		assertEquals(75, pref.getInt("speed_time", 100));
		assertEquals("Medium", label.getText().toString());

		// The close button dismisses the dialog and writes nothing.
		Dialog dialog = pick(activity, R.id.lin_speed, R.id.bg_close_btn);
		assertFalse(dialog.isShowing());
		assertEquals("Medium", pref.getString("speed", "Slow"));
		assertEquals(75, pref.getInt("speed_time", 100));
	}

	@Test
	public void bannerIsPutIntoTheAdContainer() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		ViewGroup container = (ViewGroup) activity.findViewById(R.id.adView);
		assertEquals(1, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof AdView);
	}

	@Test
	public void backClosesTheSettingsScreen() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Back on the screen itself finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
