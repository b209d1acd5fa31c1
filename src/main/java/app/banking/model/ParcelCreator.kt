/*
 * Rebuilds app model objects and support-library media objects from a Parcel, with one class
 * serving every type. Each instance holds an integer kind fixed at construction, and both
 * createFromParcel and newArray switch on it. createFromParcel reads fields in the exact order the
 * matching writer put them, decoding nullable values through a leading int marker where 0 means
 * null. newArray allocates an array whose runtime element type matches the same kind. Kinds 11 to
 * 20 hand the parcel to the support library's own creators, and kind 16 reaches a package-private
 * class through a reflective lookup held in the companion object.
 */
@file:Suppress("UNCHECKED_CAST")

package app.banking.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import app.customer2.CustomerType
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity
import mobile.banking.model.CardOtpModel
import mobile.banking.model.RegisterDigitalChequeBookUiModel
import mobile.banking.model.ReportDigitalChequeBookUiModel
import mobile.banking.model.SepahInstallmentInfo
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity
import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.core.model.satchel.SatchelClientResponseDomainEntity
import mobile.core.model.satchel.SatchelDetailResponseDomainEntity
import mobile.core.model.satchel.SatchelExecutionResponseDomainEntity
import mobile.core.model.satchel.SatchelOperationAllowedResponseDomainEntity
import mobile.core.model.satchel.SatchelOperationResponseDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import mobile.core.model.satchel.SatchelStatus
import satchel.domain.SatchelOperationType

/**
 * Parcelable creator shared by several model types; [kind] selects which type is read.
 */
class ParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    /**
     * The cast to T is unchecked and erased, so it never fails here; if the caller's T does not
     * match kind, a ClassCastException surfaces only where the caller uses the result as T.
     */
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * Every read advances the parcel cursor, so the argument order below is the wire format, and
     * reading one field out of order shifts every later field. The recurring form if (readInt() ==
     * 0) null else read…() decodes a nullable value: for an Int? of 7 the parcel holds 1 then 7,
     * and for null it holds only 0.
     */
    private fun create(parcel: Parcel): Any? = when (kind) {
        // Kind 0: Boolean fields are stored as an int and read as true for any non-zero value, and
        // the string list comes from createStringArrayList, which yields null when a null list was
        // written.
        0 -> CardOtpModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        // Kind 1: the Int? and Long? fields each carry their own presence marker, so a null costs
        // one int, while a present Long costs one int plus one long.
        1 -> RegisterDigitalChequeBookUiModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        // Kind 2: the Boolean? field uses two ints, marker then value, so true is 1,1, false is
        // 1,0 and null is a single 0.
        2 -> ReportDigitalChequeBookUiModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        // Kind 3 builds the object with its no-argument constructor and fills properties inside
        // apply; the assignment order below is the read order, so reordering these lines changes
        // which value lands in which property.
        3 -> SepahInstallmentInfo().apply {
            installmentNumber = parcel.readInt()
            dueDate = parcel.readString()
            paymentDate = parcel.readString()
            installmentCount = parcel.readInt()
            trackingCode = parcel.readString()
            description = parcel.readString()
            statusCode = parcel.readInt()
        }

        // Kind 4: the CustomerType is stored by its enum constant name after a marker; valueOf
        // throws IllegalArgumentException for a name that is not a constant, and !! throws if the
        // marker says present but the string read is null.
        4 -> LoginResponseDomainEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CustomerType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList()
        )

        5 -> {
            // the flag is written before the string
            val flag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            SatchelClientResponseDomainEntity(parcel.readString(), flag)
        }

        6 -> SatchelDetailResponseDomainEntity(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        // Kind 7: the nullable Int sits between the two strings, so its marker is read only after
        // the first string.
        7 -> SatchelExecutionResponseDomainEntity(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        8 -> {
            // Kind 8 has no null marker for the list: the count comes first and then that many
            // enum names, so an empty list is a lone 0, and a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            val count = parcel.readInt()
            SatchelOperationAllowedResponseDomainEntity(
                ArrayList<SatchelOperationType>(count).apply {
                    repeat(count) {
                        // Each element is the enum constant's name; valueOf throws for an unknown
                        // name, and !! throws on a null string.
                        add(SatchelOperationType.valueOf(parcel.readString()!!))
                    }
                }
            )
        }

        9 -> SatchelOperationResponseDomainEntity(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        // Kind 10 nests other entities. Each optional nested object or list is preceded by a
        // presence marker, and nested objects are read by their types' own CREATORs from the same
        // parcel. Each list adds a count after its marker, so a list of two entries is 1, 2, then
        // the two entries, while a null list is a single 0. The final Boolean? uses the same
        // two-int form as elsewhere.
        10 -> SatchelResultItemResponseDomainEntity(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<SatchelStatus>(SatchelResultItemResponseDomainEntity::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SatchelClientResponseDomainEntity.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SatchelOperationAllowedResponseDomainEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The count follows the presence marker, so a present but empty list is 1 then 0,
                // which stays distinct from a null list.
                val count = parcel.readInt()
                ArrayList<SatchelDetailResponseDomainEntity>(count).apply {
                    repeat(count) {
                        // Each entry is read in place by the entity's CREATOR, which moves the
                        // shared cursor past that entry before the next iteration starts.
                        val creator = SatchelDetailResponseDomainEntity.CREATOR
                        add(creator.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<SatchelOperationResponseDomainEntity>(count).apply {
                    repeat(count) {
                        val creator = SatchelOperationResponseDomainEntity.CREATOR
                        add(creator.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<SatchelExecutionResponseDomainEntity>(count).apply {
                    repeat(count) {
                        val creator = SatchelExecutionResponseDomainEntity.CREATOR
                        add(creator.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        // Kinds 11 to 20 leave the byte layout to the library classes' own creators, so these
        // branches match only data written by the same library's writeToParcel.
        11 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)

        // The library's creator reads the framework description and copies it into the compat type.
        12 -> MediaDescriptionCompat.CREATOR.createFromParcel(parcel)

        13 -> MediaMetadataCompat.CREATOR.createFromParcel(parcel)

        14 -> RatingCompat.CREATOR.createFromParcel(parcel)

        15 -> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)

        // The wrapper class is package-private in the library: its own creator (which reads the ResultReceiver) is
        // reached by name.
        16 -> (resultReceiverWrapperClass.getField("CREATOR").apply { isAccessible = true }.get(null)
            as Parcelable.Creator<*>).createFromParcel(parcel)

        17 -> MediaSessionCompat.Token.CREATOR.createFromParcel(parcel)

        // Kind 18 calls the class's Parcel constructor directly instead of going through a CREATOR
        // field.
        18 -> ParcelableVolumeInfo(parcel)

        19 -> PlaybackStateCompat.CREATOR.createFromParcel(parcel)

        // the library's creator uses the local receiver when the binder lives in this process, else a proxy
        20 -> android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel)

        // Kinds 21 and 22 are flat sequences of strings read in constructor order.
        21 -> LogoutResponseDomainEntity(
            parcel.readString(),
            parcel.readString()
        )

        22 -> CardScanResponseDomainEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        // Kind 23 reads the three strings before the marker-prefixed Int? because that is the wire
        // order. It holds them in locals so they can be passed in the constructor's order, which
        // puts the Int? first.
        23 -> {
            val hashRefNumberOfSignRequest = parcel.readString()
            val hashRefNumberOfCheckRequest = parcel.readString()
            val hashRefNumberOfCheckListRequest = parcel.readString()
            val sessionExpireTimeInSecond = if (parcel.readInt() == 0) null else parcel.readInt()
            CallCoreOTPResponseDomainEntity(
                sessionExpireTimeInSecond,
                hashRefNumberOfSignRequest,
                hashRefNumberOfCheckRequest,
                hashRefNumberOfCheckListRequest
            )
        }

        24 -> CallShahkarOTPRequestDomainEntity(
            parcel.readString(),
            parcel.readString()
        )

        // Kind 25 uses the same wire order and the same reordering into the constructor as kind
        // 23.
        25 -> {
            val hashRefNumberOfSignRequest = parcel.readString()
            val hashRefNumberOfCheckRequest = parcel.readString()
            val hashRefNumberOfCheckListRequest = parcel.readString()
            val sessionExpireTimeInSecond = if (parcel.readInt() == 0) null else parcel.readInt()
            CallShahkarOTPResponseDomainEntity(
                sessionExpireTimeInSecond,
                hashRefNumberOfSignRequest,
                hashRefNumberOfCheckRequest,
                hashRefNumberOfCheckListRequest
            )
        }

        // Kind 26 reads the Location with readParcelable using this entity's class loader; a null
        // written in that slot comes back as null.
        26 -> VerifyCoreOTPRequestDomainEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Location>(VerifyCoreOTPRequestDomainEntity::class.java.classLoader)
        )

        // Kind 27 tests the CustomerType marker with != 0, which decodes the same way as the == 0
        // form used by kind 4.
        27 -> VerifyCoreOTPResponseDomainEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) CustomerType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        // Kind 28 has the same layout as kind 26: two strings, then an optional Location.
        28 -> VerifyShahkarOTPRequestDomainEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Location>(VerifyShahkarOTPRequestDomainEntity::class.java.classLoader)
        )

        else -> VerifyShahkarOTPResponseDomainEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) CustomerType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )
    }

    /**
     * The cast to Array<T?> is unchecked, and the runtime element type comes from typedArray; a
     * negative size makes arrayOfNulls or Array.newInstance throw NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = typedArray(size) as Array<T?>

    /**
     * Must list the same kinds as create, including the else branch that takes kind 29 and every
     * unlisted value, negatives included; otherwise arrays would get a different element type from
     * the objects created. Each arrayOfNulls allocates an array of the concrete class, and the
     * cast to Array<Any?> passes at runtime because it only checks for an object array.
     */
    private fun typedArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<CardOtpModel>(size) as Array<Any?>
        1 -> arrayOfNulls<RegisterDigitalChequeBookUiModel>(size) as Array<Any?>
        2 -> arrayOfNulls<ReportDigitalChequeBookUiModel>(size) as Array<Any?>
        3 -> arrayOfNulls<SepahInstallmentInfo>(size) as Array<Any?>
        4 -> arrayOfNulls<LoginResponseDomainEntity>(size) as Array<Any?>
        5 -> arrayOfNulls<SatchelClientResponseDomainEntity>(size) as Array<Any?>
        6 -> arrayOfNulls<SatchelDetailResponseDomainEntity>(size) as Array<Any?>
        7 -> arrayOfNulls<SatchelExecutionResponseDomainEntity>(size) as Array<Any?>
        8 -> arrayOfNulls<SatchelOperationAllowedResponseDomainEntity>(size) as Array<Any?>
        9 -> arrayOfNulls<SatchelOperationResponseDomainEntity>(size) as Array<Any?>
        10 -> arrayOfNulls<SatchelResultItemResponseDomainEntity>(size) as Array<Any?>
        11 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size) as Array<Any?>
        12 -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
        13 -> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
        14 -> arrayOfNulls<RatingCompat>(size) as Array<Any?>
        15 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size) as Array<Any?>
        // The package-private class cannot be named as a type argument, so the array is made by
        // reflection from the looked-up Class, which still gives it the concrete element type.
        16 -> java.lang.reflect.Array.newInstance(resultReceiverWrapperClass, size) as Array<Any?>
        17 -> arrayOfNulls<MediaSessionCompat.Token>(size) as Array<Any?>
        18 -> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<Any?>
        19 -> arrayOfNulls<PlaybackStateCompat>(size) as Array<Any?>
        20 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size) as Array<Any?>
        21 -> arrayOfNulls<LogoutResponseDomainEntity>(size) as Array<Any?>
        22 -> arrayOfNulls<CardScanResponseDomainEntity>(size) as Array<Any?>
        23 -> arrayOfNulls<CallCoreOTPResponseDomainEntity>(size) as Array<Any?>
        24 -> arrayOfNulls<CallShahkarOTPRequestDomainEntity>(size) as Array<Any?>
        25 -> arrayOfNulls<CallShahkarOTPResponseDomainEntity>(size) as Array<Any?>
        26 -> arrayOfNulls<VerifyCoreOTPRequestDomainEntity>(size) as Array<Any?>
        27 -> arrayOfNulls<VerifyCoreOTPResponseDomainEntity>(size) as Array<Any?>
        28 -> arrayOfNulls<VerifyShahkarOTPRequestDomainEntity>(size) as Array<Any?>
        else -> arrayOfNulls<VerifyShahkarOTPResponseDomainEntity>(size) as Array<Any?>
    }

    /**
     * Holds the class found by Class.forName from its binary name, where the $ marks a nested
     * class. This one reference serves both the kind-16 creator lookup and the kind-16 array. If
     * the name cannot be found, Class.forName throws ClassNotFoundException while the holder is
     * being initialized.
     */
    private companion object {
        /** MediaSessionCompat.ResultReceiverWrapper (package-private in support-media-compat). */
        val resultReceiverWrapperClass: Class<*> =
            Class.forName("android.support.v4.media.session.MediaSessionCompat\$ResultReceiverWrapper")
    }
}
