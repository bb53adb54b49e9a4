package br.com.lanbemex.adyen;

import com.adyen.payment.ModificationRequest;
import com.adyen.payment.ModificationResult;
import com.adyen.payment.PaymentPortType;
import com.adyen.payment.PaymentPortTypeProxy;
import com.adyen.payment.PaymentRequest;
import com.adyen.payment.PaymentRequest3D;
import com.adyen.payment.PaymentResult;
import com.adyen.recurring.RecurringDetailsRequest;
import com.adyen.recurring.RecurringDetailsResult;
import com.adyen.recurring.RecurringPortType;
import com.adyen.recurring.RecurringPortTypeProxy;
import com.thoughtworks.xstream.XStream;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

/**
 * 
 * Utilização da API da Adyen para executar transações 
 *
 */
public class Adyen {

	/**
	 * Live and test addresses for the Payment and Recurring services; each method picks one of a
	 * pair from isProducao. The fields are not final, so code in this class can repoint them.
	 */
	private static String endPointProducao = "https://pal-live.adyen.com/pal/servlet/Payment/v12";
	private static String endPointHomologacao = "https://pal-test.adyen.com/pal/servlet/Payment/v12";
	private static String endPointHomologacaoRecorrente = "https://pal-test.adyen.com/pal/servlet/Recurring/v12";
	private static String endPointProducaoRecorrente = "https://pal-live.adyen.com/pal/servlet/Recurring/v12"; 

	static {
		// Com a propriedade de sistema adyen.endpoint (ex.: http://localhost:8089/pal/servlet), os
		// quatro endereços apontam para <base>/Payment/v12 e <base>/Recurring/v12
		String base = System.getProperty("adyen.endpoint");
		if (base != null) {
			endPointProducao = endPointHomologacao = base + "/Payment/v12";
			endPointProducaoRecorrente = endPointHomologacaoRecorrente = base + "/Recurring/v12";
		}
	}

	private static Logger log = Logger.getLogger(Adyen.class);

	/**
	 * Recuperação dos detalhes recorrentes na Adyen
	 * 
	 * @param detales : dados para recuperar a informação recorrente
	 * @param isProducao : boolean que determina se a chamada é de Produção ou 
	 * 	Homologação
	 * @param usuario : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return RecurringDetailsResult : Objeto com os dados recuperados do serviço 
	 * da Adyen, ou null em caso de erro
	 */
	public static RecurringDetailsResult recuperacao(RecurringDetailsRequest detales, boolean isProducao, String usuario, String senha){
		// Every failure, AxisFault included, ends in a printed stack trace and a null return, so
		// callers must null-check the result.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducaoRecorrente : endPointHomologacaoRecorrente));



			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducaoRecorrente;
			} else {
				// This no-argument proxy is built only to print its default address; test mode
				// still sends to endPointHomologacaoRecorrente.
				RecurringPortTypeProxy service = new RecurringPortTypeProxy();
				System.out.println(service.getEndpoint());

				endpoint = endPointHomologacaoRecorrente;
			}
			XStream xstream = new XStream();
			String representacao = null;

			// Masking runs on the serialised string only, so the request object sent below keeps
			// the real card number.
			representacao = xstream.toXML(detales);
			log.info("//-----------" + " XML ADYEN RECUPERAÇÃO DETALES-------------");
			
			//Substitui o numero do cartão por **OMITIDO** no log
			representacao = representacao.replaceAll("<number>([^<]*)</number>", "<number>**OMITIDO**</number>");
			
			log.info(representacao);
			log.info("--------------------------------------//");

			// The user and password become the stub's JAX-RPC username and password properties.
			RecurringPortTypeProxy service = new RecurringPortTypeProxy(endpoint, usuario, senha);

			RecurringPortType port = service.getRecurringPortType();
			
			RecurringDetailsResult result = port.listRecurringDetails(detales);
			
