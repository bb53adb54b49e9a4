/*
 * Request bean for storeToken and prepareStoreToken. It names the merchant account, the shopper
 * the card is stored under and the Card.
 */
package com.adyen.recurring;

public class StoreTokenRequest {
    private String merchantAccount;
    private String shopperReference;
    /**
     * The tests reuse one request and swap only the card to store two details for the same
     * shopper.
     */
    private com.adyen.payment.Card card;

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getShopperReference() {
        return shopperReference;
    }

    public void setShopperReference(String shopperReference) {
        this.shopperReference = shopperReference;
    }

    public com.adyen.payment.Card getCard() {
        return card;
    }

    public void setCard(com.adyen.payment.Card card) {
        this.card = card;
    }
}
