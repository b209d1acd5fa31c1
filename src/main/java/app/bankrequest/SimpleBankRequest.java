/*
 * Base for requests whose reply needs no extra key. execute finds the ReportRecordEntity for code
 * in the store from getStore and parses the raw payload with createResponse. It then dismisses the
 * dialog, takes the success or failure message, and saves the record through persist. The
 * two-argument constructor passes 1 as the middle value to TransferRequestBase.
 */
package app.bankrequest;

import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public abstract class SimpleBankRequest extends TransferRequestBase {
    public SimpleBankRequest(int i, byte[] bArr) {
        super(i, 1, bArr);
    }

    public SimpleBankRequest(int i, int i2, byte[] bArr) {
        super(i, i2, bArr);
    }

    @Override
    public void persist(ReportManager2 reportManager2) {
        reportManager2.save(this.entity);
    }

    @Override
    public Class getEntityClass() {
        return ReportRecordEntity.class;
    }

    @Override
    public ReportManager2 getStore() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public String execute() {
        ReportManager2 store = getStore();
        // The lookup asks for ReportRecordEntity directly rather than calling getEntityClass, so
        // overriding getEntityClass does not change it.
        this.entity = (TransactionRecord) store.findFirst(this.code, ReportRecordEntity.class);
        if (this.entity != null) {
            this.response = createResponse(this.payload);
            dismissActivity();
            String resultMessage = getResultMessage();
            // persist gets the same store used for the lookup, so the record is saved where it was
            // found.
            persist(store);
            return resultMessage;
        }
        return "";
    }
}
