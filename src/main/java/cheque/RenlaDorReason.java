package cheque;

/**
 * A cheque reason as the reason lists hand it to ResourceReleaseConsumer (kind 4), which turns it
 * into a babat item: the title shown, the code sent and its description.
 */
public class RenlaDorReason {
    public String title;
    public int code;
    public String description;
}
