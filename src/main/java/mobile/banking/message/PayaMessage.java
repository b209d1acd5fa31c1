package mobile.banking.message;

/**
 * The message TaldeTroActivity sends for a Paya transfer, with the values of TaldeTroBaseMessage.
 * Its type code and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for
 * them.
 */
public class PayaMessage extends TaldeTroBaseMessage {
}
