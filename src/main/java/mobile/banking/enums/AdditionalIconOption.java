package mobile.banking.enums;

/**
 * Which rows of a legacy card/deposit/sheba list show the screen's additional icon. Written from its
 * users: the list screens' getAdditionalIconOption (All on the sheba and loan lists, Nothing on the
 * card lists) passed on to the row adapter with the icon itself.
 */
public enum AdditionalIconOption {
    Nothing,
    All
}
