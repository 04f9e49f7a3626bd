package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit 4 check of a spec checker with what SpecCheck reports about it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/**
	 * The text shown in the report when the check fails.
	 */
	String msg();

	/**
	 * The points the check is worth when it passes.
	 */
	int nPoints() default 0;

	/**
	 * Where a failure of the check stands in the report, lowest first; checks without an order
	 * come after those with one.
	 */
	int order() default Integer.MAX_VALUE;
}
