/*
 * Reply carrying login data. The flagged form gives only the reply text at entry 3; the unflagged
 * form gives the username, password, customer id, token and reply text at entries 2 to 6.
 */
package app.message;

import java.util.Vector;

public final class TokenReply extends ParsableMessage {
    public String customerId;
    public String password;
    public String token;
    public String username;

    public TokenReply(String str, int i) {
        super(str, i);
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    /**
     * setToken and the unflagged parse write the same token field, so whichever runs last wins.
     */
    @Override
    public final void setToken(String str) {
        this.token = str;
    }

    @Override
    public final void parseFlagged(Vector vector) {
        this.replyText = ((String) vector.elementAt(3)).toString();
    }

    @Override
    public final void parseUnflagged(Vector vector) {
        this.username = ((String) vector.elementAt(2)).toString();
        this.password = ((String) vector.elementAt(3)).toString();
        this.customerId = ((String) vector.elementAt(4)).toString();
        this.token = ((String) vector.elementAt(5)).toString();
        this.replyText = ((String) vector.elementAt(6)).toString();
    }
}
