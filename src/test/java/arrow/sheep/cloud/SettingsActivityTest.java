package arrow.sheep.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private static int shown(SettingsActivity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensWithTheStoredChoicesAndAsksTheWallpaperToReload() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		pref.edit().putInt("backgroud", 4).putInt("cloud", 2).putInt("sheep", 1).putString("speed", "High").commit();

		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

		assertEquals(R.drawable.phn_setting_screen_bg,
				shadowOf(activity.findViewById(R.id.img).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.phn_game_bg_5, shown(activity, R.id.img_bg));
		assertEquals(R.drawable.phn_3_cloud, shown(activity, R.id.img_cloud));
		assertEquals(R.drawable.b_sheep_walk_left_a00, shown(activity, R.id.img_sheep));
		assertEquals("High", ((TextView) activity.findViewById(R.id.img_speed)).getText().toString());
		assertTrue(pref.getBoolean("call", false));
	}
}
