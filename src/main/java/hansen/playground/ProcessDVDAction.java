/*
 * Picks the Struts forward by name straight from the "action" request parameter; for example,
 * action=update returns the mapping's "update" forward.
 */
package hansen.playground;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ProcessDVDAction extends Action
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        return mapping.findForward(request.getParameter("action"));
    }

}
