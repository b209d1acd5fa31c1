/*
 * Exposes the KSerializer of TaldeTroScreens by reading its Lazy holder; the first read creates
 * the value and later reads return it.
 */
package taldeTro;

import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens;

import kotlin.Lazy;

/**
 * Returns the serializer that TaldeTroScreens holds lazily.
 */
public final class TaldeTroSerializerProvider {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) TaldeTroScreens.lazySerializer).getValue();
    }
}
