/*
 * Outcome for one payline win that records the line index, paying symbol and run length; the
 * constructor sets its win.
 */
package com.h5g.math.util.beans.outcome;

public class LineOutcome extends Outcome {

	private final int line;

	private final int symbol;

	private final int count;

	public LineOutcome(int line, int symbol, int count, int win) {
		this.line = line;
		this.symbol = symbol;
		this.count = count;
		this.setWin(win);
	}

	@Override
	public String toString() {
		return super.toString() + " line=" + this.line + " symbol=" + this.symbol + " count=" + this.count;
	}
}
