package mobile.banking.entity;

/**
 * A card the card store holds, read back from its stored bytes (BillPaymentReportActivity asks
 * whether any stored card loads): the card record (Card) as a Persistable.
 */
public class SavedCard extends Card implements Persistable {
}
