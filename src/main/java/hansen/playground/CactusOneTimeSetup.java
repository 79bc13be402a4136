package hansen.playground;

import java.io.File;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import servletunit.struts.CactusStrutsTestCase;

public class CactusOneTimeSetup extends CactusStrutsTestCase
{
	/**
	 * Static so that every test instance shares the one manager built by the suite wrapper. It
	 * stays null until the wrapper's setUp, or in the server's JVM the first test's setUp, has run.
	 */
	private static DVDManager dvds;

	public void setUp() throws Exception
	{
		super.setUp();
		System.out.println(
			"Calling setup. dvd = " + dvds );
		// Run from a client, the wrapper's setUp builds the manager in the client's JVM, so the
		// server builds its own once here.
		if (dvds == null) {
			dvds = new DVDManager();
			dvds.buildDocument(new File(DVDManager.WEBAPPS, "cactusdvdlib/dvds.xml").getPath());
		}
		// Each test gets a fresh session, so the shared manager is put back before every test.
		// ListDVDAction then finds it and does not read the file again.
		getSession().setAttribute("dvds", dvds);
	}

	public void tearDown() throws Exception
	{
		super.tearDown();
	}

	public CactusOneTimeSetup(String name)
	{
		super(name);
	}

	public static Test suite()
	{
		// Create an initializer to do the following...
		TestSetup wrapper = new TestSetup(new TestSuite(CactusOneTimeSetup.class)) {

			// Runs once around the whole suite, before any test's own setUp.
			public void setUp() {
				// Create DVD object
				dvds = new DVDManager();
				dvds.buildDocument(new File(DVDManager.WEBAPPS, "cactusdvdlib/dvds.xml").getPath());
				System.out.println(
					"Calling one time setup");
			}
			public void tearDown() {
				// nothing to tear down
			}
		};

		// return the initializer
		return wrapper;
	}

	public void testActions1()
	{
		System.out.println(
			"Calling test1");
		setRequestPathInfo("/list");
		actionPerform();
		verifyForward("list");
		verifyNoActionErrors();
	}

	public void testActions3()
	{
		System.out.println(
			"Calling test3");
		setRequestPathInfo("/detail");
		addRequestParameter("index", "1");
		actionPerform();
		verifyForward("detail");
		verifyNoActionErrors();
	}

	/*
	* This main() uses junit.textui.TestRunner to run the suite() method
	* of this class.
	*/
	public static void main(String[] args)
	{
		// Runs suite() rather than the class so that the one-time setup wrapper is applied.
		TestRunner.run(suite());
	}
}
