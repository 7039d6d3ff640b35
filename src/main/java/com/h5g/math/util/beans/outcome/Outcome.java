/*
 * Base outcome that holds a win amount and a spins award, both zero until set; toString prints the
 * concrete class name, then both values.
 */
package com.h5g.math.util.beans.outcome;

public abstract class Outcome {

	private int win;

	private int spinsValue;

	public int getWin() {
		return win;
	}
	public int getSpinsValue() {
		return spinsValue;
	}

	public void setWin(int win) {
		this.win = win;
	}

	public void setSpinsValue(int spinsValue) {
		this.spinsValue = spinsValue;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " win=" + this.getWin() + " spins=" + this.getSpinsValue();
	}
}
