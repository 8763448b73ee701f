/*
 * Static helpers: a short toast, and random integers drawn from one shared Random.
 */
package com.zenretra.games.magic.world;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class SketchwareUtil {
	
	private static final Random random = new Random();
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	// Both bounds are inclusive: (0, 10) gives 0 to 10.
	public static int getRandom(int _min, int _max) {
		// The range width is max - min + 1, so max must not be below min.
		return random.nextInt(_max - _min + 1) + _min;
	}
}
