package hansen.playground;

import junit.textui.TestRunner;

import org.apache.cactus.WebRequest;
import org.apache.cactus.client.authentication.BasicAuthentication;

import servletunit.struts.CactusStrutsTestCase;

public class CactusAuthentication extends CactusStrutsTestCase {
	static Class class$hansen$playground$CactusAuthentication;

	public static void main(String[] args) {
		// Looks the class up by name once and keeps it in the static field, so later calls reuse
		// the same Class object.
		TestRunner.run((class$hansen$playground$CactusAuthentication == null
				? (class$hansen$playground$CactusAuthentication =
						class$("hansen.playground.CactusAuthentication"))
				: class$hansen$playground$CactusAuthentication));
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
		// Cactus calls this before testAuth. These credentials must belong to a user the server
		// puts in role tomcat, which is what testAuth asserts.
		theRequest.setAuthentication(
			new BasicAuthentication( "tomcat", "tomcat" ) );
	}

	// Called on the server side
	public void testAuth()
	{
		assertEquals( "tomcat", request.getUserPrincipal().getName() );
		assertEquals( "tomcat", request.getRemoteUser() );
		assertTrue("User not in 'tomcat' role", request.isUserInRole("tomcat") );
	}

	/* Class synthetic methods */	static Class class$( final String className )
	{
		try {
			// A missing class becomes an Error, so callers need not catch a checked exception.
			return Class.forName( className );
		}
		catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
