/*
 * Handles clicks on RegisterPromissoryAmountFragment, with the action picking the control: 0
 * clears the due date, 1 validates and starts the promissory inquiry, 2 opens the date picker, and
 * any other value opens deposit selection. Validation runs in two steps: validateAmountInput
 * checks the amount against the limits, then validateFormInputs weighs that result against the
 * date and deposit checks. Only one message is shown.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import app.network.errormapping.PersianDateUtils as DateComparer
import io.sentry.c
import mob.banking.android.R
import mobile.banking.activity.DatePickerActivity
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.DateUtil
import mobile.banking.viewmodel.inquirePromissory

class RegisterPromissoryAmountClickListener(
    private val fragment: RegisterPromissoryAmountFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { // Date Clear Button
                // Clearing the text also restores the optional hint and hides the icon.
                fragment.getBinding().primaryEditText.setText(null)
                fragment.getBinding().primaryEditText.hint =
                    fragment.getString(R.string.hint_optional)
                fragment.getBinding().icon.setVisibility(View.GONE)
                return
            }
            1 -> { // Continue Button
                val errorMessage = validateAmountInput()
                val finalError = validateFormInputs(errorMessage)

                if (finalError != null) {
                    fragment.showErrorDialog(finalError, false)
                } else {
                    fragment.viewModel.inquirePromissory()
                }
                return
            }
            2 -> { // Date Input
                val intent = Intent(fragment.requireContext(), DatePickerActivity::class.java).apply {
                    // The picker opens on the date already in the field. When the field is empty,
                    // it opens on the value of AppUtils.getDateAfterDays(0).
                    if (fragment.getBinding().primaryEditText.text.isNotEmpty()) {
                        putExtra("date", fragment.getBinding().primaryEditText.text.toString())
                    } else {
                        putExtra("date", AppUtils.getDateAfterDays(0))
                    }
                    putExtra("title", fragment.getString(R.string.promissory_Due))
                    putExtra("birth_date_picker", false)
                }
                fragment.startForResult.launch(intent)
                return
            }
            else -> { // Select Deposit Layout
                val intent = Intent(
                    fragment.requireContext(),
                    EntitySourceDepositSelectActivity::class.java
                )
                fragment.chooseDepositLauncher.launch(intent)
                return
            }
        }
    }

    /**
     * Returns an error text for the amount, or null when it is valid. Commas are stripped first,
     * so with limits 1000 and 50000, "1,500" passes, 500 gives the minimum error and 60000 gives
     * the maximum error. A negative amount such as -5 fails the amountLong >= 0 part of the
     * minimum test. It is then reported with the maximum error, because the second test also
     * compares against the minimum.
     */
    private fun validateAmountInput(): String? {
        val amount = AppUtils.removeChar(fragment.getBinding().amountLayout.amountEdit.text.toString(), ',')
        return try {
            if (amount.isEmpty()) {
                fragment.getString(R.string.price_empty)
            } else {
                val bundle = RegisterPromissoryAmountFragment.getPromissoryLimits()
                val amountLong = amount.toLong()

                val minErr = bundle["minimumPromissoryAmount"]
                    .let { amountLong >= 0 && it as Long > amountLong }

                if (minErr) {
                    return fragment.getString(
                        R.string.promissory_amount_min_error,
                        AmountFormatter.format(bundle["minimumPromissoryAmount"].toString())
                    )
                }

                val maxErr = bundle["maximumPromissoryAmount"]
                    .let {
                        ((it as Long) < amountLong) ||
                                (bundle["minimumPromissoryAmount"] as Long > amountLong)
                    }

                if (maxErr) {
                    fragment.getString(
                        R.string.promissory_amount_max_error,
                        AmountFormatter.format(bundle["maximumPromissoryAmount"].toString())
                    )
                } else null
            }
        } catch (e: Exception) {
            // Any exception, such as a non-numeric amount in toLong or a missing or non-Long
            // limit, ends in the speical_organization_error text.
            c.t(RegisterPromissoryAmountFragment::class.java, e)
            fragment.getString(R.string.speical_organization_error)
        }
    }

    /**
     * A past date wins over any amount error, and an empty date field skips the date test. When
     * there is no amount error, a deposit without a shebaNumber gives empty_deposit. Otherwise the
     * amount error passed in is returned as it is.
     */
    private fun validateFormInputs(errorMessage: String?): String? {
        val dateInput = fragment.getBinding().primaryEditText.text.toString()

        if (!dateInput.isNullOrEmpty() && DateComparer.isFirstDateBefore(dateInput, DateUtil.getCurrentPersianDate())) {
            return fragment.getString(R.string.pick_date_in_past_error)
        } else if (errorMessage.isNullOrEmpty()) {
            return if (fragment.deposit?.shebaNumber == null) {
                fragment.getString(R.string.empty_deposit)
            } else null
        }
        return errorMessage
    }
}
