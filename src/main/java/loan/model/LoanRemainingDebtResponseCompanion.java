/*
 * Hands out the shared LoanRemainingDebtResponseSerializer instance as this type's kotlinx
 * serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanRemainingDebtResponseCompanion
{

    public final KSerializer serializer() {
        return LoanRemainingDebtResponseSerializer.INSTANCE;
    }

}
