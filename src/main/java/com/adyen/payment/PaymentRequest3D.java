/*
 * Request bean for authorise3D: the merchant account plus the md and paResponse strings, sent
 * unchanged as the paymentRequest3D parameter. The tests fill them with simple text and expect
 * Authorised.
 */
package com.adyen.payment;

public class PaymentRequest3D {
    private String merchantAccount;
    private String md;
    private String paResponse;

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getPaResponse() {
        return paResponse;
    }

    public void setPaResponse(String paResponse) {
        this.paResponse = paResponse;
    }
}
