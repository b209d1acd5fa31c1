/*
 * serializer() gives the BillPaymentScreen route the static BillPaymentScreenSerializer.INSTANCE
 * without creating a new one.
 */
package mobile.banking.presentation.bill.navigation;

import kotlinx.serialization.KSerializer;

public final class BillPaymentScreenCompanion {
    public final KSerializer serializer() {
        return BillPaymentScreenSerializer.INSTANCE;
    }
}
