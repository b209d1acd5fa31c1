/*
 * Supplies this route's serializer by delegating to ZaltaRexScreens.List's companion serializer().
 */
package mobile.banking.presentation.zaltarex.navigation;

import kotlinx.serialization.KSerializer;

public final class ZaltaRexRouteG {

    public final KSerializer serializer() {
        return ZaltaRexScreens.List.Companion.serializer();
    }
}
