/*
 * Two charge kinds, Pin and TopUp, each tagged with an explicit integer id that getId returns.
 */
package mobile.core.model.torvito;

import kotlinx.serialization.Serializable;

import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;

import app.navigation.ScreenFactory;

import kotlin.LazyThreadSafetyMode;

import app.simcard.charge.ChargeTypeCompanion;

import kotlin.enums.EnumEntries;

@Serializable
public enum ChargeType {
    /**
     * Ids are set by hand: Pin gives 0 and TopUp gives 1, equal to their ordinals now but not tied
     * to them if constants are reordered or added.
     */
    Pin(0),
    TopUp(1);

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(ChargeType.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final ChargeTypeCompanion Companion = new ChargeTypeCompanion();

    private static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenFactory(28));

    public static final kotlin.Lazy serializer() {
        return cachedSerializer;
    }

    ChargeType(int id) {
        this.id = id;
    }

    private final int id;

    public final int getId() {
        return this.id;
    }
}
