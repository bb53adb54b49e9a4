/*
 * Request bean for fundTransfer, carrying the merchant account, a caller-chosen reference and an
 * Amount. It is sent as the parameter named request and is registered with the Payment stub.
 */
package com.adyen.payment;

public class FundTransferRequest {
    private String merchantAccount;
    private String reference;
    /**
     * Value in minor units of its currency, as Amount defines.
     */
    private com.adyen.common.Amount amount;

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public com.adyen.common.Amount getAmount() {
        return amount;
    }

    public void setAmount(com.adyen.common.Amount amount) {
        this.amount = amount;
    }
}
