/*
 * Outcome with no position or symbol; ScattersEvaluation uses it to carry a spins award.
 */
package com.h5g.math.util.beans.outcome;

public class EmptyOutcome extends Outcome {
}
