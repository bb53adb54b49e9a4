/*
 * One stored detail inside a RecurringDetailsResult: its reference and a Card. In the tests the
 * card number comes back as only its last four digits, e.g. 1111.
 */
package com.adyen.recurring;

public class RecurringDetail {
    private String recurringDetailReference;
    private com.adyen.payment.Card card;

    public String getRecurringDetailReference() {
        return recurringDetailReference;
    }

    public void setRecurringDetailReference(String recurringDetailReference) {
        this.recurringDetailReference = recurringDetailReference;
    }

    public com.adyen.payment.Card getCard() {
        return card;
    }

    public void setCard(com.adyen.payment.Card card) {
        this.card = card;
    }
}
