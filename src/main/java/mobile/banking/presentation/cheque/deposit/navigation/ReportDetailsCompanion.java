/*
 * Returns the serializer obtained from RenlaDorScreens.ReportDetails.Companion.serializer(),
 * leaving the choice of serializer to that nested route.
 */
package mobile.banking.presentation.cheque.deposit.navigation;

import kotlinx.serialization.KSerializer;

public final class ReportDetailsCompanion {
    public final KSerializer serializer() {
        return RenlaDorScreens.ReportDetails.Companion.serializer();
    }
}
