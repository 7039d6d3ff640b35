/*
 * Weighted two-way draw: with heads 1 and tails 9, flip tests nextInt(10) < 1 and returns true one
 * time in ten.
 */
package com.h5g.math.util.beans;

import java.util.Random;

public class UnfairCoin {

	private final int heads;

	private final int tails;

	public UnfairCoin(int heads, int tails) {
		this.heads = heads;
		this.tails = tails;
	}

	public boolean flip(Random rng) {
		// Heads with chance heads / (heads + tails)
		return rng.nextInt(this.heads + this.tails) < this.heads;
	}
}
