/*
 * Two-value enum, Receive and Pay, in which each constant carries a fixed display title; it also
 * offers an entries list, a Companion object and a serializer built once on first use.
 */
package mobile.core.model.cheque.reminder;

import kotlinx.serialization.Serializable;

import cheque.PelmeLiaTypeCompanion;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.compose.serial.NavigationSerializerProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum PelmeLiaType {
    Receive("دریافتی"),
    Pay("پرداختی");

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(PelmeLiaType.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final PelmeLiaTypeCompanion Companion = new PelmeLiaTypeCompanion();

    /**
     * PUBLICATION lets several threads run the initializer at once, but only the first result is
     * kept and then shared.
     */
    private static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, new NavigationSerializerProvider(28));

    public static final kotlin.Lazy serializer() {
        return cachedSerializer;
    }

    PelmeLiaType(String title) {
        this.title = title;
    }

    private final String title;

    public final String getTitle() {
        return this.title;
    }
}
