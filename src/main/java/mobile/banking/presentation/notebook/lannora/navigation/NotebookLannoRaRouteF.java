/*
 * Supplies this route's serializer by delegating to the serializer() of the
 * LannoRaScreens.LannoRaSelectScreen companion.
 */
package mobile.banking.presentation.notebook.lannora.navigation;

import kotlinx.serialization.KSerializer;

public final class NotebookLannoRaRouteF {

    public final KSerializer serializer() {
        return LannoRaScreens.LannoRaSelectScreen.Companion.serializer();
    }
}
