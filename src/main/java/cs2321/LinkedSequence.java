/*
 * Stores a sequence as a doubly linked list strung between two sentinel nodes, head and tail,
 * which never hold elements, so every real node always has a non-null neighbour on both sides.
 * Position-based methods validate the Position through checkPosition and relink neighbours in
 * constant time. Index-based methods walk from head with atIndex and then hand off to the
 * position-based methods. Removed nodes get null links, which is how checkPosition tells them from
 * live ones. size is updated by every insert and removal and drives all bounds checks.
 */
package cs2321;

import java.util.Iterator;

import net.datastructures.BoundaryViolationException;
import net.datastructures.EmptyDequeException;
import net.datastructures.InvalidPositionException;
import net.datastructures.Position;
import net.datastructures.Sequence;

/**
 * A class to implement a sequence as a doubly linked list with sentinel nodes.
 *
 */
@SpaceComplexity("O(n)")
public class LinkedSequence<E> implements Sequence<E> {

	/**
	 * Each node is itself the Position handed to callers, so a caller holding a Position holds a
	 * direct reference into the list.
	 */
	private class Node implements Position<E> {
		E element;
		Node next;//next pointer
		Node prev;// previous pointer
		
		Node(E e,Node p, Node n){// the constructor sets the element and its links
			element=e;
			prev = p ;
			next = n;
		}
		
		
		
		public E element() {
			return element;
		}
	}
	
	// Head and tail sentinel nodes.
	private Node head = new Node(null,null,null);
	/**
	 * tail starts with prev pointing at head; the constructor then sets head.next to tail, so an
	 * empty list is just head linked to tail.
	 */
	private Node tail = new Node(null,head,null);
	private int size;

	@Override()
	@TimeComplexity("O(1)")
	public int size() {
		return size;
	}

	@Override()
	@TimeComplexity("O(1)")
	public boolean isEmpty() {
		if (size == 0){
			return true;
		}
		return false;
	}
	@TimeComplexity("O(1)")
	public LinkedSequence(){
		// Without this link, addFirst would read head.next as null, and n.next.prev would throw.
		head.next= tail;
		size = 0;
	}
	
	@Override()
	@TimeComplexity("O(n)")
	public Position<E> atIndex(int index) throws BoundaryViolationException {
		if(index< 0 || index>=size){
			throw new BoundaryViolationException("Invalid Index");
		}
		// Starts at the first real node, so index 2 steps forward twice and lands on the third
		// element.
		Node p = head.next;
		while (index>0){
			index--;
			p=p.next;
		}
		return p;
	}

	@Override()
	@TimeComplexity("O(n)")
	public int indexOf(Position<E> p) throws InvalidPositionException {
		Node n = checkPosition(p);
		// count the steps back to the head sentinel
		int pos=0;
		while (n!=head){
			n=n.prev;
			pos++;
		}
		// The loop also counts the final step onto head, so the first element gives pos 1 and
		// returns 0.
		return pos-1;
	}

	@Override()
	@TimeComplexity("O(1)")
	public void addFirst(E element) {
		Node n = new Node(element, head, head.next);
		// The new node already points at both neighbours; these two lines make the neighbours
		// point back at it.
		n.next.prev=n;
		n.prev.next=n;
		size++;
	}

	@Override()
	@TimeComplexity("O(1)")
	public void addLast(E element) {
		Node n = new Node(element, tail.prev, tail);
		n.next.prev=n;
		n.prev.next=n;
		size++;
	}

	@Override()
	@TimeComplexity("O(1)")
	public E getFirst() throws EmptyDequeException {
		if (size == 0){
			throw new EmptyDequeException("Empty Deque");
		}
		return head.next.element;
	}

	@Override()
	@TimeComplexity("O(1)")
	public E getLast() throws EmptyDequeException {
		if (size == 0){
			throw new EmptyDequeException("Empty Deque");
		}
		return tail.prev.element;
	}

