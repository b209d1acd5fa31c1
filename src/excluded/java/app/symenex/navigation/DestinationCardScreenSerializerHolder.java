/*
 * Returns the serializer for the destination card screens by reading the lazily created value held
 * in DestinationCardScreens and casting it to KSerializer.
 */
package app.symenex.navigation;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens;

public final class DestinationCardScreenSerializerHolder {
    public final KSerializer serializer() {
        Object value = ((Lazy) DestinationCardScreens.lazySerializer).getValue();
        return (KSerializer) value;
    }
}
