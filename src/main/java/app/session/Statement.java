/*
 * Immutable holder that groups a Range period, a list of entries, an AccountRef header and a
 * title. The fields are final, but the entries list is stored as passed and may still change.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Statement {
    public final Range period;
    public final List entries;
    public final AccountRef header;
    public final String title;

    public static final int ZERO = 0x00;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Statement(Range period, List entries, AccountRef header, String title) {
        this.period = period;
        this.entries = entries;
        this.header = header;
        this.title = title;
    }
}