	@Override()
	@TimeComplexity("O(1)")
	public E removeFirst() throws EmptyDequeException {
		if (size == 0){
			throw new EmptyDequeException("Empty Deque");
		}
		Node n = head.next;
		head.next = head.next.next;
		head.next.prev = head;
		// Nulling the links marks the node as removed, so checkPosition rejects it if a caller
		// reuses it.
		n.next = n.prev = null;
		size--;
		return n.element;
	}

	@Override()
	@TimeComplexity("O(1)")
	public E removeLast() throws EmptyDequeException {
		if (size == 0){
			throw new EmptyDequeException("Empty Deque");
		}
		Node n = tail.prev;
		tail.prev = tail.prev.prev;
		tail.prev.next = tail;
		n.next = n.prev = null;
		size--;
		return n.element;
	}

	@Override()
	@TimeComplexity("O(1)")
	public void addAfter(Position<E> p, E e) throws InvalidPositionException {
		// Both sentinels have one null link, so checkPosition rejects them; a caller can never
		// insert after tail or before head.
		Node anchor = checkPosition(p);

		Node n = new Node(e, anchor, anchor.next);

		n.next.prev = n;

		n.prev.next = n;

		size++;

	}

	@Override()
	@TimeComplexity("O(1)")
	public void addBefore(Position<E> p, E e) throws InvalidPositionException {
		Node anchor = checkPosition(p);

		Node n = new Node(e, anchor.prev, anchor);

		n.prev.next = n;

		n.next.prev = n;

		size++;
		
	}

	@Override()
	@TimeComplexity("O(1)")
	public E remove(Position<E> p) throws InvalidPositionException {
		Node n = checkPosition(p);
		n.prev.next = n.next;

		n.next.prev = n.prev;

		// unlinked nodes are rejected by checkPosition
		n.next = null;

		n.prev = null;

		size--;
		return n.element;
	}

	@Override()
	@TimeComplexity("O(1)")
	public Position<E> first() {
		if (size == 0)
			throw new BoundaryViolationException("Empty PositionList");
		return head.next;
	}

	@Override()
	@TimeComplexity("O(1)")
	public Position<E> last() {
		if (size == 0)
			throw new BoundaryViolationException("Empty PositionList");
		return tail.prev;
	}

	@Override()
	@TimeComplexity("O(1)")
	public Position<E> next(Position<E> p) throws InvalidPositionException,BoundaryViolationException {
		Node n = checkPosition(p);
		// The last real node's next is the tail sentinel, not null, so the end is detected by
		// comparing with tail.
		if (n.next==tail){
			throw new BoundaryViolationException("No next");
		}
		
		return n.next;
	}

	@Override()
	@TimeComplexity("O(1)")
	public Position<E> prev(Position<E> p) throws InvalidPositionException,BoundaryViolationException {
		Node n = checkPosition(p);
		if (n.prev==head){
			throw new BoundaryViolationException("No previous");
		}
		return n.prev;
	}

	@Override()
	@TimeComplexity("O(1)")
	public E set(Position<E> p, E e) throws InvalidPositionException {
		Node n = checkPosition(p);
		E ret = n.element;
		n.element = e;
		
		return ret;
	}

	@Override()
	@TimeComplexity("O(n)")
	public void add(int i, E e) throws IndexOutOfBoundsException {
		// Unlike the other index methods, i equal to size is allowed and means append. atIndex
		// only accepts indexes up to size-1, so that case goes to addLast instead.
		if(i<0|| i>size())
			throw new IndexOutOfBoundsException("Index out of Bounds");
		if (i==size)
			addLast(e);
		else
			addBefore(atIndex(i), e);
		
	}

	@Override()
	@TimeComplexity("O(n)")
	public E get(int i) throws IndexOutOfBoundsException {
		if(i<0|| i>=size())
			throw new IndexOutOfBoundsException("Index out of Bounds");
		
		return atIndex(i).element();
	}

	@Override()
	@TimeComplexity("O(n)")
	public E remove(int i) throws IndexOutOfBoundsException {
		if(i<0|| i>=size())
			throw new IndexOutOfBoundsException("Index out of Bounds");
		// The range check is repeated here so that a bad index raises IndexOutOfBoundsException
		// instead of the BoundaryViolationException that atIndex would throw.
		return remove(atIndex(i));
	}

