package mobile.banking.message;

import app.message.SignedRequest;

/**
 * Written from its caller (CardServiceListActivity's card list request): the signed request a transaction screen
 * sends (TransactionBaseActivity.getMessage); its type code and body stay SignedRequest's.
 */
public abstract class TransactionMessage extends SignedRequest {
}
