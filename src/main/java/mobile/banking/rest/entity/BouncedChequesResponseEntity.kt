/*
 * Holds a bounced-cheque query result (person, request date and info, a cheque list and an error
 * message) and moves it through an Android Parcel. createFromParcel mirrors writeToParcel step by
 * step, so the two must change together. The nullable timestamp and person each get an int flag of
 * 1 or 0. The cheque list goes as a count followed by each item. The error message is written last
 * as a Parcelable.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BouncedChequesResponseEntity(
    var timestamp: Long? = null,
    var person: Person? = Person(),
    var requestDateTime: String? = null,
    var requestInfo: String? = null,
    var cheques: ArrayList<Cheques> = ArrayList(),
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BouncedChequesResponseEntity> {
            override fun createFromParcel(
                input: Parcel
            ): BouncedChequesResponseEntity =
                BouncedChequesResponseEntity(
                    timestamp = if (input.readInt() == 0) {
                        null
                    } else {
                        input.readLong()
                    },
                    person = if (input.readInt() == 0) {
                        null
                    } else {
                        Person.CREATOR.createFromParcel(input)
                    },
                    requestDateTime = input.readString(),
                    requestInfo = input.readString(),
                    cheques = input.readInt().let { size ->
                        ArrayList<Cheques>(size).apply {
                            repeat(size) {
                                add(Cheques.CREATOR.createFromParcel(input))
                            }
                        }
                    },
                    errorResponseMessage = input.readParcelable<ErrorResponseMessage>(
                        BouncedChequesResponseEntity::class.java.classLoader
                    )!!
                )

            override fun newArray(
                size: Int
            ): Array<BouncedChequesResponseEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        if (timestamp == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeLong(timestamp!!)
        }
        if (person == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            person!!.writeToParcel(output, flags)
        }
        output.writeString(requestDateTime)
        output.writeString(requestInfo)
        output.writeInt(cheques.size)
        cheques.forEach {
            it.writeToParcel(output, flags)
        }
        output.writeParcelable(errorResponseMessage, flags)
    }
}
