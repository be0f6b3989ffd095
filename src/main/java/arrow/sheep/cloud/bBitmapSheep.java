/*
 * Holds fixed sequences of drawable resource ids for the b sheep: eat and walk sequences facing
 * right and left. There is a plain set and a t_ prefixed set with matching layouts. Every field is
 * public, static and non-final, so any code can replace an array or change its elements. Valid
 * indexes are 0..22 for the eat arrays and 0..7 for the walk arrays.
 */
package arrow.sheep.cloud;

public class bBitmapSheep {

	/**
	 * Twenty-three entries. Index 0 is a numeric literal instead of an R.drawable field, 1 to 4
	 * are a00 to a03, 5 to 10 are a1 to a6, and 11 to 22 run a3 to a6 three more times. For
	 * example, index 20 holds a4.
	 */
	public static int[] b_sheep_eat_right = {2130837634,R.drawable.b_sheep_eat_walk_a00,
		R.drawable.b_sheep_eat_walk_a01,R.drawable.b_sheep_eat_walk_a02,R.drawable.b_sheep_eat_walk_a03,
		R.drawable.b_sheep_eat_walk_a1,R.drawable.b_sheep_eat_walk_a2,R.drawable.b_sheep_eat_walk_a3,R.drawable.b_sheep_eat_walk_a4,
		R.drawable.b_sheep_eat_walk_a5,R.drawable.b_sheep_eat_walk_a6,R.drawable.b_sheep_eat_walk_a3,R.drawable.b_sheep_eat_walk_a4,
		R.drawable.b_sheep_eat_walk_a5,R.drawable.b_sheep_eat_walk_a6,R.drawable.b_sheep_eat_walk_a3,R.drawable.b_sheep_eat_walk_a4,
		R.drawable.b_sheep_eat_walk_a5,R.drawable.b_sheep_eat_walk_a6,R.drawable.b_sheep_eat_walk_a3,R.drawable.b_sheep_eat_walk_a4,
		R.drawable.b_sheep_eat_walk_a5,R.drawable.b_sheep_eat_walk_a6};
	
	/**
	 * The eat_left counterpart, with the same 23-entry layout: its own literal at 0, then a00 to
	 * a03, a1 to a6, and the repeated a3 to a6 run.
	 */
	public static int[] b_sheep_eat_left = {2130837566,R.drawable.b_sheep_eat_left_walk_a00,
		R.drawable.b_sheep_eat_left_walk_a01,R.drawable.b_sheep_eat_left_walk_a02,R.drawable.b_sheep_eat_left_walk_a03,
		R.drawable.b_sheep_eat_left_walk_a1,R.drawable.b_sheep_eat_left_walk_a2,R.drawable.b_sheep_eat_left_walk_a3,R.drawable.b_sheep_eat_left_walk_a4,
		R.drawable.b_sheep_eat_left_walk_a5,R.drawable.b_sheep_eat_left_walk_a6,R.drawable.b_sheep_eat_left_walk_a3,R.drawable.b_sheep_eat_left_walk_a4,
		R.drawable.b_sheep_eat_left_walk_a5,R.drawable.b_sheep_eat_left_walk_a6,R.drawable.b_sheep_eat_left_walk_a3,R.drawable.b_sheep_eat_left_walk_a4,
		R.drawable.b_sheep_eat_left_walk_a5,R.drawable.b_sheep_eat_left_walk_a6,R.drawable.b_sheep_eat_left_walk_a3,R.drawable.b_sheep_eat_left_walk_a4,
		R.drawable.b_sheep_eat_left_walk_a5,R.drawable.b_sheep_eat_left_walk_a6};
	
	/**
	 * Eight walk entries, a00 to a07, one for each index 0..7.
	 */
	public static int[] b_sheep_walk_right = {R.drawable.b_sheep_walk_a00,R.drawable.b_sheep_walk_a01,R.drawable.b_sheep_walk_a02,
			R.drawable.b_sheep_walk_a03,R.drawable.b_sheep_walk_a04,R.drawable.b_sheep_walk_a05,R.drawable.b_sheep_walk_a06,
			R.drawable.b_sheep_walk_a07};
	
	/**
	 * Eight walk_left entries. Element 0 is also UtillBitmap.phone_sheep[1], the preview for
	 * stored sheep index 1.
	 */
	public static int[] b_sheep_walk_left = {R.drawable.b_sheep_walk_left_a00,R.drawable.b_sheep_walk_left_a01,R.drawable.b_sheep_walk_left_a02,
		R.drawable.b_sheep_walk_left_a03,R.drawable.b_sheep_walk_left_a04,R.drawable.b_sheep_walk_left_a05,R.drawable.b_sheep_walk_left_a06,
		R.drawable.b_sheep_walk_left_a07};

