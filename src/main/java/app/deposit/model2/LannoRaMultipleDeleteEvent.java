/*
 * Recoverable loan event for a failed delete of several loans. getMessage and getDetail each map
 * the stored list to loanNumber values and append that list's string form to a fixed prefix.
 * Equality, hash and toString all follow the stored list.
 */
package app.deposit.model2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import mobile.core.model.notebook.LannoRaDomainEntity;

public final class LannoRaMultipleDeleteEvent implements LannoRaEvent {
    /**
     * The constructor stores the caller's list as it is, so later changes to that list change the
     * message, detail, equality and hash.
     */
    public final ArrayList<LannoRaDomainEntity> loans;

    public LannoRaMultipleDeleteEvent(ArrayList<LannoRaDomainEntity> loans) {
        this.loans = loans;
    }

    /**
     * Builds the message from each loan's loanNumber; the cast fails if the list holds anything
     * other than LannoRaDomainEntity.
     */
    @Override
    public String getMessage() {
        ArrayList loans = this.loans;
        ArrayList loanNumbers =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(loans, 10));
        Iterator iterator = loans.iterator();

        while (iterator.hasNext()) {
            // A null element throws NullPointerException when loanNumber is read.
            LannoRaDomainEntity item = (LannoRaDomainEntity) iterator.next();
            loanNumbers.add(item.loanNumber);
        }

        // ArrayList.toString brackets the numbers and separates them with commas, so loan numbers
        // 12 and 34 give "[12, 34]" and an empty list gives "[]".
        String joined = loanNumbers.toString();
        return "خطا در حذف تسهیلات ها " + joined;
    }

    @Override
    public boolean isRecoverable() {
        return true;
    }

    @Override
    public String getDetail() {
        // This repeats getMessage's mapping. The prefix has no separator, so the same two loans
        // give "LannoRaMultipleDelete[12, 34]".
        ArrayList loans = this.loans;
        ArrayList loanNumbers =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(loans, 10));
        Iterator iterator = loans.iterator();

        while (iterator.hasNext()) {
            LannoRaDomainEntity item = (LannoRaDomainEntity) iterator.next();
            loanNumbers.add(item.loanNumber);
        }

        String joined = loanNumbers.toString();
        return "LannoRaMultipleDelete" + joined;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LannoRaMultipleDeleteEvent) {
                LannoRaMultipleDeleteEvent that = (LannoRaMultipleDeleteEvent) other;
                // Two events are equal when their lists hold equal loans in the same order, which
                // matches hashCode delegating to the list.
                if (this.loans.equals(that.loans)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.loans.hashCode();
    }

    @Override
    public String toString() {
        return "MultipleDelete(loans=" + this.loans + ")";
    }
}
