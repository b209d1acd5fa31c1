package app.billtype;

/**
 * Scans the entries in declaration order for a matching code. Any code without a match, such as 7,
 * gives UNKNOWN rather than null.
 */
public final class BillTypeLookup {
    public static BillType findByCode(int code) {
        Object foundType = BillType.getEntries().stream()
            .filter(type -> ((BillType) type).getCode() == code)
            .findFirst()
            .orElse(null);
        return foundType != null ? (BillType) foundType : BillType.UNKNOWN;
    }
}
