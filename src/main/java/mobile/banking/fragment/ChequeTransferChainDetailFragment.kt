/*
 * Shows the members of a cheque transfer chain, received as a navigation argument, in a single
 * recycler list. initViews flattens the chain into the adapter's data source, and a back press
 * navigates up in the navigation graph. setupData and setupListeners are empty because the screen
 * only displays the passed data.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import mob.banking.android.R
import mobile.banking.databinding.RecyclerBinding
import mobile.banking.adapter.ChainAdapter as TransferChainAdapter
import mobile.banking.rest.entity.Customers
import mobile.banking.rest.entity.TransferChainResponseEntity
import mobile.banking.viewmodel.TransferChainViewModel

class ChequeTransferChainDetailFragment : ChequeTransferChainDetailHiltBase(
    R.layout.fragment_cheque_transfer_chain_detail
) {

    private val viewModel: TransferChainViewModel by viewModels()

    private val navArgs: ChequeTransferChainDetailFragmentArgs by navArgs()

    private lateinit var binding: RecyclerBinding

    private lateinit var transferChainAdapter: TransferChainAdapter


    override fun setupData() {
    }

    override fun initViews(view: View) {
        try {
            // If reading the argument or building the data throws, the catch leaves the recycler
            // without an adapter.
            val obj = navArgs.chainResponseModel
            binding.recyclerView.apply {
                transferChainAdapter =
                    TransferChainAdapter().apply { dataSource = buildChainDetails(obj) }
                layoutManager = LinearLayoutManager(requireContext())
                adapter = transferChainAdapter
            }
        } catch (e: Exception) {
            io.sentry.c.t(ChequeTransferChainDetailFragment::class.java, e)
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner and created enabled, so it replaces the default
     * back handling only while the view exists.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_cheque_transfer_chain_detail,
                container,
                false
            )
        return binding.root
    }

    companion object {
        /**
         * Returns the customers of all chains in chain order, a role list aligned with them and
         * the response's national code. If any step throws, it falls back to empty lists and an
         * empty national code, so the adapter still receives a data source.
         */
        private fun buildChainDetails(
            details: TransferChainResponseEntity
        ): Triple<ArrayList<Customers>, ArrayList<Pair<Int?, String?>>, String?> {
            return try {

                val customers = arrayListOf<Customers>()

                details.chain.forEach { chain ->
                    customers.addAll(chain.customers)
                }
                val roleList = buildRoleList(details)
                Triple(customers, roleList, details.nationalCode)

            } catch (e: Exception) {
                ChequeTransferChainDetailFragment::class.simpleName
                e.message
                Triple(arrayListOf(), arrayListOf(), "")
            }
        }

        // one role entry per customer of each chain
        private fun buildRoleList(details: TransferChainResponseEntity): ArrayList<Pair<Int?, String?>> {
            // Chains and customers are walked in the same order as in buildChainDetails, so entry
            // i here belongs to customer i there. For example, a role-1 chain with two customers
            // followed by a role-3 chain with one customer gives customers [a, b, c] and roles [1,
            // 1, 3].
            val roleList = arrayListOf<Pair<Int?, String?>>()

            details.chain.forEach { chain ->
                chain.customers.forEach {
                    roleList.add(
                        Pair(
                            chain.roleType,
                            chain.roleTypeDescription
                        )
                    )
                }
            }
            return roleList
        }
    }
}
