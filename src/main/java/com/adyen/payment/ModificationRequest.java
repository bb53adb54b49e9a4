/*
 * Request bean shared by capture, cancel, cancelOrRefund, refund and authoriseReferral. It names
 * the merchant account, the earlier payment and the amount to modify.
 */
package com.adyen.payment;

public class ModificationRequest {
    private String merchantAccount;
    /**
     * Takes the pspReference of an earlier authorise result, as Exemplo and the tests do.
     */
    private String originalReference;
    private com.adyen.common.Amount modificationAmount;

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getOriginalReference() {
        return originalReference;
    }

    public void setOriginalReference(String originalReference) {
        this.originalReference = originalReference;
    }

    public com.adyen.common.Amount getModificationAmount() {
        return modificationAmount;
    }

    public void setModificationAmount(com.adyen.common.Amount modificationAmount) {
        this.modificationAmount = modificationAmount;
    }
}
