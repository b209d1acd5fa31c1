package mobile.core.model.zaltarex;

import a9.h;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import internet.purchase.ScreenSerializerFactory;
import purchase.SimCardTypeCompanion;

import util.enums.a_2;

@h
public enum SimCardType {
    PERMANENT,
    PREPAID,
    PERMANENT_PREPAID,
    DATA_PERMANENT,
    DATA_PREPAID;

    private static final a_2 entries =
            EnumEntriesHelper.entriesOf(SimCardType.values());

    public static a_2 getEntries() {
        return entries;
    }

    public static final SimCardTypeCompanion Companion = new SimCardTypeCompanion();

    /**
     * Created on first access and cached afterward, so every caller shares one serializer
     * instance.
     */
    private static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new ScreenSerializerFactory(0));

    public static final kotlin.Lazy serializer() {
        return cachedSerializer;
    }
}
