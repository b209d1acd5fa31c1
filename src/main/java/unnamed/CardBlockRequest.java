package unnamed;

/** The card block request (CardBlockActivity.buildRequest). */
public class CardBlockRequest extends TransactionRequest {
}
