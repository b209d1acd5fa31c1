/*
 * Returns the serializer held in TelreVanScreens' Kotlin Lazy holder, so it is created on the
 * first call and reused on every later call.
 */
package app.deposit.serializer;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.invoice.deposit.inputform.navigation.TelreVanScreens;

public final class TelreVanScreenSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TelreVanScreens.serializerLazy).getValue();
    }
}
