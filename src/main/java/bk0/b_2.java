/*
 * Shares one empty unmodifiable Set and one empty unmodifiable List; any attempt to add throws
 * UnsupportedOperationException.
 */
package bk0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class b_2 {
    public static final Set a = Collections.unmodifiableSet(new HashSet());
    public static final List b = Collections.unmodifiableList(new ArrayList());
}
