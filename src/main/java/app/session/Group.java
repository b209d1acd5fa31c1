/*
 * Pairs a label with a list of items. Both references are final, but the list is stored as passed,
 * so later changes by the caller show through.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group {
    public final String label;
    public final List items;

    public static final int ZERO = 0x00;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Group(String label, List items) {
        this.label = label;
        this.items = items;
    }
}
