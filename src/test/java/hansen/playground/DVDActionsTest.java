/*
 * Drives the Struts actions through MockStrutsTestCase against a DVDManager that is built from a
 * temp copy of dvds.xml and stored as the session attribute "dvds". setUp performs /detail with
 * index 1, so each test starts with that DVD selected. The update helper sends id, title and
 * actors to /update. Tests then check forwards, action errors and the manager's fields, and reload
 * the temp file to see what /save wrote.
 */
package hansen.playground;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import servletunit.struts.MockStrutsTestCase;

/**
 * Checks what the actions do to the data, joined as struts-config.xml joins them, each test on a
 * fresh copy of dvds.xml.
 */
public class DVDActionsTest extends MockStrutsTestCase {

	private File data;
	private DVDManager dvds;

	public DVDActionsTest(String name) {
		super(name);
	}

	public void setUp() throws Exception {
		super.setUp();
		// Working on a temp copy means the file that /save writes is the copy, not the webapp's
		// dvds.xml, so each test starts from unchanged data.
		data = File.createTempFile("dvds", ".xml");
		data.deleteOnExit();
		Files.copy(new File(DVDManager.WEBAPPS, "dvdlib/dvds.xml").toPath(), data.toPath(),
			StandardCopyOption.REPLACE_EXISTING);
		dvds = new DVDManager();
		dvds.buildDocument(data.getPath());
		getSession().setAttribute("dvds", dvds);
		// Selects the second DVD, id 2, as the detail page does
		setRequestPathInfo("/detail");
		addRequestParameter("index", "1");
		actionPerform();
		verifyForward("detail");
		// Clears "index" so it is not sent again with the test's own request.
		clearRequestParameters();
	}

	private void update(String id, String title, String actors) {
		setRequestPathInfo("/update");
		addRequestParameter("id", id);
		addRequestParameter("title", title);
		addRequestParameter("actors", actors);
		actionPerform();
		clearRequestParameters();
	}

	public void testDeleteRemovesTheSelectedDVD() {
		int count = dvds.getNumberOfDvds();
		setRequestPathInfo("/delete");
		actionPerform();
		verifyForward("OK");
		assertEquals(count - 1, dvds.getNumberOfDvds());
		// After the selected DVD is deleted, the current id reads "3", so the following DVD
		// becomes the selected one.
		assertEquals("3", dvds.getId());
	}

	public void testUpdateChangesTheSelectedDVD() {
		update("20", "Changed", "A\nB");
		verifyForward("OK");
		dvds.setIndex(1);
		assertEquals("20", dvds.getId());
		assertEquals("Changed", dvds.getTitle());
		assertEquals("A\nB", dvds.getActorLines());
	}

	public void testSaveWritesTheChangeIntoTheFileItRead() {
		// The change is made in memory first, so only /save can put "Saved" and "99" into the
		// file; a second manager reading that file proves it.
		dvds.updateDVD("20", "Saved", "99", dvds.getActors());
		setRequestPathInfo("/save");
		actionPerform();
		verifyForward("list");
		DVDManager saved = new DVDManager();
		saved.buildDocument(data.getPath());
		saved.setIndex(1);
		assertEquals("Saved", saved.getTitle());
		assertEquals("99", saved.getLength());
	}

	public void testChangesWithoutManagerEndWithFileNotFound() {
		// Without the manager in the session, each of the four paths must forward to "error" with
		// error.filenotfound.
		getSession().removeAttribute("dvds");
		String[] paths = { "/delete", "/update", "/create", "/save" };
		for (int i = 0; i < paths.length; i++) {
			addRequestParameter("id", "20");
			addRequestParameter("title", "Title");
			setRequestPathInfo(paths[i]);
			actionPerform();
			verifyForward("error");
			verifyActionErrors(new String[] { "error.filenotfound" });
		}
	}

	public void testValidateRequiresIdAndTitle() {
		update("", "Title", "A");
		verifyActionErrors(new String[] { "error.id.missing" });
		// An empty id sends the request back to the input page; the later title check shows that a
		// rejected update leaves the stored title unchanged.
		verifyInputForward();
		update("20", "", "A");
		verifyActionErrors(new String[] { "error.title.missing" });
		assertEquals("The Third Man", dvds.getTitle());
	}

	public void testValidateSplitsActorsIntoLines() {
		// Lines are trimmed and empty ones dropped, so "A\r\n\r\n B \r\n" becomes [A, B].
		String[][] cases = {
			{ "A\r\nB", "[A, B]" },
			{ "A\nB", "[A, B]" },
			{ "A\r\n\r\n B \r\n", "[A, B]" },
			{ " A ", "[A]" },
		};
		for (int i = 0; i < cases.length; i++) {
			update("2", "Title", cases[i][0]);
			verifyForward("OK");
			assertEquals(cases[i][1], ((DetailForm) getActionForm()).getActorsList().toString());
		}
	}

	public void testMainPrintsTheDocument() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block restores System.out even if main throws, so later output does not go
		// into this buffer.
		System.setOut(new PrintStream(printed));
		try {
			DVDManager.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().indexOf("<title>Vertigo</title>") > -1);
	}
}
