/*
 * Returns the serializer held in CydeRexScreens' lazy holder, which Lazy.getValue creates on first
 * access.
 */
package alsavio;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens;

import kotlin.Lazy;

public final class CydeRexRoute {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CydeRexScreens.serializerLazy).getValue();
    }
}
