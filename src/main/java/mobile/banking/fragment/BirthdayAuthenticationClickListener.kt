/*
 * Turns a click on the birthday authentication screen into one of two actions, fixed by branch at
 * construction. The send path reads the input field's text into a request that it posts to the
 * view model's otpLiveData. The picker path starts DatePickerActivity with request code 1001, and
 * the fragment's result handling must check that same code to get the chosen date back.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import mob.banking.android.R
import mobile.banking.activity.DatePickerActivity
import mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity
import mobile.banking.util.AppUtils

// branch 0 sends the selected birth date, any other branch opens the date picker
class BirthdayAuthenticationClickListener(
    val fragment: BirthdayAuthenticationFragment,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                // Without a connection the click does nothing, and the loading indicator is not
                // turned on either.
                if (fragment.checkInternetConnection()) {
                    fragment.setLoading(true)

                    fragment.viewModel.let {

                        var deviceId = AppUtils.getDeviceId()

                        it.otpLiveData.postValue(
                            DigitalSignBirthdayRequestEntity(
                                deviceId,
                                birthDate = fragment.binding.inputText.text.toString(),
                            )
                        )
                    }

                    fragment.dateSelected = false
                }
            }

            else -> {
                val intent = Intent(fragment.requireContext(), DatePickerActivity::class.java)
                // putExtra returns the same Intent, so selectDate and intent are one object and
                // all three extras travel together.
                val selectDate = intent.putExtra(
                    "date",
                    fragment.binding.inputText.text.run { if (!isNullOrEmpty()) "$this" else "1370/06/15" }
                )
                selectDate.putExtra("title", fragment.getString(R.string.birth_date))

                intent.putExtra("birth_date_picker", true)

                fragment.startActivityForResult(intent, 1001)
            }
        }
    }

}
