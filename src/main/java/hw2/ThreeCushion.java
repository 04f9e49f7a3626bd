package hw2;

import api.BallType;
import api.PlayerPosition;

/**
 * The state of a game of three-cushion billiards between player A and player B, told the
 * events of each shot as they happen: the stroke of the cue stick, the cue ball's contacts with
 * the other balls and the cushions, fouls and the end of the shot.
 */
public class ThreeCushion {
	private final PlayerPosition lagWinner;
	private final int pointsToWin;
	private int inning = 1;
	private PlayerPosition inningPlayer;
	private BallType playerABall;
	private BallType playerBBall;
	private int playerAScore;
	private int playerBScore;
	private boolean breakShot;
	private boolean shotStarted;
	private boolean inningStarted;
	/** The first ball the cue ball hit in this shot, or null. */
	private BallType firstBall;
	/** Whether the cue ball has hit a second, different ball in this shot. */
	private boolean bothBallsHit;
	private int cushions;
	/** Whether three cushions came before the first ball in this shot. */
	private boolean cushionsFirst;
	/** Whether this shot hit both object balls with three cushions before the second. */
	private boolean point;

	/**
	 * Creates a game whose lag was won by the given player.
	 * 
	 * @param lagWinner the player who won the lag
	 * @param pointsToWin the points a player needs to win the game
	 */
	public ThreeCushion(PlayerPosition lagWinner, int pointsToWin) {
		this.lagWinner = lagWinner;
		this.pointsToWin = pointsToWin;
	}

	/**
	 * The lag winner chooses who takes the break shot and its own cue ball; the other player
	 * gets the other of white and yellow.
	 * 
	 * @param selfBreak true if the lag winner breaks, false if the other player does
	 * @param cueBall the lag winner's cue ball
	 */
	public void lagWinnerChooses(boolean selfBreak, BallType cueBall) {
		BallType otherBall = cueBall == BallType.WHITE ? BallType.YELLOW : BallType.WHITE;
		boolean lagWinnerIsA = lagWinner == PlayerPosition.PLAYER_A;
		playerABall = lagWinnerIsA ? cueBall : otherBall;
		playerBBall = lagWinnerIsA ? otherBall : cueBall;
		inningPlayer = selfBreak ? lagWinner : other(lagWinner);
		breakShot = true;
	}

	/**
	 * The inning player strikes the given ball with the cue stick, which starts a shot and, if
	 * needed, the inning. Striking a ball that is not the player's cue ball is a foul.
	 * 
	 * @param ball the ball struck
	 */
	public void cueStickStrike(BallType ball) {
		if (inningPlayer == null || isGameOver())
			return;
		shotStarted = true;
		inningStarted = true;
		firstBall = null;
		bothBallsHit = false;
		cushions = 0;
		cushionsFirst = false;
		point = false;
		if (ball != getCueBall())
			foul();
	}

	/**
	 * The cue ball hits the given ball. On a break shot, a first contact with any ball but red
	 * is a foul.
	 * 
	 * @param ball the ball hit
	 */
	public void cueBallStrike(BallType ball) {
		if (!shotStarted)
			return;
		if (firstBall == null) {
			if (breakShot && ball != BallType.RED) {
				foul();
				return;
			}
			firstBall = ball;
			cushionsFirst = cushions >= 3;
		} else if (ball != firstBall && !bothBallsHit) {
			bothBallsHit = true;
			point = cushions >= 3;
		}
	}

	/**
	 * The cue ball hits a cushion. On a break shot, a cushion before the first ball is a foul.
	 */
	public void cueBallImpactCushion() {
		if (!shotStarted)
			return;
		if (breakShot && firstBall == null)
			foul();
		else
			cushions++;
	}

	/**
	 * The shot ends. A point goes to the inning player, who keeps the inning; a shot without a
	 * point ends the inning.
	 */
	public void endShot() {
		if (!shotStarted)
			return;
		shotStarted = false;
		breakShot = false;
		if (!point) {
			nextInning();
		} else {
			if (inningPlayer == PlayerPosition.PLAYER_A)
				playerAScore++;
			else
				playerBScore++;
			inningStarted = !isGameOver();
		}
	}

	/**
	 * A foul ends the inning at once: the other player takes the table, and the rest of the
	 * shot scores nothing.
	 */
	public void foul() {
		if (inningPlayer == null || isGameOver())
			return;
		shotStarted = false;
		nextInning();
	}

	/**
	 * Returns the inning number, 1 for the first inning.
	 * 
	 * @return the inning number
	 */
	public int getInning() {
		return inning;
	}

	/**
	 * Returns the player whose inning it is.
	 * 
	 * @return the inning player, or null before the lag winner's choice
	 */
	public PlayerPosition getInningPlayer() {
		return inningPlayer;
	}

	/**
	 * Returns the inning player's cue ball.
	 * 
	 * @return the cue ball, or null before the lag winner's choice
	 */
	public BallType getCueBall() {
		return inningPlayer == PlayerPosition.PLAYER_A ? playerABall : playerBBall;
	}

	/**
	 * Returns player A's score.
	 * 
	 * @return player A's score
	 */
	public int getPlayerAScore() {
		return playerAScore;
	}

	/**
	 * Returns player B's score.
	 * 
	 * @return player B's score
	 */
	public int getPlayerBScore() {
		return playerBScore;
	}

	/**
	 * Returns whether the next or current shot is the break shot.
	 * 
	 * @return true on the break shot
	 */
	public boolean isBreakShot() {
		return breakShot;
	}

	/**
	 * Returns whether a shot has started and not yet ended.
	 * 
	 * @return true during a shot
	 */
	public boolean isShotStarted() {
		return shotStarted;
	}

	/**
	 * Returns whether the inning player has made the inning's first stroke and the inning goes
	 * on.
	 * 
	 * @return true during an inning
	 */
	public boolean isInningStarted() {
		return inningStarted;
	}

	/**
	 * Returns whether the current or last shot was a bank shot: three cushions before any ball,
	 * then both object balls.
	 * 
	 * @return true for a bank shot
	 */
	public boolean isBankShot() {
		return cushionsFirst && bothBallsHit;
	}

	/**
	 * Returns whether a player has reached the points to win.
	 * 
	 * @return true once the game is over
	 */
	public boolean isGameOver() {
		return playerAScore >= pointsToWin || playerBScore >= pointsToWin;
	}

	/**
	 * Returns both players' scores, the inning and whose inning it is, on one line.
	 * 
	 * @return the game's state
	 */
	@Override
	public String toString() {
		return "Player A: " + playerAScore + ", Player B: " + playerBScore + ", Inning: " + inning
				+ " (" + inningPlayer + ")";
	}

	/**
	 * Ends the inning: the other player takes the table for the next one.
	 */
	private void nextInning() {
		inning++;
		inningPlayer = other(inningPlayer);
		inningStarted = false;
	}

	/**
	 * Returns the other player.
	 */
	private static PlayerPosition other(PlayerPosition player) {
		return player == PlayerPosition.PLAYER_A ? PlayerPosition.PLAYER_B : PlayerPosition.PLAYER_A;
	}
}
