/*
 * Result bean of fundTransfer, read from the element named result. It holds the service's
 * pspReference and its response text.
 */
package com.adyen.payment;

public class FundTransferResult {
    private String pspReference;
    private String response;

    public String getPspReference() {
        return pspReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
