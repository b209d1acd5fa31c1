package mobile.banking.activity;

/**
 * Base of the bill requests of mobile.banking.request (CheckBillCompanyRequest, SelnoRelRequest):
 * a request screen whose own policy check runs first and then hands on to the transaction's
 * check.
 */
public abstract class CardTransactionWithSubTypeActivity extends TransactionBaseActivity {

    /** The transaction's policy check (TransactionBaseActivity.checkPolicy). */
    protected String transactionActivityCheckPolicy() {
        return super.checkPolicy();
    }
}
