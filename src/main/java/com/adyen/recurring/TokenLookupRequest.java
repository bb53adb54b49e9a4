/*
 * Request bean for tokenLookup. It names the merchant account and the shopper whose stored detail
 * is looked up.
 */
package com.adyen.recurring;

public class TokenLookupRequest {
    private String merchantAccount;
    private String shopperReference;
    /**
     * An unknown reference is answered with the result NotFound in the tests, not with a fault.
     */
    private String recurringDetailReference;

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

    public String getRecurringDetailReference() {
        return recurringDetailReference;
    }

    public void setRecurringDetailReference(String recurringDetailReference) {
        this.recurringDetailReference = recurringDetailReference;
    }
}
