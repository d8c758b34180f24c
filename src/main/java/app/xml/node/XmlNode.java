/*
 * Builds an in-memory tree of XML elements from a string, file or stream with Android's pull
 * parser, and writes such a tree back out with a serializer. readNode walks the parser
 * recursively, turning each element into a node whose attributes become leading children of kind
 * Attribute, followed by its child elements. An element holding only text becomes a Property
 * carrying that text, while one holding child elements becomes a Container. writeNode reverses
 * this, emitting the attribute children first, then the nested elements or the text, and
 * optionally indenting each level with NEWLINE and INDENT.
 */
package app.xml.node;

import android.text.TextUtils;
import android.util.Xml;

import com.syrovia.common.SimpleList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class XmlNode {

	/**
	 * Shared by every childless node through getChildren, so callers can iterate without a null
	 * check.
	 */
	protected static final SimpleList<XmlNode> EMPTY_LIST = new SimpleList<XmlNode>();

	public static final String NEWLINE = "\r\n";

	public static final String INDENT = "    ";

	public enum NodeKind {
		/**
		 * 属性节点
		 * */
		Attribute,
		/**
		 * 非容器节点
		 * */
		Property,
		/**
		 * 容器节点
		 * */
		Container,
	};

	public final String name;

	/**
	 * Holds the attribute value or the element text; readNode leaves "" for an empty element and
	 * null for a Container.
	 */
	public String text = null;

	public NodeKind kind = NodeKind.Property;

	/**
	 * Attribute nodes come first in parser order, then child elements; stays null when there are
	 * neither.
	 */
	public SimpleList<XmlNode> children = null;

	/**
	 * A non-empty Content attribute wins, so <Item Content="a">b</Item> gives "a", while <Item
	 * Content="">b</Item> gives "b".
	 */
	public String getContent() {
		String content = this.getAttribute("Content");
		return TextUtils.isEmpty(content) ? this.text : content;
	}

	public XmlNode(String name) {
		this.name = name;
	}

	public XmlNode(String name, String text, NodeKind kind) {
		this.name = name;
		this.text = text;
		this.kind = kind;
	}

	/**
	 * 从XML格式的文本创建节点
	 */
	public static XmlNode fromString(String txlXml) throws IOException, XmlPullParserException {
		if (TextUtils.isEmpty(txlXml))
			return null;
		ByteArrayInputStream inStream = new ByteArrayInputStream(txlXml.getBytes("UTF-8"));
		XmlPullParser xmlParser = Xml.newPullParser();
		xmlParser.setInput(inStream, "UTF-8");
		return readNode(xmlParser);
	}

	/**
	 * 从XML格式的文本文件创建节点
	 */
	public static XmlNode fromFile(String txlFileName) throws IOException, XmlPullParserException {
		if (TextUtils.isEmpty(txlFileName))
			return null;
		// The finally block closes the file even when parsing throws; a missing file is printed
		// and yields null instead of an exception.
		FileInputStream inStream = null;
		try {
			XmlPullParser xmlParser = Xml.newPullParser();
			inStream = new FileInputStream(txlFileName);
			xmlParser.setInput(inStream, "UTF-8");
			return readNode(xmlParser);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (inStream != null)
				inStream.close();
		}
		return null;
	}

	/**
	 * 从XML格式的文本文件或流创建节点
	 */
	public static XmlNode fromStream(InputStream txlStream) throws IOException, XmlPullParserException {
		// The caller keeps ownership of the stream; it is not closed here.
		if (txlStream == null)
			return null;
		try {
			XmlPullParser xmlParser = Xml.newPullParser();
			xmlParser.setInput(txlStream, "UTF-8");
			return readNode(xmlParser);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static XmlNode readNode(XmlPullParser xmlParser) throws IOException, XmlPullParserException {
		if (!seekToEvent(xmlParser, XmlPullParser.START_TAG)) {
			return null;
		}

		XmlNode node = new XmlNode(xmlParser.getName());

		int count = xmlParser.getAttributeCount();
		if (count > 0) {
			node.children = new SimpleList<XmlNode>();
			for (int i = 0; i < count; ++i) {
				node.children.add(new XmlNode(xmlParser.getAttributeName(i), xmlParser.getAttributeValue(i),
						NodeKind.Attribute));
			}
		}

		// Comments right after the start tag are skipped, so <a><!--x--></a> still counts as an
		// empty element.
		int event;
		do {
			event = xmlParser.next();
		} while (event == XmlPullParser.COMMENT);

		if (event == XmlPullParser.END_TAG) {
			node.text = "";
			return node;
		}

		// Text directly followed by the end tag makes a Property, e.g. <a>hi</a> gives text "hi";
		// otherwise the text sat between child elements and is dropped.
		if (event == XmlPullParser.TEXT) {
			node.text = xmlParser.getText();
			event = xmlParser.next();
			if (event == XmlPullParser.END_TAG) {
				return node;
			}

			node.text = null;
		}

		// Each recursive readNode returns with the parser on that child's END_TAG, so the next()
		// at the bottom of the loop steps past it. A child that fails, or an unlisted event such
		// as a processing instruction, makes the whole result null.
		while (true) {
			switch (event) {
			case XmlPullParser.END_DOCUMENT:
				return node;
			case XmlPullParser.START_TAG: {
				XmlNode child = readNode(xmlParser);
				if (child == null)
					return null;
				if (node.children == null)
					node.children = new SimpleList<XmlNode>();
				node.children.add(child);
				// Kind becomes Container only after a child is added, so a Container built here
				// always has a non-null children list.
				node.kind = NodeKind.Container;
			}
				break;
			case XmlPullParser.END_TAG:
				return node;
			case XmlPullParser.TEXT:
			case XmlPullParser.COMMENT:
				break;
			default:
				return null;
			}

			event = xmlParser.next();
		}
	}

	public boolean saveToFile(String txlFileName) throws IOException {
		if (TextUtils.isEmpty(txlFileName))
			return false;
		FileOutputStream outStream = null;
		try {
			XmlSerializer xmlSerial = Xml.newSerializer();
			outStream = new FileOutputStream(txlFileName);
			xmlSerial.setOutput(outStream, "UTF-8");
			// Writes the XML declaration, then a line break so the pretty-printed root starts on
			// its own line at indent "".
			xmlSerial.startDocument("UTF-8", true);
			xmlSerial.text(NEWLINE);
			if (!writeNode(xmlSerial, ""))
				return false;
			xmlSerial.endDocument();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (outStream != null)
				outStream.close();
		}
		return false;
	}

	/**
	 * A null indent writes the tree on one line with no added whitespace; a non-null one
	 * pretty-prints starting at that indent. The stream is left open.
	 */
	public boolean writeTo(OutputStream txlStream, String indent) throws IOException {
		if (txlStream == null)
			return false;
		try {
			XmlSerializer xmlSerial = Xml.newSerializer();
			xmlSerial.setOutput(txlStream, "UTF-8");
			xmlSerial.startDocument("UTF-8", true);
			if (indent != null) {
				xmlSerial.text(NEWLINE);
			}
			if (!writeNode(xmlSerial, indent))
				return false;
			xmlSerial.endDocument();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public String toString() {
		try {
			ByteArrayOutputStream txlStream = new ByteArrayOutputStream();
			XmlSerializer xmlSerial = Xml.newSerializer();
			xmlSerial.setOutput(txlStream, "UTF-8");
			xmlSerial.startDocument("UTF-8", true);
			if (!writeNode(xmlSerial, null))
				return null;
			xmlSerial.endDocument();
			return txlStream.toString("UTF-8");
		} catch (IOException e) {
		}
		return null;
	}

	public boolean writeNode(XmlSerializer xmlSerial, String indent) throws IOException {
		if (indent != null)
			xmlSerial.text(indent);
		xmlSerial.startTag(null, name);
		// attributes are stored first in the children list
		if (children != null)
			for (XmlNode child : children) {
				// Stops at the first non-attribute because attributes are stored first, and the
				// serializer accepts attributes only directly after startTag.
				if (!child.isAttribute())
					break;
				// Attribute values and property text are written as they are, so a read-then-write
				// round trip keeps the original text.
				xmlSerial.attribute(null, child.name, child.text);
			}

		if (kind == NodeKind.Container) {
			if (indent != null) {
				xmlSerial.text(NEWLINE);
			}

			// With a root indent of "", children get four spaces and grandchildren eight.
			String newIndent = indent != null ? indent + INDENT : null;
			for (XmlNode child : this.children) {
				if (child.isAttribute())
					continue;
				if (!child.writeNode(xmlSerial, newIndent))
					return false;
			}

			// Puts the container's closing tag at the same indent as its opening tag.
			if (indent != null)
				xmlSerial.text(indent);
		} else {
			xmlSerial.text(text);
		}

		xmlSerial.endTag(null, name);
		if (indent != null) {
			xmlSerial.text(NEWLINE);
		}
		return true;
	}

	/**
	 * Attribute children fall through into the Property case only when incAttribute is true, and
	 * Containers are always skipped. Since attributes come first, a matching attribute wins over a
	 * same-named element.
	 */
	public String findValue(String name, boolean incAttribute) {
		if (this.children == null)
			return null;

		if (TextUtils.isEmpty(name))
			return null;

		for (XmlNode child : this.children) {
			switch (child.kind) {
			case Attribute:
				if (!incAttribute) {
					continue;
				}
			case Property:
				break;
			default:
				continue;
			}

			if (!name.equalsIgnoreCase(child.name)) {
				continue;
			}
			return child.text;
		}
		return null;
	}

	public boolean isAttribute() {
		return this.kind == NodeKind.Attribute;
	}

	/**
	 * Matches any kind, attributes included, and returns the first case-insensitive match.
	 */
	public XmlNode findChild(String name) {
		if (this.children == null)
			return null;

		if (TextUtils.isEmpty(name))
			return null;

		for (XmlNode child : this.children) {
			if (!name.equalsIgnoreCase(child.name)) {
				continue;
			}
			return child;
		}
		return null;
	}

	public SimpleList<XmlNode> getChildren() {
		return this.children == null ? EMPTY_LIST : children;
	}

	/**
	 * Always returns a new list, empty when nothing matches.
	 */
	public SimpleList<XmlNode> findChildren(String name) {
		SimpleList<XmlNode> result = new SimpleList<XmlNode>();

		if (this.children == null)
			return result;

		if (TextUtils.isEmpty(name))
			return result;

		for (XmlNode child : this.children) {
			if (!name.equalsIgnoreCase(child.name)) {
				continue;
			}
			result.add(child);
		}
		return result;
	}

	public String getAttribute(String name) {
		return findValue(name, true);
	}

	@Override
	public int hashCode() {
		// Depends only on the name, so same-named nodes share a hash.
		return this.name.hashCode();
	}

	public static boolean seekToEvent(XmlPullParser xmlParser, int eventType) throws IOException,
			XmlPullParserException {
		// Starts from the current event, so it returns at once if already there; returns false
		// when the document ends first, e.g. seeking START_TAG in a document without elements.
		for (int event = xmlParser.getEventType(); event != eventType; event = xmlParser.next()) {
			if (event == XmlPullParser.END_DOCUMENT)
				return false;
		}
		return true;
	}
}
