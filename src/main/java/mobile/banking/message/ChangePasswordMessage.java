package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message of the change password screens (ChangePasswordActivityFirstSuper): the new and the
 * old password. Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class ChangePasswordMessage extends SignedRequest {

    public String newPassword;
    public String oldPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
