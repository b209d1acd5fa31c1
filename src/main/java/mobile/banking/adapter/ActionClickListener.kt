/*
 * Handles a click on a list row, and actionType chooses what the click does. For 0 it asks the
 * user to confirm removing the guarantor held by the row's binding. For any other value it fills a
 * customer row's three text rows through ChainAdapter, then collapses the row's content if it is
 * showing or expands it if it is not.
 */
package mobile.banking.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.GuarantorBinding
import mobile.banking.databinding.ResponsiveRowsBinding
import app.imageloader.UiTaskRunnable
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.Customers
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ViewVisibilityAnimator
import app.support.PreLoginRepository

/**
 * The meaning of first, second and third depends on actionType. With 0 they must be
 * GuarantorBinding, ReceiverAdapter and ViewGroup. With any other value they must be Customers,
 * ChainAdapter and ResponsiveRowsBinding. They are cast on every click, so a wrong pairing throws
 * ClassCastException from onClick.
 */
class ActionClickListener(private val first: Any, private val second: RecyclerView.Adapter<*>, private val third: Any, val actionType:Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionType){
            0->{
                val binding = first as GuarantorBinding
                val adapter = second as ReceiverAdapter
                val holder = third as ViewGroup
                val oldGuarantor = binding.guarantorModel
                // With no guarantor bound there is no dialog. The message text comes from the
                // holder's context, while the Cancel and Ok labels come from
                // MobileApplication.instance.
                if (oldGuarantor != null) {
                    AppUtils.postDialogOnUiThread(
                        PreLoginRepository(adapter,oldGuarantor,false),
                        holder.context.getString(R.string.removeReceiverMessage),
                        MobileApplication.instance.getString(R.string.cmd_Cancel),
                        MobileApplication.instance.getString(R.string.cmd_Ok)
                    )
                }
            }
            else->{
                val item = first as Customers
                val other = second as ChainAdapter
                val binding = third as ResponsiveRowsBinding
                val idCode = item.idCode
                // A customer with a null idCode ignores the click: no text is bound and the row
                // neither expands nor collapses.
                if (idCode != null) {
                    other.bindText(item.idTypeDescription, binding.rowFirst)
                    other.bindText(item.idCode, binding.rowSecond)
                    other.bindText(item.shahabId, binding.rowThird)
                    binding.rowFirst.binding.titleView.setText(other.context.getString(R.string.transfer_chain_id_code_type))
                    // idType sets the second row's title: 1 gives the national code title, 2 the
                    // organization identifier, and 3 or 4 share the universal number title. Any
                    // other value throws IllegalStateException, which is outside the try blocks
                    // below and so leaves onClick.
                    binding.rowSecond.binding.titleView.setText(when(item.idType){
                        1-> other.context.getString(R.string.transfer_chain_national_code)
                        2-> other.context.getString(R.string.transfer_chain_national_identifier_organization)
                        3,4-> other.context.getString(R.string.transfer_chain_universal_number)
                        else-> throw IllegalStateException()
                    })
                    binding.rowThird.binding.titleView.setText(other.context.getString(R.string.transfer_chain_shahab_code))

                    // The texts and titles are rebound on every click, before the toggle, so both
                    // branches work on freshly filled rows.
                    val nationalCode = other.nationalCode
                    val contentLayout = binding.layoutContent
                    if (contentLayout.visibility == android.view.View.VISIBLE) {
                        // isMyRow is true only when this row's idCode equals the adapter's
                        // nationalCode. It picks the header colour through resolveRowColor, and
                        // the expand branch computes it the same way.
                        val isMyRow: Boolean = idCode == nationalCode

                        try{
                            ViewVisibilityAnimator.collapse(contentLayout  as View)
                            binding.imageIcon.setImageResource(R.drawable.ic_arrow_down)
                            binding.separator.visibility = android.view.View.INVISIBLE

                            val headerLayout: ConstraintLayout = binding.rootLayout
                            // Once the content is hidden, the header is styled alone and gets the
                            // same 16f value for all four corner arguments.
                            other.applyCornerBackground(
                                headerLayout,
                                other.resolveRowColor(isMyRow),
                                16f,
                                16f,
                                16f,
                                16f
                            )
                        }catch (e: Exception) {
                            // An exception skips the remaining collapse steps. It is passed to
                            // io.sentry.c.t with ChainAdapter as the class.
                            io.sentry.c.t(ChainAdapter::class.java, e)
                        }
                    } else {
                        val isMyRow: Boolean = idCode == nationalCode

                        try{
                            contentLayout.measure(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT) // Measure the view's height
                            // Set initial height to 0
                            contentLayout.layoutParams.height = 0

                            // Post a runnable to the view's event queue to execute after the initial layout is complete
                            contentLayout.post(UiTaskRunnable(contentLayout, android.view.View.GONE))

                            // expandRow runs after the height is set to 0 and the runnable is
                            // queued, so it starts from a zero-height content layout with the same
                            // isMyRow colour choice.
                            other.expandRow(binding, isMyRow)
                        }catch (e: Exception) {
                            io.sentry.c.t(ChainAdapter::class.java, e)
                        }
                    }
                }
            }
        }
    }
}
