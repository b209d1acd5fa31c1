package mobile.banking.enums;

/**
 * Which banks a bank list shows (BankListHelper.getBanksForType): all banks, or only those that
 * support Belnotix cheques.
 */
public enum BankListType {
    ALL,
    BELNOTIX_SUPPORTED_BANKS
}
