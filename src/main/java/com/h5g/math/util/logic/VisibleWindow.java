/*
 * Reads numberOfStops symbols down each strip from its stop and wraps at the end: stop 10 on a
 * 12-long strip shows 10, 11, 0.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {

	public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int numberOfReels, int numberOfStops) {
		byte[][] window = new byte[numberOfReels][numberOfStops];
		for(int reel = 0; reel < numberOfReels; reel++) {
			for(int row = 0; row < numberOfStops; row++) {
				window[reel][row] = strips[reel][(stops[reel] + row) % strips[reel].length];
			}
		}
		return window;
	}
}
