package hansen.playground;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Puts "Hello World!" into the session attribute "message" and shows it in the response.
 */
public class HelloWorldServlet extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse response)
		throws IOException {
		String message = "Hello World!";
		request.getSession().setAttribute("message", message);
		response.setContentType("text/plain");
		response.getWriter().println(message);
	}
}
