/*
 * Payment service client. Each PaymentPortType method forwards to SoapBindingStub.invoke with the
 * operation name, its parameter names, the argument values, the result element name and the
 * expected result class, then casts the returned object. All operations share the payment
 * namespace and the bean list given to the constructor.
 */
package com.adyen.payment;

import java.rmi.RemoteException;

import com.adyen.common.ServiceException;

/**
 * Sends each PaymentPortType operation to the stub's endpoint (see SoapBindingStub).
 */
public class PaymentHttpBindingStub extends com.adyen.common.SoapBindingStub implements PaymentPortType {
    public PaymentHttpBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
        // Every request and result bean used below has to be listed here, since invoke types
        // parameters and return values by simple class name in this namespace.
        super(endpointURL, service, "http://payment.services.adyen.com", new Class[] {
            com.adyen.common.Amount.class, Card.class, PaymentRequest.class, PaymentRequest3D.class, PaymentResult.class,
            ModificationRequest.class, ModificationResult.class, BalanceCheckRequest.class, BalanceCheckResult.class,
            FundTransferRequest.class, FundTransferResult.class});
    }

    public PaymentResult authorise(PaymentRequest paymentRequest, boolean isRetry) throws RemoteException, ServiceException {
        // The only two-parameter operation. isRetry is boxed so invoke types it as xsd:boolean
        // rather than as a bean, and values are sent in the order the names are listed.
        return (PaymentResult) invoke("authorise", new String[] {"paymentRequest", "isRetry"}, new Object[] {paymentRequest, Boolean.valueOf(isRetry)}, "paymentResult", PaymentResult.class);
    }

    public PaymentResult authorise3D(PaymentRequest3D paymentRequest3D) throws RemoteException, ServiceException {
        // Sends the PaymentRequest3D alone, without the isRetry flag of authorise.
        return (PaymentResult) invoke("authorise3D", "paymentRequest3D", paymentRequest3D, "paymentResult", PaymentResult.class);
    }

    public ModificationResult authoriseReferral(ModificationRequest modificationRequest) throws RemoteException, ServiceException {
        return (ModificationResult) invoke("authoriseReferral", "modificationRequest", modificationRequest, "modificationResult", ModificationResult.class);
    }

    public BalanceCheckResult balanceCheck(BalanceCheckRequest request) throws RemoteException, ServiceException {
        // balanceCheck, fundTransfer and refundWithData use the element names request and result;
        // the other operations name them after their types, e.g. modificationRequest and
        // modificationResult.
        return (BalanceCheckResult) invoke("balanceCheck", "request", request, "result", BalanceCheckResult.class);
    }

    public ModificationResult cancel(ModificationRequest modificationRequest) throws RemoteException, ServiceException {
        return (ModificationResult) invoke("cancel", "modificationRequest", modificationRequest, "modificationResult", ModificationResult.class);
    }

    public ModificationResult cancelOrRefund(ModificationRequest modificationRequest) throws RemoteException, ServiceException {
        return (ModificationResult) invoke("cancelOrRefund", "modificationRequest", modificationRequest, "modificationResult", ModificationResult.class);
    }

    public ModificationResult capture(ModificationRequest modificationRequest) throws RemoteException, ServiceException {
        return (ModificationResult) invoke("capture", "modificationRequest", modificationRequest, "modificationResult", ModificationResult.class);
    }

    public PaymentResult checkFraud(PaymentRequest paymentRequest) throws RemoteException, ServiceException {
        return (PaymentResult) invoke("checkFraud", "paymentRequest", paymentRequest, "paymentResult", PaymentResult.class);
    }

    public FundTransferResult fundTransfer(FundTransferRequest request) throws RemoteException, ServiceException {
        return (FundTransferResult) invoke("fundTransfer", "request", request, "result", FundTransferResult.class);
    }

    public ModificationResult refund(ModificationRequest modificationRequest) throws RemoteException, ServiceException {
        return (ModificationResult) invoke("refund", "modificationRequest", modificationRequest, "modificationResult", ModificationResult.class);
    }

    public PaymentResult refundWithData(PaymentRequest request) throws RemoteException, ServiceException {
        return (PaymentResult) invoke("refundWithData", "request", request, "result", PaymentResult.class);
    }
}
