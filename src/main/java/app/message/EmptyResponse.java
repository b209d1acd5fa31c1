/*
 * Typed reply whose parseBody ignores all fields it is given.
 */
package app.message;

import java.util.Vector;

public final class EmptyResponse extends TypedResponse {

    @Override
    public final void parseBody(Vector fields) {
    }

    public EmptyResponse(String respCode) {
        super(respCode);
    }
}
