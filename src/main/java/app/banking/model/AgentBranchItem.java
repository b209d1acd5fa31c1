package app.banking.model;

import app.bank.model.RequestData;

import java.io.Serializable;

public final class AgentBranchItem extends RequestData {
    public boolean visible;

    public int priority;

    public boolean selected;

    public String bankName;

    public long timestamp;

    /** Row mode the Zaltano card list sets (1 for its card rows). */
    public int displayMode;

    /** Action text of a row (the Zaltano card list's register/reactivate title), null when none. */
    public String actionTitle;
    /** Set while the row's request runs: DragPopupAdapter then shows the spinner instead of the status label. */
    public boolean inProgress;

    /**
     * priority starts at -1 and selected at false; visible is left false.
     */
    public AgentBranchItem(int groupId, String title, String subtitle, int icon, int type, Object data, long timestamp) {
        super(groupId, title, subtitle, icon, type, data);
        this.priority = -1;
        this.selected = false;
        this.timestamp = timestamp;
    }

    public AgentBranchItem(int groupId, String title, String subtitle, int icon, int type, Serializable data, String bankName, long timestamp) {
        // Delegating first means bankName is set after the other fields are filled.
        this(groupId, title, subtitle, icon, type, data, timestamp);
        this.bankName = bankName;
    }

    /**
     * This constructor does not set priority to -1, so it stays 0.
     */
    public AgentBranchItem() {
    }
}
