/*
 * Returns the KSerializer for SatchelScreens from its Lazy serializerDelegate, created on first
 * call and reused afterwards.
 */
package navigation.actions;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.satchel.navigation.SatchelScreens;

public final class SatchelScreensSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SatchelScreens.serializerDelegate).getValue();
    }

    public SatchelScreensSerializer() {
    }
}
