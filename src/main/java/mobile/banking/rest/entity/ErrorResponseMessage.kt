/*
 * Holds an error reply as mutable nullable properties: request id, per-key validation messages,
 * message, code and timestamp. They can be set one by one after the no-arg constructor, or three
 * at once through the secondary one. The class is open and Parcelable, and @JvmField exposes
 * CREATOR as the static field Android looks up.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class ErrorResponseMessage : Parcelable {
    var clientRequestId: String ?=null
    var validations: Map<String, String>? = null
    var errorMessage: String? = null
    var errorCode: Int? = null
    var timestamp: Long? = null

    constructor()
    /**
     * Delegates to the no-arg constructor first, then fills three fields, so clientRequestId and
     * validations stay null.
     */
    constructor(errorMessage: String?, errorCode: Int?, timestamp: Long?) : this() {
        this.errorMessage = errorMessage
        this.errorCode = errorCode
        this.timestamp = timestamp
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ErrorResponseMessage> {
        override fun createFromParcel(`in`: Parcel): ErrorResponseMessage {
            // Consumes the single int that writeToParcel writes, keeping the parcel read position
            // in step.
            `in`.readInt()
            return ErrorResponseMessage()
        }

        override fun newArray(size: Int): Array<ErrorResponseMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponseMessage> = Creator()
    }
}
