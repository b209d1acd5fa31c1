/*
 * Banking channels, each with a nullable integer code: All has none and the others carry 0, 1, 2
 * and 4. getIcon looks up a drawable keyed on the constant.
 */
package app.error.codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BankingChannel {
    All(null),
    Unknown(0),
    InternetBank(1),
    TelephoneBank(2),
    MobileBank(4);


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Companion points at the shared ResultCodeMapper instance, not at a new object.
     */
    public static final ResultCodeMapper Companion = ResultCodeMapper.INSTANCE;

    /**
     * Null only for All, so callers that unbox it must handle that case.
     */
    private final Integer code;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    BankingChannel(Integer num) {
        this.code = num;
    }

    public final Integer getCode() {
        return this.code;
    }

    /** The channel's row icon (drawables.iconResOf), as the report details show it beside the channel. */
    public final int getIcon() {
        return drawables.ChannelIconsKt.iconResOf(this);
    }
}
