/*
 * SoapBindingStub.invoke throws this for service-answered faults; it carries only the fault
 * string, so the original fault code is not kept.
 */
package com.adyen.common;

/**
 * A fault that the service answers. It extends AxisFault, so callers that catch AxisFault take it
 * too; a transport or HTTP failure stays a plain AxisFault.
 */
@SuppressWarnings("serial")
public class ServiceException extends org.apache.axis.AxisFault {
    public ServiceException(String message) {
        super(message);
    }
}
