/*
 * Shared SOAP call machinery for the Payment and Recurring stubs. A subclass passes its namespace
 * and the bean classes it exchanges, and each operation method calls invoke. Invoke builds a new
 * Axis Call per request, maps every bean to the type named by its simple class name in the
 * namespace, declares the parameters and return element, and sends the values. The endpoint,
 * username and password come from the inherited Stub fields, so credentials set on the stub before
 * a call apply to it.
 */
package com.adyen.common;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Base of the Payment and Recurring stubs. Each operation goes out as one document/literal
 * wrapped SOAP call to the stub's endpoint, with the stub's username and password as HTTP basic
 * authentication.
 */
public abstract class SoapBindingStub extends org.apache.axis.client.Stub {
    private String namespace;
    /**
     * Each class here is mapped on every call to the XML type named by its simple class name in
     * the namespace.
     */
    private Class[] beans;

    protected SoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service, String namespace, Class[] beans) {
        super.cachedEndpoint = endpointURL;
        // A null service is replaced by a fresh Axis Service, so a stub can be built without a
        // locator.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        this.namespace = namespace;
        this.beans = beans;
    }

    /**
     * Single-parameter form of the array overload below.
     */
    protected Object invoke(String operation, String parameter, Object value, String result, Class resultClass) throws java.rmi.RemoteException {
        return invoke(operation, new String[] {parameter}, new Object[] {value}, result, resultClass);
    }

    /**
     * Sends the operation with the named parameters and returns the result element of its
     * response. A SOAP fault that the service answers is thrown as ServiceException.
     */
    protected Object invoke(String operation, String[] parameters, Object[] values, String result, Class resultClass) throws java.rmi.RemoteException {
        Call _call;
        try {
            // Each invocation creates its own Call, so parameter and type settings do not carry
            // over between operations.
            _call = super._createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw AxisFault.makeFault(e);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        _call.setUsername(super.cachedUsername);
        _call.setPassword(super.cachedPassword);
        _call.setOperationStyle(Style.WRAPPED);
        _call.setOperationUse(Use.LITERAL);
        _call.setOperationName(new QName(namespace, operation));
        for (int i = 0; i < beans.length; i++) {
            _call.registerTypeMapping(beans[i], new QName(namespace, beans[i].getSimpleName()), BeanSerializerFactory.class, BeanDeserializerFactory.class);
        }
        for (int i = 0; i < parameters.length; i++) {
            // Boolean values are typed as xsd:boolean; any other value is typed by its class's
            // simple name, e.g. a PaymentRequest becomes PaymentRequest in the namespace. A null
            // value would throw NullPointerException at getClass.
            QName type = values[i] instanceof Boolean ? XMLType.XSD_BOOLEAN : new QName(namespace, values[i].getClass().getSimpleName());
            _call.addParameter(new QName(namespace, parameters[i]), type, values[i].getClass(), ParameterMode.IN);
        }
        _call.setReturnType(new QName(namespace, resultClass.getSimpleName()), resultClass);
        // The result element name differs per operation, e.g. paymentResult for authorise but
        // result for balanceCheck; Axis uses it to find the return value in the wrapped response.
        _call.setReturnQName(new QName(namespace, result));
        try {
            return _call.invoke(values);
        } catch (AxisFault fault) {
            // The service's own faults come with a SOAP envelope code and no cause; Axis's HTTP and
            // transport faults stay as they are.
            if (fault.detail == null && org.apache.axis.Constants.URI_SOAP11_ENV.equals(fault.getFaultCode().getNamespaceURI())) {
                throw new ServiceException(fault.getFaultString());
            }
            // Rethrown unchanged, so callers still see it as a RemoteException.
            throw fault;
        }
    }
}
