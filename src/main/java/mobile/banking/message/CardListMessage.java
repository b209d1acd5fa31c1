package mobile.banking.message;

/**
 * Written from its caller (CardServiceListActivity's card list request): the request that asks for
 * the user's card list (its reply is app.message.CardListMessage). Its type code and body layout
 * stand nowhere in the tree, so it keeps SignedRequest's defaults for them, as TransactionMessage.
 */
public class CardListMessage extends TransactionMessage {
}
