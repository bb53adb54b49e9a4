/*
 * Authorises a payment and then sends a modification of it: log4j gets a basic console setup, an
 * Amount and a Card are put into a PaymentRequest, and Adyen.authorise sends it with the
 * web-service credentials. The pspReference of that result becomes the originalReference of a
 * ModificationRequest passed to Adyen.refused, whose response text is printed, so the second call
 * depends on the first.
 */
import org.apache.log4j.BasicConfigurator;

import br.com.lanbemex.adyen.Adyen;

import com.adyen.common.Amount;
import com.adyen.payment.Card;
import com.adyen.payment.ModificationRequest;
import com.adyen.payment.PaymentRequest;
import com.adyen.payment.PaymentResult;

/**
 * Exemplo: autoriza um pagamento em homologação e solicita o estorno dele.
 * Com -Dadyen.endpoint=http://localhost:8089/pal/servlet as chamadas vão para o stand-in.
 */
public class Exemplo {
	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();

		Amount valor = new Amount();
		valor.setCurrency("BRL");
		// Minor units, so 1000 BRL is R$ 10,00.
		valor.setValue(1000);
		Card cartao = new Card();
		cartao.setNumber("4111111111111111");
		cartao.setHolderName("Maria Silva");
		PaymentRequest pagamento = new PaymentRequest();
		pagamento.setMerchantAccount("Loja");
		// The time suffix gives each run a new reference; the tests show that reusing a reference
		// with authorise yields a different pspReference.
		pagamento.setReference("pedido-" + System.currentTimeMillis());
		pagamento.setAmount(valor);
		pagamento.setCard(cartao);

		PaymentResult resultado = Adyen.authorise(pagamento, false, "ws@Loja", "senha");
		System.out.println("resultCode: " + resultado.getResultCode() + ", pspReference: " + resultado.getPspReference());

		ModificationRequest estorno = new ModificationRequest();
		estorno.setMerchantAccount("Loja");
		estorno.setOriginalReference(resultado.getPspReference());
		estorno.setModificationAmount(valor);
		System.out.println("estorno: " + new Adyen().refused(estorno, false, "ws@Loja", "senha").getResponse());
	}
}
