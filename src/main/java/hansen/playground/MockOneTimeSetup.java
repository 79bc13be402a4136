/*
 * Struts action tests run against mock servlet objects in one JVM. They share a DVD manager that
 * the suite wrapper loads once from cactusdvdlib/dvds.xml. Each test's setUp puts that manager
 * into the mock session under dvds, so the actions under test find it there.
 */
package hansen.playground;

import java.io.File;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import servletunit.struts.MockStrutsTestCase;

public class MockOneTimeSetup extends MockStrutsTestCase{
	/**
	 * Only the wrapper built by suite() assigns this, so running the class without suite() leaves
	 * it null.
	 */
	private static DVDManager dvds;

	public void setUp() throws Exception
	{
		super.setUp();
		System.out.println("Calling setup");
		getSession().setAttribute("dvds", dvds);
	}

	public void tearDown() throws Exception
	{
		super.tearDown();
	}

	public MockOneTimeSetup( String name )
	{
		super(name);
	}

    public static Test suite()
    {
		// Create an initializer to do the following...
		TestSetup wrapper =
			new TestSetup(new TestSuite(MockOneTimeSetup.class)) {

				public void setUp() {
					// Create DVD object
					dvds = new DVDManager();
					dvds.buildDocument(new File(DVDManager.WEBAPPS, "cactusdvdlib/dvds.xml").getPath());
					System.out.println("Calling one time setup");
				}
				public void tearDown() {
					// nothing to tear down
				}
			};

		// return the initializer
		return wrapper;
	}
	
	public void testActions1 ()
	{
		setRequestPathInfo("/list");
		actionPerform();
		verifyForward("list");
		verifyNoActionErrors();
	}
	
	public void testActions2 ()
	{
		setRequestPathInfo("/detail");
		actionPerform();
		// With no index parameter the detail action returns error.noindex before it reads the
		// manager.
		verifyActionErrors(new String[] {"error.noindex"});
	}

	public void testActions3 ()
	{
		setRequestPathInfo("/detail");
		// Index 1 selects the second entry, so the file needs at least two.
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
      TestRunner.run(suite());
   }
}
