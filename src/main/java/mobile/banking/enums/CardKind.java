package mobile.banking.enums;

import java.io.Serializable;

/**
 * Kind of a source card (MbsCard.cardType). Written from its users: the legacy card list response
 * (EntryListResponse, codes 1..5) and the Zaltano card helper (codes 0..4) map their codes to it.
 */
public enum CardKind implements Serializable {
    Debit,
    Credit,
    Prepaid,
    DebitCredit,
    Loan,
    Unknown;

    /** The Zaltano service's card type code: 0 to 4 in the order above; any other code is Unknown. */
    public static CardKind fromZaltanoCardType(int code) {
        switch (code) {
            case 0: return Debit;
            case 1: return Credit;
            case 2: return Prepaid;
            case 3: return DebitCredit;
            case 4: return Loan;
            default: return Unknown;
        }
    }
}
