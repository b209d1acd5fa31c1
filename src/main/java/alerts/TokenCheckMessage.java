package alerts;

import app.message.SignedRequest;

/**
 * The message PendingTransaction sends for the bank-merge token check: it keeps the token the user
 * typed and the selected bank's code. Its type code and body layout stand nowhere in the tree, so
 * it keeps SignedRequest's defaults for them.
 */
public class TokenCheckMessage extends SignedRequest {

    public String token;
    public String bankCode;
}
