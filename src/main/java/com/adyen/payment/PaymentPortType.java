/*
 * Contract for the payment service operations, implemented by PaymentHttpBindingStub.
 * Authorisation-type calls return a PaymentResult. Modifications of an earlier payment take a
 * ModificationRequest and return a ModificationResult. Balance check and fund transfer have their
 * own request and result beans. RemoteException covers transport failures, and ServiceException,
 * itself a RemoteException through AxisFault, covers faults the service answers.
 */
package com.adyen.payment;

import com.adyen.common.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for the payment service operations. Each call can fail with RemoteException
 * for transport errors or with the package's own ServiceException for faults the service reports.
 */
public interface PaymentPortType extends Remote {
    /**
     * isRetry travels as a second boolean parameter of the same call.
     */
    public PaymentResult authorise(PaymentRequest paymentRequest, boolean isRetry) throws RemoteException,ServiceException;
    public PaymentResult authorise3D(PaymentRequest3D paymentRequest3D) throws RemoteException,ServiceException;
    public ModificationResult authoriseReferral(ModificationRequest modificationRequest) throws RemoteException,ServiceException;
    public BalanceCheckResult balanceCheck(BalanceCheckRequest request) throws RemoteException,ServiceException;
    public ModificationResult cancel(ModificationRequest modificationRequest) throws RemoteException,ServiceException;
    public ModificationResult cancelOrRefund(ModificationRequest modificationRequest) throws RemoteException,ServiceException;
    public ModificationResult capture(ModificationRequest modificationRequest) throws RemoteException,ServiceException;
    public PaymentResult checkFraud(PaymentRequest paymentRequest) throws RemoteException,ServiceException;
    public FundTransferResult fundTransfer(FundTransferRequest request) throws RemoteException,ServiceException;
    public ModificationResult refund(ModificationRequest modificationRequest) throws RemoteException,ServiceException;
    public PaymentResult refundWithData(PaymentRequest request) throws RemoteException,ServiceException;
}
