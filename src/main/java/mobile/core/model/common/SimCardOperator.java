/*
 * Names the mobile operators, plus UNKNOWN, each with a display title returned by getTitle; the
 * entries list, a SimCardOperatorLookup Companion and a lazily made serializer are held as
 * statics.
 */
package mobile.core.model.common;

import kotlinx.serialization.Serializable;

import app.bank.model.SimCardOperatorLookup;

import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.compose.storage.NavigationRegistry;

import kotlin.enums.EnumEntries;

@Serializable
public enum SimCardOperator {
    IRANCELL("ایرانسل"),
    MCI("همراه اول"),
    RIGHTEL("رایتل"),
    TALIYA("تالیا"),
    /**
     * This title begins with a space character, which matters to any exact string comparison.
     */
    UNKNOWN(" نامشخص");

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(SimCardOperator.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final SimCardOperatorLookup Companion = new SimCardOperatorLookup();

    private static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new NavigationRegistry(29));

    /**
     * Returns the Lazy holder itself, so callers must read its value to get the serializer.
     */
    public static final kotlin.Lazy serializer() {
        return cachedSerializer;
    }

    SimCardOperator(String title) {
        this.title = title;
    }

    private final String title;

    public final String getTitle() {
        return this.title;
    }
}
