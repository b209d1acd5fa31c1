/*
 * Stand-in for the bank's server (not the bank's code): one posted transaction of a deposit, with the balance it
 * left. Tests post them with Deposit.post(..); deposit/extended-invoice reports them as the deposit's statement.
 */
package stubs.bankserver;

final class Transaction {
    final long id;
    final long time;
    /** Rials: positive is a credit (deposit into the account), negative a debit. */
    final long amount;
    final long balanceAfter;
    final String description;
    /** The customer's note on it (deposit/invoice/comment). */
    String comment = "";

    Transaction(long id, long time, long amount, long balanceAfter, String description) {
        this.id = id;
        this.time = time;
        this.amount = amount;
        this.balanceAfter = balanceAfter;
        this.description = description;
    }
}
