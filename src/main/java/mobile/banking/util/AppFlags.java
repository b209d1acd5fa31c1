/*
 * Holds a static initialized flag and one IbanFormatter, built at class load with the coroutine
 * exception handler key and 8.
 */
package mobile.banking.util;

import iban.IbanFormatter;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class AppFlags {
    public static boolean initialized;
    public static final IbanFormatter formatter = new IbanFormatter(CoroutineExceptionHandler.Key, 8);
}
