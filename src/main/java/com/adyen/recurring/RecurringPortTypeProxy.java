/*
 * Wraps a RecurringPortType stub obtained from RecurringLocator and forwards each interface call
 * to it, after setting the endpoint address and, in the three-argument constructor, HTTP
 * credentials as JAX-RPC stub properties. The stub and the endpoint string are the shared state: a
 * given endpoint overrides the stub's address, and otherwise the stub's own address is read back
 * into _endpoint. Any operation that finds the stub null first runs the endpoint-only initializer
 * again, so a failed lookup is retried on the next call.
 */
package com.adyen.recurring;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class RecurringPortTypeProxy implements RecurringPortType {
  /**
   * Null means the proxy uses, and getEndpoint reports, the address the locator's stub already
   * carries.
   */
  private String _endpoint = null;
  private RecurringPortType recurringPortType = null;
  
  public RecurringPortTypeProxy(String endpoint,String user,String password) {
    _endpoint = endpoint;
    _initRecurringPortTypeProxyUser(user, password);
  }
  
  private void _initRecurringPortTypeProxyUser(String user,String password) {
    try {
      // The ServiceException caught below is the javax.xml.rpc one thrown by the locator, not the
      // com.adyen.common one the operations declare; if it is thrown, the stub stays null.
      recurringPortType = (new RecurringLocator()).getRecurringHttpPort();
      if (recurringPortType != null) {
        // The username and password are set in both branches; only the endpoint handling differs.
        if (_endpoint != null) {
          ((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        	((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.security.auth.username", user);
          	((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.security.auth.password", password);
        }
        else {
        	_endpoint = (String)((javax.xml.rpc.Stub)recurringPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
        	((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.security.auth.username", user);
          	((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.security.auth.password", password);
        }
      }
    }
    catch (ServiceException serviceException) {}
  }
  
  /**
   * Leaves _endpoint null, so the stub's default address is read back into it.
   */
  public RecurringPortTypeProxy() {
    _initRecurringPortTypeProxy();
  }
  
  public RecurringPortTypeProxy(String endpoint) {
    _endpoint = endpoint;
    _initRecurringPortTypeProxy();
  }
  
  private void _initRecurringPortTypeProxy() {
    try {
      recurringPortType = (new RecurringLocator()).getRecurringHttpPort();
      if (recurringPortType != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)recurringPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * While the stub is still null the address is only stored; a later lazy initialization sees the
   * non-null _endpoint and applies it, so setEndpoint(url) before any call followed by disable(r)
   * sends r to url.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (recurringPortType != null)
      ((javax.xml.rpc.Stub)recurringPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public RecurringPortType getRecurringPortType() {
    // Retries through the endpoint-only path, so this can still return null if the lookup fails
    // again.
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType;
  }
  
  
  /**
   * Every operation below follows the same pattern: make sure the stub exists, then delegate; if
   * the stub is still null after the retry, the call throws a NullPointerException.
   */
  public com.adyen.recurring.DisableResult disable(com.adyen.recurring.DisableRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.disable(request);
  }
  
  public com.adyen.recurring.RecurringDetailsResult listRecurringDetails(com.adyen.recurring.RecurringDetailsRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.listRecurringDetails(request);
  }
  
  public com.adyen.recurring.StoreTokenResult prepareStoreToken(com.adyen.recurring.StoreTokenRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.prepareStoreToken(request);
  }
  
  public com.adyen.recurring.ScheduleAccountUpdaterResult scheduleAccountUpdater(com.adyen.recurring.ScheduleAccountUpdaterRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.scheduleAccountUpdater(request);
  }
  
  public com.adyen.recurring.StoreAliasResult storeAlias(com.adyen.recurring.StoreAliasRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.storeAlias(request);
  }
  
  public com.adyen.recurring.StoreTokenResult storeToken(com.adyen.recurring.StoreTokenRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.storeToken(request);
  }
  
  public com.adyen.recurring.TokenLookupResult tokenLookup(com.adyen.recurring.TokenLookupRequest request) throws java.rmi.RemoteException,com.adyen.common.ServiceException {
    if (recurringPortType == null)
      _initRecurringPortTypeProxy();
    return recurringPortType.tokenLookup(request);
  }
  
  
}
