package mobile.banking.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import app.card.state.CardEnrollmentResult
import app.card.state.FetchSourceCardError
import app.card.state.FetchSourceCardLoading
import app.card.state.FetchSourceCardSuccess
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.enums.LoadState2
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * The card list screen's observers of its view model (ZaltanoCardListActivity.initForm), the
 * activity's form of the card tab fragment's SourceCardObserver: kind 0 takes the queued response
 * messages (an error message is shown, then the event is dropped), kind 1 the card results (the
 * loaded cards fill the list in their order, an error or an empty list shows its state).
 */
class ViewModelObserver(private val activity: ZaltanoCardListActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ResponseStateMessage? ?: return
                activity.viewModel.removeFirstEvent()
                val message = state.response.message
                if (state.response.messageType == ErrorTypes.INSTANCE && !message.isNullOrEmpty()) {
                    DialogUtil.showMessage(activity, Toast.LENGTH_SHORT, message.toString(), MessageType.Fail)
                }
            }

            else -> when (val state = value as CardEnrollmentResult?) {
                is FetchSourceCardLoading -> activity.setViewState(LoadState2.Loading)
                is FetchSourceCardError -> activity.setViewState(LoadState2.Error)
                is FetchSourceCardSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    val cards = state.sourceCard?.cardList as Map<String, SourceCardResponseDomainModel>? ?: return
                    activity.cardList.clear()
                    activity.cardsByNumber.clear()
                    for (card in cards.values) {
                        // The same record the card tab builds from a loaded card.
                        val record = EncryptedRecord2()
                        record.sequence = card.order ?: cards.size
                        record.accountNumber = card.cardNumber
                        record.bankCode = card.maskedCardNumber
                        record.cardNumber = card.holderName
                        record.isLocked = card.forCustomer == true
                        record.keyMaterial = card.zaltanoActivationState
                        if (AppUtils.isMeaningful(card.expireDate)) {
                            record.branch = card.expireDate
                        }
                        activity.cardList.add(record)
                    }
                    activity.cardList.sortWith(Comparator.comparingInt<EncryptedRecord2> { it.sequence })
                    for (record in activity.cardList) {
                        record.accountNumber?.let { activity.cardsByNumber[it.replace("-", "")] = record }
                    }
                    activity.cardListAdapter.notifyDataSetChanged()
                    activity.setViewState(if (activity.cardList.isEmpty()) LoadState2.Empty else LoadState2.Success)
                }

                else -> {}
            }
        }
    }
}
