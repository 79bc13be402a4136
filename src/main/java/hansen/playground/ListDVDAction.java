/*
 * Struts action that makes sure the session holds a DVD manager before the list view. On the first
 * request in a session it loads dvds.xml from the web application's root and stores the manager
 * under dvds; later requests reuse it. It forwards to list, or to error with error.filenotfound
 * when the file can't be found.
 */
package hansen.playground;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ListDVDAction extends Action {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		
		HttpSession session = request.getSession();
		ServletContext context = session.getServletContext();

		// Get the DVD manager out of session scope
		DVDManager dvd = (DVDManager) session.getAttribute("dvds");
		if (dvd == null) {
			// There isn't one, so create one and put it in session scope
			// Get input filename from servlet context
			String realName = context.getRealPath("dvds.xml");
			System.out.println("Path:" + realName);
			if (realName == null || (!new File(realName).exists()) ) {
				errors.add("label", new ActionError("error.filenotfound"));
				saveErrors(request, errors);
				return (mapping.findForward("error"));
			}
			servlet.log("Reading dvds from file: " + realName);
			session.setAttribute("filename", realName);

			// Read dvds in from file
			DVDManager dvds = new DVDManager();
			dvds.buildDocument(realName);
			session.setAttribute("dvds", dvds);
			servlet.log(
				"Reading dvds.xml: "
					+ dvds.getNumberOfDvds()
					+ " dvds read");
		}

		return (mapping.findForward("list"));

	}
}
