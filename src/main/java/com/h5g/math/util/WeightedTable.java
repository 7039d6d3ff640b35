package com.h5g.math.util;

import java.util.Random;

public class WeightedTable {

	private final int[][] values;

	private final int[][] weights;

	public WeightedTable(int[][] values, int[][] weights) {
		this.values = values;
		this.weights = weights;
	}

	/**
	 * The chosen row's weights must sum above zero or nextInt throws; zero weights are never
	 * drawn, e.g. {0, 1, 0} always yields the middle value.
	 */
	public int drawValue(int table, Random rng) {
		// Sum the weights of the table
		int total = 0;
		for(int weight : this.weights[table]) {
			total += weight;
		}
		// Walk the weights until the draw falls inside one
		int draw = rng.nextInt(total);
		int i = 0;
		// Ends inside the row because draw starts below total.
		while(draw >= this.weights[table][i]) {
			draw -= this.weights[table][i++];
		}
		return this.values[table][i];
	}
}
