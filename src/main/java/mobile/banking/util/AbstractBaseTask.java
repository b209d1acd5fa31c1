/*
 * Declares no members; concrete subclasses supply everything BaseTask requires.
 */
package mobile.banking.util;

import task.BaseTask;

public abstract class AbstractBaseTask implements BaseTask {
}
