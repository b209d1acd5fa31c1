/*
 * Immutable value holding one loan request, its status and three flags saying whether signing,
 * rejecting and contract download are offered. Equality, hashing and the text form all cover the
 * same five fields, so two states built from equal requests, equal statuses and the same flags are
 * interchangeable as map keys or in change checks.
 */
package loan.serializer;

import app.actions.StringHelpers;

import mobile.banking.enums.UncodedStatus;
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity;

public final class LoanRequestState {
    public final LoanRequestItemResponseDomainEntity loanRequest;
    public final UncodedStatus loanStatus;
    public final boolean signEnabled;
    public final boolean rejectEnabled;
    public final boolean downloadContractVisible;

    public LoanRequestState(LoanRequestItemResponseDomainEntity loanRequestItemResponseDomainEntity, UncodedStatus uncodedStatus, boolean signEnabled, boolean rejectEnabled, boolean downloadContractVisible) {
        this.loanRequest = loanRequestItemResponseDomainEntity;
        this.loanStatus = uncodedStatus;
        this.signEnabled = signEnabled;
        this.rejectEnabled = rejectEnabled;
        this.downloadContractVisible = downloadContractVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanRequestState)) {
            return false;
        }
        LoanRequestState loanRequestState = (LoanRequestState) obj;
        // Both reference fields must be non-null, since equals is called on them; the three flags
        // compare by value.
        return this.loanRequest.equals(loanRequestState.loanRequest) && this.loanStatus.equals(loanRequestState.loanStatus) && this.signEnabled == loanRequestState.signEnabled && this.rejectEnabled == loanRequestState.rejectEnabled && this.downloadContractVisible == loanRequestState.downloadContractVisible;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern: ((((h(loanRequest)*31 + h(loanStatus))*31 +
        // h(sign))*31 + h(reject))*31 + h(download)), so the result depends on field order and
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = this.loanRequest.hashCode() * 31;
        int combined = ((((this.loanStatus.hashCode() + result) * 31) + Boolean.hashCode(this.signEnabled)) * 31 + Boolean.hashCode(this.rejectEnabled)) * 31;
        return Boolean.hashCode(this.downloadContractVisible) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text labels the type LoanRequestItemUiModel and the flags with an is prefix, not the
        // class and field names used here.
        sb.append("LoanRequestItemUiModel(loanRequest=");
        sb.append(this.loanRequest);
        sb.append(", loanStatus=");
        sb.append(this.loanStatus);
        sb.append(", isSignEnabled=");
        sb.append(this.signEnabled);
        sb.append(", isRejectEnabled=");
        sb.append(this.rejectEnabled);
        sb.append(", isDownloadContractVisible=");
        // Passes the last flag and the closing ")" to StringHelpers, whose result is the returned
        // text.
        return StringHelpers.appendBooleanAndString(sb, this.downloadContractVisible, ")");
    }
}
