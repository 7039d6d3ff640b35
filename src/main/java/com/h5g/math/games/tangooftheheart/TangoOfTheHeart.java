/*
 * Plays one paid spin. It picks base reel stops, gaffed when the request carries a gaffe and
 * random otherwise, builds the visible window, and scores lines plus bonus scatters. If the reels
 * named by the stack condition are fully covered by their condition symbols, an outcome carrying a
 * drawn spin count is attached. A triggered bonus then plays spins on the bonus strips, where
 * random wilds lock in place for the rest of the bonus. A triggered respin plays spins on the
 * respin strips, where wilds are rolled fresh every spin.
 */
package com.h5g.math.games.tangooftheheart;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.UnfairCoin;
import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.beans.outcome.ScatterBucksOutcome;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

public class TangoOfTheHeart extends SlotEngine {

	/**
	 * Passed together with the paytable to every lines evaluation, on base, bonus and respin
	 * windows alike.
	 */
	private short[][] pays;
	
	private byte[][] respinReelStrips;
	
	private EvalStruct[][][][][][] paytable;

	private WeightedTable respinWeights;

	/**
	 * Indexed by reel first; only column 0 of each reel is ever read, and it is flipped once per
	 * window position.
	 */
	private UnfairCoin[][] respinWildWeights;

	private UnfairCoin[][] bonusWildWeights;

	private int bonusSymbolType;

	private int[] bonusSpinAwards;

	/**
	 * One symbol code per checked reel, starting at reel 0; reels past its length are never
	 * checked.
	 */
	private int[] respinStackCondition;

	/**
	 * Two values that initializeEngine passes, in order, to the UnfairCoin constructor.
	 */
	private int[] bonusRandomWildsUnfairCoin;

	private UnfairCoin bonusRandomWilds;
	
	@Override
	public void initializeEngine() {
		// Must run after setBonusRandomWildsUnfairCoin, since indexing a null array throws, and
		// before doSpin, which flips this coin on every bonus spin.
		this.bonusRandomWilds = new UnfairCoin(this.getBonusRandomWildsUnfairCoin()[0], this.getBonusRandomWildsUnfairCoin()[1]);
	}
	

	@Override
	public EngineResponse doSpin(EngineRequest request) {

		EngineResponse response = new EngineResponse();
		// Stays 0 for the base gaffe lookup and is raised to 1 before the respins, so gaffed
		// respin stops are looked up from index 1 upward.
		int baseSpinCounter = 0;

		int[] stops = null;
		// Get the base game stops, gaffed if requested
		if(request.getGaffe() != null) {
			stops = ReelStops.gaffeExtendedBaseStops(request.getGaffe(), this.getReelStrips(), baseSpinCounter, this.getRng(), this.getNumberOfReels());
		}
		else {
			// Get the stops
			stops = ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getReelStrips());
		}
		
		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
		
		// The response holder for this
		SpinRecord baseSpin = new SpinRecord(stops);
		
