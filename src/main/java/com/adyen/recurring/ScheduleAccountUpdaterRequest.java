/*
 * Request bean for scheduleAccountUpdater. It names the merchant account and the shopper whose
 * stored detail the operation targets.
 */
package com.adyen.recurring;

public class ScheduleAccountUpdaterRequest {
    private String merchantAccount;
    private String shopperReference;
    /**
     * Refers to one stored detail of that shopper, such as a reference returned by storeToken.
     */
    private String selectedRecurringDetailReference;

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

    public String getSelectedRecurringDetailReference() {
        return selectedRecurringDetailReference;
    }

    public void setSelectedRecurringDetailReference(String selectedRecurringDetailReference) {
        this.selectedRecurringDetailReference = selectedRecurringDetailReference;
    }
}
