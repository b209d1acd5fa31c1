/*
 * Reads the pool size once, when the class is first loaded, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the value is unset, is not a
 * number, or cannot be read.
 */
package app.json.codec;

import kotlin.Result.Failure;
import app.core.text.StringUtils2;

import mobile.banking.viewmodel.CoroutineUtils;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object intOrNull;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                intOrNull = StringUtils2.toIntOrNull(property);
            } else {
                intOrNull = null;
            }
        } catch (Throwable th) {
            // A failure while reading the property, such as a SecurityException from
            // System.getProperty, is wrapped as a Result failure and then treated the same as a
            // missing value below.
            intOrNull = kotlin.ResultKt.createFailure(th);
        }
        if (intOrNull instanceof Failure) {
            intOrNull = null;
        }
        Integer num = (Integer) intOrNull;
        // falls back to 2 MiB when the property is missing or not a number
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
