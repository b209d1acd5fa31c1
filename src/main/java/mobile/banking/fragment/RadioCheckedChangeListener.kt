/*
 * Routes checked changes from several radio groups to the screen that owns each one. The cashing
 * branch sets the bounce flag on the cashing request and posts the request to the view model's
 * state. The segmented input branch shows one of two input rows, and the inquiry branch toggles QR
 * entry and swaps the title text. The last branch shows the input row only when otherInquiryType
 * is checked.
 */
package mobile.banking.fragment

import android.view.View
import android.widget.RadioGroup
import mobile.banking.databinding.AbstractSegmentedInputBinding
import mob.banking.android.R

/**
 * param1's expected class depends on type: 0 the cashing fragment, 1 a segmented input binding, 2
 * the Belnotix inquiry fragment, else the Pichak status fragment. A mismatch throws
 * ClassCastException.
 */
class RadioCheckedChangeListener(private val param1:Any,private val type:Int):RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when(type){
            0->{
                val tempObject=(param1 as DigitalChequeCashingBasicInformationFragment)
                val viewModel=tempObject.viewModel
                val bound=tempObject.binding
                // Only radioButton counts as bounce; any other checked id, including -1 when the
                // group is cleared, sets bounceCheque to false.
                val isBounce= checkedId==bound.radioButton.id
                val entity=viewModel.getCashingRequest()
               entity.bounceCheque=isBounce
                viewModel.cashingRequestState.postValue(entity)

            }
            1->{
                val tempObject=(param1 as AbstractSegmentedInputBinding)
                // A checked id that matches neither button leaves both rows as they are.
                when(group.checkedRadioButtonId){
                    R.id.belnotix_id_button->{
                        tempObject.secondInputRow.visibility=View.VISIBLE
                        tempObject.firstInputRow.visibility=View.GONE
                    }
                    R.id.reference_number_button->{
                        tempObject.secondInputRow.visibility=View.GONE
                        tempObject.firstInputRow.visibility=View.VISIBLE
                    }
                }
            }
            2->{
                val tempObject=(param1 as InquiryBelnotixIDAndSeriesSerialFragment)
                // A checked id other than these two buttons leaves the QR state and the title
                // unchanged.
                when(group.checkedRadioButtonId){
                    R.id.belnotix_id_button->{
                        tempObject.setQrVisible(true)
                        val binding=tempObject.binding
                        binding.titleView.text=tempObject.getText(R.string.belnotixChequeId)
                    }
                    R.id.series_serial_button->{
                        tempObject.setQrVisible(false)
                        val binding=tempObject.binding
                        binding.titleView.text=tempObject.getText(R.string.chequeSerialNumber)
                        }
                }
            }
            else->{
                val tempObject=(param1 as PichakLansaNexStatusFragment)
                // When neither id matches, the row keeps its current visibility.
                if (checkedId==R.id.otherInquiryType) tempObject.binding.inputRow.visibility= View.VISIBLE else
                    if (checkedId==R.id.myselfInquiryType) tempObject.binding.inputRow.visibility=View.GONE
            }
        }
    }
}
