/*
 * One TextWatcher class serves many screens and views. The kind given at construction picks a
 * branch, and each branch casts target to its own type, so a mismatched pair throws
 * ClassCastException. afterTextChanged does most of the work: it copies typed text into view-model
 * fields or LiveData, parses amounts and toggles views. beforeTextChanged and onTextChanged act
 * only for kinds 0, 7 and 8. For kind 8 the three callbacks cooperate: the old text is stored in
 * last, the new text in current, and afterTextChanged reformats only when the two differ.
 */
package com.google.android.material.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import mobile.banking.fragment.BrokerApplyPermissionFragment
import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment
import mobile.banking.fragment.DigitalLansaNexCashingFragment
import mobile.banking.fragment.GenerateQRCodeForLoansFragment
import mobile.banking.fragment.MultiActionFunction
import mobile.banking.fragment.SearchBelnotixIdFragment
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.FocusSelector
import mobile.banking.util.PersianUtil
import mobile.banking.view.AmountLayout
import mobile.banking.view.DashSeparatedEditText
import mobile.banking.view.MoneyEditText
import mobile.banking.view.ReasonComponent
import mobile.banking.viewmodel.BaseDigitalChequeViewModel
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import app.fragment.support.FunctionObserver
import sheet.TextInputSheet
import app.ui2.SearchDelayTask
import java.math.BigDecimal
import java.util.Timer

/**
 * Shared text watcher; [kind] selects which screen or view [target] is.
 */
