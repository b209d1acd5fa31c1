package mobile.banking.message;

/**
 * The change password message the screen sends, the form whose values go in Base64 (the name says
 * so); the encoding is part of its body layout, which stands nowhere in the tree, so it keeps
 * SignedRequest's defaults.
 */
public class ChangeBase64PasswordMessage extends ChangePasswordMessage {
}
