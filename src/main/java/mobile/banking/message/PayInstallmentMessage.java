package mobile.banking.message;

/**
 * The message BasePayInstallmentActivity sends to pay an installment from a deposit. Its type code
 * and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class PayInstallmentMessage extends PayInstallmentBaseMessage {
}
