/*
 * When run, fires one FieldsTransaction built from six strings, so the request can be posted as a
 * Runnable.
 */
package mobile.banking.util;

import alerts.FieldsTransaction;

public final class SendRequestTask implements Runnable {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final String sixthValue;

    /**
     * Arguments are positional: source account, amount text, destination account, reference,
     * description and token, in that order, matching the fields set in run().
     */
    public SendRequestTask(final String value, final String value2, final String value3, final String value4, final String value5, final String value6) {
        this.firstValue = value;
        this.secondValue = value2;
        this.thirdValue = value3;
        this.fourthValue = value4;
        this.fifthValue = value5;
        this.sixthValue = value6;
    }

    @Override
    public final void run() {
        try {
            final String str = this.firstValue;
            final FieldsTransaction fieldsTransaction = new FieldsTransaction();
            fieldsTransaction.sourceAccount = str;
            fieldsTransaction.amountText = this.secondValue;
            fieldsTransaction.destinationAccount = this.thirdValue;
            fieldsTransaction.reference = this.fourthValue;
            fieldsTransaction.description = this.fifthValue;
            fieldsTransaction.token = this.sixthValue;
            fieldsTransaction.fire();
        } catch (Exception ex) {
            // A failure while building or firing the transaction is swallowed, so the caller gets
            // no signal.
            ex.getMessage();
        }
    }
}
