/*
 * Stand-in for the Adyen Payment and Recurring SOAP services, for tests and tries only. It is not
 * the Adyen service: it computes each answer from the request it gets and keeps what it stores in
 * memory. Start it with: java -cp target/test-classes standin.AdyenStandIn 8089
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class AdyenStandIn implements HttpHandler {
	private long lastReference = System.currentTimeMillis() * 1000;
	/** authorise answers by reference, for retries */
	private final Map<String, String> answers = new HashMap<>();
	/** stored details by merchantAccount and shopperReference: {recurringDetailReference, holderName, last four digits} */
	private final Map<String, List<String[]>> details = new HashMap<>();
	/** aliases by card number */
	private final Map<String, String> aliases = new HashMap<>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		AdyenStandIn handler = new AdyenStandIn();
		server.createContext("/pal/servlet/Payment/v12", handler);
		server.createContext("/pal/servlet/Recurring/v12", handler);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Adyen stand-in at http://localhost:" + server.getAddress().getPort() + "/pal/servlet");
	}

	public void handle(HttpExchange exchange) throws IOException {
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		String user = auth == null || !auth.startsWith("Basic ") ? ""
				: new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2)[0];
		int status = 200;
		String body;
		// Any non-empty user name passes and the password is never checked, unlike Adyen, which
		// answers 401 to web service credentials it does not know.
		if (user.isEmpty()) {
			exchange.sendResponseHeaders(401, -1);
			exchange.close();
			return;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelopeBody = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS("*", "Body").item(0);
			Element operation = firstElement(envelopeBody);
			Element request = firstElement(operation);
			String name = operation.getLocalName();
			String resultName = request.getLocalName().equals("request") ? "result" : request.getLocalName().replaceFirst("Request(3D)?$", "Result");
			body = "<" + name + "Response xmlns=\"" + operation.getNamespaceURI() + "\">"
					+ answer(name, operation, request, resultName) + "</" + name + "Response>";
		} catch (IllegalArgumentException e) {
			status = 500;
			body = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + e.getMessage() + "</faultstring></soapenv:Fault>";
		} catch (Exception e) {
			status = 500;
			body = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>unreadable request</faultstring></soapenv:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ body + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String answer(String name, Element operation, Element request, String resultName) {
		String merchant = field(request, "merchantAccount");
		if (merchant == null) {
			throw new IllegalArgumentException("validation: merchantAccount missing");
		}
		String original = field(request, "originalReference");
		if (name.matches("capture|cancel|refund|cancelOrRefund|authoriseReferral") && original == null) {
			throw new IllegalArgumentException("validation: originalReference missing");
		}
		String shopper = merchant + "/" + field(request, "shopperReference");
		List<String[]> stored = details.computeIfAbsent(shopper, k -> new ArrayList<>());
		String number = field(request, "number");
		// Whether a card counts as valid rests only on the number being 12 to 19 digits that pass
		// the Luhn check; Adyen also weighs expiry, security code and the issuer's answer, so a
		// number accepted here can still be refused there.
		boolean valid = luhn(number);
		switch (name) {
		case "authorise":
		case "checkFraud":
			String reference = field(request, "reference");
			String previous = answers.get(reference);
			if (name.equals("authorise") && previous != null && "true".equals(field(operation, "isRetry"))) {
				return previous;
			}
			String psp = newReference();
			// The auth code here is cut from the last six digits of the new pspReference, where
			// Adyen returns the code that the issuer gave.
			String result = valid ? xml(resultName, "pspReference", psp, "resultCode", "Authorised", "authCode", psp.substring(psp.length() - 6))
					: xml(resultName, "pspReference", psp, "resultCode", "Refused", "refusalReason", "Invalid card number");
			if (name.equals("authorise")) {
				answers.put(reference, result);
			}
			return result;
		case "authorise3D":
			boolean authenticated = field(request, "md") != null && field(request, "paResponse") != null;
			return xml(resultName, "pspReference", newReference(), "resultCode", authenticated ? "Authorised" : "Refused",
					"refusalReason", authenticated ? null : "3D Not Authenticated");
		case "refundWithData":
			return xml(resultName, "pspReference", newReference(), "resultCode", "Received");
		case "balanceCheck":
			return xml(resultName, "pspReference", newReference(), "resultCode", valid ? "Success" : "Failed");
		case "storeToken":
		case "prepareStoreToken":
			String detail = newReference();
			if (name.equals("storeToken")) {
				stored.add(new String[] {detail, field(request, "holderName"), number.substring(Math.max(0, number.length() - 4))});
			}
			return xml(resultName, "recurringDetailReference", detail, "result", "Success");
		case "listRecurringDetails":
			StringBuilder items = new StringBuilder();
			for (String[] each : stored) {
				items.append("<item>").append(xml(null, "recurringDetailReference", each[0],
						"card", xml(null, "holderName", each[1], "number", each[2]))).append("</item>");
			}
			return xml(resultName, "shopperReference", field(request, "shopperReference"), "details", items.toString());
		case "disable":
			String named = field(request, "recurringDetailReference");
			stored.removeIf(each -> named == null || each[0].equals(named));
			return xml(resultName, "response", named == null ? "[all-details-successfully-disabled]" : "[detail-successfully-disabled]");
		case "tokenLookup":
			String token = field(request, "recurringDetailReference");
			return xml(resultName, "recurringDetailReference", token, "result", has(stored, token) ? "Success" : "NotFound");
		case "storeAlias":
			return xml(resultName, "alias", aliases.computeIfAbsent(number, k -> "A" + newReference()), "result", "Success");
		case "scheduleAccountUpdater":
			boolean known = has(stored, field(request, "selectedRecurringDetailReference"));
			return xml(resultName, "pspReference", newReference(), "result", known ? "Received" : "NotFound");
		default:
			// capture, cancel, refund, cancelOrRefund, authoriseReferral, fundTransfer
			return xml(resultName, "pspReference", newReference(), "response", "[" + name + "-received]");
		}
	}

	private String newReference() {
		return Long.toString(++lastReference);
	}

	private static boolean has(List<String[]> stored, String reference) {
		return stored.stream().anyMatch(each -> each[0].equals(reference));
	}

	private static boolean luhn(String number) {
		if (number == null || !number.matches("\\d{12,19}")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < number.length(); i++) {
			int digit = number.charAt(number.length() - 1 - i) - '0';
			if (i % 2 == 1 && (digit *= 2) > 9) {
				digit -= 9;
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}

	private static Element firstElement(Node parent) {
		Node child = parent.getFirstChild();
		while (!(child instanceof Element)) {
			child = child.getNextSibling();
		}
		return (Element) child;
	}

	/** The text of the first element of that name under parent, escaped for XML; null when absent or empty. */
	private static String field(Element parent, String name) {
		Node node = parent.getElementsByTagNameNS("*", name).item(0);
		String text = node == null ? "" : node.getTextContent().trim();
		return text.isEmpty() ? null : text.replace("&", "&amp;").replace("<", "&lt;");
	}

	/** Elements from name and value pairs, values taken as XML; a null value is left out, a null wrapper adds none. */
	private static String xml(String wrapper, String... namesAndValues) {
		StringBuilder out = new StringBuilder(wrapper == null ? "" : "<" + wrapper + ">");
		for (int i = 0; i < namesAndValues.length; i += 2) {
			if (namesAndValues[i + 1] != null) {
				out.append('<').append(namesAndValues[i]).append('>').append(namesAndValues[i + 1]).append("</").append(namesAndValues[i]).append('>');
			}
		}
		return out.append(wrapper == null ? "" : "</" + wrapper + ">").toString();
	}
}
