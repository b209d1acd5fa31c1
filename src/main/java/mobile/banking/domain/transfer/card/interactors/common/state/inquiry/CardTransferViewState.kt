// createSimpleEnumSerializer (the plugin's enum serializer) is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.notebook.model.BelneLixDomainEntitySerializer
import app.notebook.model.CydeRexDomainEntitySerializer
import app.notebook.model.DestinationCardDomainEntitySerializer
import app.serialization.CardToCardInquiryResponseSerializer
import card.domain.SourceCardResponseDomainModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.serializer
import mellarel.serialization.MellaRelInquiryResponseDomainEntitySerializer
import mobile.banking.entity.Deposit
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity
import loan.event.ViewState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType

@Parcelize
@Serializable
data class CardTransferViewState(
    val sourceCard: SourceCardResponseDomainModel? = null,
    val isSourceCardSelectable: Boolean? = null,
    val destinationCard: DestinationCardDomainEntity? = null,
    val selfCydeRex: Deposit? = null,
    val otherCydeRex: CydeRexDomainEntity? = null,
    val destinationSheba: BelneLixDomainEntity? = null,
    val transferAmount: String? = null,
    val currentCardDestinationState: TransferType? = null,
    val sourceDescription: String? = null,
    val destinationDescription: String? = null,
    val cardToCardInquiryResponseDomainEntity: CardToCardInquiryResponseDomainEntity? = null,
    val cardToDepositInquiryResponseDomainEntity: CardToDepositInquiryResponseDomainEntity? = null,
    val mellaRelInquiryResponseDomainEntity: MellaRelInquiryResponseDomainEntity? = null
) : ViewState,Parcelable {
    /**
     * Entries follow constructor order, so index i serves the i-th property: 0 is sourceCard, 7 is
     * currentCardDestinationState and 12 is mellaRelInquiryResponseDomainEntity. Adding, removing
     * or reordering a property needs the same edit here, or every later index hands a property the
     * wrong serializer. Each lazy builds its serializer once, on first access, in the default
     * synchronized mode. The three Strings each use String.serializer(). The enum entry passes the
     * enum's qualified name as a literal, so moving or renaming the enum leaves that string to
     * update by hand.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * CardTransferViewStateSerializer (selfCydeRex and currentCardDestinationState are read from here).
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { SourceCardResponseDomainModelSerializer },
            lazy { Boolean.serializer() },
            lazy { DestinationCardDomainEntitySerializer },
            lazy { serializer<Deposit>() },
            lazy { CydeRexDomainEntitySerializer },
            lazy { BelneLixDomainEntitySerializer },
            lazy { String.serializer() },
            lazy { createSimpleEnumSerializer("mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState", TransferType.values()) },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { CardToCardInquiryResponseSerializer },
            lazy { CardToDepositInquiryResponseDomainEntity.serializer() },
            lazy { MellaRelInquiryResponseDomainEntitySerializer },
        )
    }
}
