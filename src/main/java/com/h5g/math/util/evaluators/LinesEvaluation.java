/*
 * Reads the window symbol at each payline's row on five reels and uses the five symbols as indexes
 * into the paytable. Every EvalStruct in that cell becomes a LineOutcome, in line order.
 */
package com.h5g.math.util.evaluators;

import java.util.ArrayList;
import java.util.List;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.outcome.LineOutcome;
import com.h5g.math.util.beans.outcome.Outcome;

public class LinesEvaluation {

	public static List<Outcome> evaluate(byte[][] window, int bet, byte[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
		List<Outcome> outcomes = new ArrayList<>();
		for(int line = 0; line < paylines.length; line++) {
			byte[] rows = paylines[line];
			// Look up the wins of the five symbols under the line
			EvalStruct[] wins = paytable[window[0][rows[0]]][window[1][rows[1]]][window[2][rows[2]]][window[3][rows[3]]][window[4][rows[4]]];
			for(EvalStruct win : wins) {
				// The win is the bet times pays[symbol][count], so a bet of 2 on a pay of 80 gives
				// 160.
				outcomes.add(new LineOutcome(line, win.getSymbol(), win.getCount(), bet * pays[win.getSymbol()][win.getCount()]));
			}
		}
		return outcomes;
	}
}
