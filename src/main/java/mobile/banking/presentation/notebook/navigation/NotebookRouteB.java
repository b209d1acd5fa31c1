/*
 * Supplies this route's serializer by delegating to the NotebookScreens.NotebookTypeListScreen
 * companion's serializer().
 */
package mobile.banking.presentation.notebook.navigation;

import kotlinx.serialization.KSerializer;

public final class NotebookRouteB {

    public final KSerializer serializer() {
        return NotebookScreens.NotebookTypeListScreen.Companion.serializer();
    }
}
