/*
 * Supplies this route's serializer by delegating to the serializer() of the
 * DestinationCardScreens.SymeNexListScreen companion.
 */
package mobile.banking.presentation.notebook.symenex.navigation;

import kotlinx.serialization.KSerializer;

public final class NotebookSymeNexRouteC {

    public final KSerializer serializer() {
        return DestinationCardScreens.SymeNexListScreen.Companion.serializer();
    }
}
