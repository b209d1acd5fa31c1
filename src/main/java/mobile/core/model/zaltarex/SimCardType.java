/*
 * Five SIM card kinds with no extra data; the enum exposes its entries list, a
 * SimCardTypeCompanion object and a serializer held in a Lazy.
 */
package mobile.core.model.zaltarex;

import kotlinx.serialization.Serializable;

import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import internet.purchase.ScreenSerializerFactory;
import purchase.SimCardTypeCompanion;

import kotlin.enums.EnumEntries;

@Serializable
public enum SimCardType {
    PERMANENT,
    PREPAID,
    PERMANENT_PREPAID,
    DATA_PERMANENT,
    DATA_PREPAID;

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(SimCardType.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final SimCardTypeCompanion Companion = new SimCardTypeCompanion();

    /**
     * Created on first access and then reused; PUBLICATION mode may run the factory on several
     * threads but keeps one result.
     */
    private static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new ScreenSerializerFactory(0));

    public static final kotlin.Lazy serializer() {
        return cachedSerializer;
    }
}
