package mobile.core.model.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The server's answer on the installed version: whether a newer one exists, whether it is
 * required (the installed one is below the minimum), where to download it and what it brings.
 * [fileSize] is filled in on the device from the download link and is not parcelled.
 */
@Keep
class UpdateInfo(
    val hasUpdate: Boolean = false,
    val forceUpdate: Boolean = false,
    val title: String? = null,
    @field:SerializedName("updateMessage") val description: String? = null,
    val updateLink: String? = null,
    val version: String? = null,
    val minimumVersion: String? = null,
    val timestamp: Long = 0L,
    val resetData: Boolean = false
) : Parcelable {

    @Transient
    var fileSize: Long = 0L

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateInfo> {
            override fun createFromParcel(source: Parcel): UpdateInfo = UpdateInfo(
                hasUpdate = source.readInt() != 0,
                forceUpdate = source.readInt() != 0,
                title = source.readString(),
                description = source.readString(),
                updateLink = source.readString(),
                version = source.readString(),
                minimumVersion = source.readString(),
                timestamp = source.readLong(),
                resetData = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<UpdateInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasUpdate) 1 else 0)
        dest.writeInt(if (forceUpdate) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(updateLink)
        dest.writeString(version)
        dest.writeString(minimumVersion)
        dest.writeLong(timestamp)
        dest.writeInt(if (resetData) 1 else 0)
    }
}
