package mobile.banking.message;

/**
 * The confirm message of a Satna transfer (SatnaTransferConfirmActivity). Its type code and body
 * layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class SatnaConfirmMessage extends SatnaPayaConfirmBaseMessage {
}
