/*
 * Result bean of balanceCheck, read from the element named result. It holds the pspReference and
 * resultCode strings the service answers.
 */
package com.adyen.payment;

public class BalanceCheckResult {
    private String pspReference;
    private String resultCode;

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
}
