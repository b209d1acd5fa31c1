package mobile.banking.rest.entity.notification;

/**
 * One inbox message as the notification services return it. selected is the row's check state in
 * the inbox lists, set and cleared by the list screens.
 */
public class NotificationMessageResponseEntity {
    private long messageId;
    private String messageTitle;
    private String messageBody;
    private String persianDate;
    private String time;
    private boolean selected;

    public long getMessageId() {
        return this.messageId;
    }

    public String getMessageTitle() {
        return this.messageTitle;
    }

    public String getMessageBody() {
        return this.messageBody;
    }

    public String getPersianDate() {
        return this.persianDate;
    }

    public String getTime() {
        return this.time;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
