// Stand-in for the net.datastructures library, which no registry serves: only what LinkedSequence calls.
package net.datastructures;

/**
 * A place in a container that holds one element.
 */
public interface Position<E> {
	E element();
}
