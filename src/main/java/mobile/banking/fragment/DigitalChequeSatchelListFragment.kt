/*
 * Shows the digital cheque satchels in a paged list whose visible parts follow the load state.
 * onCreateView inflates the binding, adds the scroll listener and finds the count text. onCreate
 * starts collecting load states, which reach applyState. initViews attaches the adapter and
 * divider and checks the connection, and setupData starts the load coroutine. applyState switches
 * the loading view, the empty message and the list between the four LoadState2 cases.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.launch
import listener.SatchelItemListener
import mob.banking.android.R
import mobile.banking.databinding.ChequeListBinding2 as FragmentDigitalChequeSatchelListBinding
import mobile.banking.adapter.ChequeSatchelAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel

/**
 * Passes itself to ChequeSatchelAdapter as the SatchelItemListener, so item callbacks come back to
 * this fragment.
 */
class DigitalChequeSatchelListFragment : DigitalChequeSatchelFragmentBase(R.layout.fragment_digital_cheque_satchel_list),
    SatchelItemListener {

    val viewModel: DigitalChequeSatchelViewModel by viewModels(ownerProducer = {
        requireActivity()
    })
    lateinit var binding: FragmentDigitalChequeSatchelListBinding
    /**
     * Created with the fragment, before any view exists, and kept as a field across view
     * recreation.
     */
    val listAdapter = ChequeSatchelAdapter(this)

    /** The loaded cheques' count above the list (the adapter shows it once both loads are idle). */
    lateinit var countText: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = (inflateBinding(
            R.layout.fragment_digital_cheque_satchel_list,
            container
        ) as FragmentDigitalChequeSatchelListBinding).apply {
            // The scroll listener is added as soon as the binding is inflated and receives this
            // fragment.
            recyclerView.addOnScrollListener(SatchelListScrollListener(this@DigitalChequeSatchelListFragment))
        }
        countText = binding.root.findViewById(R.id.satchel_count_text)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The try only covers starting the coroutine; launch returns at once, so exceptions thrown
        // later inside the collector are not caught here.
        try {
            lifecycleScope.launch {

                // The collector (StateFlowCollector kind 3) maps each refresh state to applyState
                // and posts one message per append error. Runs from onCreate but reaches the
                // binding, which is only assigned in onCreateView, so it relies on no load state
                // arriving before the view exists.
                LoadStateCollector(this@DigitalChequeSatchelListFragment).collectLoadStates()
            }
        } catch (e: Exception) {
            io.sentry.c.t(DigitalChequeSatchelListFragment::class.java, e)
        }
    }

    /**
     * The divider keeps its default drawable if getDrawable returns null.
     */
    override fun initViews(view: View) {
        binding.recyclerView.apply {
            adapter = listAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    .apply {
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.recycler_divider_10dp,
                            null
                        )?.let { drawable ->
                            this.setDrawable(drawable)
                        }
                    }
            )
        }

        checkInternetConnection()

    }

    override fun setupData() {
        try {
            // The block waits until the lifecycle is at least CREATED; as in onCreate, the try
            // covers only the launch call.
            lifecycleScope.launchWhenCreated {
                // The load object is built around this fragment and then invoked with the launched
                // coroutine scope.
                SatchelListLoadCoroutine(this@DigitalChequeSatchelListFragment)(this)
            }
        } catch (e: Exception) {
            io.sentry.c.t(DigitalChequeSatchelListFragment::class.java, e)
        }
    }

    override fun setupListeners() {
        binding.loadingTryAgainView.run {
            setOnClickListener {
                // Tapping the loading/try-again view asks the adapter to refresh.
                listAdapter.refresh()
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so it takes the fragment explicitly and needs that fragment's
         * binding already assigned.
         */
        fun applyState(
            fragment: DigitalChequeSatchelListFragment,
            state: LoadState2,
        ) {
            fragment.binding.apply {
                // The loading view stays visible in every state, including Success; only its own
                // state changes.
                loadingTryAgainView.visibility = View.VISIBLE

                // Loading and Error hide both the empty message and the list, Success shows only
                // the list, and Empty shows only the empty message; for example, a refresh ending
                // in Empty leaves the empty message and the loading view in its Empty state on
                // screen.
                when (state) {
                    LoadState2.Loading -> {
                        loadingTryAgainView.setState(LoadState2.Loading)
                        emptyMessageView.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }

                    LoadState2.Success -> {
                        loadingTryAgainView.setState(LoadState2.Success)
                        emptyMessageView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }

                    LoadState2.Empty -> {
                        loadingTryAgainView.setState(LoadState2.Empty)
                        emptyMessageView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }

                    LoadState2.Error -> {
                        loadingTryAgainView.setState(LoadState2.Error)
                        emptyMessageView.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }
                }
            }

        }
    }
}
