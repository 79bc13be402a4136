/*
 * Runs HelloWorldServlet.doGet inside a container through Cactus. It uses the request, response
 * and session that ServletTestCase supplies. It then checks that the servlet stored "Hello World!"
 * in the session under "message".
 */
package hansen.playground;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

import org.apache.cactus.ServletTestCase;

public class TestHelloWorldServlet extends ServletTestCase
{
    public TestHelloWorldServlet(java.lang.String name)
    {
        super(name);
    }

    public static Test suite()
    {
        return new TestSuite(hansen.playground.TestHelloWorldServlet.class);
    }

    public void test1() throws Exception
    {
        System.out.println("In test1");
        // The servlet is created directly, not looked up in the container, so only doGet's own
        // effect on the session is tested.
        new HelloWorldServlet().doGet(request, response);
        Assert.assertEquals("Hello World!", (String) session.getAttribute("message"));
    }
}
