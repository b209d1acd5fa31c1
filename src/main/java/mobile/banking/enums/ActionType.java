package mobile.banking.enums;

/**
 * The state of a cheque reminder, stored in the reminder as its ordinal (status, reminderType) and
 * offered in this order by the reminder list's filter; All matches every reminder.
 */
public enum ActionType {
    All,
    Default,
    Passed,
    Return,
    Back,
    Spend;

    /**
     * Linear scan by ordinal; a value with no constant falls back to Default, the state of a reminder
     * that was not settled.
     */
    public static ActionType fromValue(int value) {
        for (ActionType type : values()) {
            if (type.ordinal() == value) {
                return type;
            }
        }
        return Default;
    }
}
