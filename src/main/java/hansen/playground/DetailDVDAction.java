/*
 * Struts action that selects the entry at the form's index in the session's DVD manager, copies
 * its fields into the form and forwards to detail. A missing index gives error.noindex and a
 * missing manager gives error.filenotfound, both forwarding to error.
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

public final class DetailDVDAction extends Action {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();

		// Extract attributes we will need
		DetailForm detailForm = (DetailForm) form;
		String index = detailForm.getIndex();
		if (index == null || index.equals("")) {
			errors.add("label", new ActionError("error.noindex"));
			saveErrors(request, errors);
			return (mapping.findForward("error"));
		}
		// A non-numeric index throws NumberFormatException here, and an out-of-range index throws
		// later in the getters.
		int i = Integer.parseInt(index);

		HttpSession session = request.getSession();
		
		DVDManager dvd = (DVDManager) session.getAttribute("dvds");
		if (dvd == null) {
			errors.add("label", new ActionError("error.filenotfound"));
			saveErrors(request, errors);
			return (mapping.findForward("error"));
		}
		dvd.setIndex(i);
		detailForm.setId(dvd.getId());
		detailForm.setTitle(dvd.getTitle());
		detailForm.setLength(dvd.getLength());
		// Actors arrive as newline-joined text.
		detailForm.setActors(dvd.getActorLines());
		return (mapping.findForward("detail"));

	}
}
