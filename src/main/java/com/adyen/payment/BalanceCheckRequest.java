/*
 * Request bean for balanceCheck. It names the merchant account and the Card to check and is sent
 * as the parameter named request.
 */
package com.adyen.payment;

public class BalanceCheckRequest {
    private String merchantAccount;
    private Card card;

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }
}