		// Add the wins from lines and the bonus scatters
		baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
		// Scatters are scored only on the base spin; bonus spins and respins add line wins only.
		baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, this.getSymbols(), this.getBonusSymbolType(), this.getBonusSpinAwards()));
		
		// Does this spin trigger the tango?
		boolean shallWeTango = true;
		
		// Every checked reel must be fully stacked with its condition symbol
		for(int reel = 0; reel < this.getRespinStackCondition().length; reel++) {
			
			// For example, a condition of {3,3} requires reels 0 and 1 to show code 3 in every
			// row, and only then keeps the trigger. If the condition array is empty, the loop
			// never runs and the trigger stays true.
			boolean thisReelMatches = true;
			
			for(int row = 0; row < visibleWindow[reel].length; row++) {
				if(visibleWindow[reel][row] != this.getRespinStackCondition()[reel]) {
					thisReelMatches = false;
					break;
				}
			}
			
			if(!thisReelMatches) {
				shallWeTango = false;
				break;
			}
		}
		
		// Check whether we unlocked the tango.
		if(shallWeTango) {
			EmptyOutcome respins = new EmptyOutcome();
			// The spin count is drawn from row 0 of the weighted table.
			respins.setSpinsValue(this.getRespinWeights().drawValue(0, this.getRng()));
			baseSpin.addOutcome(respins, true);
		}
				
		// Add the spin to the response stream
		response.addSpin(baseSpin);
		
		// Now let's see if we won a bonus
		if(baseSpin.bonusTriggered()) {
			
			// Positions that stay wild for the rest of the bonus
			boolean[][] lockMatrix = new boolean[this.getNumberOfReels()][this.getNumberOfStops()];
			
			// lockMatrix is created once, outside this loop, so wilds locked on one bonus spin
			// carry into every later bonus spin.
			for(int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {

				if(request.getGaffe() != null) {
					stops = ReelStops.gaffeBonusStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels());
				}
				else {
					// Fetch the reel stops from the local strips
					stops = ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getBonusReelStrips());
				}

				// Set up the visible window
				visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());

				SpinRecord bonusSpin = new SpinRecord(stops);
				bonusSpin.setIsBonus();
				
				// Determine whether this spin may add new random wilds
				boolean newRandomWilds = this.bonusRandomWilds.flip(this.getRng());
				
				// One flip per spin gates all new wilds. Already-locked positions are still forced
				// wild when that flip fails, and a position is locked at most once.
				for(int reel = 0; reel < visibleWindow.length; reel++) {

					for(int row = 0; row < visibleWindow[reel].length; row++) {

						// Locked positions stay wild
						if(lockMatrix[reel][row]) {
							// Code 0 is written into the window before line evaluation, so the
							// evaluator scores the wild in that position.
							visibleWindow[reel][row] = 0;
						}
						else if(newRandomWilds && this.getBonusWildWeights()[reel][0].flip(this.getRng())) {
							
							lockMatrix[reel][row] = true;
							
							visibleWindow[reel][row] = 0;
							
							// Only newly locked positions get an outcome; positions locked on
							// earlier spins are not recorded again.
							bonusSpin.addOutcome(new ScatterBucksOutcome(reel, row));
						}
					}
				}
				
				// Add in lines evaluations
				bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
				
				// Bonus spins are appended before any respins, so the response order is base, then
				// bonus, then respins.
				response.addSpin(bonusSpin);
				
			}
			
			
		}
		
		// Let's see if we arrived in respins
		if(baseSpin.respinTriggered()) {
			
			// Adjust the counter for the base spins
			baseSpinCounter += 1;
			
			// walk the base spins as if they were respins
			for(int spin = baseSpinCounter; spin <= baseSpin.getSpinsWon(); spin++) {

				if(request.getGaffe() != null) {
					// The loop runs from 1 to spinsWon inclusive, so spinsWon = 5 gives five
					// respins, with gaffe indices 1 through 5.
					stops = ReelStops.gaffeExtendedBaseStops(request.getGaffe(), this.getRespinReelStrips(), spin, this.getRng(), this.getNumberOfReels());
				}
				else {
					// Fetch the reel stops from the local strips
					stops = ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getRespinReelStrips());
				}

				// Set up the visible window
				visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getRespinReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());

				SpinRecord baseRespin = new SpinRecord(stops);
				baseRespin.setIsRespin();
				
				for(int reel = 0; reel < visibleWindow.length; reel++) {

					for(int row = 0; row < visibleWindow[reel].length; row++) {
						
						// Unlike the bonus, there is no per-spin gate and no lock: every position
						// is rolled independently on each respin using its reel's coin.
						if(this.getRespinWildWeights()[reel][0].flip(this.getRng())) {
							
							visibleWindow[reel][row] = 0;
							
							baseRespin.addOutcome(new ScatterBucksOutcome(reel, row));
						}
					}
				}
				
				// Add in lines evaluations
				baseRespin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
				
				response.addSpin(baseRespin);
			}
		}
		
		return response;
	}

	public short[][] getPays() {
		return pays;
	}
	public byte[][] getRespinReelStrips() {
		return respinReelStrips;
	}

	public EvalStruct[][][][][][] getPaytable() {
		return paytable;
	}
	public WeightedTable getRespinWeights() {
		return respinWeights;
	}
	public UnfairCoin[][] getRespinWildWeights() {
		return respinWildWeights;
	}
	public UnfairCoin[][] getBonusWildWeights() {
		return bonusWildWeights;
	}

	public int getBonusSymbolType() {
		return bonusSymbolType;
	}
	public int[] getBonusSpinAwards() {
		return bonusSpinAwards;
	}
	public int[] getRespinStackCondition() {
		return respinStackCondition;
	}
	public int[] getBonusRandomWildsUnfairCoin() {
		return bonusRandomWildsUnfairCoin;
	}
	
	/**
	 * Wraps the respin strips as the only entry of a new outer array; the inner strips are the
	 * same object that the field holds.
	 */
	public byte[][][] getAuxBonusReelStrips() {
		return new byte[][][] {this.getRespinReelStrips()};
	}

	public void setPays(short[][] pays) {
		this.pays = pays;
	}

	public void setRespinReelStrips(byte[][] respinReelStrips) {
		this.respinReelStrips = respinReelStrips;
	}

	public void setPaytable(EvalStruct[][][][][][] paytable) {
		this.paytable = paytable;
	}

	public void setRespinWeights(WeightedTable respinWeights) {
		this.respinWeights = respinWeights;
	}

	public void setRespinWildWeights(UnfairCoin[][] respinWildWeights) {
		this.respinWildWeights = respinWildWeights;
	}
	
	public void setBonusWildWeights(UnfairCoin[][] bonusWildWeights) {
		this.bonusWildWeights = bonusWildWeights;
	}

	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}

	public void setBonusSpinAwards(int[] bonusSpinAwards) {
		this.bonusSpinAwards = bonusSpinAwards;
	}

	public void setRespinStackCondition(int[] respinStackCondition) {
		this.respinStackCondition = respinStackCondition;
	}
	
	public void setBonusRandomWildsUnfairCoin(int[] bonusRandomWildsUnfairCoin) {
		this.bonusRandomWildsUnfairCoin = bonusRandomWildsUnfairCoin;
	}
	
}
