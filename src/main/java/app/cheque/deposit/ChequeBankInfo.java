package app.cheque.deposit;

/**
 * Owner type of a deposited cheque, sent by its name as the request's ownerType: I for a real
 * (individual) owner and C for a legal one, the identity type codes the promissory screens read.
 */
public enum ChequeBankInfo {
    I,
    C
}
