/*
 * Result of disable; response holds text such as [detail-successfully-disabled].
 */
package com.adyen.recurring;

public class DisableResult {
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
