/*
 * Holds a token, an enabled flag, a timestamp and a ChartPeriod status, all fixed at construction;
 * message, title and subtitle stay mutable and start as null.
 */
package mobile.banking.session;

public final class SessionToken {

    public final String token;

    public final boolean enabled;

    public final long timestamp;

    public final ChartPeriod status;

    public String message;

    public String title;

    public String subtitle;


    /**
     * Parameter order (enabled, timestamp, token, status) differs from the field declaration
     * order.
     */
    public SessionToken(boolean enabled, long timestamp, String token, ChartPeriod status) {
        super();
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.token = token;
        this.status = status;
    }

}
