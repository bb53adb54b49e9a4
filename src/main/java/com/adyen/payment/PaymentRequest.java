/*
 * Request bean for authorise, checkFraud and refundWithData: the merchant account, the caller's
 * reference, an Amount and a Card. The tests expect a null merchantAccount to be answered with a
 * ServiceException naming that field.
 */
package com.adyen.payment;

public class PaymentRequest {
    private String merchantAccount;
    /**
     * Chosen by the caller; the tests resend the same reference to check how retries are answered.
     */
    private String reference;
    private com.adyen.common.Amount amount;
    private Card card;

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

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }
}
