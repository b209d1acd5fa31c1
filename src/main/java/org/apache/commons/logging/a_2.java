package org.apache.commons.logging;

import java.lang.invoke.MethodHandle;
import java.security.PrivilegedAction;

/**
 * The privileged action DepositNumberConsumer runs to unmap a direct buffer (kind 2): it calls the
 * unmapper handle on the buffer and gives back the failure, or null when the unmapping worked.
 * No other kind is built.
 */
public final class a_2 implements PrivilegedAction<Object> {
    public final int kind;
    public final Object handle;
    public final Object argument;

    public a_2(int kind, Object handle, Object argument) {
        this.kind = kind;
        this.handle = handle;
        this.argument = argument;
    }

    @Override
    public Object run() {
        try {
            ((MethodHandle) handle).invoke(argument);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }
}
