/*
 * Parses a reply whose fields from 3 onward hold '#'-separated loan records into MergingLoanEntity
 * objects.
 */
package app.message;

import app.banking.model.MergingLoanEntity;
import java.util.ArrayList;
import java.util.Vector;

public final class RecordListResponse extends TypedResponse {

    public ArrayList records;

    @Override
    public final void parseBody(Vector fields) {
        this.records = new ArrayList();
        // Every field up to the end of the Vector is examined, so trailing fields that are not
        // records do not stop the scan.
        for (int i = 3; i < fields.size(); i++) {
            String rawRecord = ((String) fields.elementAt(i)).toString();
            // Fields that are null or lack '#' are skipped rather than ending the scan.
            if (!(rawRecord == null) && rawRecord.contains("#")) {
                // Each record needs at least sixteen parts, since index 15 is the highest read.
                // Parts 1 and 11 are not stored.
                String[] parts = rawRecord.split("#", -1);
                MergingLoanEntity record = new MergingLoanEntity();
                record.branchCode = parts[0];
                record.accountNumber = parts[2];
                record.id = parts[3];
                record.startDate = parts[4];
                record.endDate = parts[5];
                record.amount = parts[6];
                record.status = parts[7];
                record.currency = parts[8];
                record.bankName = parts[9];
                record.bankCode = parts[10];
                record.loanType = parts[12];
                record.guarantor = parts[13];
                record.statusText = parts[14];
                record.note = parts[15];
                this.records.add(record);
            }
        }
    }

    public RecordListResponse(String respCode) {
        super(respCode);
    }
}
