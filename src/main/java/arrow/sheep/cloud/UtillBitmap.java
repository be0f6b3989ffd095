/*
 * Holds drawable id arrays for the selectable backgrounds, sheep and clouds, each in a phone and a
 * tab variant. SettingsActivity indexes the phone arrays with stored preference values.
 */
package arrow.sheep.cloud;

public class UtillBitmap {

	/**
	 * Six entries, so a stored backgroud index runs from 0 to 5.
	 */
	public static int[] phone_bg = {R.drawable.phn_game_bg_1,
			R.drawable.phn_game_bg_2, R.drawable.phn_game_bg_3,
			R.drawable.phn_game_bg_4, R.drawable.phn_game_bg_5,
			R.drawable.phn_game_bg_6};
	
	public static int[] tab_bg = {R.drawable.tab_game_bg_1,R.drawable.tab_game_bg_2,
		R.drawable.tab_game_bg_3,R.drawable.tab_game_bg_4,R.drawable.tab_game_bg_5,
		R.drawable.tab_game_bg_6};

	/**
	 * Entries 0, 1 and 2 are the same drawables as element 0 of a_sheep_walk_left,
	 * b_sheep_walk_left and c_sheep_walk_left.
	 */
	public static int[] phone_sheep = {R.drawable.a_sheep_walk_left_a00,
			R.drawable.b_sheep_walk_left_a00,
			R.drawable.c_sheep_walk_left_a00};
	
	public static int[] tab_sheep = {R.drawable.t_a_sheep_walk_left_a00,
				R.drawable.t_b_sheep_walk_left_a00,
				R.drawable.t_c_sheep_walk_left_a00};
	
	public static int[] phone_cloud = {R.drawable.phn_1_cloud,
				R.drawable.phn_2_cloud,
				R.drawable.phn_3_cloud,
				R.drawable.phn_4_cloud};
	
	public static int[] tab_cloud = {R.drawable.tab_1_cloud,R.drawable.tab_2_cloud,
		R.drawable.tab_3_cloud,R.drawable.tab_4_cloud};
	
	
}
