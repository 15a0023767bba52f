// Stand-in for the net.datastructures library, which no registry serves: only what LinkedSequence calls.
package net.datastructures;

/**
 * A deque, a position list and an index list in one; iterates over its elements.
 */
public interface Sequence<E> extends Iterable<E> {
	int size();
	boolean isEmpty();
	Position<E> atIndex(int index) throws BoundaryViolationException;
	int indexOf(Position<E> p) throws InvalidPositionException;

	void addFirst(E element);
	void addLast(E element);
	E getFirst() throws EmptyDequeException;
	E getLast() throws EmptyDequeException;
	E removeFirst() throws EmptyDequeException;
	E removeLast() throws EmptyDequeException;

	void addAfter(Position<E> p, E e) throws InvalidPositionException;
	void addBefore(Position<E> p, E e) throws InvalidPositionException;
	E remove(Position<E> p) throws InvalidPositionException;
	Position<E> first();
	Position<E> last();
	Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException;
	Position<E> prev(Position<E> p) throws InvalidPositionException, BoundaryViolationException;
	E set(Position<E> p, E e) throws InvalidPositionException;

	void add(int i, E e) throws IndexOutOfBoundsException;
	E get(int i) throws IndexOutOfBoundsException;
	E remove(int i) throws IndexOutOfBoundsException;
	E set(int i, E e) throws IndexOutOfBoundsException;

	Iterable<Position<E>> positions();
}
