/*
 * Serializable signed request with body #first#second#third#fourth; it does not override
 * getTypeCode, so it keeps SignedRequest's code.
 */
package app.message;

import java.io.Serializable;

public final class IdentityRequest extends SignedRequest implements Serializable {

    public String first;
    public String second;
    public String third;
    public String fourth;

    @Override
    public final String getBody() {
        return "#" + this.first + "#" + this.second + "#" + this.third + "#" + this.fourth;
    }
}
