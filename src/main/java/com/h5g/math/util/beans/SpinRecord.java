/*
 * Records one spin: its stops, the outcomes it produced, and a kind label that toString prints.
 * addOutcome adds any spins award to spinsWon and sets the respin flag when respin is true,
 * otherwise the bonus flag.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.h5g.math.util.beans.outcome.Outcome;

public class SpinRecord {

	private final int[] stops;

	private final List<Outcome> outcomes = new ArrayList<>();

	/**
	 * Stays "base" unless setIsBonus or setIsRespin relabels it; whichever setter runs last wins.
	 */
	private String kind = "base";

	private int spinsWon;

	private boolean bonusTriggered;

	private boolean respinTriggered;

	public SpinRecord(int[] stops) {
		this.stops = stops;
	}

	public void addOutcomes(List<Outcome> outcomes) {
		for(Outcome outcome : outcomes) {
			this.addOutcome(outcome);
		}
	}

	public void addOutcome(Outcome outcome) {
		this.addOutcome(outcome, false);
	}

	public void addOutcome(Outcome outcome, boolean respin) {
		this.outcomes.add(outcome);
		// An outcome with spins triggers respins or the bonus
		if(outcome.getSpinsValue() > 0) {
			this.spinsWon += outcome.getSpinsValue();
			// Awards add up: outcomes worth 5 and 3 give spinsWon 8. Both flags end up true if
			// outcomes are added both with and without respin.
			this.respinTriggered |= respin;
			this.bonusTriggered |= !respin;
		}
	}

	public List<Outcome> getOutcomes() {
		return outcomes;
	}
	public int getSpinsWon() {
		return spinsWon;
	}
	public boolean bonusTriggered() {
		return bonusTriggered;
	}
	public boolean respinTriggered() {
		return respinTriggered;
	}

	public void setIsBonus() {
		this.kind = "bonus";
	}

	public void setIsRespin() {
		this.kind = "respin";
	}

	@Override
	public String toString() {
		return this.kind + " " + Arrays.toString(this.stops) + " " + this.outcomes;
	}
}
