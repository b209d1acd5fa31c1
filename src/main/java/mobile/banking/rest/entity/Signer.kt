/*
 * Holds one signer's name, identifiers and id type so it can travel between Android components as
 * a Parcelable, with writeToParcel and the Parcel constructor sharing one field order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Signer(

	var name: String? = null,
	var shahabId: String? = null,
	var idCode: String? = null,
	var idType: Int? = null,
	var idTypeDescription: String? = null

): Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
		parcel.readString()
	) {
	}

	override fun toString(): String {
		return "Signer(name=$name, shahabId=$shahabId, idCode=$idCode, idType=$idType, idTypeDescription=$idTypeDescription)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(shahabId)
		parcel.writeString(idCode)
		// The flag tells a null idType apart from a real 0.
		if (idType == null)
			parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(idType!!)
		}
		parcel.writeString(idTypeDescription)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Signer> {
		override fun createFromParcel(parcel: Parcel): Signer {
			return Signer(parcel)
		}

		override fun newArray(size: Int): Array<Signer?> {
			return arrayOfNulls(size)
		}
	}
}
