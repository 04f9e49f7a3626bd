package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs the checks of a spec checker, a JUnit 4 class whose checks carry SpecCheckTest, and
 * reports the failures and the points earned.
 */
public class SpecCheck {
	/**
	 * Runs every check of the given class and returns the report: each failed check's message
	 * with JUnit's failure message, in ascending order, then a line of the points earned out of
	 * the points possible.
	 * 
	 * @param checker the spec checker class
	 * @return the report
	 */
	public static String grade(Class<?> checker) {
		int possible = 0;
		for (Method m : checker.getMethods())
			if (m.isAnnotationPresent(Test.class) && m.isAnnotationPresent(SpecCheckTest.class))
				possible += m.getAnnotation(SpecCheckTest.class).nPoints();
		final List<Description> finished = new ArrayList<Description>();
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			public void testFinished(Description description) {
				finished.add(description);
			}
		});
		List<Failure> failures = new ArrayList<Failure>(core.run(checker).getFailures());
		int earned = 0;
		for (Description d : finished)
			earned += points(d);
		for (Failure f : failures)
			earned -= points(f.getDescription());
		failures.sort(Comparator.comparingInt(f -> order(f.getDescription())));
		String report = "";
		for (Failure f : failures) {
			SpecCheckTest check = check(f.getDescription());
			String msg = check == null ? f.getDescription().getMethodName() : check.msg().trim();
			String why = f.getMessage() != null ? f.getMessage() : f.getException().toString();
			report += "FAILED: " + msg + ": " + why + "\n";
		}
		return report + earned + " points out of " + possible;
	}

	/**
	 * Grades the given checker as grade does, writes zipName.zip in the working folder with each
	 * of the files under packageName, and shows the report and the zip's path in a window. Where
	 * a file is missing, no zip is written and the window says which. Closing the window ends
	 * the program.
	 * 
	 * @param checker the spec checker class
	 * @param zipName the zip's name, without ".zip"
	 * @param packageName the folder of the files in the zip
	 * @param files the paths of the files to pack
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
		String text = grade(checker) + "\n\n";
		File zip = new File(zipName + ".zip");
		String missing = null;
		for (String file : files)
			if (missing == null && !new File(file).isFile())
				missing = file;
		if (missing != null) {
			text += "Could not find " + missing + ", so no zip was written.";
		} else {
			try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
				for (String file : files) {
					out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
					Files.copy(new File(file).toPath(), out);
					out.closeEntry();
				}
				text += "Submit this zip: " + zip.getAbsolutePath();
			} catch (IOException e) {
				text += "Could not write " + zip.getAbsolutePath() + ": " + e;
			}
		}
		JTextArea area = new JTextArea(text, 20, 80);
		area.setEditable(false);
		JFrame frame = new JFrame(zip.getName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new JScrollPane(area));
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Returns the points of the described check, 0 where it has no SpecCheckTest.
	 */
	private static int points(Description description) {
		SpecCheckTest check = check(description);
		return check == null ? 0 : check.nPoints();
	}

	/**
	 * Returns where a failure of the described check stands in the report. A failure of the
	 * class as a whole, such as initializationError, has no SpecCheckTest and comes first.
	 */
	private static int order(Description description) {
		SpecCheckTest check = check(description);
		return check == null ? Integer.MIN_VALUE : check.order();
	}

	/**
	 * Returns the SpecCheckTest of the described check, or null where it has none.
	 */
	private static SpecCheckTest check(Description description) {
		return description.getAnnotation(SpecCheckTest.class);
	}
}
