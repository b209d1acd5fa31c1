/*
 * Record store whose integer type chooses how each operation runs: some types take this instance's
 * monitor for put, findFirst, findAll or save, and on save types 2 and 9 also cancel and schedule
 * items through BaseActivity.lastActivity. The prefix inherited from ReportManager chooses which
 * records are read and written. loadSetting and loadFingerprint overwrite it before reading, so
 * later calls on the same instance keep the new prefix.
 */
package app.report3;

import android.app.Activity;

import app.actions.StringHelpers;
import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.PelmeLia;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.FeatureFlags;
import mobile.banking.entity.LoanReminder;
import mobile.banking.entity.RawRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

public final class AppSettings extends ReportManager {
    public final int type;

    /**
     * Sets no prefix; ReportManagerProvider assigns one right after construction.
     */
    public AppSettings(int i, boolean z) {
        this.type = i;
    }

    /**
     * Type 9 gets one reminder prefix, and every other type, including 2, gets the other.
     */
    public AppSettings(int i) {
        this.type = i;
        if (i == 9) {
            this.prefix = "RESALAT_MB_LIREM_";
        } else {
            this.prefix = "RESALAT_MB_CHREM_";
        }
    }

    /** A deposit's record written again (DepositSequenceThread, after it took its new sequence). */
    public void updateDeposit(Deposit deposit) {
        put(deposit);
    }

    @Override
    public void put(BaseRecord baseRecord) {
        // Types 4, 5 and 6 write under this instance's lock; other types write without it.
        int i = this.type;
        if (i == 4) {
            synchronized (this) {
                super.put(baseRecord);
            }
        } else if (i == 5) {
            synchronized (this) {
                super.put(baseRecord);
            }
        } else if (i != 6) {
            super.put(baseRecord);
        } else {
            synchronized (this) {
                super.put(baseRecord);
            }
        }
    }

    @Override
    public BaseRecord findFirst(int recordId, Class cls) {
        // Only types 10 and 11 read under the lock.
        int i = this.type;
        if (i == 10) {
            synchronized (this) {
                return super.findFirst(recordId, cls);
            }
        }
        if (i != 11) {
            return super.findFirst(recordId, cls);
        }
        synchronized (this) {
            return super.findFirst(recordId, cls);
        }
    }

    @Override
    public BaseRecord[] findAll(Class cls, int i) {
        // Only types 2 and 9 read under the lock.
        int i2 = this.type;
        if (i2 == 2) {
            synchronized (this) {
                return super.findAll(cls, i);
            }
        }
        if (i2 != 9) {
            return super.findAll(cls, i);
        }
        synchronized (this) {
            return super.findAll(cls, i);
        }
    }

    @Override
    public int save(BaseRecord baseRecord) {
        Activity activity;
        // Types 0, 2 to 6, 9, 10 and 11 save under the lock. Other types, such as 1, 7 and 8, save
        // without it.
        int i = this.type;
        if (i == 0) {
            synchronized (this) {
                return super.save(baseRecord);
            }
        }
        if (i == 2) {
            int savedId;
            synchronized (this) {
                // The id is read before saving and compared with the one save returns. On a match
                // cancelPelmeLia runs before schedulePelmeLia, and with no lastActivity neither
                // runs.
                int recId = baseRecord.getRecId();
                savedId = super.save(baseRecord);
                activity = BaseActivity.lastActivity;
                if (activity != null) {
                    if (recId == savedId) {
                        // For type 2 the record must be a PelmeLia, otherwise the cast
                        // throws ClassCastException.
                        BankingUtils.cancelPelmeLia(activity, (PelmeLia) baseRecord);
                    }
                    BankingUtils.schedulePelmeLia(BaseActivity.lastActivity, (PelmeLia) baseRecord);
                }
            }
            return savedId;
        }
        if (i == 3) {
            synchronized (this) {
                return super.save(baseRecord);
            }
        }
        if (i == 4) {
            synchronized (this) {
                return super.save(baseRecord);
            }
        }
        if (i == 5) {
            synchronized (this) {
                return super.save(baseRecord);
            }
        }
        if (i == 6) {
            synchronized (this) {
                return super.save(baseRecord);
            }
        }
        if (i == 9) {
            int savedId2;
            synchronized (this) {
                // Same pattern as type 2, with the record cast to LoanReminder.
                int recId2 = baseRecord.getRecId();
                savedId2 = super.save(baseRecord);
                activity = BaseActivity.lastActivity;
                if (activity != null) {
                    if (recId2 == savedId2) {
                        AppUtils.cancelLoanReminders(activity, (LoanReminder) baseRecord);
                    }
                    AppUtils.scheduleLoanReminders(BaseActivity.lastActivity, (LoanReminder) baseRecord);
                }
            }
            return savedId2;
        }
        if (i == 10) {
            synchronized (this) {
                return super.save(baseRecord);
            }
        }
        if (i != 11) {
            return super.save(baseRecord);
        }
        synchronized (this) {
            return super.save(baseRecord);
        }
    }

    public String generateNewId() {
        int parseInt;
        // Record id 2 holds the counter as decimal text. When it is present, the new RawRecord
        // takes id 2 so the save targets that record.
        byte[] bytes = loadBytes(2);
        RawRecord rawRecord = new RawRecord();
        if (bytes != null) {
            rawRecord.setRecId(2);
            // Integer.parseInt throws NumberFormatException if the stored text is not a decimal
            // int.
            parseInt = Integer.parseInt(new String(bytes));
        } else {
            parseInt = 0;
        }
        // The counter wraps back to 1 at 9999.
        int i = parseInt + 1;
        // Stored 9998 gives 9999, which resets, so ids run from 1 to 9998; a missing counter
        // yields 1.
        if (i == 9999) {
            i = 1;
        }
        rawRecord.payload = String.valueOf(i).getBytes();
        save(rawRecord);
        return String.valueOf(i);
    }

    public boolean loadSetting(String str) {
        // The suffix is an underscore plus the trimmed name, or empty for a blank name: " x " adds
        // "_x".
        this.prefix = StringHelpers.joinStrings("RESALAT_MB_SETTING", str.trim().length() > 0 ? "_".concat(str.trim()) : "");
        EncryptedRecord encryptedRecord = (EncryptedRecord) findFirst(1, EncryptedRecord.class);
        boolean z = encryptedRecord == null;
        // True means no record with id 1 exists under this prefix; otherwise the record becomes
        // EncryptedRecord.plainInstance.
        if (z) {
            return true;
        }
        EncryptedRecord.plainInstance = encryptedRecord;
        return false;
    }

    public boolean loadFingerprint(boolean z) {
        // The flag picks both the prefix and which static FeatureFlags slot takes the found
        // record. True again means nothing was found.
        this.prefix = z ? "RESALAT_MB_FINGERPRINT_GCSTM" : "RESALAT_MB_FINGERPRINT_SETTING";
        FeatureFlags featureFlags = (FeatureFlags) findFirst(1, FeatureFlags.class);
        boolean z2 = featureFlags == null;
        if (z2) {
            return true;
        }
        if (z) {
            FeatureFlags.refreshedInstance = featureFlags;
        } else {
            FeatureFlags.defaultInstance = featureFlags;
        }
        return false;
    }
}
