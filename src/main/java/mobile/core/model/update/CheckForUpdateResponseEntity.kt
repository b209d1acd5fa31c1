package mobile.core.model.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Answer of the pre-login update check (`pre-login/check-for-update`).
 */
@Keep
class CheckForUpdateResponseEntity(
    val timestamp: Long? = null,
    val updateInfo: UpdateInfo = UpdateInfo()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckForUpdateResponseEntity> {
            override fun createFromParcel(source: Parcel): CheckForUpdateResponseEntity =
                CheckForUpdateResponseEntity(
                    timestamp = if (source.readInt() == 0) null else source.readLong(),
                    updateInfo = UpdateInfo.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<CheckForUpdateResponseEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val timestamp = this.timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        updateInfo.writeToParcel(dest, flags)
    }
}
