package loan.model;

import a9.KSerializer;

public final class LoanInstallmentResponseDomainEntityCompanion
{

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LoanInstallmentResponseDomainEntitySerializer.INSTANCE;
    }

}
