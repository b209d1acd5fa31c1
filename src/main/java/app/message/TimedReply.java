/*
 * Parses a timed reply. Entry 2 becomes a long timestamp, entry 4 the token, entry 5 the reply
 * text, and entry 6 the description with its commas replaced by spaces.
 */
package app.message;

import java.util.Vector;

import mobile.banking.util.AppUtils;

public final class TimedReply extends ParsableMessage {
    public String description;
    public Long timestamp;
    public String token;

    public TimedReply(String str, int i) {
        super(str, i);
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final void setToken(String str) {
        this.token = str;
    }

    /**
     * The reply counts as the new format exactly when it succeeded.
     */
    @Override
    public final Boolean usesNewFormat() {
        return this.success;
    }

    @Override
    public final void parseList(Vector vector) {
        this.timestamp = Long.valueOf(Long.parseLong((String) vector.elementAt(2)));
        // Entry 3 is parsed but not kept, so it must still be a valid long or parseLong throws.
        Long.parseLong((String) vector.elementAt(3));
        this.token = (String) vector.elementAt(4);
        this.replyText = (String) vector.elementAt(5);
        this.description = AppUtils.replaceCommasWithSpace((String) vector.elementAt(6));
    }
}
