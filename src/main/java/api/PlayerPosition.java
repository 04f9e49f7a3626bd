package api;

/**
 * The two players of a three-cushion billiards game.
 */
public enum PlayerPosition {
	PLAYER_A, PLAYER_B
}
