/*
 * Serves as FilterScreen's companion, returning the shared FilterScreenSerializer.INSTANCE as its
 * serializer.
 */
package mobile.banking.presentation.satchel.navigation;

import kotlinx.serialization.KSerializer;

public final class SatchelRouteB {

    public final KSerializer serializer() {
        return FilterScreenSerializer.INSTANCE;
    }
}
