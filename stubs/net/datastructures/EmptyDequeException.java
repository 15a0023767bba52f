// Stand-in for the net.datastructures library, which no registry serves: only what LinkedSequence calls.
package net.datastructures;

/**
 * Thrown when an empty deque is asked for an element.
 */
public class EmptyDequeException extends RuntimeException {
	public EmptyDequeException(String message) {
		super(message);
	}
}
