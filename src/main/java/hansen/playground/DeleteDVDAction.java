package hansen.playground;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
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
		// Removes whichever entry the session's manager last selected. The file is not written
		// here.
		dvd.deleteDVD();
		return (mapping.findForward("OK"));
	}
}
