/*
 * Gives access to the screen serializer by reading the lazily created value held in
 * PelmeLiaScreens, so that value is built on first use.
 */
package app.cheque.reminder;

import app.core.coroutine.LazyValue;
import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens;

public final class PelmeLiaSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) PelmeLiaScreens.serializerLazy).getValue();
    }
}
