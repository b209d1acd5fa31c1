/*
 * Supplies this route's serializer by delegating to the serializer() of the
 * BelneLixScreens.DestIbanSelectScreen companion.
 */
package mobile.banking.presentation.notebook.destiban.navigation;

import kotlinx.serialization.KSerializer;

public final class NotebookDestIbanRouteF {

    public final KSerializer serializer() {
        return BelneLixScreens.DestIbanSelectScreen.Companion.serializer();
    }
}
