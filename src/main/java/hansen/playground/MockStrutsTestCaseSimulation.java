/*
 * Prints what the MockStrutsTestCase environment supplies to a Struts test, without running any
 * action. test1 takes the mock servlet context and request that the base class provides, prints
 * their state, changes one value, and prints again so the effect of each setter shows. The four
 * list helpers print only through the plain servlet interfaces, so they work on any context or
 * request. setUp and tearDown only pass through to the base class, which creates and discards
 * these mocks for each test.
 */
package hansen.playground;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionServlet;

import servletunit.HttpServletRequestSimulator;
import servletunit.ServletContextSimulator;
import servletunit.struts.MockStrutsTestCase;

public class MockStrutsTestCaseSimulation extends MockStrutsTestCase
{
    public static void main(String[] args)
    {
        // Runs this test class in the JUnit text runner, so it can be started as a plain program.
        junit.textui.TestRunner.run(MockStrutsTestCaseSimulation.class);
    }

    @Override
    public void setUp()
        throws Exception
    {
        super.setUp();
    }

    @Override
    public void tearDown()
        throws Exception
    {
        super.tearDown();
    }

    public MockStrutsTestCaseSimulation(String name)
    {
        super(name);
    }

    public void test1()
    {
        setRequestPathInfo("/list");
        
        ActionServlet servlet = getActionServlet();
        // The context is reached through the ActionServlet that the base class created for this
        // test.
        ServletContext context = servlet.getServletContext();
        System.out.println(context.getServerInfo());
        System.out.println("Supports Servlet API " + context.getMajorVersion() 
            + "." + context.getMinorVersion());
        // getRealPath("") prints the directory the mock context treats as the web application
        // root.
        System.out.println("Real path " + context.getRealPath(""));
        
        // The cast works only because MockStrutsTestCase hands out ServletContextSimulator
        // objects. It opens setters such as setInitParameter that the plain ServletContext
        // interface lacks.
        ServletContextSimulator csim = (ServletContextSimulator) context;
        // Each attribute and init parameter setter below is bracketed by two listings, so the new
        // name shows in the second one.
        listAttributes(csim);
        csim.setAttribute("MyAttr", "");
        listAttributes(csim);
        
        listInitParams(csim);
        csim.setInitParameter("parm1","value1");
        listInitParams(csim);
        
        // Same cast reason: the simulator request adds setUserRole, setRemoteUser and setHeader.
        HttpServletRequestSimulator rsim = (HttpServletRequestSimulator) getRequest();
        listRequestInfo(rsim);
        rsim.setUserRole("admin");
        rsim.setRemoteUser("admin");
        // The second listing should show "admin" as remote user and isUserInRole("admin") as the
        // role just set.
        listRequestInfo(rsim);
        
        // No request parameters are added anywhere in this test.
        listReqParams(rsim);
        
        listHeaderNames(rsim);
        rsim.setHeader("user-agent","Mozilla/4.0");
        listHeaderNames(rsim);
    }
    
    private void listRequestInfo(HttpServletRequest req)
    {
        System.out.println("=========Request info: ");
        System.out.println("   Remote addr.: " + req.getRemoteAddr());
        System.out.println("   Remote host : " + req.getRemoteHost());
        System.out.println("   Remote user : " + req.getRemoteUser());
        System.out.println("   Admin role? : " + req.isUserInRole("admin"));
    }
    
    private void listReqParams(HttpServletRequest req)
    {
        // The raw Enumeration yields Objects, so each name is cast to String before it is looked
        // up.
        Enumeration names = req.getParameterNames();
        System.out.println("=========Request parameters: ");
        while(names.hasMoreElements())
        {
            String name = (String) names.nextElement();
            System.out.println("   Name: " + name + ", value: " + req.getParameter(name));
        }
    }
    
    private void listHeaderNames(HttpServletRequest req)
    {
        Enumeration names = req.getHeaderNames();
        System.out.println("=========Header names: ");
        while(names.hasMoreElements())
        {
            String name = (String) names.nextElement();
            // getHeader returns one value per name, so a header with several values shows only one
            // of them.
            System.out.println("   Name: " + name + ", value: " + req.getHeader(name));
        }
    }
    
    private void listAttributes(ServletContext csim)
    {
        Enumeration names = csim.getAttributeNames();
        System.out.println("=========Attribute names: ");
        while(names.hasMoreElements())
        {
            // Only names are printed here; attribute values can be any object.
            System.out.println("   " + names.nextElement());
        }
    }
    
    private void listInitParams(ServletContext csim)
    {
        Enumeration names = csim.getInitParameterNames();
        System.out.println("=========Init parameters: ");
        while(names.hasMoreElements())
        {
            String name = (String) names.nextElement();
            System.out.println("   Name: " + name + ", value: " + csim.getInitParameter(name));
        }
    }
}
