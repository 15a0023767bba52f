// Stand-in for the net.datastructures library, which no registry serves: only what LinkedSequence calls.
package net.datastructures;

/**
 * Thrown for an index or a step past either end of a container.
 */
public class BoundaryViolationException extends RuntimeException {
	public BoundaryViolationException(String message) {
		super(message);
	}
}
