/*
 * Checks a ThreeCushion billiards class against a fixed specification, both by driving its game
 * logic and by inspecting its declared members. Each behavioural test builds its own game from a
 * lag winner and a points-to-win target, replays a sequence of lagWinnerChooses, cueStickStrike,
 * cueBallStrike, cueBallImpactCushion, foul and endShot calls, then asserts one getter, so no
 * state carries from one test to the next. Two structural tests use reflection to require the
 * class, its constructor and each specified method with exact modifiers and return types, and to
 * reject extra public members. The main method either prints a grade or hands the class to a
 * Swing-driven test-and-package step.
 */
package hw2;

import api.BallType;
import api.PlayerPosition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import static org.junit.Assert.*;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
	/**
	 * Any command-line argument at all selects the grade-only path; only an empty argument list
	 * runs the interactive one. For example, running with the single argument "x" gives
	 * args.length 1, so testOnly is true and the grade text goes to standard output with no
	 * window.
	 */
	public static void main(String[] args) {
		boolean testOnly = args.length > 0;
		if (testOnly) {
			// SpecCheck.grade receives the class object rather than an instance, so it can find
			// the annotated test methods itself; the report string it returns is printed
			// unchanged.
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// invokeLater queues the work on the Swing event dispatch thread, so main returns at
			// once and anything testAndZip shows on screen is built on that thread rather than on
			// the main thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// Passes the checker class, two labels and, as the last argument, a relative
					// path to the ThreeCushion source file.
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw2", "hw2", "src/main/java/hw2/ThreeCushion.java");
				}
			});
		}
	}
	
	public void initializationError() {	System.out.println("foo"); }
	
	/**
	 * Every behavioural test passes 40 as points-to-win unless it is checking the end of a game,
	 * so no test can end the game by accident. The inning count is expected to start at 1 straight
	 * from the constructor, before any lag choice is made.
	 */
	@Test @SpecCheckTest(msg="1. For new ThreeCushion, inning should be 1 ", nPoints=1)
	public void test1() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		assertEquals(1, game.getInning());
	}
	
	/**
	 * lagWinnerChooses takes whether the lag winner breaks and the ball the lag winner keeps. Here
	 * A wins the lag and passes true, so A is expected to shoot first.
	 */
	@Test @SpecCheckTest(msg="2. Player A wins lag and chooses break shot for self, inning player should be A ", nPoints=1)
	public void test2() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		assertEquals(PlayerPosition.PLAYER_A, game.getInningPlayer());
	}
	
	/**
	 * Passing false hands the break to the other player: with A as lag winner the expected inning
	 * player becomes B, even though A still keeps white.
	 */
	@Test @SpecCheckTest(msg="3. Player A wins lag and chooses break shot for other, inning player should be B ", nPoints=1)
	public void test3() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(false, BallType.WHITE);
		assertEquals(PlayerPosition.PLAYER_B, game.getInningPlayer());
	}
	
	/**
	 * Mirror of test2 with B as lag winner, showing the true flag means the lag winner breaks,
	 * whichever player that is.
	 */
	@Test @SpecCheckTest(msg="4. Player B wins lag and chooses break shot for self, inning player should be B ", nPoints=1)
	public void test4() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		assertEquals(PlayerPosition.PLAYER_B, game.getInningPlayer());
	}
	
	/**
	 * With A breaking and keeping white, getCueBall is expected to report WHITE, the ball of the
	 * player now at the table.
	 */
	@Test @SpecCheckTest(msg="5. Player A wins lag and chooses break shot and white, current cue ball should be white ", nPoints=1)
	public void test5() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		assertEquals(BallType.WHITE, game.getCueBall());
	}
	
	/**
	 * A keeps white but gives B the break, so B shoots first with the other ball. The expected
	 * YELLOW shows getCueBall follows the inning player, not the lag winner.
	 */
	@Test @SpecCheckTest(msg="6. Player A wins lag and chooses B to break and white cue for self, current cue ball should be yellow ", nPoints=1)
	public void test6() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(false, BallType.WHITE);
		assertEquals(BallType.YELLOW, game.getCueBall());
	}
	
	/**
	 * Break-shot status is expected as soon as the lag choice is made, before any stroke is
	 * played.
	 */
	@Test @SpecCheckTest(msg="7. Lag winner makes selections, isBreakShot() should return true ", nPoints=1)
	public void test7() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		assertEquals(true, game.isBreakShot());
	}
	
	/**
	 * lagWinnerChooses alone must not start an inning; test11 shows the first cueStickStrike is
	 * what starts it.
	 */
	@Test @SpecCheckTest(msg="8. Before first shot, isInningStarted() should return false ", nPoints=1)
	public void test8() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		assertEquals(false, game.isInningStarted());
	}

	/**
	 * Likewise no shot is in progress until cueStickStrike is called.
	 */
	@Test @SpecCheckTest(msg="9. Before first shot, isShotStarted() should return false ", nPoints=1)
	public void test9() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		assertEquals(false, game.isShotStarted());
	}
	
	/**
	 * Striking the cue ball must not clear break-shot status: the first shot is still the break
	 * while it is in progress.
	 */
	@Test @SpecCheckTest(msg="10. Start of first shot, isBreakShot() should return true ", nPoints=1)
	public void test10() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(true, game.isBreakShot());
	}
	
	/**
	 * The first stroke after the lag choice is expected to flip isInningStarted from false to
	 * true.
	 */
	@Test @SpecCheckTest(msg="11. Start of first shot, isInningStrated() should return true ", nPoints=1)
	public void test11() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(true, game.isInningStarted());
	}

	/**
	 * Starting a shot with 0 points against a target of 40 must leave the game running.
	 */
	@Test @SpecCheckTest(msg="12. Start of first shot, isGameOver() should return false ", nPoints=1)
	public void test12() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(false, game.isGameOver());
	}
	
	/**
	 * cueStickStrike on the chosen cue ball is expected to mark the shot as started.
	 */
	@Test @SpecCheckTest(msg="13. Start of first shot, isShotStarted() should return true ", nPoints=1)
	public void test13() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(true, game.isShotStarted());
	}
	
	/**
	 * Starting a shot awards nothing; the score is still 0 after the stroke.
	 */
	@Test @SpecCheckTest(msg="14. Start of first shot, player A score should be 0 ", nPoints=1)
	public void test14() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(0, game.getPlayerAScore());
	}
	
	/**
	 * Same check with B as lag winner and breaker, reading B's score.
	 */
	@Test @SpecCheckTest(msg="15. Start of first shot, player B score should be 0 ", nPoints=1)
	public void test15() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(0, game.getPlayerBScore());
	}

	/**
	 * Tests 16 to 23 share one scoring pattern for the break: first contact is red, then three
	 * cushions, then the other cue ball, then endShot. The expected 1 is the single point for that
	 * shot, read after endShot.
	 */
	@Test @SpecCheckTest(msg="16. On break shot: Player A cue stick to choosen white cue ball, strike red, impact cushion 3 times, "
			+ "strike yellow, end shot; Player A should have 1 point ", nPoints=1)
	public void test16() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(1, game.getPlayerAScore());
	}
	
	/**
	 * The breaker's point must not reach the opponent; B stays at 0.
	 */
	@Test @SpecCheckTest(msg="17. On break shot: Player A cue stick to choosen white cue ball, strike red, impact cushion 3 times, "
			+ "strike yellow, end shot; Player B should have 0 points ", nPoints=1)
	public void test17() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(0, game.getPlayerBScore());
	}
	
	/**
	 * Same sequence with B as lag winner and breaker: the point goes to B, so scoring follows
	 * whoever is shooting.
	 */
	@Test @SpecCheckTest(msg="18. On break shot: Player B cue stick to choosen white cue ball, strike red, impact cushion 3 times, "
			+ "strike yellow, end shot; Player B should have 1 point ", nPoints=1)
	public void test18() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(1, game.getPlayerBScore());
	}
	
	/**
	 * And A, the player not at the table, stays at 0.
	 */
	@Test @SpecCheckTest(msg="19. On break shot: Player B cue stick to choosen white cue ball, strike red, impact cushion 3 times, "
			+ "strike yellow, end shot; Player A should have 0 points ", nPoints=1)
	public void test19() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(0, game.getPlayerAScore());
	}

	/**
	 * Tests 20 to 23 swap the balls: the breaker keeps yellow, so the second object ball is white
	 * instead of yellow, and the same single point is expected.
	 */
	@Test @SpecCheckTest(msg="20. On break shot: Player A cue stick to choosen yellow cue ball, strike red, impact cushion 3 times, "
			+ "strike white, end shot; Player A should have 1 point ", nPoints=1)
	public void test20() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(1, game.getPlayerAScore());
	}

	/**
	 * The opponent's score is untouched when the breaker scores with yellow.
	 */
	@Test @SpecCheckTest(msg="21. On break shot: Player A cue stick to choosen yellow cue ball, strike red, impact cushion 3 times, "
			+ "strike white, end shot; Player B should have 0 points ", nPoints=1)
	public void test21() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(0, game.getPlayerBScore());
	}

	/**
	 * B as lag winner and breaker with yellow also earns 1.
	 */
	@Test @SpecCheckTest(msg="22. On break shot: Player B cue stick to choosen yellow cue ball, strike red, impact cushion 3 times, "
			+ "strike white, end shot; Player B should have 1 point ", nPoints=1)
	public void test22() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(1, game.getPlayerBScore());
	}
	
	/**
	 * And A stays at 0 in that case.
	 */
	@Test @SpecCheckTest(msg="23. On break shot: Player B cue stick to choosen yellow cue ball, strike red, impact cushion 3 times, "
			+ "strike white, end shot; Player A should have 0 points ", nPoints=1)
	public void test23() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(0, game.getPlayerAScore());
	}

	/**
	 * B chose white but the cue stick strikes yellow. The rest of the sequence would otherwise
	 * score, yet A, the opponent, is still expected at 0, so a wrong-ball stroke gives no point to
	 * anyone.
	 */
	@Test @SpecCheckTest(msg="24. On break shot: Player B cue stick to NOT choosen ball yellow, strike red, impact cushion 3 times, "
			+ "strike white, end shot; Player A should have 0 points ", nPoints=1)
	public void test24() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(0, game.getPlayerAScore());
	}

	/**
	 * The same wrong-ball stroke is expected to end B's turn: getInning moves from 1 to 2 after
	 * endShot.
	 */
	@Test @SpecCheckTest(msg="25. On break shot: Player B cue stick to NOT choosen ball yellow, strike red, impact cushion 3 times, "
			+ "strike white, end shot; getInning() should return 2 ", nPoints=1)
	public void test25() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(2, game.getInning());
	}
	
	/**
	 * Wrong ball again, this time hitting white first and red last; the inning is still expected
	 * to reach 2.
	 */
	@Test @SpecCheckTest(msg="26. On break shot: Player B with cue ball white, cue stick strikes yellow, strike white, "
			+ "impact cushion 3 times, strike red, end shot; getInning() should return 2 ", nPoints=1)
	public void test26() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(2, game.getInning());
	}

	/**
	 * No endShot is called here, yet the inning is expected to be 2 right after the first ball
	 * contact, so the turn change for the wrong-ball stroke shows up during the shot, not only
	 * when it ends.
	 */
	@Test @SpecCheckTest(msg="27. On break shot: Player B with choosen ball white, cue stick to wrong ball yellow, strike white; "
			+ "getInning() should return 2 ", nPoints=1)
	public void test27() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.WHITE);
		assertEquals(2, game.getInning());
	}

	/**
	 * During B's own correct stroke with white, getCueBall is expected to stay WHITE.
	 */
	@Test @SpecCheckTest(msg="28. On break shot: Player B cue stick to choosen ball white; "
			+ "getCueBall() should return WHITE ", nPoints=1)
	public void test28() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		assertEquals(BallType.WHITE, game.getCueBall());
	}

	/**
	 * B keeps yellow and strikes it, but the first contact is white instead of red. The expected
	 * WHITE is A's ball, so the turn has already passed to A before any endShot.
	 */
	@Test @SpecCheckTest(msg="29. On break shot: Player B cue stick to choosen ball yellow, strike white (this is a foul, Rule 3a); "
			+ "getCueBall() should return WHITE ", nPoints=1)
	public void test29() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.WHITE);
		assertEquals(BallType.WHITE, game.getCueBall());
	}

	/**
	 * On the break the red must be the first thing the cue ball touches: a cushion before red ends
	 * B's turn, and the expected YELLOW is A's ball, so A now shoots.
	 */
	@Test @SpecCheckTest(msg="30. On break shot: Player B cue stick to choosen ball WHITE, impact cushion, strike red "
			+ "(note RULE 3a, must strike red directly, not by cushion); "
			+ "getCueBall() should return YELLOW ", nPoints=1)
	public void test30() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		assertEquals(BallType.YELLOW, game.getCueBall());
	}
	
	/**
	 * Tests 31 to 39 first replay a scoring break for B (red, three cushions, white, endShot),
	 * leaving B at 1 and still at the table, then play a second shot. Here white, three cushions,
	 * red puts three cushions before the second distinct ball, so 2 is expected.
	 */
	@Test @SpecCheckTest(msg="31. On normal shot with Player B starting score 1: Player B cue stick to yellow cue ball, "
			+ "strike white, impact cushion 3 times, strike red, end shot; Player B score should be 2 ", nPoints=1)
	public void test31() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(2, game.getPlayerBScore());
	}

	/**
	 * Three cushions before either object ball, then white and red: the count before the second
	 * distinct ball is 3, so the point counts.
	 */
	@Test @SpecCheckTest(msg="32. On normal shot with Player B starting score 1: Player B cue stick "
			+ "to yellow cue ball, impact cushion 3 times, strike white, strike red, end shot; Player B "
			+ "score should be 2 ", nPoints=1)
	public void test32() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(2, game.getPlayerBScore());
	}

	/**
	 * Cushions are counted across the whole shot up to the second distinct ball: 1 before white
	 * plus 2 after gives 3 before red, so B reaches 2.
	 */
	@Test @SpecCheckTest(msg="33. On normal shot with Player B starting score 1: Player B "
			+ "cue stick to yellow cue ball, impact cushion, strike white, impact cushion 2 times, "
			+ "strike red, end shot; Player B score should be 2 ", nPoints=1)
	public void test33() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(2, game.getPlayerBScore());
	}

	/**
	 * White is struck twice; the repeat is not a new ball, so red is the second distinct ball,
	 * with 1 + 1 + 1 = 3 cushions before it, and the point counts.
	 */
	@Test @SpecCheckTest(msg="34. On normal shot with Player B starting score 1: Player B "
			+ "cue stick to yellow cue ball, impact cushion, strike white, impact cushion, "
			+ "strike white, impact cushion, strike red, end shot; Player B score should be 2 ", nPoints=1)
	public void test34() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(2, game.getPlayerBScore());
	}

	/**
	 * The order of the two object balls does not matter: red then white after three cushions also
	 * earns the point.
	 */
	@Test @SpecCheckTest(msg="35. On normal shot with Player B starting score 1: Player B cue stick to yellow "
			+ "cue ball, impact cushion 3 times, strike red, strike white, end shot; "
			+ "Player B score should be 2 ", nPoints=1)
	public void test35() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		assertEquals(2, game.getPlayerBScore());
	}
	
	@Test @SpecCheckTest(msg="36. On normal shot with Player B starting score 1: Player B cue stick to yellow "
			+ "cue ball, impact cushion 2 times, strike red, strike white, impact cushion, end shot; "
			+ "Player B score should be 1 ", nPoints=1)
	public void test36() {
		// Only 2 cushions come before white, the second distinct ball. The cushion after white
		// does not count, so B stays at 1.
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.cueBallStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.endShot();
		assertEquals(1, game.getPlayerBScore());
	}

	/**
	 * A stroke with no contacts at all scores nothing: B stays at 1.
	 */
	@Test @SpecCheckTest(msg="37. On normal shot with Player B starting score 1: Player B cue stick to yellow "
			+ "cue ball, end shot; Player B score should be 1 ", nPoints=1)
	public void test37() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(1, game.getPlayerBScore());
	}

	/**
	 * foul() during the shot voids it: even a later three-cushion sequence with both object balls
	 * leaves B at 1.
	 */
	@Test @SpecCheckTest(msg="38. On normal shot with Player B starting score 1: Player B cue stick to yellow "
			+ "cue ball, call foul(), impact cushion 3 times, strike white, strike red, end shot; Player B score should be 1 ", nPoints=1)
	public void test38() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.foul();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(1, game.getPlayerBScore());
	}

	/**
	 * The same foul ends B's turn, so the inning moves from 1 to 2; the events after the foul and
	 * the final endShot are expected to add no second increment.
	 */
	@Test @SpecCheckTest(msg="39. On normal shot with Player B starting inning 1: Player B cue stick to yellow "
			+ "cue ball, call foul(), impact cushion 3 times, strike white, strike red, end shot; inning should be 2 ", nPoints=1)
	public void test39() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.foul();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(2, game.getInning());
	}

	/**
	 * Right after a foul the inning is expected to be not started, so the next stroke begins a
	 * fresh inning for the other player.
	 */
	@Test @SpecCheckTest(msg="40. After call to foul(), isInningStarted() should return false ", nPoints=1)
	public void test40() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.foul();
		assertEquals(false, game.isInningStarted());
	}

	/**
	 * endShot is expected to close the shot even when nothing was hit.
	 */
	@Test @SpecCheckTest(msg="41. After call to endShot(), isShotStarted() should return false ", nPoints=1)
	public void test41() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(false, game.isShotStarted());
	}
	
	/**
	 * foul then endShot must count only one inning change: 1 becomes 2, not 3.
	 */
	@Test @SpecCheckTest(msg="42. Starting at inning 1: call to foul(), call to endShot(): "
			+ "getInning() should return 2 ", nPoints=1)
	public void test42() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.foul();
		game.endShot();
		assertEquals(2, game.getInning());
	}

	/**
	 * A bank shot is three cushions before touching either object ball, then both balls; this
	 * sequence is expected to report true once the shot ends.
	 */
	@Test @SpecCheckTest(msg="43. On normal shot: Player B cue stick to yellow cue ball, impact cushion 3 times, "
			+ "strike white, strike red, end shot; isBankShot() should return true ", nPoints=1)
	public void test43() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.YELLOW);
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.endShot();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(true, game.isBankShot());
	}

	/**
	 * Same bank pattern with white as B's cue ball and red then yellow as object balls.
	 */
	@Test @SpecCheckTest(msg="44. On normal shot: Player B cue stick to white cue ball, impact cushion 3 times, "
			+ "strike red, strike yellow, end shot; isBankShot() should return true ", nPoints=1)
	public void test44() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(true, game.isBankShot());
	}

	/**
	 * Striking red twice reaches only one distinct object ball, so it is not a bank shot despite
	 * three cushions first.
	 */
	@Test @SpecCheckTest(msg="45. On normal shot: Player B cue stick to white cue ball, impact cushion 3 times, "
			+ "strike red, strike red, end shot; isBankShot() should return false ", nPoints=1)
	public void test45() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(false, game.isBankShot());
	}

	/**
	 * A ball touched before the cushions rules out a bank shot, even though red is reached after
	 * three cushions.
	 */
	@Test @SpecCheckTest(msg="46. On normal shot: Player B cue stick to white cue ball, strike yellow, "
			+ "impact cushion 3 times, strike red, end shot; isBankShot() should return false ", nPoints=1)
	public void test46() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(false, game.isBankShot());
	}

	/**
	 * A foul during B's normal shot is expected to pass the table to A at once, without an
	 * endShot.
	 */
	@Test @SpecCheckTest(msg="47. On normal shot: Player B cue stick to white cue ball, call foul(); "
			+ "getInningPlayer should return Player A ", nPoints=1)
	public void test47() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.foul();
		assertEquals(PlayerPosition.PLAYER_A, game.getInningPlayer());
	}

	/**
	 * A shot that ends without a point also hands the table to A.
	 */
	@Test @SpecCheckTest(msg="48. On normal shot: Player B cue stick to white cue ball, call endShot(); "
			+ "getInningPlayer should return Player A ", nPoints=1)
	public void test48() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.endShot();
		assertEquals(PlayerPosition.PLAYER_A, game.getInningPlayer());
	}

	/**
	 * A scoring shot keeps B at the table after endShot.
	 */
	@Test @SpecCheckTest(msg="49. On normal shot: Player B cue stick to white cue ball, "
			+ "impact cusion 3 times, strike yellow, strike red, call endShot(); "
			+ "getInningPlayer should return Player B ", nPoints=1)
	public void test49() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(PlayerPosition.PLAYER_B, game.getInningPlayer());
	}

	/**
	 * B has 1 point against a target of 40 while a shot is under way, so the game is not over.
	 */
	@Test @SpecCheckTest(msg="50. On normal shot isGameOver() should return false ", nPoints=1)
	public void test50() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_B, 40);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		assertEquals(false, game.isGameOver());
	}

	/**
	 * With a target of 2, A's break scores 1 and A keeps shooting; the second scoring shot brings
	 * A to 2, equal to the target, and the game is expected to be over.
	 */
	@Test @SpecCheckTest(msg="51. Game points to win set to 2, player A makes two shots, "
			+ "isGameOver() should return true ", nPoints=1)
	public void test51() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		assertEquals(true, game.isGameOver());
	}
	
	/**
	 * A breaks with white then fouls, so B takes the table with yellow. B then plays the sequence
	 * that scored and kept the table in test43, yet A is expected as inning player here.
	 */
	@Test @SpecCheckTest(msg="52. Player A with white cue ball: cue stick strikes white, call foul(), "
			+ "cue stick strikes yellow, impact cushions 3 times, strike white, strike red, end shot; "
			+ "getInningPlayer() should return Player A ", nPoints=1)
	public void test52() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.foul();
		game.cueStickStrike(BallType.YELLOW);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.endShot();
		assertEquals(PlayerPosition.PLAYER_A, game.getInningPlayer());
	}

	/**
	 * Tests 53 to 55 replay test51 to reach a finished game at 2 points. A further stroke is then
	 * expected not to start a shot.
	 */
	@Test @SpecCheckTest(msg="53. Game is over: cue stick strick cue ball; shot started should be false ", nPoints=1)
	public void test53() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		assertEquals(false, game.isShotStarted());
	}
	
	/**
	 * Nor may that stroke start an inning once the game is over.
	 */
	@Test @SpecCheckTest(msg="54. Game is over: cue stick strick cue ball; inning started should be false ", nPoints=1)
	public void test54() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		assertEquals(false, game.isInningStarted());
	}

	/**
	 * A foul after the game is over must not advance the inning, which stays at 1 because A never
	 * lost the table.
	 */
	@Test @SpecCheckTest(msg="55. Game is over with inning count 1: call foul(); "
			+ "getInning() should return 1 ", nPoints=1)
	public void test55() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.cueStickStrike(BallType.WHITE);
		game.cueBallStrike(BallType.RED);
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallImpactCushion();
		game.cueBallStrike(BallType.YELLOW);
		game.endShot();
		game.foul();
		assertEquals(1, game.getInning());
	}

	/**
	 * A foul right after the lag choice, before any stroke, still counts: the inning goes from 1
	 * to 2.
	 */
	@Test @SpecCheckTest(msg="56. Inning is 1: call foul(); getInning() should return 2 ", nPoints=1)
	public void test56() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.lagWinnerChooses(true, BallType.WHITE);
		game.foul();
		assertEquals(2, game.getInning());
	}

	/**
	 * Before lagWinnerChooses, foul is expected to have no effect on the inning count.
	 */
	@Test @SpecCheckTest(msg="57. Before lag winner makes selections: call foul(); getInning() should return 1 ", nPoints=1)
	public void test57() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.foul();
		assertEquals(1, game.getInning());
	}

	/**
	 * endShot before the lag choice is likewise expected to leave the inning at 1.
	 */
	@Test @SpecCheckTest(msg="58. Before lag winner makes selections: call endShot(); getInning() should return 1 ", nPoints=1)
	public void test58() {
		ThreeCushion game = new ThreeCushion(PlayerPosition.PLAYER_A, 2);
		game.endShot();
		assertEquals(1, game.getInning());
	}	
	
	// Helper methods for building failure messages
	public static String getModifierDiff(int expected, int actual) {
		// Builds a hint by comparing six flags one at a time and appending a sentence for each
		// that differs; flags that match add nothing, so identical modifiers give an empty string.
		String msg = "";
		// The wording follows the actual value: when actual has the flag and expected does not,
		// "not " is inserted. For example, expected PUBLIC and actual PUBLIC|STATIC gives "It
		// should not be static. ", and expected PUBLIC with actual 0 gives "It should be public.
		// ".
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual))
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual))
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual))
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual))
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		// Only static, public, protected, private, final and interface are compared, so other bits
		// such as abstract never produce a sentence even when they differ.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual))
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		return msg;
	}
	/**
	 * Joins canonical type names, each followed by ".class", separated by ", ". For
	 * [api.PlayerPosition, int] it gives "api.PlayerPosition.class, int.class"; an empty array
	 * gives "". Callers strip the suffix with replaceAll to print "api.PlayerPosition, int".
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			// The first name is added on its own so the separator only goes between names, with no
			// leading comma.
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; ++i)
				list += ", "+types[i].getCanonicalName() + ".class";
			return list;
		}
		return list;
	}
	
	/**
	 * Runs with order 0, below the structural test's 10, and only checks that the class can be
	 * loaded by its fully qualified name.
	 */
	@Test @SpecCheckTest(order=0, msg="MISSING CLASS")
	public void testForClasses() throws Exception {
		try {
			// Class.forName needs the exact package and case, so a ThreeCushion declared in
			// another package or spelled differently is not found.
			Class.forName("hw2.ThreeCushion");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.ThreeCushion could not be found. "+
					"Check case, spelling, and that you created your class in the right package.");
		}
	}
	
	/**
	 * Checks the declared shape of ThreeCushion member by member; the first failing assertion
	 * throws, so later members are not reported in the same run.
	 */
	@Test @SpecCheckTest(order=10, msg="Class does not conform to specification")
	public void testHw2ThreeCushion() throws Exception {
		Class<?> cls;
		Constructor<?> ctor;
		Method method;
		// These two lists are rebuilt for each member checked below.
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		try {
			cls = Class.forName("hw2.ThreeCushion");
			// Modifiers must equal PUBLIC exactly, so a class declared public final gives
			// PUBLIC|FINAL, fails, and the message gains "It should not be final."
			assertTrue("The modifiers for class hw2.ThreeCushion are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
					(Modifier.PUBLIC) == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so when the class is missing none of the reflection below runs.
			fail("A class by the name of hw2.ThreeCushion could not be found. "+
					"Check case, spelling, and that you created your class in the right package.");
		}
		// getDeclaredFields returns fields declared in ThreeCushion itself, not inherited ones, so
		// only the class's own fields face the access rules below.
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw2.ThreeCushion").getDeclaredFields())
			if (!actual.isSynthetic())
				fields.add(actual);
		// Static fields may be private or protected. Instance fields must be private, so no public
		// constants are accepted. Fields the compiler adds, such as $assertionsDisabled, are
		// skipped.
		for (Field actual : fields)
			if (Modifier.isStatic(actual.getModifiers()))
				assertTrue(String.format("Field hw2.ThreeCushion.%1$s is not in the specification. "+
						"Any static fields you add should be private.", actual.getName()), 
						(Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers())));
			else
				assertTrue("Instance variables must be private. hw2.ThreeCushion."+actual.getName()+" is not. ", 
					 Modifier.isPrivate(actual.getModifiers()));
		ctor = null;
		try {
			// getDeclaredConstructor finds the constructor whatever its access, so a private one
			// is found here and then fails the modifier check that follows.
			ctor = Class.forName("hw2.ThreeCushion").getDeclaredConstructor(PlayerPosition.class,int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw2.ThreeCushion taking 2 arguments, having types api.PlayerPosition, int.");
		}
		// The constructor must be exactly public; a protected or package-level one fails with the
		// matching hint from getModifierDiff.
		assertTrue("The modifiers for constructor hw2.ThreeCushion(api.PlayerPosition, int) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()),
				(Modifier.PUBLIC) == ctor.getModifiers());
		// The outlawed list is empty here, so declared exception types are listed but none is
		// rejected; the same pattern repeats for every method below.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.ThreeCushion(api.PlayerPosition, int) to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		// Every declared constructor is gathered, the specified one is removed, and the rest are
		// judged by the rule that follows.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw2.ThreeCushion").getDeclaredConstructors())
			ctors.add(actual);
		try {
			ctor = Class.forName("hw2.ThreeCushion").getDeclaredConstructor(PlayerPosition.class,int.class);
			// remove relies on Constructor.equals, which matches on declaring class and parameter
			// types, so the specified constructor drops out of the list.
			ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}
		// Only public constructors that take parameters are refused; a public no-argument
		// constructor passes, as do private, protected and package-level ones with any parameters.
		for (Constructor<?> actual : ctors)
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. "+
						"Any constructors you add should be private (or possibly protected)."
						, actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
		// Each required method goes through the same four steps: lookup by name and parameter
		// types, return type, modifiers, declared exceptions.
		method = null;
		try {
			// getDeclaredMethod sees only methods declared in ThreeCushion, so inheriting toString
			// from Object is not enough; the class must declare its own.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("toString");
		} catch (NoSuchMethodException e) {
			fail("You need a toString method in class hw2.ThreeCushion taking 0 arguments.");
		}
		// A toString returning anything but String fails even though it is found by name.
		assertEquals("Your method toString() in class hw2.ThreeCushion has the wrong return type.",
				String.class, method.getReturnType());
		// Accepted modifier sets are exactly PUBLIC or PUBLIC|ABSTRACT; any extra flag such as
		// static or final fails. getModifierDiff is given PUBLIC|ABSTRACT but never compares
		// abstract, so its hint names only the other flags.
		assertTrue("The modifiers for method toString() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method toString() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			// isBreakShot must take no parameters and return a primitive boolean; a Boolean return
			// type fails the next check.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isBreakShot");
		} catch (NoSuchMethodException e) {
			fail("You need a isBreakShot method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method isBreakShot() in class hw2.ThreeCushion has the wrong return type.",
				boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isBreakShot() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isBreakShot() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isShotStarted");
		} catch (NoSuchMethodException e) {
			fail("You need a isShotStarted method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method isShotStarted() in class hw2.ThreeCushion has the wrong return type.",
				boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isShotStarted() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isShotStarted() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isInningStarted");
		} catch (NoSuchMethodException e) {
			fail("You need a isInningStarted method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method isInningStarted() in class hw2.ThreeCushion has the wrong return type.",
				boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isInningStarted() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isInningStarted() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			// The parameter must be exactly api.BallType; a method with a different parameter type
			// is not found under this lookup.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("cueBallStrike", BallType.class);
		} catch (NoSuchMethodException e) {
			fail("You need a cueBallStrike method in class hw2.ThreeCushion taking 1 argument, having type api.BallType.");
		}
		assertEquals("Your method cueBallStrike(api.BallType) in class hw2.ThreeCushion has the wrong return type.",
				void.class, method.getReturnType());
		assertTrue("The modifiers for method cueBallStrike(api.BallType) in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method cueBallStrike(api.BallType) in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			// Parameter order matters to the lookup: a lagWinnerChooses declared as (BallType,
			// boolean) is not found and fails here.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("lagWinnerChooses", boolean.class, BallType.class);
		} catch (NoSuchMethodException e) {
			fail("You need a lagWinnerChooses method in class hw2.ThreeCushion taking 2 arguments, having types boolean, api.BallType.");
		}
		assertEquals("Your method lagWinnerChooses(boolean, api.BallType) in class hw2.ThreeCushion has the wrong return type.",
				void.class, method.getReturnType());
		assertTrue("The modifiers for method lagWinnerChooses(boolean, api.BallType) in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method lagWinnerChooses(boolean, api.BallType) in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("cueStickStrike", BallType.class);
		} catch (NoSuchMethodException e) {
			fail("You need a cueStickStrike method in class hw2.ThreeCushion taking 1 argument, having type api.BallType.");
		}
		assertEquals("Your method cueStickStrike(api.BallType) in class hw2.ThreeCushion has the wrong return type.",
				void.class, method.getReturnType());
		assertTrue("The modifiers for method cueStickStrike(api.BallType) in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method cueStickStrike(api.BallType) in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("cueBallImpactCushion");
		} catch (NoSuchMethodException e) {
			fail("You need a cueBallImpactCushion method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method cueBallImpactCushion() in class hw2.ThreeCushion has the wrong return type.",
				void.class, method.getReturnType());
		assertTrue("The modifiers for method cueBallImpactCushion() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method cueBallImpactCushion() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			// Score getters must return primitive int.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getPlayerAScore");
		} catch (NoSuchMethodException e) {
			fail("You need a getPlayerAScore method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method getPlayerAScore() in class hw2.ThreeCushion has the wrong return type.",
				int.class, method.getReturnType());
		assertTrue("The modifiers for method getPlayerAScore() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getPlayerAScore() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getPlayerBScore");
		} catch (NoSuchMethodException e) {
			fail("You need a getPlayerBScore method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method getPlayerBScore() in class hw2.ThreeCushion has the wrong return type.",
				int.class, method.getReturnType());
		assertTrue("The modifiers for method getPlayerBScore() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getPlayerBScore() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			// getInningPlayer must return the PlayerPosition enum type itself.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getInningPlayer");
		} catch (NoSuchMethodException e) {
			fail("You need a getInningPlayer method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method getInningPlayer() in class hw2.ThreeCushion has the wrong return type.",
				PlayerPosition.class, method.getReturnType());
		assertTrue("The modifiers for method getInningPlayer() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getInningPlayer() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("foul");
		} catch (NoSuchMethodException e) {
			fail("You need a foul method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method foul() in class hw2.ThreeCushion has the wrong return type.",
				void.class, method.getReturnType());
		assertTrue("The modifiers for method foul() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method foul() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("endShot");
		} catch (NoSuchMethodException e) {
			fail("You need a endShot method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method endShot() in class hw2.ThreeCushion has the wrong return type.",
				void.class, method.getReturnType());
		assertTrue("The modifiers for method endShot() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method endShot() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getInning");
		} catch (NoSuchMethodException e) {
			fail("You need a getInning method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method getInning() in class hw2.ThreeCushion has the wrong return type.",
				int.class, method.getReturnType());
		assertTrue("The modifiers for method getInning() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getInning() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			// getCueBall must return BallType, the same type passed to the strike methods.
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getCueBall");
		} catch (NoSuchMethodException e) {
			fail("You need a getCueBall method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method getCueBall() in class hw2.ThreeCushion has the wrong return type.",
				BallType.class, method.getReturnType());
		assertTrue("The modifiers for method getCueBall() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getCueBall() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isBankShot");
		} catch (NoSuchMethodException e) {
			fail("You need a isBankShot method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method isBankShot() in class hw2.ThreeCushion has the wrong return type.",
				boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isBankShot() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isBankShot() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		method = null;
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isGameOver");
		} catch (NoSuchMethodException e) {
			fail("You need a isGameOver method in class hw2.ThreeCushion taking 0 arguments.");
		}
		assertEquals("Your method isGameOver() in class hw2.ThreeCushion has the wrong return type.",
				boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isGameOver() in class hw2.ThreeCushion are not correct. " +
				getModifierDiff(Modifier.PUBLIC|Modifier.ABSTRACT, method.getModifiers()),
				((Modifier.PUBLIC|Modifier.ABSTRACT) == method.getModifiers())
				|| ((Modifier.PUBLIC) == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isGameOver() in class hw2.ThreeCushion to handle and not "+
					"throw "+exception.getName()+".", outlawedExceptions.contains(exception));
		// Every declared method is gathered and each specified one is removed below; whatever
		// remains is judged by the final loop.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw2.ThreeCushion").getDeclaredMethods())
			methods.add(m);
		// Each lookup here has already succeeded above, because a missing method would have failed
		// the test earlier; the empty catch only satisfies the checked exception.
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("toString");
			// remove relies on Method.equals, which matches declaring class, name, parameter types
			// and return type, so exactly the specified method leaves the list.
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isBreakShot");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isShotStarted");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isInningStarted");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("cueBallStrike", BallType.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("lagWinnerChooses", boolean.class, BallType.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("cueStickStrike", BallType.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("cueBallImpactCushion");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getPlayerAScore");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getPlayerBScore");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getInningPlayer");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("foul");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("endShot");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getInning");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("getCueBall");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isBankShot");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw2.ThreeCushion").getDeclaredMethod("isGameOver");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		// A leftover method passes if it is a bridge, synthetic, private or protected, or named
		// main with any signature; a public or package-level helper fails. For example, a public
		// addPoint(int) gives "Method hw2.ThreeCushion.addPoint(int) is not in the specification."
		for (Method m : methods)
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					 && !Modifier.isProtected(m.getModifiers())&& !m.getName().equals("main"))
				fail(String.format("Method hw2.ThreeCushion.%1$s(%2$s) is not in the specification. "+
						"Any methods you add should be private (or possibly protected)."
						, m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
	}
}
