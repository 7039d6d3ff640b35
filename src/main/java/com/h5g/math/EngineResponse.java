/*
 * Collects a play's SpinRecords in the order addSpin receives them; getSpins returns the live list
 * itself, not a copy.
 */
package com.h5g.math;

import java.util.ArrayList;
import java.util.List;

import com.h5g.math.util.beans.SpinRecord;

public class EngineResponse {

	private final List<SpinRecord> spins = new ArrayList<>();

	public void addSpin(SpinRecord spin) {
		this.spins.add(spin);
	}

	public List<SpinRecord> getSpins() {
		return spins;
	}
}
