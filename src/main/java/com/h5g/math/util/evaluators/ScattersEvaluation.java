/*
 * Counts window cells whose symbol maps to the bonus type and returns at most one EmptyOutcome
 * holding the spins that count earns.
 */
package com.h5g.math.util.evaluators;

import java.util.ArrayList;
import java.util.List;

import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.beans.outcome.Outcome;

public class ScattersEvaluation {

	public static List<Outcome> evaluateBonus(byte[][] window, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
		List<Outcome> outcomes = new ArrayList<>();
		// Count the bonus symbols in view
		int count = 0;
		for(byte[] reel : window) {
			for(byte symbol : reel) {
				if(symbols[symbol] == bonusSymbolType) {
					count++;
				}
			}
		}
		// Award the spins for that count
		if(bonusSpinAwards[count] > 0) {
			EmptyOutcome bonus = new EmptyOutcome();
			bonus.setSpinsValue(bonusSpinAwards[count]);
			outcomes.add(bonus);
		}
		return outcomes;
	}
}
