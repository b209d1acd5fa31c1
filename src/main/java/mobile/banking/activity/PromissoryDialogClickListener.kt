/*
 * A dialog button handler with three uses chosen by kind; host, first and second are cast to the
 * types that kind expects. Kind 0 opens promissory registration on ChequeSettingListActivity as a
 * Draft, with the inquiry and the draft. Kind 1 moves a RegisterPromissoryListFragment to its
 * preview, carrying the same two objects. Any other kind maps the tapped position to a Pichak
 * reason and reports it to an ItemListener.
 */
package mobile.banking.activity

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.enums.DocumentType
import mobile.banking.fragment.RegisterPromissoryListFragment
import mobile.banking.fragment.BaseBankingFragment.Companion.navigateTo
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.ItemListener

class PromissoryDialogClickListener(val host: Any, val first: Any?, val kind: Int, val second: Any?) : DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = host as ChequeSettingListActivity
                val inquiry = first as DigitalCertificateInquiryForPromissoryResponseModel
                val draft = second as PromissoryDraftResponseApiEntity
                activity.openRegisterPromissory(DocumentType.Draft.code, inquiry, draft)
                dialog.dismiss()
            }
            1 -> {
                val fragment = host as RegisterPromissoryListFragment
                val promissoryInquiryModel = first as DigitalCertificateInquiryForPromissoryResponseModel
                val promissoryDraftResponseApiEntity = second as PromissoryDraftResponseApiEntity
                dialog.dismiss()
                val hostActivity: FragmentActivity = fragment.requireActivity()
                // The host activity must be a RegisterPromissoryActivity. The inquiry goes into
                // that activity's intent extras under keyPromissoryInquiry, and the draft goes
                // into the view model's saved state under keyPromissoryDraft. Both are stored
                // before navigateTo runs.
                val promissoryPreviewActivity = hostActivity as RegisterPromissoryActivity
                promissoryPreviewActivity.intent.putExtra("keyPromissoryInquiry", promissoryInquiryModel)
                fragment.viewModel.savedStateHandle.set("keyPromissoryDraft", promissoryDraftResponseApiEntity)
                navigateTo(fragment, R.id.action_registerPromissoryListFragment_to_registerPromissoryPreviewFragment)
            }
            else -> {
                val context = host as Context
                val listener: ItemListener = first as ItemListener
                val selectedItem: String = second as String
                try {
                    // which is used as the index into the list from AppUtils.getPichakReasons. An
                    // out-of-range index, or any other exception here, is swallowed by the catch
                    // below, and the click then does nothing.
                    val requestData = AppUtils.getPichakReasons(context).get(which) as RequestData?
                    if (requestData != null) {
                        listener.onItemLongPressed(requestData)
                        // onItemSelected follows only when selectedItem is empty or equals the
                        // title of any reason, not just the tapped one. For example, "" or a known
                        // title passes, while text matching no title does not. onItemLongPressed
                        // is always called first.
                        var shouldClear = TextUtils.isEmpty(selectedItem)
                        if (!shouldClear) {
                            for (reason in AppUtils.getPichakReasons(context)) {
                                if (reason.title == selectedItem) {
                                    shouldClear = true
                                    break
                                }
                            }
                        }
                        if (shouldClear) listener.onItemSelected(requestData)
                    }
                } catch (e: Exception) { e.message }
            }
        }
    }

}
