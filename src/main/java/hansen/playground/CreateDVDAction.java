package hansen.playground;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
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
		// A new entry is appended at the end, so its position is the count minus one. Selecting it
		// makes the manager's getters read the new entry. The session must already hold "dvds".
		dvd.createDVD(id, title, length, actors);
		dvd.setIndex(dvd.getNumberOfDvds() - 1);
		// Report the success of this operation
		return (mapping.findForward("OK"));
	}
}
