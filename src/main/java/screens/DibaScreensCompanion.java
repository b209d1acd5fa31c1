package screens;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens;

/**
 * Companion of DibaScreens; serializer() returns the lazily built polymorphic serializer of the
 * screens, the one held in DibaScreens.serializerLazy.
 */
public final class DibaScreensCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) DibaScreens.serializerLazy).getValue();
    }
}
