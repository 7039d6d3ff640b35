/*
 * Abstract base that holds a game's shared configuration: base and bonus reel strips, paylines, a
 * table mapping each symbol to its type, the rows shown per reel, and one SecureRandom that
 * subclasses reach through getRng. The setters fill this state, subclasses prepare from it in
 * initializeEngine, and doSpin turns an EngineRequest into an EngineResponse.
 */
package com.h5g.math;

import java.security.SecureRandom;
import java.util.Random;

public abstract class SlotEngine {

	private final Random rng = new SecureRandom();

	private byte[][] reelStrips;

	private byte[][] bonusReelStrips;

	private byte[][] paylines;

	private int[] symbols;

	private int numberOfStops;

	public abstract void initializeEngine();

	public abstract EngineResponse doSpin(EngineRequest request);

	public Random getRng() {
		return rng;
	}
	public byte[][] getReelStrips() {
		return reelStrips;
	}
	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}
	public byte[][] getPaylines() {
		return paylines;
	}
	public int[] getSymbols() {
		return symbols;
	}
	public int getNumberOfStops() {
		return numberOfStops;
	}
	/**
	 * Counts the rows of reelStrips, so it throws NullPointerException until setReelStrips has
	 * been called.
	 */
	public int getNumberOfReels() {
		return this.getReelStrips().length;
	}

	public void setReelStrips(byte[][] reelStrips) {
		this.reelStrips = reelStrips;
	}

	public void setBonusReelStrips(byte[][] bonusReelStrips) {
		this.bonusReelStrips = bonusReelStrips;
	}

	public void setPaylines(byte[][] paylines) {
		this.paylines = paylines;
	}

	public void setSymbols(int[] symbols) {
		this.symbols = symbols;
	}

	public void setNumberOfStops(int numberOfStops) {
		this.numberOfStops = numberOfStops;
	}
}
