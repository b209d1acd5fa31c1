/*
 * One comparator for several entity lists, where the constructor's type code picks the ascending
 * sort key: sequence (0 and 2), bank code (1 and any unknown code), numeric string value (3) or
 * first quota (4).
 */
package mobile.banking.util;

import java.util.Comparator;

import mobile.banking.entity.Deposit;
import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.QuotaRecord;

public final class EntityComparator implements Comparator {
    public final int comparatorType;

    public EntityComparator(int comparatorType) {
        this.comparatorType = comparatorType;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.comparatorType) {
            case 0:
                return ((EncryptedRecord2) obj).sequence - ((EncryptedRecord2) obj2).sequence;
            case 1:
                return ((AlsaVio) obj).bankCode - ((AlsaVio) obj2).bankCode;
            case 2:
                return ((Deposit) obj).getSequence() - ((Deposit) obj2).getSequence();
            case 3:
                // Strings are compared as integers, so "9" sorts before "10"; a null or
                // non-numeric string throws NumberFormatException.
                return Integer.valueOf((String) obj).compareTo(Integer.valueOf((String) obj2));
            case 4:
                return ((QuotaRecord) obj).quotaOne - ((QuotaRecord) obj2).quotaOne;
            default:
                return ((AlsaVio) obj).bankCode - ((AlsaVio) obj2).bankCode;
        }
    }
}
