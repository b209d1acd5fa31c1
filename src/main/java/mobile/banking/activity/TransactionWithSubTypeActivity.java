package mobile.banking.activity;

/**
 * Base of the legacy request screens written against a sub-typed transaction (the cheque reminder
 * delete and detail requests, the device registration request, the activation code screens):
 * each supplies its message, report and checks through TransactionBaseActivity's members, and
 * nothing the subclasses call beyond those is told, so it adds none.
 */
public abstract class TransactionWithSubTypeActivity extends TransactionBaseActivity {
}
