/*
 * Fixed set of event codes that a payment notification can report.
 */
package com.adyen.notification;

public enum EventCode {
	AUTHORISATION, CANCELLATION, CANCEL_OR_REFUND, CAPTURE, CAPTURE_FAILED, ORDER_OPENED, ORDER_CLOSED, REFUND, 
	REFUND_FAILED, REFUNDED_REVERSED, REFUND_WITH_DATA, VOID_PENDING_REFUND
}
