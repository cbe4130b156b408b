// SOAP 1.1 messages of the jobs service: reads request elements by local name (namespaces,
// prefixes and attributes aside) and writes replies and faults as text.
package stubservers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

final class SoapXml {
    static final String NAMESPACE = "http://v1_06.service.jobswebserv.webservice.limosys.com";
    private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private SoapXml() {
    }

    /**
     * The operation element: the first element inside the envelope's Body.
     */
    static Element operation(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler());
        Document document = builder.parse(new ByteArrayInputStream(request));
        Element envelope = document.getDocumentElement();
        if (!"Envelope".equals(localName(envelope)))
            throw new Exception("no SOAP Envelope");
        Element body = child(envelope, "Body");
        if (body == null)
            throw new Exception("no SOAP Body");
        Element operation = firstChild(body);
        if (operation == null)
            throw new Exception("empty SOAP Body");
        return operation;
    }

    static String localName(Node node) {
        String name = node.getLocalName();
        if (name == null) {
            name = node.getNodeName();
            name = name.substring(name.indexOf(':') + 1);
        }
        return name;
    }

    private static Element firstChild(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE)
                return (Element) node;
        }
        return null;
    }

    /**
     * An element marked nil (xsi:nil or ksoap2's i:null) stands for a missing value.
     */
    private static boolean isNil(Element element) {
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Node attribute = element.getAttributes().item(i);
            String name = localName(attribute);
            if (("nil".equals(name) || "null".equals(name)) && "true".equals(attribute.getNodeValue()))
                return true;
        }
        return false;
    }

    static List<Element> children(Element parent) {
        List<Element> children = new ArrayList<>();
        if (parent == null)
            return children;
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE && !isNil((Element) node))
                children.add((Element) node);
        }
        return children;
    }

    /**
     * The first child element with this local name, or null.
     */
    static Element child(Element parent, String name) {
        for (Element child : children(parent)) {
            if (name.equals(localName(child)))
                return child;
        }
        return null;
    }

    /**
     * Trimmed text of the named child; null when it is absent or empty.
     */
    static String text(Element parent, String name) {
        Element child = child(parent, name);
        if (child == null)
            return null;
        String text = child.getTextContent().trim();
        return text.isEmpty() ? null : text;
    }

    static int integer(Element parent, String name) {
        String text = text(parent, name);
        if (text == null)
            return 0;
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * NaN when the value is absent or not a number.
     */
    static double number(Element parent, String name) {
        String text = text(parent, name);
        if (text == null)
            return Double.NaN;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static boolean bool(Element parent, String name) {
        return Boolean.parseBoolean(text(parent, name));
    }

    static String reply(String operation, Out result) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + ENVELOPE_NS + "\"><soapenv:Body>"
                + "<ns:" + operation + "Response xmlns:ns=\"" + NAMESPACE + "\">"
                + "<return>" + result + "</return>"
                + "</ns:" + operation + "Response></soapenv:Body></soapenv:Envelope>";
    }

    static String fault(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + ENVELOPE_NS + "\"><soapenv:Body><soapenv:Fault>"
                + "<faultcode>soapenv:" + code + "</faultcode>"
                + "<faultstring>" + escape(message) + "</faultstring>"
                + "</soapenv:Fault></soapenv:Body></soapenv:Envelope>";
    }

    static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Builds the children of a reply element. Null values are left out.
     */
    static final class Out {
        private final StringBuilder xml = new StringBuilder();

        Out add(String name, Object value) {
            if (value == null)
                return this;
            String text;
            if (value instanceof Out)
                text = value.toString();
            else if (value instanceof Double)
                text = Double.toString((Double) value);
            else
                text = escape(String.valueOf(value));
            xml.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
            return this;
        }

        /**
         * An amount of money, with two decimals.
         */
        Out money(String name, double value) {
            return add(name, new Out().raw(String.format(Locale.US, "%.2f", value)));
        }

        /**
         * The children of a request element as they came, except those named in skip.
         */
        Out copy(Element element, Set<String> skip) {
            for (Element child : children(element)) {
                String name = localName(child);
                if (skip.contains(name))
                    continue;
                if (children(child).isEmpty())
                    add(name, child.getTextContent());
                else
                    add(name, new Out().copy(child, Set.of()));
            }
            return this;
        }

        /**
         * Appends elements built elsewhere, e.g. repeated list items.
         */
        Out append(Out elements) {
            xml.append(elements.xml);
            return this;
        }

        private Out raw(String text) {
            xml.append(text);
            return this;
        }

        @Override
        public String toString() {
            return xml.toString();
        }
    }
}
