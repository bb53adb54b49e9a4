/*
 * Result bean of authorise, authorise3D, checkFraud and refundWithData. Its pspReference
 * identifies the payment at the service, and later modifications send it as originalReference.
 */
package com.adyen.payment;

public class PaymentResult {
    private String pspReference;
    /**
     * Compared as text; the tests expect Authorised or Refused.
     */
    private String resultCode;
    private String authCode;
    private String refusalReason;

    public String getPspReference() {
        return pspReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }
}
