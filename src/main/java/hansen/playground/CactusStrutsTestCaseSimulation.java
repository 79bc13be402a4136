/*
 * Sets the /list request path on a CactusStrutsTestCase and prints what the server side presents
 * to it: server info, servlet API version, real path, context attributes, servlet init parameters,
 * request details, parameters and headers. Each listing helper walks an Enumeration of names and
 * prints each name, with its value where there is one. test1 changes a value between two identical
 * listings so the output shows the change. It makes no assertions.
 */
package hansen.playground;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import junit.textui.TestRunner;

import org.apache.cactus.server.HttpServletRequestWrapper;
import org.apache.cactus.server.ServletConfigWrapper;

import servletunit.struts.CactusStrutsTestCase;

public class CactusStrutsTestCaseSimulation extends CactusStrutsTestCase {

	public static void main(String[] args) {
		TestRunner.run(CactusStrutsTestCaseSimulation.class);
	}

	public void setUp() throws Exception {
		super.setUp();
	}

	public void tearDown() throws Exception {
		super.tearDown();
	}

	public CactusStrutsTestCaseSimulation(String name) {
		super(name);
	}

	/**
	 * setRequestPathInfo only records the path; actionPerform is never called, so no action runs.
	 */
	public void test1() {
		// Get simulated servlet context

		setRequestPathInfo("/list");

		ServletContext servletContext = getActionServlet().getServletContext();
		System.out.println(servletContext.getServerInfo());
		System.out.println(
			"Supports Servlet API "
				+ servletContext.getMajorVersion()
				+ "."
				+ servletContext.getMinorVersion());
		System.out.println("Real path " + servletContext.getRealPath(""));

		listAttributes(servletContext);
		// Adding an attribute between two listings makes MyAttr appear in the second one only.
		servletContext.setAttribute("MyAttr", "");
		listAttributes(servletContext);

		// config and request are inherited from the base class; each setter below sits between two
		// listings so its effect shows in the printed output.
		listInitParams(config);
		config.setInitParameter("parm1", "value1");
		listInitParams(config);

		// The static type of request is HttpServletRequestWrapper, so overload resolution picks
		// the wrapper version of listRequestInfo; the HttpServletRequest overload prints the same
		// lines.
		listRequestInfo(request);
		request.setRemoteUser("admin");
		listRequestInfo(request);
		listReqParams(request);
		// listHeaderNames takes the plain HttpServletRequest type, which the wrapper also
		// satisfies.
		listHeaderNames(request);
	}

	private void listRequestInfo(HttpServletRequestWrapper request) {
		System.out.println("=========Request info: ");
		System.out.println("   Remote addr.: " + request.getRemoteAddr());
		System.out.println("   Remote host : " + request.getRemoteHost());
		System.out.println("   Remote user : " + request.getRemoteUser());
		System.out.println("   Admin role? : " + request.isUserInRole("admin"));
	}

	private void listRequestInfo(HttpServletRequest request) {
		System.out.println("=========Request info: ");
		System.out.println("   Remote addr.: " + request.getRemoteAddr());
		System.out.println("   Remote host : " + request.getRemoteHost());
		System.out.println("   Remote user : " + request.getRemoteUser());
		System.out.println("   Admin role? : " + request.isUserInRole("admin"));
	}

	private void listReqParams(HttpServletRequestWrapper request) {
		// getParameterNames returns a raw Enumeration, so each name is cast to String; a parameter
		// with several values prints only its first, through getParameter.
		Enumeration enumeration = request.getParameterNames();
		System.out.println("=========Request parameters: ");
		while (enumeration.hasMoreElements()) {
			String name = (String) enumeration.nextElement();
			System.out.println(
				"   Name: " + name + ", value: " + request.getParameter(name));
		}
	}

	private void listHeaderNames(HttpServletRequest request) {
		Enumeration enumeration = request.getHeaderNames();
		System.out.println("=========Headers: ");
		while (enumeration.hasMoreElements()) {
			String name = (String) enumeration.nextElement();
			System.out.println(
				"   Name: " + name + ", value: " + request.getHeader(name));
		}
	}

	private void listAttributes(ServletContext context) {
		Enumeration enumeration = context.getAttributeNames();
		System.out.println("=========Attribute names: ");
		while (enumeration.hasMoreElements()) {
			String attrName = (String) enumeration.nextElement();
			System.out.println("   " + attrName);
		}
	}

	private void listInitParams(ServletConfigWrapper config) {
		Enumeration enumeration = config.getInitParameterNames();
		System.out.println("=========Init parameters: ");
		while (enumeration.hasMoreElements()) {
			String name = (String) enumeration.nextElement();
			System.out.println(
				"   Name: "
					+ name
					+ ", value: "
					+ config.getInitParameter(name));
		}
	}
}
