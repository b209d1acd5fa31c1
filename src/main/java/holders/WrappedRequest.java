/*
 * Holds one WebServiceCall in a final field set only by the constructor.
 */
package holders;

import app.webservice.WebServiceCall;

public final class WrappedRequest {
    public final WebServiceCall value;

    public WrappedRequest(WebServiceCall value) {
        this.value = value;
    }
}
