/*
 * Defines the wallet screen states that can be written into a Parcel: a balance, charge or invoice
 * result, or a deposit-number inquiry. Each subclass writes only its own payload, with no type tag
 * or null flag. Its CREATOR, backed by a matching creator class, reads the same fields back in the
 * same order. The subclass must therefore be known when reading, for example from the class name
 * that Parcel.writeParcelable records.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

import loan.event.ViewState

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceResponseDomainEntity

sealed class WalletViewState : ViewState, Parcelable {
    data class WalletBalance(
        val walletBalanceDomainEntity: WalletInfoResponseDomainEntity,
    ) : WalletViewState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WalletBalance> = WalletBalanceCreator()
        }

        /**
         * A value of 0 means the flattened content holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The entity's own writeToParcel defines the whole layout, and WalletBalanceCreator
            // reads it back with that entity's creator.
            walletBalanceDomainEntity.writeToParcel(dest, flags)
        }
    }

    data class WalletCharge(
        val walletChargeDomainEntity: WalletChargeResponseDomainEntity,
    ) : WalletViewState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WalletCharge> = WalletChargeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            walletChargeDomainEntity.writeToParcel(dest, flags)
        }
    }

    data class WalletInquiry(
        val depositNumber: String,
    ) : WalletViewState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WalletInquiry> = WalletInquiryCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // depositNumber is non-null, so the matching !! read in WalletInquiryCreator always
            // gets a string back.
            dest.writeString(depositNumber)
        }
    }

    data class WalletInvoice(
        val walletInvoiceDomainEntity: WalletInvoiceResponseDomainEntity,
    ) : WalletViewState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WalletInvoice> = WalletInvoiceCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            walletInvoiceDomainEntity.writeToParcel(dest, flags)
        }
    }
}
