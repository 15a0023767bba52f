/*
 * Tests LinkedSequence only through the Sequence interface, covering its deque ends, position
 * list, index list, atIndex/indexOf mapping, both traversals and the text its main method prints.
 * Each test builds a fresh sequence with the of helper, which appends in argument order, so of(5,
 * 20, 45) reads [5, 20, 45]. Each test checks results and thrown exceptions against that state.
 */
package cs2321;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.datastructures.BoundaryViolationException;
import net.datastructures.EmptyDequeException;
import net.datastructures.InvalidPositionException;
import net.datastructures.Position;
import net.datastructures.Sequence;
import org.junit.Test;

public class LinkedSequenceTest {

	// a sequence holding the given elements, built at its back
	private static Sequence<Integer> of(Integer... elements) {
		Sequence<Integer> s = new LinkedSequence<Integer>();
		for (Integer e : elements)
			s.addLast(e);
		return s;
	}

	@Test()
	public void mainPrintsTheDemo() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is redirected so main's text can be captured, and the finally block restores
		// System.out even if main throws.
		System.setOut(new PrintStream(buffer));
		try {
			LinkedSequence.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Platform line separators are turned into \n so the expected text matches on any system.
		assertEquals("Empty:\n[]\nWith 5:\n[5]\n5\n5\nWith 1,5:\n[1, 5]\n1\n5\n1\n5\n",
				buffer.toString().replace(System.lineSeparator(), "\n"));
	}

	@Test()
	public void dequeEnds() {
		Sequence<Integer> s = of(2);
		s.addFirst(1);
		s.addLast(3);
		assertEquals(Integer.valueOf(1), s.getFirst());
		assertEquals(Integer.valueOf(3), s.getLast());
		assertEquals(Integer.valueOf(1), s.removeFirst());
		assertEquals(Integer.valueOf(3), s.removeLast());
		assertEquals(Integer.valueOf(2), s.removeLast());
		assertTrue(s.isEmpty());
		assertThrows(EmptyDequeException.class, () -> s.getFirst());
		assertThrows(EmptyDequeException.class, () -> s.getLast());
		assertThrows(EmptyDequeException.class, () -> s.removeFirst());
		assertThrows(EmptyDequeException.class, () -> s.removeLast());
	}

	@Test()
	public void positions() {
		Sequence<Integer> s = of(5, 20, 45);
		// front, back and p point at 5, 45 and 20. The ends are kept so they can later be checked
		// as invalid once removed.
		Position<Integer> front = s.first(), back = s.last(), p = s.next(front);
		s.removeFirst();
		s.removeLast();
		// p still works after both neighbours are removed: [20] becomes [10, 20] and then [10, 20,
		// 30].
		s.addBefore(p, 10);
		s.addAfter(p, 30);
		assertEquals("[10, 20, 30]", s.toString());
		assertEquals(Integer.valueOf(10), s.prev(p).element());
		assertEquals(Integer.valueOf(30), s.next(p).element());
		assertEquals(Integer.valueOf(20), s.set(p, 25));
		assertEquals(Integer.valueOf(25), s.remove(p));
		assertEquals("[10, 30]", s.toString());
		assertThrows(BoundaryViolationException.class, () -> s.prev(s.first()));
		assertThrows(BoundaryViolationException.class, () -> s.next(s.last()));
		assertThrows(BoundaryViolationException.class, () -> new LinkedSequence<Integer>().first());
		assertThrows(InvalidPositionException.class, () -> s.next(null));
		// A lambda Position was never made by this sequence, so it must be rejected.
		assertThrows(InvalidPositionException.class, () -> s.remove(() -> 10));
		// taken out by remove(Position), removeFirst and removeLast
		for (Position<Integer> removed : List.of(p, front, back))
			assertThrows(InvalidPositionException.class, () -> s.remove(removed));
		// None of the rejected removals may change the size.
		assertEquals(2, s.size());
	}

	@Test()
	public void indexList() {
		Sequence<Integer> s = of(1, 3);
		// An index may equal the size, which appends: add(3, 4) on three elements gives [1, 2, 3,
		// 4].
		s.add(1, 2);
		s.add(3, 4);
		assertEquals("[1, 2, 3, 4]", s.toString());
		assertEquals(Integer.valueOf(3), s.get(2));
		assertEquals(Integer.valueOf(3), s.set(2, 5));
		assertEquals(Integer.valueOf(1), s.remove(0));
		assertEquals("[2, 5, 4]", s.toString());
		assertThrows(IndexOutOfBoundsException.class, () -> s.add(4, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> s.get(3));
		assertThrows(IndexOutOfBoundsException.class, () -> s.set(3, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> s.remove(3));
	}

	@Test()
	public void atIndexAndIndexOf() {
		Sequence<Integer> s = of(1, 2, 3);
		for (int i = 0; i < 3; i++)
			assertEquals(i, s.indexOf(s.atIndex(i)));
		// atIndex signals a bad index with BoundaryViolationException, not
		// IndexOutOfBoundsException.
		assertThrows(BoundaryViolationException.class, () -> s.atIndex(3));
		assertThrows(BoundaryViolationException.class, () -> s.atIndex(-1));
	}

	@Test()
	public void traversal() {
		Sequence<Integer> s = of(1, 2);
		Iterator<Integer> it = s.iterator();
		// The iterator was made before 3 was appended, and the test expects it to yield only the
		// elements present at that time.
		s.addLast(3);
		List<Integer> seen = new ArrayList<Integer>();
		while (it.hasNext())
			seen.add(it.next());
		assertEquals(List.of(1, 2), seen);
		seen.clear();
		for (Position<Integer> p : s.positions())
			seen.add(p.element());
		assertEquals(List.of(1, 2, 3), seen);
	}
}
