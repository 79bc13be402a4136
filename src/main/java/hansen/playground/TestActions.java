/*
 * Drives the DVD Struts actions through MockStrutsTestCase, checking each step's forward and that
 * no action errors were saved. testActions walks one session through list, detail, update,
 * process, create and save. testWrongPath points the context at a different directory and expects
 * error.filenotfound.
 */
package hansen.playground;

import java.io.File;

import servletunit.struts.MockStrutsTestCase;

/**
 * Tests the DVD actions with the MockStrutsTestCase class
 */

public class TestActions extends MockStrutsTestCase
{
    private Object dvds;

    public void setUp() throws Exception
    {
        super.setUp();
    }

    public void tearDown() throws Exception
    {
        super.tearDown();
    }

    /**
     * Create a test case with the specified name.
     */
    public TestActions(String name)
    {
        super(name);
    }

    public void testActions()
    {
        // The context directory must be set before actionPerform, because it decides which web
        // application configuration and files the mock servlet uses.
        setContextDirectory(new File(DVDManager.WEBAPPS, "dvdlib"));
        setRequestPathInfo("/list");
        actionPerform();
        verifyForward("list");
        verifyNoActionErrors();

        // Request parameters persist between actionPerform calls in one test. So each later step
        // calls clearRequestParameters first, so that "index" or "action" from an earlier step is
        // not sent again.
        setRequestPathInfo("/detail");
        addRequestParameter("index", "1");
        actionPerform();
        verifyForward("detail");
        verifyNoActionErrors();

        clearRequestParameters();
        setRequestPathInfo("/update");
        actionPerform();
        // UpdateDVDAction and SaveDVDAction return "OK" and "list" only when the session already
        // holds a DVDManager under "dvds". These steps therefore depend on the earlier ones in the
        // same test, and their order should be kept.
        verifyForward("OK");
        verifyNoActionErrors();

        clearRequestParameters();
        setRequestPathInfo("/process");
        addRequestParameter("action", "update");
        actionPerform();
        // ProcessDVDAction forwards to the value of "action", so action=update must give the
        // "update" forward.
        verifyForward("update");
        verifyNoActionErrors();

        clearRequestParameters();
        setRequestPathInfo("/create");
        actionPerform();
        verifyForward("OK");
        verifyNoActionErrors();

        clearRequestParameters();
        setRequestPathInfo("/save");
        actionPerform();
        verifyForward("list");
        verifyNoActionErrors();
    }

    public void testWrongPath()
    {
        // This uses the parent directory instead of the "dvdlib" subdirectory used above. With it,
        // the test expects /list to save error.filenotfound.
        setContextDirectory(new File(DVDManager.WEBAPPS));
        String filePath = getSession().getServletContext().getRealPath("");
        System.out.println("Path:" + filePath);
        setRequestPathInfo("/list");
        actionPerform();
        verifyActionErrors(new String[] { "error.filenotfound" });
    }

    public static void main(String[] args)
    {
        junit.textui.TestRunner.run(TestActions.class);
    }
}
