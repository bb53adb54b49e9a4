/*
 * Declares the remote operations of the recurring service, each taking one request object and
 * returning its matching result; every call may fail with a RemoteException for transport problems
 * or with a ServiceException from com.adyen.common.
 */
package com.adyen.recurring;

import com.adyen.common.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RecurringPortType extends Remote {
    public DisableResult disable(DisableRequest request) throws RemoteException,ServiceException;
    public RecurringDetailsResult listRecurringDetails(RecurringDetailsRequest request) throws RemoteException,ServiceException;
    /**
     * Uses the same StoreTokenRequest and StoreTokenResult types as storeToken below.
     */
    public StoreTokenResult prepareStoreToken(StoreTokenRequest request) throws RemoteException,ServiceException;
    public ScheduleAccountUpdaterResult scheduleAccountUpdater(ScheduleAccountUpdaterRequest request) throws RemoteException,ServiceException;
    public StoreAliasResult storeAlias(StoreAliasRequest request) throws RemoteException,ServiceException;
    public StoreTokenResult storeToken(StoreTokenRequest request) throws RemoteException,ServiceException;
    public TokenLookupResult tokenLookup(TokenLookupRequest request) throws RemoteException,ServiceException;
}
