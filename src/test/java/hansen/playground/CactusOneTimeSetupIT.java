package hansen.playground;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import junit.framework.TestCase;

/**
 * Runs CactusOneTimeSetup through Cactus' ServletTestRunner, so that its one-time setUp runs in the
 * server's JVM, and reads the runner's report.
 */
public class CactusOneTimeSetupIT extends TestCase {

	public void testSuitePassesInTheServer() throws Exception {
		URL runner = new URL(System.getProperty("cactus.contextURL")
			+ "/ServletTestRunner?suite=hansen.playground.CactusOneTimeSetup");
		InputStream in = runner.openStream();
		String report = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		assertTrue(report, report.indexOf("tests=\"2\" failures=\"0\" errors=\"0\"") > -1);
	}
}
