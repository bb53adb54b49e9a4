/*
 * JUnit tests that run the client end to end. Before any test, start runs AdyenStandIn, points
 * adyen.endpoint at it and copies the Adyen logger into a StringWriter. Each test then drives
 * Adyen's static and instance methods or the two port-type proxies and checks result codes,
 * responses, log contents and exceptions. The server, base address and log buffer are shared by
 * all tests, so tests that inspect logging clear the buffer right before the call they check.
 */
package br.com.lanbemex.adyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.Arrays;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.adyen.common.Amount;
import com.adyen.common.ServiceException;
import com.adyen.notification.EventCode;
import com.adyen.notification.NotificationItemList;
import com.adyen.notification.NotificationRequestItem;
import com.adyen.payment.Card;
import com.adyen.payment.ModificationRequest;
import com.adyen.payment.PaymentPortTypeProxy;
import com.adyen.payment.PaymentRequest;
import com.adyen.payment.PaymentRequest3D;
import com.adyen.payment.PaymentResult;
import com.adyen.recurring.DisableRequest;
import com.adyen.recurring.RecurringDetail;
import com.adyen.recurring.RecurringDetailsRequest;
import com.adyen.recurring.RecurringPortTypeProxy;
import com.adyen.recurring.StoreTokenRequest;
import com.adyen.recurring.TokenLookupRequest;
import com.sun.net.httpserver.HttpServer;

import standin.AdyenStandIn;

/**
 * Every job of Adyen and of the two proxies, against the stand-in of the Adyen service started
 * in-process; adyen.endpoint points all addresses at it.
 */
public class AdyenTest {
	/**
	 * The tests expect this number to be authorised, and one that differs only in the last digit
	 * to be refused.
	 */
	private static final String VALID = "4111111111111111";
	private static HttpServer standIn;
	private static String base;
	/**
	 * Shared and appended to by every test, so log checks clear it first.
	 */
	private static StringWriter log = new StringWriter();

	@BeforeClass
	public static void start() throws Exception {
		// The port is read back from the returned server rather than fixed.
		standIn = AdyenStandIn.start(0);
		base = "http://localhost:" + standIn.getAddress().getPort() + "/pal/servlet";
		// Must be set before any locator is built, since PaymentLocator and RecurringLocator read
		// the property on construction.
		System.setProperty("adyen.endpoint", base);
		// Collects what the Adyen class logs, so tests can search the request text for card data.
		Logger.getLogger(Adyen.class).addAppender(new WriterAppender(new SimpleLayout(), log));
	}

	@AfterClass
	public static void stop() {
		standIn.stop(0);
	}

	/**
	 * Builds a request for 1000 BRL minor units with the given merchant, reference and card
	 * number. The fixed holder name lets the log checks look for it.
	 */
	private static PaymentRequest payment(String merchant, String reference, String number) {
		PaymentRequest request = new PaymentRequest();
		request.setMerchantAccount(merchant);
		request.setReference(reference);
		Amount amount = new Amount();
		amount.setCurrency("BRL");
		amount.setValue(1000);
		request.setAmount(amount);
		request.setCard(card(number));
		return request;
	}

	private static Card card(String number) {
		Card card = new Card();
		card.setNumber(number);
		card.setHolderName("Maria Silva");
		return card;
	}

	/**
	 * No amount is set; the modification tests get their answers without one.
	 */
	private static ModificationRequest modification(String merchant, String originalReference) {
		ModificationRequest request = new ModificationRequest();
		request.setMerchantAccount(merchant);
		request.setOriginalReference(originalReference);
		return request;
	}

	@Test
	public void authoriseChecksTheCardAndMasksItsNumberInTheLog() throws Exception {
		// Drops earlier tests' output so the checks see only this authorisation.
		log.getBuffer().setLength(0);
		PaymentResult result = Adyen.authorise(payment("Loja", "pedido-1", VALID), false, "ws@Loja", "senha");
		assertEquals("Authorised", result.getResultCode());
		assertTrue(result.getPspReference().length() > 0);
		// The card number may appear only masked, and the holder name not at all.
		assertTrue(log.toString().contains("<number>**OMITIDO**</number>"));
		assertFalse(log.toString().contains(VALID));
		assertFalse(log.toString().contains("Maria Silva"));

		// Same kind of request with the other card number is answered Refused.
		assertEquals("Refused", Adyen.authorise(payment("Loja", "pedido-2", "4111111111111112"), false, "ws@Loja", "senha").getResultCode());
	}

	@Test
	public void retryOfAnAnsweredReferenceGetsTheSameAnswer() throws Exception {
		PaymentResult first = Adyen.authorise(payment("Loja", "pedido-3", VALID), false, "ws@Loja", "senha");
		// Cleared after the first call so the check covers only the retry's logging.
		log.getBuffer().setLength(0);
		PaymentResult retry = Adyen.authoriseRetry(payment("Loja", "pedido-3", VALID), false, "ws@Loja", "senha");
		assertFalse(log.toString().contains("Maria Silva"));
		// Retrying an answered reference returns the first pspReference, while a plain authorise
		// with the same reference gets a new one.
		assertEquals(first.getPspReference(), retry.getPspReference());
		PaymentResult again = Adyen.authorise(payment("Loja", "pedido-3", VALID), false, "ws@Loja", "senha");
		assertNotEquals(first.getPspReference(), again.getPspReference());
	}

