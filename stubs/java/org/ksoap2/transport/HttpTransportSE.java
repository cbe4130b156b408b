// Stand-in for ksoap2's HttpTransportSE: writes the envelope's SOAP 1.1 request, POSTs it with HttpURLConnection and parses the reply into bodyIn.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class HttpTransportSE {

    private static final String ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

    /** Accepted for compatibility; no request or reply text is kept. */
    public boolean debug;

    private String url;
    private int timeout;

    /**
     * @param url     endpoint the request is POSTed to, used exactly as given
     * @param timeout connect and read timeout in milliseconds
     */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        call(soapAction, envelope, null);
    }

    /**
     * Sends envelope.bodyOut and sets envelope.bodyIn to the Body's first element, or to a
     * SoapFault when the reply is a Fault (also when it comes with an HTTP error status). An HTTP
     * error without a Fault, or a reply that is not a SOAP envelope, throws IOException.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
            throws IOException {
        byte[] request = writeEnvelope(envelope).getBytes("UTF-8");

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // A null soapAction is passed on unchanged; ksoap2 sends a pair of double quotes in
            // its place.
            connection.setRequestProperty("SOAPAction", soapAction);
            if (headers != null) {
                for (HeaderProperty header : headers) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.getOutputStream();
            out.write(request);
            out.close();

            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] reply = in == null ? new byte[0] : readAll(in);

            Object body;
            try {
                body = readBody(reply);
            } catch (Exception e) {
                if (status >= 400)
                    throw new IOException("HTTP request failed, HTTP status: " + status);
                // ksoap2 lets a malformed reply out as XmlPullParserException; here every parse
                // failure becomes this IOException.
                throw new IOException("Reply is not a SOAP envelope: " + e.getMessage(), e);
            }
            if (status >= 400 && !(body instanceof SoapFault))
                throw new IOException("HTTP request failed, HTTP status: " + status);
            envelope.bodyIn = body;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toByteArray();
    }

    // ---- request ----

    private static String writeEnvelope(SoapSerializationEnvelope envelope) {
        SoapObject request = (SoapObject) envelope.bodyOut;
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:v=\"").append(ENV_NS).append("\"><v:Header/><v:Body>");
        String ns = request.getNamespace();
        if (envelope.dotNet) {
            // The operation's namespace becomes the default one, so its children are in it too.
            xml.append('<').append(request.getName());
            xml.append(" xmlns=\"").append(escape(ns)).append("\">");
            writeChildren(xml, request);
            xml.append("</").append(request.getName()).append('>');
        } else {
            // Only the operation element is qualified; its children are in no namespace.
            xml.append("<n0:").append(request.getName());
            xml.append(" xmlns:n0=\"").append(escape(ns)).append("\">");
            writeChildren(xml, request);
            xml.append("</n0:").append(request.getName()).append('>');
        }
        xml.append("</v:Body></v:Envelope>");
        return xml.toString();
    }

    private static void writeChildren(StringBuilder xml, Object value) {
        if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(i, info);
                writeElement(xml, info.name, info.namespace, object.getProperty(i));
            }
        } else {
            KvmSerializable object = (KvmSerializable) value;
            Hashtable properties = new Hashtable();
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(i, properties, info);
                writeElement(xml, info.name, info.namespace, object.getProperty(i));
            }
        }
    }

    /**
     * A null value writes nothing. A List (the Vector entities included) writes one element of
     * this name per item. A SoapObject or KvmSerializable writes its properties as child
     * elements; anything else is written as its toString text.
     */
    private static void writeElement(StringBuilder xml, String name, String namespace, Object value) {
        if (value == null)
            return;
        if (value instanceof List) {
            for (Object item : (List) value) {
                writeElement(xml, name, namespace, item);
            }
            return;
        }
        xml.append('<').append(name);
        if (namespace != null && namespace.length() > 0)
            xml.append(" xmlns=\"").append(escape(namespace)).append('"');
        xml.append('>');
        if (value instanceof SoapObject || value instanceof KvmSerializable)
            writeChildren(xml, value);
        else
            xml.append(escape(value.toString()));
        xml.append("</").append(name).append('>');
    }

    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // ---- reply ----

    private static Object readBody(byte[] reply) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Reports a malformed reply through the thrown exception only, not on stderr.
        builder.setErrorHandler(new DefaultHandler());
        Document document = builder.parse(new ByteArrayInputStream(reply));
        Element root = document.getDocumentElement();
        if (!"Envelope".equals(root.getLocalName()) || !ENV_NS.equals(root.getNamespaceURI()))
            throw new IOException("no SOAP 1.1 Envelope");
        Element body = firstChildElement(root, "Body");
        if (body == null)
            throw new IOException("no SOAP Body");
        Element content = firstChildElement(body, null);
        if (content == null)
            return null;
        if ("Fault".equals(content.getLocalName()) && ENV_NS.equals(content.getNamespaceURI())) {
            SoapFault fault = new SoapFault();
            Element faultstring = firstChildElement(content, "faultstring");
            if (faultstring != null)
                fault.faultstring = faultstring.getTextContent();
            return fault;
        }
        return readElement(content);
    }

    /** The first child element with that local name, or the first child element at all for null. */
    private static Element firstChildElement(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE
                    && (localName == null || localName.equals(n.getLocalName())))
                return (Element) n;
        }
        return null;
    }

    /**
     * An element with child elements becomes a SoapObject holding them in order (any text between
     * them is ignored); a text-only element a SoapPrimitive with its text unchanged; an empty
     * element an empty SoapObject; xsi:nil="true" null.
     */
    private static Object readElement(Element element) {
        if ("true".equals(element.getAttributeNS(XSI_NS, "nil")))
            return null;
        String name = element.getLocalName();
        String namespace = element.getNamespaceURI();
        SoapObject object = new SoapObject(namespace, name);
        boolean hasChildElements = false;
        StringBuilder text = new StringBuilder();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                hasChildElements = true;
                object.addProperty(n.getLocalName(), readElement((Element) n));
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(n.getNodeValue());
            }
        }
        if (!hasChildElements && text.length() > 0) {
            // A primitive is named by its xsi:type ("int" of "xsd:int"), or not at all without one.
            String type = element.getAttributeNS(XSI_NS, "type");
            return new SoapPrimitive(null, type.isEmpty() ? null : type.substring(type.indexOf(':') + 1), text.toString());
        }
        return object;
    }
}
