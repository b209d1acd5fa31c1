/*
 * Tests objects in one of three ways, fixed by the mode passed to the constructor. Mode 0 unboxes
 * a Boolean, mode 1 checks a String for a timer key prefix, and any other value checks for
 * non-null.
 */
package mobile.banking.fragment;

import java.util.Objects;
import java.util.function.Predicate;


public final class MultiModePredicate implements Predicate{

    public final int mode;

    public MultiModePredicate(int i) {
        this.mode = i;
    }

    private boolean isNonNull(Object object) {
        Object item = object;
        return Objects.nonNull(item);
    }

    private boolean isTrue(Object object) {
        // A null or non-Boolean argument throws rather than returning false.
        return ((Boolean) object).booleanValue();
    }
    private boolean isTimerKey(Object object) {
        String str = (String) object;
        // For example "timeEndTimer_2" gives true, while "myTimeStartTimer" gives false because
        // the prefix must begin the string.
        return str.startsWith("timeStartTimer") || str.startsWith("timeEndTimer");
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return this.isTrue(obj);
            case 1:
                return this.isTimerKey(obj);
            default:
                return this.isNonNull(obj);
        }
    }
}
