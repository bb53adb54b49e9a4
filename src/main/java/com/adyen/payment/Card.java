/*
 * Card bean with a number and a holder name. It is shared by payment and recurring requests, and
 * the Recurring stub registers it under its own namespace too.
 */
package com.adyen.payment;

public class Card {
    private String number;
    private String holderName;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
