package mobile.banking.activity;

/**
 * The credit card menu's pay tile (CreditCardActivity): the user's credit cards to pay from, the
 * same list the report tile picks from (EntityCreditCardSelectActivity); the choice is kept in
 * EntityCreditCardSelectActivity.selectedCard.
 */
public class CreditCardRequestSelectActivity extends EntityCreditCardSelectActivity {
}
