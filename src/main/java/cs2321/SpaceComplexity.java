package cs2321;

/**
 * Marks a class or method with its space complexity, e.g. "O(n)".
 */
public @interface SpaceComplexity {
	String value();
}
