/*
 * Holds one WebServiceCaller in a public final field and adds no behavior.
 */
package app.wrapper;

import rest.caller.WebServiceCaller;

public final class ServiceWrapper {

    public final WebServiceCaller service;

    public ServiceWrapper(WebServiceCaller service) {
        this.service = service;
    }
}
