/*
 * Holds fixed sequences of drawable resource ids for the c sheep: eat and walk sequences facing
 * right and left. There is a plain set and a t_ prefixed set, arranged identically. Every field is
 * public, static and non-final, so any code can swap an array or change its elements. Valid
 * indexes are 0..22 for the eat arrays and 0..7 for the walk arrays.
 */
package arrow.sheep.cloud;

public class cBitmapSheep {

	/**
	 * Twenty-three entries. Index 0 is a numeric literal rather than an R.drawable field, 1 to 4
	 * are a00 to a03, 5 to 10 are a1 to a6, and 11 to 22 repeat a3 to a6 three times. For example,
	 * index 18 holds a6.
	 */
	public static int[] c_sheep_eat_right = {2130837645,R.drawable.c_sheep_eat_walk_a00,
		R.drawable.c_sheep_eat_walk_a01,R.drawable.c_sheep_eat_walk_a02,R.drawable.c_sheep_eat_walk_a03,
		R.drawable.c_sheep_eat_walk_a1,R.drawable.c_sheep_eat_walk_a2,R.drawable.c_sheep_eat_walk_a3,R.drawable.c_sheep_eat_walk_a4,
		R.drawable.c_sheep_eat_walk_a5,R.drawable.c_sheep_eat_walk_a6,R.drawable.c_sheep_eat_walk_a3,R.drawable.c_sheep_eat_walk_a4,
		R.drawable.c_sheep_eat_walk_a5,R.drawable.c_sheep_eat_walk_a6,R.drawable.c_sheep_eat_walk_a3,R.drawable.c_sheep_eat_walk_a4,
		R.drawable.c_sheep_eat_walk_a5,R.drawable.c_sheep_eat_walk_a6,R.drawable.c_sheep_eat_walk_a3,R.drawable.c_sheep_eat_walk_a4,
		R.drawable.c_sheep_eat_walk_a5,R.drawable.c_sheep_eat_walk_a6};
	
	/**
	 * The eat_left counterpart, with the same 23-entry layout and a different literal at index 0.
	 */
	public static int[] c_sheep_eat_left = {2130837577,R.drawable.c_sheep_eat_left_walk_a00,
		R.drawable.c_sheep_eat_left_walk_a01,R.drawable.c_sheep_eat_left_walk_a02,R.drawable.c_sheep_eat_left_walk_a03,
		R.drawable.c_sheep_eat_left_walk_a1,R.drawable.c_sheep_eat_left_walk_a2,R.drawable.c_sheep_eat_left_walk_a3,R.drawable.c_sheep_eat_left_walk_a4,
		R.drawable.c_sheep_eat_left_walk_a5,R.drawable.c_sheep_eat_left_walk_a6,R.drawable.c_sheep_eat_left_walk_a3,R.drawable.c_sheep_eat_left_walk_a4,
		R.drawable.c_sheep_eat_left_walk_a5,R.drawable.c_sheep_eat_left_walk_a6,R.drawable.c_sheep_eat_left_walk_a3,R.drawable.c_sheep_eat_left_walk_a4,
		R.drawable.c_sheep_eat_left_walk_a5,R.drawable.c_sheep_eat_left_walk_a6,R.drawable.c_sheep_eat_left_walk_a3,R.drawable.c_sheep_eat_left_walk_a4,
		R.drawable.c_sheep_eat_left_walk_a5,R.drawable.c_sheep_eat_left_walk_a6};
	
	/**
	 * Eight walk entries, a00 to a07, one for each index 0..7.
	 */
	public static int[] c_sheep_walk_right = {R.drawable.c_sheep_walk_a00,R.drawable.c_sheep_walk_a01,R.drawable.c_sheep_walk_a02,
			R.drawable.c_sheep_walk_a03,R.drawable.c_sheep_walk_a04,R.drawable.c_sheep_walk_a05,R.drawable.c_sheep_walk_a06,
			R.drawable.c_sheep_walk_a07};
	
	/**
	 * Eight walk_left entries. Element 0 is also UtillBitmap.phone_sheep[2], the preview for
	 * stored sheep index 2.
	 */
	public static int[] c_sheep_walk_left = {R.drawable.c_sheep_walk_left_a00,R.drawable.c_sheep_walk_left_a01,R.drawable.c_sheep_walk_left_a02,
		R.drawable.c_sheep_walk_left_a03,R.drawable.c_sheep_walk_left_a04,R.drawable.c_sheep_walk_left_a05,R.drawable.c_sheep_walk_left_a06,
		R.drawable.c_sheep_walk_left_a07};
	
