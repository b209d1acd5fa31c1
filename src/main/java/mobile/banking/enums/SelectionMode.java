package mobile.banking.enums;

/**
 * How a row of a legacy entity list shows that it is selected. Written from its users: the select
 * screens' getItemKind (Nothing, Some) and SelectableBankAdapter's marker switch (Checkbox: the
 * marker on every row, Selider: only on the row whose id is selected, Onboarding: hidden).
 */
public enum SelectionMode {
    Nothing,
    Some,
    Checkbox,
    Selider,
    Onboarding
}
