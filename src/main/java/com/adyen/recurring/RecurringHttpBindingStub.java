/*
 * Recurring service client. Each RecurringPortType method passes its single request to
 * SoapBindingStub.invoke as the parameter named request, expects the element named result, and
 * casts the returned object to the operation's result class. It shares invoke's credential and
 * fault handling with the Payment stub but uses the recurring namespace.
 */
package com.adyen.recurring;

import java.rmi.RemoteException;

import com.adyen.common.ServiceException;

/**
 * Sends each RecurringPortType operation to the stub's endpoint (see SoapBindingStub).
 */
public class RecurringHttpBindingStub extends com.adyen.common.SoapBindingStub implements RecurringPortType {
    public RecurringHttpBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
        // Card comes from the payment package but is registered here under the recurring
        // namespace, because invoke names every type in the stub's own namespace.
        super(endpointURL, service, "http://recurring.services.adyen.com", new Class[] {
            com.adyen.payment.Card.class, RecurringDetail.class, RecurringDetailsRequest.class, RecurringDetailsResult.class,
            StoreTokenRequest.class, StoreTokenResult.class, DisableRequest.class, DisableResult.class, StoreAliasRequest.class,
            StoreAliasResult.class, TokenLookupRequest.class, TokenLookupResult.class, ScheduleAccountUpdaterRequest.class,
            ScheduleAccountUpdaterResult.class});
    }

    public DisableResult disable(DisableRequest request) throws RemoteException, ServiceException {
        return (DisableResult) invoke("disable", "request", request, "result", DisableResult.class);
    }

    public RecurringDetailsResult listRecurringDetails(RecurringDetailsRequest request) throws RemoteException, ServiceException {
        return (RecurringDetailsResult) invoke("listRecurringDetails", "request", request, "result", RecurringDetailsResult.class);
    }

    public StoreTokenResult prepareStoreToken(StoreTokenRequest request) throws RemoteException, ServiceException {
        // prepareStoreToken and storeToken use the same request and result beans and differ only
        // in operation name.
        return (StoreTokenResult) invoke("prepareStoreToken", "request", request, "result", StoreTokenResult.class);
    }

    public ScheduleAccountUpdaterResult scheduleAccountUpdater(ScheduleAccountUpdaterRequest request) throws RemoteException, ServiceException {
        return (ScheduleAccountUpdaterResult) invoke("scheduleAccountUpdater", "request", request, "result", ScheduleAccountUpdaterResult.class);
    }

    public StoreAliasResult storeAlias(StoreAliasRequest request) throws RemoteException, ServiceException {
        return (StoreAliasResult) invoke("storeAlias", "request", request, "result", StoreAliasResult.class);
    }

    public StoreTokenResult storeToken(StoreTokenRequest request) throws RemoteException, ServiceException {
        return (StoreTokenResult) invoke("storeToken", "request", request, "result", StoreTokenResult.class);
    }

    public TokenLookupResult tokenLookup(TokenLookupRequest request) throws RemoteException, ServiceException {
        return (TokenLookupResult) invoke("tokenLookup", "request", request, "result", TokenLookupResult.class);
    }
}
