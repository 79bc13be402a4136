/*
 * Tests the /list and /detail Struts actions in a container through CactusStrutsTestCase. It
 * checks that /detail without an "index" parameter saves error.noindex, and that with index=1 it
 * forwards to "detail" with no errors.
 */
package hansen.playground;

import junit.framework.Test;
import junit.framework.TestSuite;

import servletunit.struts.CactusStrutsTestCase;

public class TestStrutsAction extends CactusStrutsTestCase
{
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
    public TestStrutsAction(String name)
    {
        super(name);
    }

    public static Test suite()
    {
        return new TestSuite(TestStrutsAction.class);
    }

    public void testActions()
    {
        setRequestPathInfo("/list");
        actionPerform();
        verifyForward("list");
        verifyNoActionErrors();

        setRequestPathInfo("/detail");
        actionPerform();
        // The same request object is used again for the next actionPerform.
        verifyActionErrors(new String[] { "error.noindex" });

        // "org.apache.struts.action.ERROR" is the request key under which Struts saveErrors stores
        // ActionErrors. Setting it to null removes it, so error.noindex from the call above does
        // not make verifyNoActionErrors fail below.
        getRequest().setAttribute("org.apache.struts.action.ERROR", null);
        clearRequestParameters();
        setRequestPathInfo("/detail");
        addRequestParameter("index", "1");
        actionPerform();
        verifyForward("detail");
        verifyNoActionErrors();
    }

    public static void main(String[] args)
    {
        junit.textui.TestRunner.run(TestStrutsAction.class);
    }
}
