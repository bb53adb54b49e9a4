/*
 * Service object from which Payment stubs are obtained. The no-argument getter parses the stored
 * address into a URL and delegates to the URL overload, which builds a PaymentHttpBindingStub
 * bound to this locator.
 */
package com.adyen.payment;

/**
 * Hands out Payment stubs; the default address is the test one, or the system property
 * adyen.endpoint (e.g. http://localhost:8089/pal/servlet) followed by /Payment/v12 when it is set.
 */
@SuppressWarnings("serial")
public class PaymentLocator extends org.apache.axis.client.Service implements Payment {
    /**
     * Read when the locator is constructed, so changing adyen.endpoint later does not move an
     * existing locator. A property value ending in a slash would give a double slash before
     * Payment.
     */
    private String PaymentHttpPort_address = System.getProperty("adyen.endpoint") == null ? "https://pal-test.adyen.com/pal/servlet/Payment/v12" : System.getProperty("adyen.endpoint") + "/Payment/v12";

    public String getPaymentHttpPortAddress() {
        return PaymentHttpPort_address;
    }

    public PaymentPortType getPaymentHttpPort() throws javax.xml.rpc.ServiceException {
        try {
            return getPaymentHttpPort(new java.net.URL(PaymentHttpPort_address));
        } catch (java.net.MalformedURLException e) {
            // A malformed address surfaces as a javax.xml.rpc.ServiceException wrapping the
            // MalformedURLException.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Passes this locator as the stub's service, so calls are created from it; the given address
     * is used as is.
     */
    public PaymentPortType getPaymentHttpPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        return new PaymentHttpBindingStub(portAddress, this);
    }
}
