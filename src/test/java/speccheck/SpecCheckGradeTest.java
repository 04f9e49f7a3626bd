package speccheck;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Grades small checker classes of its own.
 */
public class SpecCheckGradeTest {
	/** A checker with one passing check and two failing ones, declared out of order. */
	public static class SampleChecker {
		@Test @SpecCheckTest(msg="passing check ", nPoints=2)
		public void passing() {
		}

		@Test @SpecCheckTest(msg="late check ", nPoints=3, order=2)
		public void late() {
			assertEquals("late", 1, 2);
		}

		@Test @SpecCheckTest(msg="early check", order=1)
		public void early() {
			fail("early");
		}
	}

	/** A checker that JUnit can't run: a check takes an argument. */
	public static class BrokenChecker {
		@Test @SpecCheckTest(msg="broken check", nPoints=4)
		public void broken(int argument) {
		}
	}

	@Test
	public void gradeListsFailuresInOrderAndCountsPassingPoints() {
		assertEquals("FAILED: early check: early\n"
				+ "FAILED: late check: late expected:<1> but was:<2>\n"
				+ "2 points out of 5", SpecCheck.grade(SampleChecker.class));
	}

	@Test
	public void gradeReportsAClassFailureWithoutPoints() {
		String report = SpecCheck.grade(BrokenChecker.class);
		assertTrue(report, report.startsWith("FAILED: initializationError: "));
		assertTrue(report, report.endsWith("\n0 points out of 4"));
	}
}
