/*
 * Converts a LoanAmount into a LoanAmountResponseDomainEntity, turning each BigDecimal into a Long
 * and copying the three currency strings unchanged.
 */
package app.loan.mapper;

import java.math.BigDecimal;

import app.loan.api.LoanAmount;

import mobile.core.model.loan.LoanAmountResponseDomainEntity;

public final class LoanAmountMapper {
    public static LoanAmountResponseDomainEntity toLoanAmountResponse(LoanAmount loanAmount) {
        // A null loanAmount yields null, and a null amount field becomes a null Long; longValue
        // drops any fraction, so 1500.75 becomes 1500.
        if (loanAmount != null) {
            BigDecimal amount;
            BigDecimal blockedAmount;
            BigDecimal interestBlockedAmount;
            return new LoanAmountResponseDomainEntity((amount = loanAmount.getAmount()) != null ? Long.valueOf(amount.longValue()) : null, loanAmount.getCurrencySwiftCode(), loanAmount.getCurrencyIsoCode(), loanAmount.getCurrencyName(), (blockedAmount = loanAmount.getBlockedAmount()) != null ? Long.valueOf(blockedAmount.longValue()) : null, (interestBlockedAmount = loanAmount.getInterestBlockedAmount()) != null ? Long.valueOf(interestBlockedAmount.longValue()) : null);
        }
        return null;
    }
}
