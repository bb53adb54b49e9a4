/*
 * Plain bean with a currency code and a long value in minor units; the SOAP stubs register it as a
 * bean, so it is serialised through its getters and setters.
 */
package com.adyen.common;

/**
 * An amount in minor units of its currency (e.g. 1000 BRL is R$ 10,00).
 */
public class Amount {
    private String currency;
    private long value;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
