/*
 * Bean for one notification item: its EventCode, the pspReference it concerns and a success flag
 * that stays false until set. The tests only set eventCode and read it back through
 * NotificationItemList.
 */
package com.adyen.notification;

public class NotificationRequestItem {
    private EventCode eventCode;
    private String pspReference;
    private boolean success;

    public EventCode getEventCode() {
        return eventCode;
    }

    public void setEventCode(EventCode eventCode) {
        this.eventCode = eventCode;
    }

    public String getPspReference() {
        return pspReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
