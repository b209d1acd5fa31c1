/*
 * Pairs a nullable legal-stamp flag with an optional Signer and parcels both, each behind a 0/1
 * presence int so nulls survive the round trip.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Signers(
	var legalStamp: Boolean? = null,
	var signer: Signer? = Signer(),
): Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
		parcel.readInt().takeIf { it != 0 }?.let { Signer.createFromParcel(parcel) }
	) {
	}

	override fun toString(): String {
		return "Signers(legalStamp=$legalStamp, signer=$signer)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (legalStamp == null)
			parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			// true is stored as 1, false as 0.
			parcel.writeInt(if (legalStamp!!) 1 else 0)
		}

		if (signer == null)
			parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			signer!!.writeToParcel(parcel, flags)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Signers> {
		override fun createFromParcel(parcel: Parcel): Signers {
			return Signers(parcel)
		}

		override fun newArray(size: Int): Array<Signers?> {
			return arrayOfNulls(size)
		}
	}
}
