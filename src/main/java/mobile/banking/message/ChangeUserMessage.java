package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message of the change user id screen (ChangeUserIdActivity): the new user id and the
 * password. Its type code and body layout stand nowhere in the tree, so it keeps SignedRequest's
 * defaults for them.
 */
public class ChangeUserMessage extends SignedRequest {

    public String userID;
    public String password;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
