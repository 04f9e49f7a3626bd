/*
 * Plays short event sequences on a fresh game and checks the resulting state.
 */
package hw2;

import static org.junit.Assert.*;

import org.junit.Test;

import api.BallType;
import api.PlayerPosition;

/**
 * Rules of ThreeCushion that SpecChecker's checks leave out.
 */
public class ThreeCushionTest {
	@Test
	public void toStringGivesScoresInningAndInningPlayer() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		// B wins the lag and lets A break, so A holds yellow. A's red, three cushions, then white
		// make a point.
		game.lagWinnerChooses(false, BallType.WHITE);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		// No shot is running, yet foul still passes the table, since it checks only for a player
		// and game over.
		game.foul();
		assertEquals("Player A: 1, Player B: 0, Inning: 2 (PLAYER_B)", game.toString());
	}

	@Test
	public void foulAfterAPointIsMadeScoresNothing() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		// foul clears shotStarted, so the endShot that follows returns early and scores nothing.
		game.foul();
		game.endShot();
		assertEquals(0, game.getPlayerAScore());
		assertEquals(PlayerPosition.PLAYER_B, game.getInningPlayer());
		assertEquals(2, game.getInning());
	}
}