	/**
	 * t_ version of c_sheep_eat_right: its own literal at 0, then a00 to a03, a1 to a6, and three
	 * repeats of a3 to a6.
	 */
	public static int[] t_c_sheep_eat_right = {2130837760,R.drawable.t_c_sheep_eat_walk_a00,
		R.drawable.t_c_sheep_eat_walk_a01,R.drawable.t_c_sheep_eat_walk_a02,R.drawable.t_c_sheep_eat_walk_a03,
		R.drawable.t_c_sheep_eat_walk_a1,R.drawable.t_c_sheep_eat_walk_a2,R.drawable.t_c_sheep_eat_walk_a3,R.drawable.t_c_sheep_eat_walk_a4,
		R.drawable.t_c_sheep_eat_walk_a5,R.drawable.t_c_sheep_eat_walk_a6,R.drawable.t_c_sheep_eat_walk_a3,R.drawable.t_c_sheep_eat_walk_a4,
		R.drawable.t_c_sheep_eat_walk_a5,R.drawable.t_c_sheep_eat_walk_a6,R.drawable.t_c_sheep_eat_walk_a3,R.drawable.t_c_sheep_eat_walk_a4,
		R.drawable.t_c_sheep_eat_walk_a5,R.drawable.t_c_sheep_eat_walk_a6,R.drawable.t_c_sheep_eat_walk_a3,R.drawable.t_c_sheep_eat_walk_a4,
		R.drawable.t_c_sheep_eat_walk_a5,R.drawable.t_c_sheep_eat_walk_a6};
	
	/**
	 * t_ version of c_sheep_eat_left with the same 23-entry layout.
	 */
	public static int[] t_c_sheep_eat_left = {2130837703,R.drawable.t_c_sheep_eat_left_walk_a00,
		R.drawable.t_c_sheep_eat_left_walk_a01,R.drawable.t_c_sheep_eat_left_walk_a02,R.drawable.t_c_sheep_eat_left_walk_a03,
		R.drawable.t_c_sheep_eat_left_walk_a1,R.drawable.t_c_sheep_eat_left_walk_a2,R.drawable.t_c_sheep_eat_left_walk_a3,R.drawable.t_c_sheep_eat_left_walk_a4,
		R.drawable.t_c_sheep_eat_left_walk_a5,R.drawable.t_c_sheep_eat_left_walk_a6,R.drawable.t_c_sheep_eat_left_walk_a3,R.drawable.t_c_sheep_eat_left_walk_a4,
		R.drawable.t_c_sheep_eat_left_walk_a5,R.drawable.t_c_sheep_eat_left_walk_a6,R.drawable.t_c_sheep_eat_left_walk_a3,R.drawable.t_c_sheep_eat_left_walk_a4,
		R.drawable.t_c_sheep_eat_left_walk_a5,R.drawable.t_c_sheep_eat_left_walk_a6,R.drawable.t_c_sheep_eat_left_walk_a3,R.drawable.t_c_sheep_eat_left_walk_a4,
		R.drawable.t_c_sheep_eat_left_walk_a5,R.drawable.t_c_sheep_eat_left_walk_a6};
	
	/**
	 * Eight t_ walk entries in a00 to a07 order.
	 */
	public static int[] t_c_sheep_walk_right = {R.drawable.t_c_sheep_walk_a00,R.drawable.t_c_sheep_walk_a01,R.drawable.t_c_sheep_walk_a02,
		R.drawable.t_c_sheep_walk_a03,R.drawable.t_c_sheep_walk_a04,R.drawable.t_c_sheep_walk_a05,R.drawable.t_c_sheep_walk_a06,
		R.drawable.t_c_sheep_walk_a07};
	
	/**
	 * Element 0 is the same drawable as UtillBitmap.tab_sheep[2].
	 */
	public static int[] t_c_sheep_walk_left = {R.drawable.t_c_sheep_walk_left_a00,R.drawable.t_c_sheep_walk_left_a01,R.drawable.t_c_sheep_walk_left_a02,
		R.drawable.t_c_sheep_walk_left_a03,R.drawable.t_c_sheep_walk_left_a04,R.drawable.t_c_sheep_walk_left_a05,R.drawable.t_c_sheep_walk_left_a06,
		R.drawable.t_c_sheep_walk_left_a07};
	
}
