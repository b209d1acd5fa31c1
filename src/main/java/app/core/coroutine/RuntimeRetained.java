/*
 * Member-less annotation retained at run time, so reflection can read it.
 */
package app.core.coroutine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeRetained {
}
