/*
 * Service object that builds a RecurringHttpBindingStub for the address it holds. Unlike
 * PaymentLocator, it offers only the no-argument getter.
 */
package com.adyen.recurring;

/**
 * Hands out Recurring stubs; the default address is the test one, or the system property
 * adyen.endpoint (e.g. http://localhost:8089/pal/servlet) followed by /Recurring/v12 when it is set.
 */
@SuppressWarnings("serial")
public class RecurringLocator extends org.apache.axis.client.Service {
    /**
     * Evaluated when the locator is created, so a later change to adyen.endpoint needs a new
     * locator.
     */
    private String RecurringHttpPort_address = System.getProperty("adyen.endpoint") == null ? "https://pal-test.adyen.com/pal/servlet/Recurring/v12" : System.getProperty("adyen.endpoint") + "/Recurring/v12";

    public RecurringPortType getRecurringHttpPort() throws javax.xml.rpc.ServiceException {
        try {
            // Each call returns a new stub bound to this locator.
            return new RecurringHttpBindingStub(new java.net.URL(RecurringHttpPort_address), this);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
