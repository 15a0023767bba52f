// Stand-in for the net.datastructures library, which no registry serves: only what LinkedSequence calls.
package net.datastructures;

/**
 * Thrown for a position that is null, foreign or removed.
 */
public class InvalidPositionException extends RuntimeException {
	public InvalidPositionException(String message) {
		super(message);
	}
}
