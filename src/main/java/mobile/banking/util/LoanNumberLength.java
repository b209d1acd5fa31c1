package mobile.banking.util;

/**
 * The four parts of a loan number, each typed in its own field (LoanInfoActivity, AddLoanActivity,
 * AppHelper.autoAdvanceFocus). AppUtils.mapStatusToCode gives each part's digit count.
 */
public enum LoanNumberLength {
    F1,
    F2,
    F3,
    F4
}
