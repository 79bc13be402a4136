/*
 * Struts action that removes the selected entry from the session's DVD manager and forwards to OK,
 * or forwards to error with error.filenotfound when the session has no manager. Nothing here saves
 * the change to the file.
 */
package hansen.playground;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class DeleteDVDAction extends Action {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		HttpSession session = request.getSession();
		DVDManager dvd = (DVDManager) session.getAttribute("dvds");
		// Without a manager from the list action the request ends with error.filenotfound.
		if (dvd == null) {
			ActionErrors errors = new ActionErrors();
			errors.add("label", new ActionError("error.filenotfound"));
			saveErrors(request, errors);
			return (mapping.findForward("error"));
		}
		// Relies on an index chosen earlier, for example by the detail action; with none set the
		// removal throws.
		dvd.deleteDVD();
		return (mapping.findForward("OK"));
	}
}
