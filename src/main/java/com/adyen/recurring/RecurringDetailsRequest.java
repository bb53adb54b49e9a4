/*
 * Request bean for listRecurringDetails. It names the merchant account and the shopper reference
 * whose stored details are listed.
 */
package com.adyen.recurring;

public class RecurringDetailsRequest {
    private String merchantAccount;
    private String shopperReference;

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
}
