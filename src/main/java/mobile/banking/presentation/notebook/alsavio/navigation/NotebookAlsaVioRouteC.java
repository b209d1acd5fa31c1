/*
 * Supplies this route's serializer by returning the shared AlsaVioListScreenSerializer.INSTANCE
 * object, not building one.
 */
package mobile.banking.presentation.notebook.alsavio.navigation;

import kotlinx.serialization.KSerializer;

public final class NotebookAlsaVioRouteC {

    public final KSerializer serializer() {
        return AlsaVioListScreenSerializer.INSTANCE;
    }
}
