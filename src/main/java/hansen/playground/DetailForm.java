/*
 * Struts form bean holding one DVD's fields as strings, plus the list position as text. validate
 * splits the actors text into actorsList, one trimmed name per line. It requires a non-empty id
 * and title and returns one error for each that is missing.
 */
package hansen.playground;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class DetailForm extends ActionForm {

	private String index = null;

	public String getIndex() {
		return (this.index);
	}

	public void setIndex(String index) {
		this.index = index;
	}

	/* --- Id --- */
	private String id = null;

	public String getId() {
		return (this.id);
	}

	public void setId(String id) {
		this.id = id;
	}

	/* --- Title --- */
	private String title = null;

	public String getTitle() {
		return (this.title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/* --- Length --- */
	private String length = null;

	public String getLength() {
		return (this.length);
	}

	public void setLength(String length) {
		this.length = length;
	}

	/* --- Actors --- */
	private String actors = null;

	public String getActors() {
		return (this.actors);
	}

	public void setActors(String actors) {
		this.actors = actors;
	}

	/* --- Actor arraylist --- */
	private ArrayList actorsList = null;

	public ArrayList getActorsList() {
		return (this.actorsList);
	}

	/* --- DVD Validator --- */
	public ActionErrors validate(
		ActionMapping mapping,
		HttpServletRequest request) {

		servlet.log("Id:" + id);
		servlet.log("Title:" + title);
		servlet.log("Length:" + length);
		servlet.log("Actors:" + actors);

		// Create actorsList
		if (actors != null) {
			// actorsList stays as it was when no actors text was submitted; otherwise each call
			// builds a new list.
			actorsList = new ArrayList();
			String parseActors = actors;
			int x;
			String pattern = null;

			// The separator is chosen once: CRLF if present, otherwise LF. Text that mixes both is
			// split on CRLF only, and a lone LF stays inside a name.
			if (parseActors.indexOf("\r\n") > -1) {
				pattern = "\r\n";
			} else if (parseActors.indexOf("\n") > -1) {
				pattern = "\n";
			}
			if (pattern != null) {
				// Each piece before a separator is trimmed and kept only if non-empty; for
				// example, ' Ann ' CRLF CRLF 'Bo' yields Ann, skips the empty piece, and leaves Bo
				// for after the loop.
				while ((x = parseActors.indexOf(pattern)) > -1) {
					String actor = parseActors.substring(0, x).trim();
					if (actor.length() != 0)
						actorsList.add(actor);
					parseActors =
						parseActors.substring(x + pattern.length());
				}
			}
			// The text after the last separator, or the whole text when there is none, is trimmed
			// and kept the same way.
			String actor = parseActors.trim();
			if (actor.length() != 0)
				actorsList.add(actor);
		}

		// Validation code
		ActionErrors errors = new ActionErrors();
		if ((id == null) || (id.equals("")))
			errors.add("id", new ActionError("error.id.missing"));

		if ((title == null) || (title.equals("")))
			errors.add(
				"title",
				new ActionError("error.title.missing"));

		return errors;

	}
}
