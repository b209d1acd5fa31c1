/*
 * Abstract handler that passes 3 to its parent and reports module "chakad" for kind 0 and "pichak"
 * for every other kind.
 */
package mobile.banking.rest.service;

import notification.RestCallbackHandler;

public abstract class ChakRequestBase extends RestCallbackHandler {
    public final int kind;

    public ChakRequestBase(int kind) {
        super(3);
        this.kind = kind;
    }


    @Override
    public final String getModule() {
        switch (this.kind) {
            case 0:
                return "chakad";
            default:
                return "pichak";
        }
    }
}
