package com.h5g.math.games.tangooftheheart;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.UnfairCoin;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterBucksOutcome;

public class TangoOfTheHeartTest {

	/**
	 * JUnit builds a fresh instance per test, so setters called in one test do not reach another.
	 */
	private final TangoOfTheHeart engine = TangoOfTheHeartHost.configure();

	/**
	 * No tails, so every flip lands heads.
	 */
	private final UnfairCoin coin = new UnfairCoin(1, 0);

	private final UnfairCoin[][] always = {{coin}, {coin}, {coin}, {coin}, {coin}};

	private List<SpinRecord> play(int[]... gaffe) {
		EngineRequest request = new EngineRequest();
		request.setBet(2);
		request.setGaffe(gaffe);
		return this.engine.doSpin(request).getSpins();
	}

	// The wins and the wilds placed on a spin
	private static int[] tally(SpinRecord spin) {
		int[] tally = new int[2];
		for(Outcome outcome : spin.getOutcomes()) {
			tally[0] += outcome.getWin();
			tally[1] += outcome instanceof ScatterBucksOutcome ? 1 : 0;
		}
		return tally;
	}

	@Test
	public void baseSpinPaysGaffedLines() {
		// V line: two wilds, then hearts
		SpinRecord base = this.play(new int[] {7, 6, 0, 0, 0}).get(0);
		assertEquals(1, base.getOutcomes().size());
		assertEquals(160, base.getOutcomes().get(0).getWin());
		// An ungaffed spin plays a base spin first
		assertTrue(this.engine.doSpin(new EngineRequest()).getSpins().get(0).toString().startsWith("base"));
	}

	@Test
	public void bonusSymbolsAwardSpinsWithLockedWilds() {
		// Two bonus symbols award nothing
		assertEquals(1, this.play(new int[] {4, 4, 0, 0, 0}).size());
		// Coins always land: spin 1 places 15 wilds, which stay
		this.engine.setBonusWildWeights(this.always);
		this.engine.setBonusRandomWildsUnfairCoin(new int[] {1, 0});
		this.engine.initializeEngine();
		// Bonus spin 1 gaffed, then the gaffe runs out: random stops
		List<SpinRecord> spins = this.play(new int[] {4, 4, 4, 0, 0}, new int[] {1, 2, 3, 4, 5});
		assertEquals(6, spins.size());
		assertTrue(spins.get(1).toString().contains("[1, 2, 3, 4, 5]"));
		// 1000 is five lines of five wilds, 5 × 100 × bet 2; 15 wilds fill 5 reels × 3 rows.
		assertArrayEquals(new int[] {1000, 15}, tally(spins.get(1)));
		// The last spin still pays the full window yet places no new wilds.
		assertArrayEquals(new int[] {1000, 0}, tally(spins.get(5)));
	}

	@Test
	public void stackedHeartsAwardRespins() {
		// A one-value respin table and respin coins that always land
		this.engine.setRespinWeights(new WeightedTable(new int[][] {{2}}, new int[][] {{1}}));
		this.engine.setRespinWildWeights(this.always);
		// Stop 0 shows hearts in all three rows of reels 0 and 1.
		List<SpinRecord> spins = this.play(new int[] {0, 0, 5, 5, 5});
		// The base spin plus the two respins the one-value table must draw.
		assertEquals(3, spins.size());
		// Each respin places 15 wilds afresh
		assertArrayEquals(new int[] {1000, 15}, tally(spins.get(2)));
		// The respin strips are the extra reel set
		assertSame(this.engine.getRespinReelStrips(), this.engine.getAuxBonusReelStrips()[0]);
	}

	@Test
	public void drawsNeverTakeAZeroWeight() {
		Random rng = new Random();
		// Table 1 has only the middle weight above zero, so every draw gives 2.
		WeightedTable table = new WeightedTable(new int[][] {{9}, {1, 2, 3}}, new int[][] {{3}, {0, 1, 0}});
		for(int i = 0; i < 100; i++) {
			assertEquals(2, table.drawValue(1, rng));
			assertFalse(new UnfairCoin(0, 1).flip(rng));
		}
	}
}
