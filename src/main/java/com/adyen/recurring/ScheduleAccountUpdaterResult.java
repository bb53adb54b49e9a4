/*
 * Result of scheduleAccountUpdater: the service's pspReference and its result text.
 */
package com.adyen.recurring;

public class ScheduleAccountUpdaterResult {
    private String pspReference;
    private String result;

    public String getPspReference() {
        return pspReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
