/*
 * Lets the user search by an id typed into a text field and shows the result area once the view
 * model answers. initViews hides the content layout and sets up the continue button.
 * setupListeners sends the field's text to searchBelnotixId on each tap, and setupData observes
 * responseEvent through StateObserver. Any edit to the field hides the content layout again, so a
 * shown result always belongs to the current input.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels

import mob.banking.android.R
import mobile.banking.databinding.SegmentInquiryBinding as FragmentSearchSayadIdBinding

import mobile.banking.util.Resource
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

open class SearchBelnotixIdFragment :
    Hilt_SearchBelnotixIdFragment(R.layout.fragment_search_belnotix_id) {

    lateinit var binding: FragmentSearchSayadIdBinding
    val viewModel: DigitalChequeRevokeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflateBinding uses the base class's layoutId, and the cast fails with
        // ClassCastException if that layout does not produce a SegmentInquiryBinding.
        binding = inflateBinding(layoutId, container) as FragmentSearchSayadIdBinding
        return binding.root
    }

    override fun initViews(view: View) {
        val editTextValue: TextView = binding.secondInputRow.binding.searchInput
        binding.contentLayout.visibility = View.GONE
        showBusyOrMessage(binding.buttonWithProgress, getString(R.string.cmd_continue), false)
    }

    override fun setupData() {
        // The search posts its response on responseEvent; StateObserver's last branch handles it.
        viewModel.responseEvent.observe(viewLifecycleOwner) { StateObserver(this, 20)(it) }

        try {
            val editTextValue: TextView = binding.secondInputRow.binding.searchInput
            // Each text change hides the result, so the user must search again to see it. If
            // attaching the listener throws, the fragment keeps running without it.
            editTextValue.doAfterTextChanged {
                binding.contentLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    override fun setupListeners() {
        binding.buttonWithProgress.button.setOnClickListener {
            // The raw field text is sent as typed, with no trimming or checks in this fragment.
            viewModel.searchBelnotixId(binding.secondInputRow.binding.searchInput.text.toString())
        }
    }
}
