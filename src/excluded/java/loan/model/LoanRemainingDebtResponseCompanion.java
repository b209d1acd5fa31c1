package loan.model;

import a9.KSerializer;

public final class LoanRemainingDebtResponseCompanion
{

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LoanRemainingDebtResponseSerializer.INSTANCE;
    }

}