	@Override()
	@TimeComplexity("O(n)")
	public E set(int i, E e) throws IndexOutOfBoundsException {
		if(i<0|| i>=size())
			throw new IndexOutOfBoundsException("Index out of Bounds");
		
		return set(atIndex(i), e); 
	}

	@Override()
	@TimeComplexity("O(n)")
	@SpaceComplexity("O(n)")
	public Iterator<E> iterator() {
		// iterates over a snapshot of the elements
		class Itr implements Iterator<E>{
			
			
			/**
			 * The iterator reads this array, which is filled once when it is created, so later
			 * changes to the sequence do not affect it.
			 */
			E[] array;
			int cursor =0;

			public boolean hasNext() {
				if(cursor !=array.length)
					return true;
				
				return false;
			}

			public E next() {
				// cursor counts the elements already returned; hasNext stays true until it equals
				// the array length.
				cursor++;
				return array[cursor-1];
			}

			public void remove() {
				// removal through the iterator is ignored
				
			}
			
			
		}
		Itr i = new Itr();
		// Java cannot create an array of a generic type, so an Object array is cast; its elements
		// are only read back as E.
		i.array= (E[]) new Object[size];
		int idx = 0;
		Node n = head.next;
		while(n!=tail){
			
			i.array[idx]=n.element;
			n=n.next;
			idx++;
		}
		
		return i;
	}

	@Override()
	@TimeComplexity("O(n)")
	@SpaceComplexity("O(n)")
	public Iterable<Position<E>> positions() {
		// The new sequence holds the live nodes themselves, so each entry stays usable as a
		// Position on this sequence until that node is removed.
		LinkedSequence<Position<E>> positions = new LinkedSequence<Position<E>>();
		for (Node n = head.next; n != tail; n = n.next) {
			
			positions.addLast(n);
		}
		return positions;
	}
	
	@Override()
	@TimeComplexity("O(n)")
	@SpaceComplexity("O(n)")
	public String toString(){
		String s = "[";
		for (Node n = head.next; n != tail; n = n.next) {
			// The separator is added only when the next node is not tail, so elements 1 and 5 give
			// "[1, 5]".
			s += n.element;
			if (n.next != tail)
				s += ", ";
		}
		s = s + "]";

		return s;
	}

	/**
	 * Checks if position belongs to the class of nodes, is non-null and is
	 * still linked into the list
	 * 
	 * @param p
	 *            The position to check
	 * @return Returns a explicitly-typed node
	 * @throws InvalidPositionException
	 *             if position is null, not of the right type or unlinked
	 */
	@TimeComplexity("O(1)")
	private Node checkPosition(Position<E> p)
			throws InvalidPositionException {
		if (p == null)
			throw new InvalidPositionException("Invalid Node");
		Node n = null;
		try {
			n = (Node) p;
		} catch (ClassCastException e) {
			throw new InvalidPositionException("Invalid Node");
		}
		// A removed node has both links null, head has a null prev and tail has a null next, so
		// this test rejects all three cases.
		if (n.next == null||n.prev==null){
			throw new InvalidPositionException("Invalid Node");}
		else {
			return n;
		}
	}
	/**
	 * Demonstrates the sequence at three stages (empty, holding 5, holding 1 and 5), printing each
	 * one through toString, through the element iterator and through positions().
	 */
	public static void main(String[] args) {

		Sequence<Integer> s = new LinkedSequence<Integer>();

		System.out.println("Empty:");

		System.out.println(s);

		for (Integer i : s)

			System.out.println(i);

		for (Position<Integer> p : s.positions())

			System.out.println(p.element());

		s.addLast(5);

		System.out.println("With 5:");

		System.out.println(s);

		for (Integer i : s)

			System.out.println(i);

		for (Position<Integer> p : s.positions())

			System.out.println(p.element());

		s.addFirst(1);

		System.out.println("With 1,5:");

		System.out.println(s);

		for (Integer i : s)

			System.out.println(i);

		for (Position<Integer> p : s.positions())

			System.out.println(p.element());

 
	}
}
