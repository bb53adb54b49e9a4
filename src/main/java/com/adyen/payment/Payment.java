/*
 * Service contract that yields a PaymentPortType, at its default HTTP port address or at a given
 * URL.
 */
package com.adyen.payment;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * Payment deployment
 */
public interface Payment extends Service {
    public String getPaymentHttpPortAddress();

    public PaymentPortType getPaymentHttpPort() throws ServiceException;

    public PaymentPortType getPaymentHttpPort(URL portAddress) throws ServiceException;
}
