package com.h5g.math.util.logic;

import java.util.Random;

public class ReelStops {

	public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
		int[] stops = new int[numberOfReels];
		for(int reel = 0; reel < numberOfReels; reel++) {
			stops[reel] = rng.nextInt(strips[reel].length);
		}
		return stops;
	}

	/**
	 * Returns the gaffe's own row, not a copy; gaffe must be non-null.
	 */
	public static int[] gaffeExtendedBaseStops(int[][] gaffe, byte[][] strips, int spin, Random rng, int numberOfReels) {
		// Forced stops while the gaffe has them, random ones after
		if(spin < gaffe.length) {
			return gaffe[spin];
		}
		return randomStops(rng, numberOfReels, strips);
	}

	/**
	 * gaffe[0] is the base spin, so bonus spin 0 reads gaffe[1].
	 */
	public static int[] gaffeBonusStops(int[][] gaffe, byte[][] strips, int spin, Random rng, int numberOfReels) {
		// Bonus spins follow the base spin in the gaffe
		return gaffeExtendedBaseStops(gaffe, strips, spin + 1, rng, numberOfReels);
	}
}
