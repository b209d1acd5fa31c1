/*
 * Hands out the shared LoanRequestItemResponseSerializer instance as the kotlinx serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanRequestItemResponseCompanion
{

    public final KSerializer serializer() {
        return LoanRequestItemResponseSerializer.INSTANCE;
    }


}
