/*
 * Result of listRecurringDetails: the shopper reference and an array of RecurringDetail. In the
 * tests the array is in storeToken order.
 */
package com.adyen.recurring;

public class RecurringDetailsResult {
    private String shopperReference;
    private RecurringDetail[] details;

    public String getShopperReference() {
        return shopperReference;
    }

    public void setShopperReference(String shopperReference) {
        this.shopperReference = shopperReference;
    }

    public RecurringDetail[] getDetails() {
        return details;
    }

    public void setDetails(RecurringDetail[] details) {
        this.details = details;
    }
}
