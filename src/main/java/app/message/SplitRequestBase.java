package app.message;

import java.util.Vector;

import mobile.banking.util.StringUtils;

/**
 * Request parsed from a '$'-separated string, with an optional trailing token and reply text.
 */
public abstract class SplitRequestBase extends BaseRequest {
    public String resultCode;
    public String rawToken;
    public String replyText;
    public boolean success;

    public SplitRequestBase(String str) {
        parse(str);
    }

    /**
     * For subclasses whose normalize/getFieldCount/parseResponse read their own fields: they set
     * those first and then call parse themselves.
     */
    protected SplitRequestBase() {
    }

    protected final void parse(String str) {
        String normalized = normalize(str);
        Vector parts = StringUtils.splitString(normalized, '$');
        // Subclasses choose how many trailing fields to strip by overriding getFieldCount; the
        // default 0 strips none.
        int fieldCount = getFieldCount();
        // Trailing parts containing '/' are taken off as token and reply text before parsing
        if (fieldCount > 0) {
            // Stripping happens only when the last part contains '/'; with two fields the token
            // comes off first, then the reply text before it.
            if (fieldCount == 2 && ((String) parts.get(parts.size() - 1)).contains("/")) {
                // An empty split result makes get(size-1) throw here.
                setToken((String) parts.get(parts.size() - 1));
                parts.remove(parts.size() - 1);
                setReplyText((String) parts.get(parts.size() - 1));
                parts.remove(parts.size() - 1);
            } else if (fieldCount == 1 && ((String) parts.get(parts.size() - 1)).contains("/")) {
                setToken((String) parts.get(parts.size() - 1));
                parts.remove(parts.size() - 1);
            }
        }
        // parseResponse sees only the remaining parts.
        parseResponse(parts);
    }

    public String normalize(String str) {
        return str;
    }

    public abstract void parseResponse(Vector vector);

    public void setToken(String str) {
        this.rawToken = str;
    }

    public void setReplyText(String str) {
        this.replyText = str;
    }

    public String getToken() {
        return this.rawToken;
    }

    public int getFieldCount() {
        return 0;
    }

    public String getReplyText() {
        return this.replyText;
    }
}
