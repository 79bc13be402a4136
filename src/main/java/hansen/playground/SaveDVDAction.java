/*
 * Saves the session's DVDManager and sends the user to the "list" forward, or to "error" with
 * error.filenotfound when the session has none.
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

public final class SaveDVDAction extends Action {

	public SaveDVDAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		// The session must already hold a DVDManager under "dvds"; if it is absent, the request
		// ends with error.filenotfound.
		DVDManager dvds = (DVDManager) session.getAttribute("dvds");
		if (dvds == null) {
			ActionErrors errors = new ActionErrors();
			errors.add("label", new ActionError("error.filenotfound"));
			saveErrors(request, errors);
			return (mapping.findForward("error"));
		}
		// The save runs only after the null check, and the "list" forward is returned after save()
		// has returned normally.
		dvds.save();
		return mapping.findForward("list");
	}
}
