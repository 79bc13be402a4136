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

public final class CreateDVDAction extends Action {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		DetailForm detailForm = (DetailForm) form;
		String id = detailForm.getId();
		String title = detailForm.getTitle();
		String length = detailForm.getLength();
		ArrayList actors = detailForm.getActorsList();
		HttpSession session = request.getSession();
		DVDManager dvd = (DVDManager) session.getAttribute("dvds");
		// Without "dvds" in the session the request ends with error.filenotfound.
		if (dvd == null) {
			ActionErrors errors = new ActionErrors();
			errors.add("label", new ActionError("error.filenotfound"));
			saveErrors(request, errors);
			return (mapping.findForward("error"));
		}
		// A new entry is appended at the end, so its position is the count minus one. Selecting it
		// makes the manager's getters read the new entry.
		dvd.createDVD(id, title, length, actors);
		dvd.setIndex(dvd.getNumberOfDvds() - 1);
		// Report the success of this operation
		return (mapping.findForward("OK"));
	}
}
