/*
 * Request bean for storeAlias, holding the merchant account and the Card sent to the recurring
 * service.
 */
package com.adyen.recurring;

public class StoreAliasRequest {
    private String merchantAccount;
    private com.adyen.payment.Card card;

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public com.adyen.payment.Card getCard() {
        return card;
    }

    public void setCard(com.adyen.payment.Card card) {
        this.card = card;
    }
}
