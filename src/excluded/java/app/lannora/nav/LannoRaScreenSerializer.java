package app.lannora.nav;

import app.core.coroutine.LazyValue;
import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens;

/**
 * Gives the serializer for LannoRaScreens, built lazily and cached on first use.
 */
public final class LannoRaScreenSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) LannoRaScreens.cachedSerializer).getValue();
    }
}
