/*
 * serializer() returns the static UpsertInputSerializer.INSTANCE for the UpsertInput route.
 */
package mobile.banking.presentation.cheque.reminder.navigation;

import kotlinx.serialization.KSerializer;

public final class UpsertInputCompanion {
    public final KSerializer serializer() {
        return UpsertInputSerializer.INSTANCE;
    }
}
