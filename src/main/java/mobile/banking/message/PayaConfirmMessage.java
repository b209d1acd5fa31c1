package mobile.banking.message;

/**
 * The confirm message of a Paya transfer (PayaTransferConfirmActivity, which takes the Satna
 * screen's setMessage and setOtp). Its type code and body layout stand nowhere in the tree, so it
 * keeps SignedRequest's defaults for them.
 */
public class PayaConfirmMessage extends SatnaConfirmMessage {
}