	@Test
	public void authorise3DS() throws Exception {
		PaymentRequest3D request = new PaymentRequest3D();
		request.setMerchantAccount("Loja");
		request.setMd("md-1");
		request.setPaResponse("pares-1");
		assertEquals("Authorised", Adyen.authorise3DS(request, true, "ws@Loja", "senha").getResultCode());
	}

	@Test
	public void modificationsOfAnAuthorisedPayment() throws Exception {
		String psp = Adyen.authorise(payment("Loja", "pedido-4", VALID), false, "ws@Loja", "senha").getPspReference();
		Adyen adyen = new Adyen();
		// refused, cancel and cancelOrRefund all reuse the authorisation's pspReference; each
		// answer echoes its operation, refused giving the refund text.
		assertEquals("[refund-received]", adyen.refused(modification("Loja", psp), false, "ws@Loja", "senha").getResponse());
		assertEquals("[cancel-received]", adyen.cancel(modification("Loja", psp), false, "ws@Loja", "senha").getResponse());
		assertEquals("[cancelOrRefund-received]", adyen.cancelOrRefund(modification("Loja", psp), false, "ws@Loja", "senha").getResponse());
	}

	@Test
	public void recuperacaoListsTheStoredDetails() throws Exception {
		RecurringPortTypeProxy recurring = new RecurringPortTypeProxy(base + "/Recurring/v12", "ws@Loja", "senha");
		StoreTokenRequest store = new StoreTokenRequest();
		store.setMerchantAccount("Loja");
		store.setShopperReference("cliente-1");
		store.setCard(card(VALID));
		// The first reference is kept for disable later; the second card is stored for the same
		// shopper.
		String first = recurring.storeToken(store).getRecurringDetailReference();
		store.setCard(card("5555555555554444"));
		recurring.storeToken(store);

		RecurringDetailsRequest request = new RecurringDetailsRequest();
		request.setMerchantAccount("Loja");
		request.setShopperReference("cliente-1");
		RecurringDetail[] details = Adyen.recuperacao(request, true, "ws@Loja", "senha").getDetails();
		// Two details in storage order, each card number cut to its last four digits.
		assertEquals(2, details.length);
		assertEquals("1111", details[0].getCard().getNumber());
		assertEquals("4444", details[1].getCard().getNumber());

		DisableRequest disable = new DisableRequest();
		disable.setMerchantAccount("Loja");
		disable.setShopperReference("cliente-1");
		disable.setRecurringDetailReference(first);
		assertEquals("[detail-successfully-disabled]", recurring.disable(disable).getResponse());
		// After the first detail is disabled, one remains; this listing passes false where the
		// first passed true.
		assertEquals(1, Adyen.recuperacao(request, false, "ws@Loja", "senha").getDetails().length);
	}

	@Test
	public void proxiesOtherOperations() throws Exception {
		PaymentPortTypeProxy payment = new PaymentPortTypeProxy(base + "/Payment/v12", "ws@Loja", "senha");
		// The proxy takes a full service address and credentials; capture is answered even though
		// this originalReference came from no authorisation.
		assertEquals("[capture-received]", payment.capture(modification("Loja", "8815")).getResponse());

		RecurringPortTypeProxy recurring = new RecurringPortTypeProxy(base + "/Recurring/v12", "ws@Loja", "senha");
		TokenLookupRequest lookup = new TokenLookupRequest();
		lookup.setMerchantAccount("Loja");
		lookup.setShopperReference("cliente-2");
		lookup.setRecurringDetailReference("nenhum");
		// An unknown detail reference yields NotFound rather than a fault.
		assertEquals("NotFound", recurring.tokenLookup(lookup).getResult());
	}

	@Test
	public void errorPaths() throws Exception {
		try {
			// With an empty username the HTTP 401 arrives as a plain AxisFault, because
			// SoapBindingStub rewraps only faults the service answers.
			Adyen.authorise(payment("Loja", "pedido-5", VALID), false, "", "senha");
			fail();
		} catch (AxisFault e) {
			assertFalse(e instanceof ServiceException);
			assertTrue(e.getFaultString().contains("401"));
		}
		try {
			// A missing merchantAccount comes back as a SOAP fault and surfaces as
			// ServiceException naming the field.
			Adyen.authorise(payment(null, "pedido-6", VALID), false, "ws@Loja", "senha");
			fail();
		} catch (ServiceException e) {
			assertTrue(e.getFaultString().contains("merchantAccount"));
		}
		// refused returns null for the same missing field instead of throwing, and authoriseRetry
		// returns null when its second argument is null.
		assertNull(new Adyen().refused(modification(null, "8815"), false, "ws@Loja", "senha"));
		assertNull(Adyen.authoriseRetry(payment("Loja", "pedido-7", VALID), null, "ws@Loja", "senha"));
	}

	@Test
	public void notificationItemListHoldsTheItems() {
		NotificationRequestItem item = new NotificationRequestItem();
		item.setEventCode(EventCode.REFUND);
		// Built from a list and indexed with get, which returns the same item.
		NotificationItemList items = new NotificationItemList(Arrays.asList(item));
		assertEquals(EventCode.REFUND, items.get(0).getEventCode());
	}
}
