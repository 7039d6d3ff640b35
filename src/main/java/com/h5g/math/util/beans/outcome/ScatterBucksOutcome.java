/*
 * Outcome bound to one window cell, given by reel and row; toString appends both to the base text.
 */
package com.h5g.math.util.beans.outcome;

public class ScatterBucksOutcome extends Outcome {

	private final int reel;

	private final int row;

	public ScatterBucksOutcome(int reel, int row) {
		this.reel = reel;
		this.row = row;
	}

	@Override
	public String toString() {
		return super.toString() + " reel=" + this.reel + " row=" + this.row;
	}
}
