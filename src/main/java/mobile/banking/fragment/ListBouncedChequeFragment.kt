/*
 * Shows the bounced-cheque list with loading, empty and error states. initViews loads only when
 * the view model has not yet requested data, so a recreated view reuses the earlier result. Each
 * bouncedCheques value goes through StateObserver, and updateState switches the views. Tapping
 * loadingView retries the load. onPause saves the list's scroll state, and onResume restores it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mobile.banking.databinding.RecyclerEmptyStateBinding2
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel

class ListBouncedChequeFragment :
    HiltBaseFragmentListBounced(R.layout.fragment_list_bounced_cheque) {

    private var listState: Bundle? = null

    val viewModel: InquiryBouncedChequesViewModel by viewModels()

    lateinit var binding: RecyclerEmptyStateBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(layoutId, container) as RecyclerEmptyStateBinding2
        return binding.root
    }

    /**
     * The requested flag prevents a second load when the view is rebuilt over the same view model.
     */
    override fun initViews(view: View) = viewModel.run {
        if (!requested) {
            loadBouncedCheques()
        }
    }

    override fun setupData() {
        // This observer uses the fragment itself as its lifecycle owner, not the view's lifecycle.
        viewModel.bouncedCheques.observe(this) {
            StateObserver(this, 10)(it)
        }
    }

    override fun setupListeners() {
        binding.loadingView.setOnClickListener { viewModel.loadBouncedCheques() }
    }

    /**
     * Only Success shows the list and only Empty shows the message; Loading and Error hide both
     * and leave loadingView to show the state.
     */
    fun updateState(state: LoadState2) {
        try {
            when (state) {
                LoadState2.Loading -> {
                    binding.loadingView.setState(LoadState2.Loading)
                    binding.emptyMessageView.visibility = GONE
                    binding.recyclerView.visibility = GONE
                }
                LoadState2.Success -> {
                    binding.loadingView.setState(LoadState2.Success)
                    binding.emptyMessageView.visibility = GONE
                    binding.recyclerView.visibility = VISIBLE
                }
                LoadState2.Empty -> {
                    binding.loadingView.setState(LoadState2.Empty)
                    binding.emptyMessageView.visibility = VISIBLE
                    binding.recyclerView.visibility = GONE
                }
                LoadState2.Error -> {
                    binding.loadingView.setState(LoadState2.Error)
                    binding.emptyMessageView.visibility = GONE
                    binding.recyclerView.visibility = GONE
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
        // Runs after every state, including when the when-block threw.
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // A fresh Bundle is made on each pause; without a layout manager it stores null.
        listState = Bundle()
        listState?.putParcelable(
            "LIST_STATE_KEY",
            binding.recyclerView.layoutManager?.onSaveInstanceState(),
        )
    }

    override fun onResume() {
        super.onResume()
        // listState is null until the first onPause, so the first resume restores nothing.
        if (listState != null) {
            val listState = listState?.getParcelable<Parcelable>("LIST_STATE_KEY")
            binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
        }
    }
}
