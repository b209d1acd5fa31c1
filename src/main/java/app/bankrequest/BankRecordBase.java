package app.bankrequest;

/**
 * Written from its caller (TransactionHandler case 5, which preselects the reply's deposit unless the
 * handler is a BankRecordBase): the marker of handlers that keep the selected deposit. It declares
 * nothing, as the check reads nothing from it.
 */
public interface BankRecordBase {
}
