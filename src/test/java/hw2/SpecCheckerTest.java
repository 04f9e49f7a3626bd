/*
 * Drives the checker from outside in three ways. Console mode runs with System.out redirected into
 * a buffer. Window mode is found by polling the visible frames for the zip's title and read back
 * from the text area in its scroll pane. gradeVariant compiles an altered copy of ThreeCushion and
 * grades it through its own class loader, so the tests' compiled ThreeCushion is not the one
 * graded.
 */
package hw2;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.hamcrest.Matcher;

import org.junit.Test;

import speccheck.SpecCheck;

/**
 * Runs SpecChecker's two modes as its main starts them.
 */
public class SpecCheckerTest {
	@Test
	public void consoleModePrintsFullGrade() {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each print into the buffer, so nothing is still held in the stream when
		// the buffer is read.
		System.setOut(new PrintStream(printed, true));
		try {
			SpecChecker.main(new String[] { "grade" });
		} finally {
			// Restoring in finally keeps the rest of the run from printing into the buffer if main
			// throws.
			System.setOut(console);
		}
		String report = printed.toString().trim();
		assertFalse(report, report.contains("FAILED"));
		// Full marks: every check passes, so the points earned equal the 58 possible.
		assertTrue(report, report.endsWith("58 points out of 58"));
	}

	@Test
	public void windowModeShowsGradeAndWritesZip() throws Exception {
		File zip = new File("SUBMIT_THIS_hw2.zip");
		// The window may still be building when main returns, so the frame is polled for rather
		// than taken at once.
		SpecChecker.main(new String[0]);
		JFrame frame = waitForWindow("SUBMIT_THIS_hw2.zip");
		try {
			assertTrue(textOf(frame).contains("58 points out of 58"));
			assertTrue(textOf(frame).contains(zip.getAbsolutePath()));
			try (ZipFile zipFile = new ZipFile(zip)) {
				byte[] source = Files.readAllBytes(Paths.get("src/main/java/hw2/ThreeCushion.java"));
				// The entry name is the package folder, a slash and the file's name, and its bytes
				// must match the source exactly.
				byte[] packed = zipFile.getInputStream(zipFile.getEntry("hw2/ThreeCushion.java")).readAllBytes();
				assertArrayEquals(source, packed);
			}
		} finally {
			// dispose does not fire the window's close operation, so the JVM keeps running; doing
			// this in finally leaves no window or zip behind when an assertion fails.
			frame.dispose();
			zip.delete();
		}
	}

	@Test
	public void windowModeWritesNoZipWhenAFileIsMissing() throws Exception {
		String missing = "src/main/java/hw2/Missing.java";
		// The window is built on the Swing event thread, as main's window mode would be.
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(SpecChecker.class, "MISSING_TEST", "hw2", missing));
		JFrame frame = waitForWindow("MISSING_TEST.zip");
		frame.dispose();
		// The text area keeps its text after the frame is disposed.
		assertTrue(textOf(frame).contains("Could not find " + missing));
		assertFalse(new File("MISSING_TEST.zip").exists());
	}

	@Test
	public void apiCheckPassesAClassThatUsesAssert() throws Exception {
		// The assert is inserted just before the field assignment, and the class must still pass
		// every check.
		String report = gradeVariant("\t\tthis.pointsToWin", "\t\tassert pointsToWin > 0;\n\t\tthis.pointsToWin");
		assertFalse(report, report.contains("FAILED"));
	}

	@Test
	public void check35FailsAClassThatScoresRedFirstOnlyOnTheBreak() throws Exception {
		// In this variant a shot that hits red first scores only on the break, and check 35 must
		// catch it.
		String report = gradeVariant("point = cushions >= 3;",
				"point = cushions >= 3 && (breakShot || firstBall != BallType.RED);");
		assertTrue(report, report.contains("FAILED: 35. "));
	}

	/**
	 * Compiles ThreeCushion.java with one change and grades it with SpecChecker, both loaded
	 * apart from the tests' own classes.
	 */
	private static String gradeVariant(String target, String replacement) throws Exception {
		String source = new String(Files.readAllBytes(Paths.get("src/main/java/hw2/ThreeCushion.java")));
		// Without this guard, a target that is not found would leave the source unchanged and
		// grade the real class.
		assertTrue(source.contains(target));
		Path dir = Files.createTempDirectory(Paths.get("target"), "variant");
		Path file = Files.createDirectories(dir.resolve("hw2")).resolve("ThreeCushion.java");
		Files.write(file, source.replace(target, replacement).getBytes());
		URL classes = SpecChecker.class.getProtectionDomain().getCodeSource().getLocation();
		// The checker's classes are on the class path so the copy compiles; the compiler returns 0
		// on success.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-cp", Paths.get(classes.toURI()).toString(), "-d", dir.toString(), file.toString()));
		URL[] path = { dir.toUri().toURL(), classes,
				Test.class.getProtectionDomain().getCodeSource().getLocation(),
				Matcher.class.getProtectionDomain().getCodeSource().getLocation() };
		// The platform loader as parent makes hw2, speccheck and JUnit load from this path, with
		// the variant's folder first, so its ThreeCushion wins; grade is then called by
		// reflection.
		try (URLClassLoader loader = new URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
			Class<?> checker = loader.loadClass("hw2.SpecChecker");
			Method grade = loader.loadClass("speccheck.SpecCheck").getMethod("grade", Class.class);
			return (String) grade.invoke(null, checker);
		}
	}

	private static JFrame waitForWindow(String title) throws InterruptedException {
		// 600 tries at 100 ms give up after about a minute.
		for (int i = 0; i < 600; i++) {
			for (Frame frame : Frame.getFrames())
				if (frame.isVisible() && title.equals(frame.getTitle()))
					return (JFrame) frame;
			Thread.sleep(100);
		}
		throw new AssertionError("no window titled " + title);
	}

	private static String textOf(JFrame frame) {
		// This relies on the scroll pane being the content pane's first component.
		JScrollPane pane = (JScrollPane) frame.getContentPane().getComponent(0);
		return ((JTextArea) pane.getViewport().getView()).getText();
	}
}
