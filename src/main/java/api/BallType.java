package api;

/**
 * The three balls of a three-cushion billiards game: the two cue balls, white and yellow, and
 * the red object ball.
 */
public enum BallType {
	WHITE, YELLOW, RED
}