class h(@JvmField val target: Any, @JvmField val kind: Int) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Kinds 0 and 7 do nothing here. Any kind outside 0 to 9, negatives included, reaches the
        // else branch and treats target as a TextInputSheet.
        when (kind) {
            0 -> {
            }
            1 -> {
                val fragment = target as BrokerApplyPermissionFragment
                // Non-empty text attaches a newly created FunctionObserver to the layout's amount
                // for the view lifecycle on every change. Empty or null text instead disables the
                // progress controls, unchecks the box and clears the transaction amount.
                if (editable != null && editable.length != 0) {
                    val amount = fragment.binding.amountLayout.amount
                    amount.observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserver(MultiActionFunction(fragment, 0), 2)
                    )
                } else {
                    with(BrokerApplyPermissionFragment) {
                        fragment.binding.progressSection.container.setViewEnabled(false)
                        fragment.binding.progressSection.button.setViewEnabled(false)
                    }
                    fragment.binding.checkBox.isChecked = false
                    fragment.viewModel.updateTransactionAmount(null)
                }
            }
            2 -> {
                val model = (target as DigitalChequeCashingBasicInformationFragment).viewModel
                // Kotlin's toString on a null Editable gives "null", so a null editable would
                // store that text as the ID. The entity is updated in place and then posted so
                // observers of cashingRequestState see the change.
                val belnotixId = editable.toString()
                val entity = model.getCashingRequest()
                entity.belnotixID = belnotixId
                model.cashingRequestState.postValue(entity)
            }
            3 -> {
                val model = (target as DigitalLansaNexCashingFragment).viewModel
                val belnotixId = editable.toString()
                val entity = model.getCashingRequest()
                entity.belnotixID = belnotixId
                model.cashingRequestState.postValue(entity)
            }
            4 -> {
                val model = (target as GenerateQRCodeForLoansFragment).viewModel
                // Commas are stripped, so "1,250,000" is stored as "1250000". If loanModel is
                // null, nothing is stored.
                val amount = AppUtils.removeChar(editable.toString(), ',')
                model.loanModel?.am = amount
            }
            5 -> {
                val model: BaseDigitalChequeViewModel = (target as SearchBelnotixIdFragment).viewModel
                val belnotixNumber = editable.toString()
                // Each change posts a fresh search entity that holds only the typed number. Any
                // exception from building or posting it is caught, so typing carries on.
                try {
                    val entity = AdvancedDigitalChequeSearchNetworkEntity()
                    entity.belnotixNumber = belnotixNumber
                    model.searchResult.postValue(entity)
                } catch (e: Exception) {
                    io.sentry.c.t(DigitalChequeRevokeViewModel::class.java, e)
                }
            }
            6 -> {
                val layout = target as AmountLayout
                val amountData = layout.amountData
                try {
                    // Commas are removed and digits are converted to English before parsing, so
                    // "1,200" posts BigDecimal 1200. Empty or null text posts null. A parse
                    // failure jumps to the catch, which skips the timer, the letters and the focus
                    // steps.
                    if (editable != null && editable.toString().length > 0) {
                        amountData.postValue(
                            BigDecimal(PersianUtil.convertToEnglishNumber(AppUtils.removeChar(editable.toString(), ',')))
                        )
                    } else {
                        amountData.postValue(null)
                    }
                    // restart the delay before the typed amount is handled
                    layout.timer.cancel()
                    // A cancelled java.util.Timer cannot schedule again, so a new one replaces it.
                    // The task then runs 350 ms after the most recent change.
                    layout.timer = Timer()
                    layout.timer.schedule(SearchDelayTask(this, editable), 350L)
                    if (layout.showLetters) {
                        // editable!! throws on null text; the catch absorbs it, so null text
                        // updates neither the letters nor the focus.
                        AmountLayout.updateLetters(layout, editable!!.toString())
                    }
                    // The length includes separator commas, so moneyLength has to count them for
                    // focus to move on.
                    if (editable!!.length == layout.moneyLength) {
                        FocusSelector().focusFirstEditText(layout.nextView)
                    }
                } catch (e: Exception) {
                    // malformed input leaves the previous state
                }
            }
            7 -> {
            }
            8 -> {
                val editText = target as MoneyEditText
                try {
                    val before = editText.last
                    // A change is handled only if text was recorded before it and that text
                    // differs from current. setText re-enters this watcher, but on that pass
                    // current already equals its own formatted form, so the formatting stops after
                    // one round.
                    if (before != null && before != editText.current && editable!!.length > 0) {
                        val formatted = AppUtils.formatAmount(editable.toString().replace(",", ""))
                        if (editText.current != formatted) {
                            editText.setText(formatted)
                        }
                    }
                } catch (e: Exception) {
                    // malformed input leaves the text unformatted
                }
            }
            // Posts the text as it stands; a null editable posts the string "null".
            9 -> {
                (target as ReasonComponent).description.postValue(editable.toString())
            }
            else -> {
                val sheet = target as TextInputSheet
                // The details layout shows only when text is non-empty and the checkbox is
                // checked. The early return skips the hide call below it.
                if (editable.toString().length > 0 && sheet.binding.checkBox.isChecked) {
                    TextInputSheet.setVisible(sheet.binding.detailsLayout.root, true)
                    return
                }
                TextInputSheet.setVisible(sheet.binding.detailsLayout.root, false)
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
        when (kind) {
            // Stores the text from before the change with its dashes removed, so "12-34" gives
            // "1234".
            7 -> {
                (target as DashSeparatedEditText).emptyValue = sequence.toString().replace("-", "")
            }
            // Keeps the text from before the change so afterTextChanged can tell whether this edit
            // changed anything.
            8 -> {
                (target as MoneyEditText).last = sequence.toString()
            }
        }
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            // The clear button is shown only while the search text is non-empty.
            0 -> {
                (target as SearchView).clearButton.visibility =
                    if (sequence.length > 0) View.VISIBLE else View.GONE
            }
            // Stores the text after the change, again with its dashes removed.
            7 -> {
                (target as DashSeparatedEditText).textBuffer = sequence.toString().replace("-", "")
            }
            // Stores the new text so afterTextChanged can compare it with last and its formatted
            // form.
            8 -> {
                (target as MoneyEditText).current = sequence.toString()
            }
        }
    }
}
