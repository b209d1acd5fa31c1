/*
 * Each offer status carries a fixed numeric code, 1 to 4 in declaration order, read through
 * getValue.
 */
package account.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Offer states with their numeric codes.
 */
public enum OfferStatus {
    Active(1),
    DeActive(2),
    Hot(3),
    Expired(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final OfferStatusCompanion Companion = new OfferStatusCompanion();
    /**
     * Set once by the constructor; the four codes are distinct, so each code matches exactly one
     * constant.
     */
    private final int value;

    OfferStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
