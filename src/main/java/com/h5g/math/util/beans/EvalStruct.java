/*
 * Immutable pair of a paying symbol and its run length; LinesEvaluation prices each entry it finds
 * in a paytable cell.
 */
package com.h5g.math.util.beans;

public class EvalStruct {

	private final int symbol;

	private final int count;

	public EvalStruct(int symbol, int count) {
		this.symbol = symbol;
		this.count = count;
	}

	public int getSymbol() {
		return symbol;
	}
	public int getCount() {
		return count;
	}
}
