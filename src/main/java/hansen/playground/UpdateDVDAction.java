/*
 * Copies the edited title, id, length and actor list from the submitted form into the session's
 * DVDManager, then returns the "OK" forward. If the session holds no DVDManager, it saves
 * error.filenotfound and returns "error" instead, and the form is read but unused.
 */
package hansen.playground;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class UpdateDVDAction extends Action {

	public UpdateDVDAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// The mapping must supply a DetailForm; any other form type makes this cast throw
		// ClassCastException.
		DetailForm df = (DetailForm) form;
		String title = df.getTitle();
		String id = df.getId();
		String length = df.getLength();
		ArrayList actors = df.getActorsList();
		HttpSession session = request.getSession();
		// The session must already hold a DVDManager under "dvds"; without one the request ends
		// with error.filenotfound.
		DVDManager dvds = (DVDManager) session.getAttribute("dvds");
		if (dvds == null) {
			ActionErrors errors = new ActionErrors();
			errors.add("label", new ActionError("error.filenotfound"));
			saveErrors(request, errors);
			return (mapping.findForward("error"));
		}
		// The id from the form tells updateDVD which entry gets the new title, length and actors.
		dvds.updateDVD(id, title, length, actors);
		return mapping.findForward("OK");
	}
}