	/**
	 * t_ version of b_sheep_eat_right with the same layout and a different literal at index 0.
	 */
	public static int[] t_b_sheep_eat_right = {2130837749,R.drawable.t_b_sheep_eat_walk_a00,
		R.drawable.t_b_sheep_eat_walk_a01,R.drawable.t_b_sheep_eat_walk_a02,R.drawable.t_b_sheep_eat_walk_a03,
		R.drawable.t_b_sheep_eat_walk_a1,R.drawable.t_b_sheep_eat_walk_a2,R.drawable.t_b_sheep_eat_walk_a3,R.drawable.t_b_sheep_eat_walk_a4,
		R.drawable.t_b_sheep_eat_walk_a5,R.drawable.t_b_sheep_eat_walk_a6,R.drawable.t_b_sheep_eat_walk_a3,R.drawable.t_b_sheep_eat_walk_a4,
		R.drawable.t_b_sheep_eat_walk_a5,R.drawable.t_b_sheep_eat_walk_a6,R.drawable.t_b_sheep_eat_walk_a3,R.drawable.t_b_sheep_eat_walk_a4,
		R.drawable.t_b_sheep_eat_walk_a5,R.drawable.t_b_sheep_eat_walk_a6,R.drawable.t_b_sheep_eat_walk_a3,R.drawable.t_b_sheep_eat_walk_a4,
		R.drawable.t_b_sheep_eat_walk_a5,R.drawable.t_b_sheep_eat_walk_a6};
	
	/**
	 * t_ version of b_sheep_eat_left with the same layout and its own literal at index 0.
	 */
	public static int[] t_b_sheep_eat_left = {2130837692,R.drawable.t_b_sheep_eat_left_walk_a00,
		R.drawable.t_b_sheep_eat_left_walk_a01,R.drawable.t_b_sheep_eat_left_walk_a02,R.drawable.t_b_sheep_eat_left_walk_a03,
		R.drawable.t_b_sheep_eat_left_walk_a1,R.drawable.t_b_sheep_eat_left_walk_a2,R.drawable.t_b_sheep_eat_left_walk_a3,R.drawable.t_b_sheep_eat_left_walk_a4,
		R.drawable.t_b_sheep_eat_left_walk_a5,R.drawable.t_b_sheep_eat_left_walk_a6,R.drawable.t_b_sheep_eat_left_walk_a3,R.drawable.t_b_sheep_eat_left_walk_a4,
		R.drawable.t_b_sheep_eat_left_walk_a5,R.drawable.t_b_sheep_eat_left_walk_a6,R.drawable.t_b_sheep_eat_left_walk_a3,R.drawable.t_b_sheep_eat_left_walk_a4,
		R.drawable.t_b_sheep_eat_left_walk_a5,R.drawable.t_b_sheep_eat_left_walk_a6,R.drawable.t_b_sheep_eat_left_walk_a3,R.drawable.t_b_sheep_eat_left_walk_a4,
		R.drawable.t_b_sheep_eat_left_walk_a5,R.drawable.t_b_sheep_eat_left_walk_a6};
	
	/**
	 * Eight t_ walk entries in a00 to a07 order.
	 */
	public static int[] t_b_sheep_walk_right = {R.drawable.t_b_sheep_walk_a00,R.drawable.t_b_sheep_walk_a01,R.drawable.t_b_sheep_walk_a02,
		R.drawable.t_b_sheep_walk_a03,R.drawable.t_b_sheep_walk_a04,R.drawable.t_b_sheep_walk_a05,R.drawable.t_b_sheep_walk_a06,
		R.drawable.t_b_sheep_walk_a07};
	
	/**
	 * Element 0 is the same drawable as UtillBitmap.tab_sheep[1].
	 */
	public static int[] t_b_sheep_walk_left = {R.drawable.t_b_sheep_walk_left_a00,R.drawable.t_b_sheep_walk_left_a01,R.drawable.t_b_sheep_walk_left_a02,
		R.drawable.t_b_sheep_walk_left_a03,R.drawable.t_b_sheep_walk_left_a04,R.drawable.t_b_sheep_walk_left_a05,R.drawable.t_b_sheep_walk_left_a06,
		R.drawable.t_b_sheep_walk_left_a07};
	
}
