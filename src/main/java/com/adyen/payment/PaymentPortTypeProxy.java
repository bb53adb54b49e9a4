/*
 * Wraps a PaymentPortType stub obtained from PaymentLocator and forwards each payment operation to
 * it. A constructor records the endpoint and then calls one of two init methods. Both fetch the
 * stub, then either push the recorded endpoint onto it or copy the stub's own default address back
 * into _endpoint, and set username and password properties. Each operation first re-runs the
 * no-credential init when the stub is null, which happens when the locator threw ServiceException,
 * because that exception is swallowed.
 */
package com.adyen.payment;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class PaymentPortTypeProxy implements PaymentPortType {
    /**
     * Address the stub posts to. It is null until a constructor or setEndpoint sets it, or until
     * init copies the stub's default address into it.
     */
    private String _endpoint = null;
    /**
     * Stub that every call delegates to. It stays null if the locator threw ServiceException
     * during init.
     */
    private PaymentPortType paymentPortType = null;
    
    /**
     * With no endpoint given, init reads the stub's default address into _endpoint. Adyen builds
     * this form in its non-production branches to read that address.
     */
    public PaymentPortTypeProxy() {
        _initPaymentPortTypeProxy();
    }
    
    public PaymentPortTypeProxy(String endpoint) {
        _endpoint = endpoint;
        _initPaymentPortTypeProxy();
    }
    
    
    /**
     * The endpoint is assigned before init so that the given address, not the stub's default, is
     * pushed onto the stub together with these credentials.
     */
    public PaymentPortTypeProxy(String endpoint, String user, String password) {
    	_endpoint = endpoint;
    	_initPaymentPortTypeProxyUser(user, password);
    }
    
    
    /**
     * A null endpoint takes the else branch, which keeps the stub's own address and copies it into
     * _endpoint. The credentials are set in both branches.
     */
    private void _initPaymentPortTypeProxyUser(String user, String password) {
      try {
        paymentPortType = (new PaymentLocator()).getPaymentHttpPort();
        if (paymentPortType != null) {
          if (_endpoint != null) {
            ((Stub)paymentPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
            ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.username", user);
            ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.password", password);
          } else {
            _endpoint = (String)((Stub)paymentPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
            ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.username", user);
            ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.password", password);
          }
        }
        
      }
      catch (ServiceException serviceException) {}
    }
    
    
    /**
     * Same flow as the credentialed init, except that it always sets the literal username and
     * password strings written below.
     */
    private void _initPaymentPortTypeProxy() {
        try {
          paymentPortType = (new PaymentLocator()).getPaymentHttpPort();
          if (paymentPortType != null) {
            if (_endpoint != null) {
              ((Stub)paymentPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
              ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.username", "YOUR_USERNAME");
              ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.password", "YOUR_PASSWORD");
            } else {
              _endpoint = (String)((Stub)paymentPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
              ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.username", "YOUR_USERNAME");
              ((Stub)paymentPortType)._setProperty("javax.xml.rpc.security.auth.password", "YOUR_PASSWORD");
            }
          }
            
          }
          catch (ServiceException serviceException) {}
        }
    
    /**
     * Returns the constructor's endpoint, or the stub's default address after init. It returns
     * null if the stub could not be created.
     */
    public String getEndpoint() {
        return _endpoint;
    }
    
    /**
     * Changes only the address property; the credentials set during init stay on the stub.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (paymentPortType != null)
            ((Stub)paymentPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
     
        
    }
    
    /**
     * Retries init when the stub is null. That retry applies the literal credentials of
     * _initPaymentPortTypeProxy, not any passed to the three-argument constructor.
     */
    public PaymentPortType getPaymentPortType() {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType;
    }
    
    /**
     * Forwards isRetry unchanged. Adyen passes false from authorise and true from authoriseRetry.
     */
    @Override
    public PaymentResult authorise(PaymentRequest paymentRequest, boolean isRetry) throws RemoteException, com.adyen.common.ServiceException {
      // As in every operation here, a missing stub is re-created before delegating. If init fails
      // again, the field is still null and the call throws NullPointerException.
      if (paymentPortType == null)
        _initPaymentPortTypeProxy();
        return paymentPortType.authorise(paymentRequest, isRetry);
      }
    
    @Override
    public PaymentResult authorise3D(PaymentRequest3D paymentRequest3D) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.authorise3D(paymentRequest3D);
    }
    
    @Override
    public ModificationResult authoriseReferral(ModificationRequest modificationRequest) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.authoriseReferral(modificationRequest);
    }
    
	@Override
	public BalanceCheckResult balanceCheck(BalanceCheckRequest request) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.balanceCheck(request);
    }
    
    /**
     * Adyen.cancel reaches the service through this method.
     */
    @Override
    public ModificationResult cancel(ModificationRequest modificationRequest) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.cancel(modificationRequest);
    }
    
    /**
     * Adyen.cancelOrRefund reaches the service through this method.
     */
    @Override
    public ModificationResult cancelOrRefund(ModificationRequest modificationRequest) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.cancelOrRefund(modificationRequest);
    }
    
    @Override
    public ModificationResult capture(ModificationRequest modificationRequest) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.capture(modificationRequest);
    }
    
	@Override
	public PaymentResult checkFraud(PaymentRequest paymentRequest) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.checkFraud(paymentRequest);
    }
    
	@Override
	public FundTransferResult fundTransfer(FundTransferRequest request) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.fundTransfer(request);
    }
    
    /**
     * Adyen.refused reaches the service through this method.
     */
    @Override
    public ModificationResult refund(ModificationRequest modificationRequest) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.refund(modificationRequest);
    }
    
    /**
     * Unlike the other refund operations, this one sends a full PaymentRequest and returns a
     * PaymentResult rather than a ModificationResult.
     */
    @Override
    public PaymentResult refundWithData(PaymentRequest request) throws RemoteException, com.adyen.common.ServiceException {
        if (paymentPortType == null)
            _initPaymentPortTypeProxy();
        return paymentPortType.refundWithData(request);
    }
        
}
