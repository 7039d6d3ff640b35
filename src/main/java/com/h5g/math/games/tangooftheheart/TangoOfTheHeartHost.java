package com.h5g.math.games.tangooftheheart;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.UnfairCoin;

// Stands in for the game server, which is not part of this project.
public class TangoOfTheHeartHost {

	public static TangoOfTheHeart configure() {
		TangoOfTheHeart engine = new TangoOfTheHeart();
		// Symbols: 0 wild, 1 bonus, 2 heart, 3..5 plain; one strip serves every reel of every set
		byte[] strip = {2, 2, 2, 3, 1, 4, 5, 0, 3, 4, 5, 1};
		// One array object backs all five reels and all three strip sets, so editing one entry
		// changes every reel.
		byte[][] strips = {strip, strip, strip, strip, strip};
		engine.setReelStrips(strips);
		engine.setBonusReelStrips(strips);
		engine.setRespinReelStrips(strips);
		engine.setNumberOfStops(3);
		engine.setPaylines(new byte[][] {{1, 1, 1, 1, 1}, {0, 0, 0, 0, 0}, {2, 2, 2, 2, 2}, {0, 1, 2, 1, 0}, {2, 1, 0, 1, 2}});
		// Only symbol 1 maps to type 1, so it alone counts toward setBonusSymbolType(1).
		engine.setSymbols(new int[] {0, 1, 2, 2, 2, 2});
		short[][] pays = {{0, 0, 0, 20, 50, 100}, new short[6], {0, 0, 0, 10, 40, 80}, {0, 0, 0, 5, 20, 50}, {0, 0, 0, 5, 10, 30}, {0, 0, 0, 2, 5, 20}};
		engine.setPays(pays);
		// Each line pays its leftmost run: the first non-wild symbol, wilds standing in
		EvalStruct[][][][][][] paytable = new EvalStruct[6][6][6][6][6][];
		// 7776 = 6^5 covers every line of five symbols 0..5 as base-6 digits, reel 0 most
		// significant; e.g. i = 1297 gives {1, 0, 0, 0, 1}.
		for(int i = 0; i < 7776; i++) {
			int[] line = {i / 1296, i / 216 % 6, i / 36 % 6, i / 6 % 6, i % 6};
			int symbol = 0;
			int count = 0;
			// The run always covers at least the first cell, so count ends between 1 and 5 and
			// stays inside pays[symbol].
			for(; count < 5 && (symbol == 0 || line[count] == 0 || line[count] == symbol); count++) {
				symbol = symbol == 0 ? line[count] : symbol;
			}
			// Leading wilds are credited to the first non-wild symbol even when wilds alone would
			// pay more: {0,0,0,0,5} pays 5's 20, not four wilds' 50. Symbol 1 never pays, so its
			// runs get an empty array.
			paytable[line[0]][line[1]][line[2]][line[3]][line[4]] = pays[symbol][count] > 0 ? new EvalStruct[] {new EvalStruct(symbol, count)} : new EvalStruct[0];
		}
		engine.setPaytable(paytable);
		// Three or more bonus symbols award spins; hearts stacked on the first two reels award respins
		engine.setBonusSymbolType(1);
		// Indexed by bonus count. The strip holds 1 at stops 4 and 11, too far apart for one
		// three-row window, so a view shows at most five and the index stays in range.
		engine.setBonusSpinAwards(new int[] {0, 0, 0, 5, 8, 10});
		engine.setRespinStackCondition(new int[] {2, 2});
		engine.setRespinWeights(new WeightedTable(new int[][] {{1, 2, 3}}, new int[][] {{5, 3, 1}}));
		// Heads 1 time in 10.
		UnfairCoin wild = new UnfairCoin(1, 9);
		UnfairCoin[][] wilds = {{wild}, {wild}, {wild}, {wild}, {wild}};
		engine.setRespinWildWeights(wilds);
		engine.setBonusWildWeights(wilds);
		engine.setBonusRandomWildsUnfairCoin(new int[] {1, 2});
		engine.initializeEngine();
		return engine;
	}

	public static void main(String[] args) {
		TangoOfTheHeart engine = configure();
		EngineRequest request = new EngineRequest();
		// args[0] is the bet, args[1] the number of plays, and each later argument one comma list
		// of stops.
		request.setBet(Integer.parseInt(args[0]));
		// Forced stops, in play order, when given
		if(args.length > 2) {
			int[][] gaffe = new int[args.length - 2][];
			for(int spin = 0; spin < gaffe.length; spin++) {
				gaffe[spin] = java.util.Arrays.stream(args[spin + 2].split(",")).mapToInt(Integer::parseInt).toArray();
			}
			request.setGaffe(gaffe);
		}
		// Play and print every spin record
		for(int play = 0; play < Integer.parseInt(args[1]); play++) {
			// Every play reuses the same request, so the forced stops repeat on each play.
			engine.doSpin(request).getSpins().forEach(System.out::println);
		}
	}
}
