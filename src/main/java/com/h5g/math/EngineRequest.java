/*
 * Holds the bet and the gaffe: one row of reel stops per spin, in play order.
 */
package com.h5g.math;

public class EngineRequest {

	private int bet;

	private int[][] gaffe;

	public int getBet() {
		return bet;
	}
	public int[][] getGaffe() {
		return gaffe;
	}

	public void setBet(int bet) {
		this.bet = bet;
	}

	public void setGaffe(int[][] gaffe) {
		this.gaffe = gaffe;
	}
}
