package mobile.banking.rest.entity.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One inbox message as the notification services return it. selected is the row's check state in
 * the inbox lists, set and cleared by the list screens. The settings screens hand the first page to
 * the inbox lists as a parcelable list extra.
 */
public class NotificationMessageResponseEntity implements Parcelable {
    private long messageId;
    private String messageTitle;
    private String messageBody;
    private String persianDate;
    private String time;
    private boolean selected;

    public static final Parcelable.Creator<NotificationMessageResponseEntity> CREATOR = new Parcelable.Creator<NotificationMessageResponseEntity>() {
        @Override
        public NotificationMessageResponseEntity createFromParcel(Parcel parcel) {
            NotificationMessageResponseEntity entity = new NotificationMessageResponseEntity();
            entity.messageId = parcel.readLong();
            entity.messageTitle = parcel.readString();
            entity.messageBody = parcel.readString();
            entity.persianDate = parcel.readString();
            entity.time = parcel.readString();
            entity.selected = parcel.readInt() != 0;
            return entity;
        }

        @Override
        public NotificationMessageResponseEntity[] newArray(int size) {
            return new NotificationMessageResponseEntity[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(messageId);
        parcel.writeString(messageTitle);
        parcel.writeString(messageBody);
        parcel.writeString(persianDate);
        parcel.writeString(time);
        parcel.writeInt(selected ? 1 : 0);
    }
}
