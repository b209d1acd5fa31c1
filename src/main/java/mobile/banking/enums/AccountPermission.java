/*
 * Enumerates account permission flags as plain constants without codes, so any stored or compared
 * value depends on the constant's name or its declaration position.
 */
package mobile.banking.enums;

public enum AccountPermission {
    All,
    ChequeServices,
    PayaList,
    Satchelable,
    PayInstallment,
    CanTransferFrom,
    CanTransferWithoutSatchel,
    PayInstallmentWithoutSatchel,
    ClosableDeposit,
    AlternativeClosableDeposit,
    PersonalJariWithoutSatchel,
    CanInsertToDeposit,
    HasTelreVan,
    HasWithdrawAccessAndIsRealAndIsCurrencyRial,
    ISSUE_NEW_CARD,
    CanBeEvdeViaDeposit,
    ShortTermOrSaving,
    OpenDepositWithdraw,
    HasWithdrawAccessAndIsRealAndIsCurrencyRialAndNotSatchel,
}
