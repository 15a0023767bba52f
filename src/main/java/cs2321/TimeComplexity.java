package cs2321;

/**
 * Marks a class or method with its time complexity, e.g. "O(n)".
 */
public @interface TimeComplexity {
	String value();
}
