/*
 * Builds a LoanPayInstallmentRequest from the domain entity, copying respiteSerial, depositNumber
 * and loanNumber and passing the amount through DialogUtil.normalizeNumber.
 */
package app.loan.mapper;

import app.loan.api.LoanPayInstallmentRequest;

import loan.model.LoanPayInstallmentRequestDomainEntity;

import mobile.banking.util.DialogUtil;


public final class SimCardRequestMapper {
    public static LoanPayInstallmentRequest toSimCardRequest(LoanPayInstallmentRequestDomainEntity loanPayInstallmentRequestDomainEntity) {
        String amount = DialogUtil.normalizeNumber(String.valueOf(loanPayInstallmentRequestDomainEntity.amount));
        // The amount becomes null when normalizeNumber returns null or when its result does not
        // parse as a Long.
        return new LoanPayInstallmentRequest(loanPayInstallmentRequestDomainEntity.respiteSerial, loanPayInstallmentRequestDomainEntity.depositNumber, loanPayInstallmentRequestDomainEntity.loanNumber, amount != null ? kotlin.text.StringsKt.toLongOrNull(amount) : null);
    }
}
