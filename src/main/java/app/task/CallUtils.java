package app.task;

/**
 * Retrofit's throwIfFatal (package-private in retrofit2.Utils), for the okhttp callback role that
 * ChequeRequestMarker copies: virtual-machine errors, ThreadDeath and linkage errors are rethrown,
 * every other throwable is left to the caller.
 */
public final class CallUtils {
    private CallUtils() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
