/*
 * Handles the promissory result dialog: type 0 reloads the result, and any other type finishes the
 * host activity.
 */
package mobile.banking.fragment

import android.content.DialogInterface
import android.os.Build
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.util.DialogHelper

class PermissionDialogClickListener(val fragment: RegisterPromissoryResultStatusFragment, val type : Int) : DialogInterface.OnClickListener {
	override fun onClick(p0: DialogInterface?, p1: Int) {
		with(this){
			when(type){
				0 -> {
					DialogHelper.currentDialog
					// Above API 28 the result loads at once. On API 28 and below, the activity
					// must be a RegisterPromissoryActivity; it asks for permission with request
					// code 1307 and then calls loadResult.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
						fragment.loadResult()
					else (fragment.getActivity()
							as RegisterPromissoryActivity).startPermissionActivity( 1307, Runnable{
						fragment.loadResult()
					}, null)
				}
				else -> {
					fragment.requireActivity().finish()
				}
			}
		}
	}
}
