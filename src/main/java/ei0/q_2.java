/*
 * Holds one insertion-ordered set, created empty with each instance.
 */
package ei0;

import java.util.LinkedHashSet;

public final class q_2 {
    public final LinkedHashSet a = new LinkedHashSet();
}
