package loan.model;

import a9.KSerializer;

public final class QRCodeLoanModelCompanion
{

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return QRCodeLoanModelSerializer.INSTANCE;
    }

}
