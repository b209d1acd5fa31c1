/*
 * Observes LiveData for ZaltanoCardListFragment in two modes chosen by type: 0 shows response
 * messages, and any other value applies card list results to the fragment's lists, adapter and
 * view state. Message events call removeFirstEvent before anything is shown, and a successful card
 * fetch calls it too. A fetch rebuilds three fragment-owned collections in order: pendingList is
 * filled and sorted, then cardsByNumber and cards are rebuilt from it. The remaining results
 * toggle the selected card's busy flag, update per-card physical state or open a link with
 * ACTION_VIEW.
 */
package mobile.banking.fragment

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import app.card.state.*
import app.dialog2.MessageDialogBuilder
import java.util.function.Consumer
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.enums.LoadState2 as LoadState
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.card.common.SourceCardPhysicalCardType
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.common.cardType
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity
import loan.event.*

class SourceCardObserver(private val relatedFragment:ZaltanoCardListFragment,private val type:Int):Observer<Any?> {
    override fun onChanged(t: Any?) {
      when (type){
          0 -> {
              // A null value is ignored and leaves the event in place.
              val state = t as ResponseStateMessage?
              if (state != null) {
                  val response = state.response
                  // removeFirstEvent runs before any toast or dialog is shown, and it runs even
                  // when the message matches none of the branches below.
                  relatedFragment.viewModel.removeFirstEvent()
                  val message = response.message
                  // Error messages choose their display by uiComponentType: a short failure toast,
                  // the fragment's error dialog, or a dialog whose retry reruns makeDepositEnquiry
                  // and whose cancel does nothing. Each of these needs a non-empty message.
                  if (response.messageType == ErrorTypes.INSTANCE) {
                      if (response.uiComponentType == EmptyMessage && !message.isNullOrEmpty()) {
                          DialogUtil.showMessage(
                              relatedFragment.requireActivity(), Toast.LENGTH_SHORT,
                              message.toString(), MessageType.Fail
                          )
                      }
                      if (response.uiComponentType == DefaultMessage && !message.isNullOrEmpty()) {
                          relatedFragment.showErrorDialog(message.toString(), true)
                      }
                      if (response.uiComponentType == CardListCategory.INSTANCE && !message.isNullOrEmpty()) {
                          val builder = MessageDialogBuilder(relatedFragment.requireActivity())
                          builder.params.hasTitle = false
                          builder.setPositiveButtonRes(R.string.retry) { _, _ ->
                              relatedFragment.viewModel.makeDepositEnquiry()
                          }
                          builder.params.message = message
                          builder.params.messageColor = R.color.error_color
                          builder.params.iconId = R.drawable.ic_cancel
                          builder.setNegativeButtonRes(R.string.cmd_Cancel) { _, _ -> }
                          builder.show()
                      }
                  } else if (response.messageType == DepositInquirySubmitAction.INSTANCE) {
                      // A submit action yields a success toast only for EmptyMessage with a
                      // meaningful message; every other combination shows nothing.
                      if (response.uiComponentType == EmptyMessage && AppUtils.isMeaningful(
                              message as String?
                          )
                      ) {
                          DialogUtil.showMessage(
                              relatedFragment.requireActivity(), Toast.LENGTH_SHORT,
                              message.toString(), MessageType.Success
                          )
                      }
                  }
              }
          }
          else -> {
              // pendingList and cards belong to the fragment and are cleared and refilled in place
              // by the fetch and empty branches below.
              val state = t as CardEnrollmentResult?
              val cardList = relatedFragment.pendingList
              val cardAccountList = relatedFragment.cards
              if (state is FetchSourceCardSuccess) {
                  val sourceCardResponseEntity = state.sourceCard
                  // When the source card or its map is null, no event is removed and the lists and
                  // view state are left unchanged.
                  if (sourceCardResponseEntity != null) {
                      // Type arguments are erased at run time, so this cast checks only that
                      // cardList is a Map; the key and value types are assumed.
                      @Suppress("UNCHECKED_CAST")
                      val renveLor = sourceCardResponseEntity.cardList as Map<String, SourceCardResponseDomainModel>?
                      if (renveLor != null) {
                          relatedFragment.viewModel.removeFirstEvent()
                          cardList.clear()
                          cardAccountList.clear()

                          for (sourceCardResponse in renveLor.values) {
                              val record = EncryptedRecord2()

                              // Cards without an order get the map size, which sorts them after
                              // every numbered card (for example, 3 cards give 3). Ties keep their
                              // map order because the sort is stable.
                              record.sequence = if (sourceCardResponse.order != null) {
                                  sourceCardResponse.order!!
                              } else {
                                  renveLor.size
                              }

                              // The record's fields hold other data than their names suggest:
                              // accountNumber gets the full card number, bankCode the masked
                              // number and cardNumber the holder name. Later code keys cards by
                              // accountNumber.
                              record.accountNumber = sourceCardResponse.cardNumber
                              record.bankCode = sourceCardResponse.maskedCardNumber
                              record.cardNumber = sourceCardResponse.holderName
                              record.dirty = false
                              // Only an explicit true locks the record; null or false leaves it
                              // unlocked.
                              record.isLocked = sourceCardResponse.forCustomer == true
                              record.keyMaterial = sourceCardResponse.zaltanoActivationState
                              // branch keeps the record's default when the expiry date is not
                              // meaningful.
                              if (AppUtils.isMeaningful(sourceCardResponse.expireDate)) {
                                  record.branch = sourceCardResponse.expireDate
                              }

                              cardList.add(record)
                          }

                          // Sorts by sequence in ascending order. For example, orders 2, null and
                          // 1 in a three-card map give sequences 2, 3 and 1, so the card with
                          // order 1 comes first.
                          cardList.sortWith(Comparator.comparingInt<EncryptedRecord2> { it.sequence })

                          val  localCards = java.util.ArrayList<EncryptedRecord2>()
                          val allRenveLor = relatedFragment.cardsByNumber

                          // The lookup map is rebuilt from scratch on each fetch, so cards that
                          // are no longer returned do not stay in it.
                          allRenveLor.clear()
                          for (i in 0..< cardList.size) {
                              // Two cards whose accountNumbers reduce to the same digits, such as
                              // "12-34" and "1234", share one map key. The later card replaces the
                              // earlier one in cardsByNumber, while both stay in cards.
                              val card = cardList[i]

                              // A card gets a tag only when activeRequests exists, contains its
                              // accountNumber and maps it to a non-empty string; otherwise no tag
                              // is set here.
                              val activeRequests = SessionState.activeRequests
                              if (activeRequests != null && activeRequests.containsKey(
                                      card.accountNumber
                                  )
                              ) {
                                  val tag = activeRequests
                                      .get(card.accountNumber) as String?

                                  if (tag?.isNotEmpty() == true) {
                                      card.tag = tag
                                  }
                              }

                              // cards are looked up by their digits only
                              allRenveLor[card.accountNumber.replace(Regex("[^\\d]"), "")] = card

                              localCards.add(card)
                          }

                          // cards takes the sorted order unchanged, and since it was cleared above
                          // it now holds exactly the fetched cards.
                          cardAccountList.addAll(localCards)

                          // Every record starts with dirty set to false; only a list of exactly
                          // one card marks that card dirty.
                          if (cardAccountList.size == 1) {
                              cardAccountList[0].dirty = true
                          }

                          relatedFragment.adapter.notifyDataSetChanged()

                          // An empty map still ends in Success with no cards; the Empty state
                          // comes only from CardEnrollmentEmptyState.
                          relatedFragment.updateViewState(LoadState.Success)
                      }
                  }
              } else if (state is FetchSourceCardError) {
                  relatedFragment.updateViewState(LoadState.Error)
              } else if (state is CardEnrollmentEmptyState) {
                  cardList.clear()
                  cardAccountList.clear()

                  relatedFragment.adapter.notifyDataSetChanged()
                  relatedFragment.updateViewState(LoadState.Empty)
              } else if (state is DeleteSourceCardSuccess) {
                  // Empty is shown only when the adapter list is empty after the removal;
                  // otherwise the view state is left as it was.
                  relatedFragment.adapter.removeItem(state.lastDeletedCardNumber)
                  relatedFragment.adapter.notifyDataSetChanged()
                  if (relatedFragment.adapter.getItemList().isEmpty()) {
                      relatedFragment.updateViewState(LoadState.Empty)
                  }
              } else if (state is LoadingDeleteCard) {
                  // The branches that use adapter.selectedCard need it to be non-null, because the
                  // !! throws NullPointerException otherwise. Starting work passes true to
                  // setSelectedCard, and the matching error, success and finished results pass
                  // false.
                  relatedFragment.adapter.loadingMessage = relatedFragment.getString(R.string.delete_source_card_wait_message)
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      true
                  )
              } else if (state is DeleteSourceCardError) {
                  // A delete error redraws all rows, while the other selected-card branches redraw
                  // only that card's row.
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyDataSetChanged()
              } else if (state is FetchSourceCardLoading) {
                  relatedFragment.updateViewState(LoadState.Loading)
              } else if (state is CardLoadingStarted) {
                  relatedFragment.adapter.loadingMessage = relatedFragment.getString(R.string.loading_text)
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      true
                  )
                  // Only the selected card's row is redrawn, found by its position in the adapter.
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is CardLoadingFinished) {
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is CardRegisterSuccessResult) {
                  // The registration address is opened with ACTION_VIEW only when
                  // AppUtils.isMeaningful accepts it; the selected card's flag is not changed
                  // here.
                  val url = state.zaltanoCardEnrollmentResponseDomainEntity.registrationAddress
                  if (AppUtils.isMeaningful(url)) {
                      val i = Intent()
                      i.setAction("android.intent.action.VIEW")
                      i.setData(Uri.parse(url))
                      relatedFragment.startActivity(i)
                  }
              } else if (state is CardRegisterEnrollmentErrorResult) {
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is CardZaltanoRegistrationSuccess2) {
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is CardReactivationEnrollmentErrorResult) {
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is CardReactivationSuccessResult) {
                  // As with registration, the reactivation address is opened with ACTION_VIEW only
                  // when it is meaningful.
                  val url =
                      state.zaltanoReactivationResponseDomainEntity.reactivationAddress
                  if (AppUtils.isMeaningful(url)) {
                      val i2 = Intent()
                      i2.setAction("android.intent.action.VIEW")
                      i2.setData(Uri.parse(url))
                      relatedFragment.startActivity(i2)
                  }
              } else if (state is CardZaltanoReactivationFailure) {
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is CardZaltanoReactivationResult) {
                  relatedFragment.adapter.setSelectedCard(
                      relatedFragment.adapter.selectedCard!!.accountNumber,
                      false
                  )
                  relatedFragment.adapter.notifyItemChanged(
                      relatedFragment.adapter.getPositionForItem(
                          relatedFragment.adapter.selectedCard
                      )
                  )
              } else if (state is ClearCardsResult) {
                  relatedFragment.clearCards()
              } else if (state is InquiryPhysicalCardStateLoading) {
                  // Loading and error handle their card numbers the same way: each number is
                  // looked up in the adapter and passed to toggleLoading only when it maps to a
                  // position inside the item count. A number that is not found gives -1 and is
                  // skipped.
                  val loading = state.cards
                  loading.forEach(Consumer { s ->
                      val pos: Int =
                          relatedFragment.adapter.getPositionOfRecordNumber(s)
                      if (pos != -1 && pos < relatedFragment.adapter.getItemCount()) {
                          relatedFragment.adapter.toggleLoading(s)
                      }
                  })
              } else if (state is InquiryPhysicalCardStateError) {
                  val error = state.cards
                  error.forEach(Consumer { s ->
                      val pos: Int =
                          relatedFragment.adapter.getPositionOfRecordNumber(s)
                      if (pos != -1 && pos < relatedFragment.adapter.getItemCount()) {
                          relatedFragment.adapter.toggleLoading(s)
                      }
                  })
              } else if (state is InquiryPhysicalCardStateSuccess) {
                  val success = state.cards
                  // Success items are entities, so their position comes from the entity's
                  // cardNumber through the same lookup used above.
                  success.forEach(Consumer { stateItem ->
                      var pos: Int =
                          relatedFragment.adapter.getPositionOfRecordNumber((stateItem as IssueCardPhysicalStateResponseDomainEntity).cardNumber)
                      if (pos != -1 && pos < relatedFragment.adapter.getItemCount()) {
                          val selectedCard =
                              relatedFragment.adapter.getItemList()[pos]
                          // physicalCard is true only for PHYSICAL; any other card type sets it to
                          // false.
                          selectedCard.physicalCard = stateItem.cardType == SourceCardPhysicalCardType.PHYSICAL
                          // The position is looked up again from the record before redrawing, and
                          // toggleLoading gets the record's accountNumber instead of the entity's
                          // cardNumber.
                          pos = relatedFragment.adapter.getPositionForItem(selectedCard)
                          // setPhysicalCard(true) is called for every matched card, whatever its
                          // type.
                          relatedFragment.adapter.setPhysicalCard(true)
                          relatedFragment.adapter.toggleLoading(selectedCard.accountNumber)
                          relatedFragment.adapter.notifyItemChanged(pos)
                      }
                  })
              }
          }
      }
    }
}
