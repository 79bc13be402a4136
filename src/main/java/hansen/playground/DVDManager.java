/*
 * Loads a DVD list from an XML file with JDOM and edits it in memory. The root's child elements
 * are the entries, each with an id attribute and title, length and actor children. buildDocument
 * or buildFromDoc must run first, since the list and document start null. A position set by
 * setIndex selects the entry that the getters, updateDVD and deleteDVD act on. save writes the
 * whole document back to the file name that buildDocument recorded.
 */
package hansen.playground;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class DVDManager {

	Element root;
	Document doc;
	List dvds;
	/**
	 * -1 means no entry is chosen; an index-based call before setIndex makes List.get or remove
	 * throw.
	 */
	int index = -1;
	String filename;
	/**
	 * The folder that holds the web applications dvdlib and cactusdvdlib: the system property
	 * dvdlib.webapps, by default the Tomcat folder named here.
	 */
	public static final String WEBAPPS = System.getProperty("dvdlib.webapps", "d:\\apache\\jakarta-tomcat-4.1.12\\webapps");

	public DVDManager() {
	}

	public void buildDocument(String filename) {
		this.filename = filename;
		SAXBuilder builder = new SAXBuilder();
		Document doc = null;
		try {
			// On a parse error only the stack trace is printed; filename is already set but doc,
			// root and dvds keep their old values.
			doc = builder.build(filename);
			buildFromDoc( doc );
		} catch (JDOMException e) {
			e.printStackTrace();
		}
	}

	public void buildFromDoc(Document doc) {
		this.doc = doc;
		root = doc.getRootElement();
		// getChildren returns JDOM's live list, so adding or removing here changes the document
		// that save writes.
		dvds = root.getChildren();
	}

	public void setIndex(int i)
	{
		this.index = i;
	}

	public int getIndex()
	{
		return index;
	}

	public int getNumberOfDvds()
	{
		return dvds.size();
	}

	public List getDvds()
	{
		return dvds;
	}

	// The methods that follow assume that an index has been set.
	public String getId()
	{
		return ((Element) dvds.get(index)).getAttributeValue("id");
	}
	
	public String getTitle()
	{
		return ((Element) dvds.get(index)).getChildText("title");
	}
	
	public String getLength()
	{
		return ((Element) dvds.get(index)).getChildText("length");
	}
	
	public ArrayList getActors()
	{
		List childActors = ((Element) dvds.get(index)).getChildren("actor");
		ArrayList actors = new ArrayList(childActors.size());
		for (int i = 0; i < childActors.size(); i++) {
			actors.add(((Element) childActors.get(i)).getText());
		}
		return actors;
	}
	
	public String getActorLines()
	{
		ArrayList actors = getActors();
		// A newline goes before every name but the first, so [Ann, Bo] yields Ann, newline, Bo
		// with no trailing newline.
		String lines = "";
		for (int i = 0; i < actors.size(); i++) {
			if (!lines.equals(""))
			lines += "\n";
			lines += actors.get(i);
		}
		return lines;
	}

	public void updateDVD(String id, String title, String length, ArrayList actors)
	{
		Element dvd = (Element) dvds.get(index);
		// getAttribute and getChild give null when the entry lacks that node, so the entry must
		// already have id, title and length.
		dvd.getAttribute("id").setValue(id);
		dvd.getChild("title").setText(title);
		dvd.getChild("length").setText(length);
		// Old actor children are removed and the new ones appended after the remaining children,
		// so actors end up last in the entry.
		dvd.removeChildren("actor");
		for (int i = 0; i < actors.size(); i++) {
			dvd.addContent(new Element("actor").setText((String) actors.get(i)));
		}
	}
	
	public void deleteDVD(){
		// Later entries shift down by one while index stays put, so it now names the next entry,
		// or lies past the end if the last was removed.
		dvds.remove(index);
	}
	
	public void createDVD(String id, String title, String length, ArrayList actors) {
		Element dvd = new Element("dvd");
		dvd.setAttribute(new Attribute("id", id));
		dvd.addContent(new Element("title").setText(title) );
		dvd.addContent(new Element("length").setText(length));
		for (int i = 0; i < actors.size(); i++) {
			dvd.addContent(new Element("actor").setText((String) actors.get(i)));
		}
		// Appended to the live list, so the new entry sits at getNumberOfDvds() - 1.
		dvds.add(dvd);
	}

	public void save()
	{
		XMLOutputter outp = new XMLOutputter("  ", true);
		try {
			outp.setTextNormalize(true);

			// Write the document to the file
			FileWriter fwr = new FileWriter(new File(filename));
			outp.output(doc, fwr);
			fwr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	protected void outList() {
		// Print out the document

		XMLOutputter outp = new XMLOutputter();
		try {
			outp.output(doc, System.out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void main(String[] args) {
		DVDManager dvds = new DVDManager();
		dvds.buildDocument(new File(WEBAPPS, "dvdlib/dvds.xml").getPath());
		dvds.outList();
	}
}
