/*
 * Cactus test that sends its request with HTTP Basic credentials and checks, on the server, that
 * the container authenticated the caller as user tomcat holding role tomcat.
 */
package hansen.playground;

import junit.textui.TestRunner;

import org.apache.cactus.WebRequest;
import org.apache.cactus.client.authentication.BasicAuthentication;

import servletunit.struts.CactusStrutsTestCase;

public class CactusAuthentication extends CactusStrutsTestCase {

	public static void main(String[] args) {
		TestRunner.run(CactusAuthentication.class);
	}

	public void setUp() throws Exception {
		super.setUp();
	}

	public void tearDown() throws Exception {
		super.tearDown();
	}

	public CactusAuthentication(String name) {
		super(name);
	}

	// Called on the client side before the request is sent to the server	
	public void beginAuth(WebRequest theRequest)
	{
		theRequest.setAuthentication(
			new BasicAuthentication( "tomcat", "tomcat" ) );
	}

	// Called on the server side
	public void testAuth()
	{
		// getUserPrincipal is null for a request the container did not authenticate, so that case
		// ends this test with a NullPointerException rather than an assertion failure.
		assertEquals( "tomcat", request.getUserPrincipal().getName() );
		assertEquals( "tomcat", request.getRemoteUser() );
		assertTrue("User not in 'tomcat' role", request.isUserInRole("tomcat") );
	}
}
