package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * AddAgentsRequestEntity
 *
 * مدل داده‌ای درخواست افزودن یک یا چند نماینده (Agent).
 *
 * ### فیلدها:
 * @property agentNationalCodes
 *      لیستی از کدهای ملی نماینده‌ها.
 *
 * ### پیاده‌سازی Parcelable:
 * - در شیء همراه (`Companion Object`) با نام `CREATOR` تعریف شده است تا سیستم بتواند مقدار این کلاس را از Parcel بازسازی کند.
 */
data class AddAgentsRequestEntity(
    var agentNationalCodes: ArrayList<String> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is never written here, since the property is non-null and defaults to an
        // empty list.
        parcel.writeStringList(agentNationalCodes)
    }

    companion object CREATOR : Parcelable.Creator<AddAgentsRequestEntity> {
        override fun createFromParcel(parcel: Parcel): AddAgentsRequestEntity {
            // The non-null assertion relies on writeToParcel always writing a list; an empty list
            // round-trips as empty, not null.
            return AddAgentsRequestEntity(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AddAgentsRequestEntity?> = arrayOfNulls(size)
    }
}
