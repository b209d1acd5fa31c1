/*
 * Consumer with two modes chosen by the type argument. Type 0 scans deposits: when a Deposit's
 * number equals the stored string it is put into the AtomicReference, so after a forEach the
 * reference holds the last match. Any other type requires a ByteBuffer that is direct and an
 * instance of the stored class, throwing IllegalArgumentException otherwise, then hands the
 * MethodHandle and buffer to AccessController.doPrivileged and logs any Throwable it returns as an
 * unmapping failure.
 */
package mobile.banking.adapter;

import java.io.Serializable;
import java.lang.invoke.MethodHandle;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import buffers.BufferLogger;

import mobile.banking.entity.Deposit;

public final class DepositNumberConsumer implements Consumer {
    public final int type;
    public final Serializable argument;
    public final Object target;

    public DepositNumberConsumer(Serializable serializable, Object obj, int i) {
        this.type = i;
        this.argument = serializable;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) this.argument;
                AtomicReference atomicReference = (AtomicReference) this.target;
                // A deposit whose number is null throws here, and a later match overwrites an
                // earlier one.
                if (((Deposit) obj).getNumber().equals(str)) {
                    atomicReference.set((Deposit) obj);
                    return;
                }
                return;
            default:
                Class cls = (Class) this.argument;
                MethodHandle methodHandle = (MethodHandle) this.target;
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                if (!byteBuffer.isDirect()) {
                    throw new IllegalArgumentException("unmapping only works with direct buffers");
                } else if (!cls.isInstance(byteBuffer)) {
                    throw new IllegalArgumentException("buffer is not an instance of ".concat(cls.getName()));
                } else {
                    Throwable th = (Throwable) AccessController.doPrivileged(new org.apache.commons.logging.a_2(2, methodHandle, byteBuffer));
                    if (th != null) {
                        BufferLogger.log.error("Unable to unmap the mapped buffer", th);
                        return;
                    }
                    return;
                }
        }
    }
}
