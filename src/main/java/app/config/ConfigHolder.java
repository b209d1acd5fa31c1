/*
 * Holds a single WebServiceCall handler, fixed at construction and exposed as a public final
 * field.
 */
package app.config;

import app.webservice.WebServiceCall;

public final class ConfigHolder {
    public ConfigHolder(WebServiceCall handler) {
        this.handler = handler;
    }

    public final WebServiceCall handler;
}
