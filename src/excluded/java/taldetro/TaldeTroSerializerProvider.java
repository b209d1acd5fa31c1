package taldeTro;

import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens;

import app.core.coroutine.h;

/**
 * Returns the serializer that TaldeTroScreens holds lazily.
 */
public final class TaldeTroSerializerProvider {

    public final a9.b_2 serializer() {
        // The cast assumes the lazy holder yields a serializer; getValue() creates it on first
        // use.
        return (a9.b_2) ((h) TaldeTroScreens.lazySerializer).getValue();
    }
}
