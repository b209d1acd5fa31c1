/*
 * Supplies this route's serializer by returning the shared
 * LoanPayInstallmentReportListSerializer.INSTANCE object.
 */
package mobile.banking.presentation.loan.navigation;

import kotlinx.serialization.KSerializer;

public final class LoanRouteP {

    public final KSerializer serializer() {
        return LoanPayInstallmentReportListSerializer.INSTANCE;
    }
}
