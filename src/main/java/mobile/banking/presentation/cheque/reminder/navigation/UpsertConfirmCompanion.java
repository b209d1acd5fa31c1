/*
 * Forwards to PelmeLiaScreens.UpsertConfirm.Companion and returns its serializer for the
 * UpsertConfirm route unchanged.
 */
package mobile.banking.presentation.cheque.reminder.navigation;

import kotlinx.serialization.KSerializer;

public final class UpsertConfirmCompanion {
    public final KSerializer serializer() {
        return PelmeLiaScreens.UpsertConfirm.Companion.serializer();
    }
}
