package renlador.navigation;

import kotlinx.serialization.KSerializer;
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens;

import kotlin.Lazy;

public final class RenlaDorScreensHolder {

    /**
     * Returns the RenlaDorScreens serializer, cast from the value that its serializerLazy
     * holder yields.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RenlaDorScreens.serializerLazy).getValue();
    }
}