			// The response is logged as returned, without masking.
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML REDE RESP-------------");
			log.info(representacao);
			log.info("--------------------------------------//");
			
			return result;

		} catch (AxisFault e) {
			// AxisFault extends RemoteException, so this catch must come before the next one or
			// the class will not compile.
			e.printStackTrace();
			return null;
		} catch (RemoteException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Chamada do metodo para autorizar a compra
	 * 
	 * @param payment : dados da transação para autorização
	 * @param isProducao : boolean que determina se a chamada é de Produção ou
	 * 	Homologação
	 * @param usuario : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return PaymentResult : Objeto com os dados retornados da autorização do 
	 * 	serviço da Adyen
	 * @throws AxisFault
	 */
	public static PaymentResult authorise(PaymentRequest payment, boolean isProducao, String usuario, String senha)  throws AxisFault {
		// Only AxisFault reaches the caller; any other RemoteException or exception prints a stack
		// trace and returns null, so callers must handle both outcomes.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducao : endPointHomologacao));



			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducao;
			} else {
				// Built only to print its default address; test mode sends to endPointHomologacao.
				PaymentPortTypeProxy service = new PaymentPortTypeProxy();
				System.out.println(service.getEndpoint());

				endpoint = endPointHomologacao;
			}
			XStream xstream = new XStream();
			String representacao = null;

			// The regex stops at the first '<', so it matches text-only <number> and <holderName> elements and
			// rewrites each one, e.g. <number>123</number> becomes <number>**OMITIDO**</number>.
			representacao = xstream.toXML(payment);
			log.info("//-----------" + " XML ADYEN REQ-------------");
			
			//Substitui o numero do cartão e o nome do titular por **OMITIDO** no log
			representacao = representacao.replaceAll("<(number|holderName)>([^<]*)</\\1>", "<$1>**OMITIDO**</$1>");
			
			log.info(representacao);
			log.info("--------------------------------------//");

			PaymentPortTypeProxy service = new PaymentPortTypeProxy(endpoint, usuario, senha);

			// The authorise call below passes false as its second argument to mark a first
			// attempt; authoriseRetry sends true for the same request.
			PaymentPortType port = service.getPaymentPortType();
			
			//Realiza a autorização
			PaymentResult result = port.authorise(payment, false);
			
			//Passa para log a resposta
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML ADYEN RESP-------------");
			log.info(representacao);
			log.info("--------------------------------------//");
			
			return result;
			

		} catch (AxisFault e) {
			// Rethrown unchanged; it must be caught before RemoteException, its superclass.
			throw e;
		} catch (RemoteException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Reenvia a transação para a Adyen, marcada como nova tentativa
	 * 
	 * @param payment : dados da transação para autorização
	 * @param isProducao : boolean que determina se a chamada é de Produção ou
	 * 	Homologação
	 * @param user : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return PaymentResult : Objeto com os dados retornados da autorização do 
	 * 	serviço da Adyen
	 * @throws AxisFault
	 */
	public static PaymentResult authoriseRetry(PaymentRequest payment, Boolean isProducao, String user, String senha) throws AxisFault {
		// isProducao is a Boolean: null fails unboxing in the log line below, and the resulting
		// NullPointerException is caught by the last handler, returning null.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducao : endPointHomologacao));

			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducao;
			} else {
				PaymentPortTypeProxy service = new PaymentPortTypeProxy();
				System.out.println(service.getEndpoint());

				endpoint = endPointHomologacao;
			}

			XStream xstream = new XStream();
			String representacao = null;

			representacao = xstream.toXML(payment);
			log.info("//-----------" + " XML ADYEN REQ-------------");
			
			//Substitui o numero do cartão e o nome do titular por **OMITIDO** no log
			representacao = representacao.replaceAll("<(number|holderName)>([^<]*)</\\1>", "<$1>**OMITIDO**</$1>");
			
			log.info(representacao);
			System.out.println(representacao);
			log.info("--------------------------------------//");

			// Same flow as authorise, except that the authorise call is made with the retry flag
			// true.
			PaymentPortTypeProxy service = new PaymentPortTypeProxy(endpoint, user, senha);

			PaymentPortType port = service.getPaymentPortType();
			
			//Realiza a autorização
			PaymentResult result = port.authorise(payment, true);
			
			//Passa para log a resposta
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML ADYEN RESP-------------");
			log.info(representacao);
			System.out.println(representacao);
			log.info("--------------------------------------//");
			
			return result;
		

		} catch (AxisFault e) {
			throw e;
		} catch (RemoteException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	
	/**
	 * Solicita o estorno (refund) de uma transação
	 * 
	 * @param modificationRequest : dados da transação para ser estornada
	 * @param isProducao : boolean que determina se a chamada é de Produção ou
	 * 	Homologação
	 * @param usuario : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return ModificationResult : objeto com a resposta da tentativa de estornar
	 * a transação, ou null em caso de erro
	 */
	public ModificationResult refused(ModificationRequest modificationRequest, boolean isProducao, String usuario, String senha) {
		// Instance method, unlike the authorise calls. It sends the request to the service's
		// refund operation, and every failure returns null.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducao : endPointHomologacao));

			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducao;
			} else {
				// In test mode the address is the stub default read back by the no-argument proxy,
				// not endPointHomologacao as in the authorise methods.
				PaymentPortTypeProxy service = new PaymentPortTypeProxy();
				endpoint = service.getEndpoint();
			}

			XStream xstream = new XStream();
			String representacao = null;

			// Modification requests are logged without the card-number masking used for payment
			// requests.
			representacao = xstream.toXML(modificationRequest);
			log.info("//-----------" + " XML ADYEN Cancel or Refund REQ-------------");
			log.info(representacao);
			log.info("--------------------------------------//");

			PaymentPortTypeProxy service = new PaymentPortTypeProxy(endpoint, usuario, senha);

			PaymentPortType port = service.getPaymentPortType();
			
			ModificationResult result = port.refund(modificationRequest);
			
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML ADYEN Refund RESP-------------");
			log.info(representacao);
			log.info("--------------------------------------//");
			
			return result;
		

		} catch (AxisFault e) {

			e.printStackTrace();
			return null;
		} catch (RemoteException e) {

			e.printStackTrace();
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Solicita o cancelamento ou estorno (cancelOrRefund) de uma transação
	 * 
	 * @param modificationRequest : dados da transação para ser cancelada
	 * @param isProducao : boolean que determina se a chamada é de Produção ou
	 * 	Homologação
	 * @param usuario : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return ModificationResult : objeto com a resposta da tentativa de cancelar
	 * a transação, ou null em caso de erro
	 */
	public ModificationResult cancelOrRefund(ModificationRequest modificationRequest, Boolean isProducao, String usuario, String senha) {
		// isProducao is a Boolean; null fails unboxing in the log line and ends in a null return
		// through the last catch.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducao : endPointHomologacao));

			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducao;
			} else {
				// As in refused, test mode uses the stub's default address.
				PaymentPortTypeProxy service = new PaymentPortTypeProxy();
				endpoint = service.getEndpoint();
			}

			XStream xstream = new XStream();
			String representacao = null;

			representacao = xstream.toXML(modificationRequest);
			log.info("//-----------" + " XML ADYEN Cancel_or_Refund REQ-------------");
			log.info(representacao);
			log.info("--------------------------------------//");

			PaymentPortTypeProxy service = new PaymentPortTypeProxy(endpoint, usuario, senha);

			PaymentPortType port = service.getPaymentPortType();
			
			ModificationResult result = port.cancelOrRefund(modificationRequest);
			
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML ADYEN Cancel_or_Refund RESP-------------");
			log.info(representacao);
			log.info("--------------------------------------//");
			
			return result;
		

		} catch (AxisFault e) {

			e.printStackTrace();
			return null;
		} catch (RemoteException e) {

			e.printStackTrace();
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Solicita o cancelamento (cancel) de uma transação
	 * 
	 * @param modificationRequest : dados da transação para ser cancelada
	 * @param isProducao : boolean que determina se a chamada é de Produção ou
	 * 	Homologação
	 * @param usuario : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return ModificationResult : objeto com a resposta da tentativa de cancelar
	 * a transação, ou null em caso de erro
	 */
	public ModificationResult cancel(ModificationRequest modificationRequest, boolean isProducao, String usuario, String senha) {
		// Sends to the service's cancel operation; every failure returns null.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducao : endPointHomologacao));

			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducao;
			} else {
				// As in refused, test mode uses the stub's default address.
				PaymentPortTypeProxy service = new PaymentPortTypeProxy();
				endpoint = service.getEndpoint();
			}

			XStream xstream = new XStream();
			String representacao = null;

			representacao = xstream.toXML(modificationRequest);
			log.info("//-----------" + " XML ADYEN REQ-------------");
			log.info(representacao);
			System.out.println(representacao);
			log.info("--------------------------------------//");

			PaymentPortTypeProxy service = new PaymentPortTypeProxy(endpoint, usuario, senha);

			PaymentPortType port = service.getPaymentPortType();
			
			ModificationResult result = port.cancel(modificationRequest);
			
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML REDE RESP-------------");
			log.info(representacao);
			System.out.println(representacao);
			log.info("--------------------------------------//");
			
			return result;
		

		} catch (AxisFault e) {

			e.printStackTrace();
			return null;
		} catch (RemoteException e) {

			e.printStackTrace();
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
	}

	
	/**
	 * Método para autorizar uma transação 3D Secure
	 * 
	 * @param paymentRequest3D : dados da transação 3D
	 * @param isProducao : boolean que determina se a chamada é de Produção ou
	 * 	Homologação
	 * @param usuario : usuario de registro da conta para se identificar na Adyen
	 * @param senha : senha para autenticação
	 * @return PaymentResult : Objeto com os dados retornados da autorização do 
	 * 	serviço da Adyen
	 * @throws AxisFault
	 */
	public static PaymentResult authorise3DS(PaymentRequest3D paymentRequest3D, boolean isProducao, String usuario, String senha) throws AxisFault {
		// Same error contract as authorise: AxisFault is rethrown, anything else returns null.
		try {
			log.info("Endpoint: "+ (isProducao ? endPointProducao : endPointHomologacao));

			String endpoint = "";
			if (isProducao) {
				endpoint = endPointProducao;
			} else {
				PaymentPortTypeProxy service = new PaymentPortTypeProxy();
				System.out.println(service.getEndpoint());

				endpoint = endPointHomologacao;
			}

			XStream xstream = new XStream();
			String representacao = null;

			representacao = xstream.toXML(paymentRequest3D);
			log.info("//-----------" + " XML ADYEN REQ 3DS-------------");
			
			//Substitui o numero do cartão por **OMITIDO** no log
			representacao = representacao.replaceAll("<number>([^<]*)</number>", "<number>**OMITIDO**</number>");
			
			log.info(representacao);
			System.out.println(representacao);
			log.info("--------------------------------------//");

			PaymentPortTypeProxy service = new PaymentPortTypeProxy(endpoint, usuario, senha);

			PaymentPortType port = service.getPaymentPortType();
			
			// authorise3D takes no retry flag, unlike authorise.
			PaymentResult result = port.authorise3D(paymentRequest3D);
			
			representacao = xstream.toXML(result);
			log.info("//-----------" + " XML ADYEN RESP 3DS-------------");
			log.info(representacao);
			System.out.println(representacao);
			log.info("--------------------------------------//");
			
			return result;
		

		} catch (AxisFault e) {
			throw e;
		} catch (RemoteException e) {

			e.printStackTrace();
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
	}

}
