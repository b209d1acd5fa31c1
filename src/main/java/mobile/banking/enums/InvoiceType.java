package mobile.banking.enums;

/**
 * What a deposit invoice (statement) is asked for: the code travels as the invoice input screen's
 * flag (1 to 4; anything else is NotSpecified) and heads the invoice request's report text.
 */
public enum InvoiceType {
    NotSpecified(0),
    InvoiceFromCards(1),
    InvoiceFromTopServices(2),
    TelreVan(3),
    TelreVanForCard(4);

    private final int code;

    InvoiceType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /** The code as the invoice report's note carries it. */
    public final int toInteger() {
        return code;
    }

    /** The type whose code the screen's "flag" extra holds; anything else is NotSpecified. */
    public static InvoiceType fromString(String flag) {
        try {
            int value = Integer.parseInt(flag.trim());
            for (InvoiceType type : values()) {
                if (type.code == value) {
                    return type;
                }
            }
        } catch (NumberFormatException ignored) {
            // not a code: NotSpecified below
        }
        return NotSpecified;
    }
}
