/*
 * Click listener for the video authentication fragment, with two behaviours chosen by caseId. Case
 * 0 handles the first entry of fragment.permissions. It either shows a dialog whose positive
 * button goes to settings through DialogClickListener case 8, or it launches the fragment's
 * permission launcher. Any other case starts the fragment's media player, attaches the completion
 * listener, and hides both the clicked view and binding.firstText.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import android.view.View
import app.dialog2.MessageDialogBuilder
import mobile.banking.fragment.VideoCompletionListener
import mob.banking.android.R

class VideoAuthenticationClickListener(
        private val fragment: VideoAuthenticationFragment,
        private val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
      when(caseId){
          0 -> {
              val permissions = fragment.permissions
              // shouldShowRequestPermissionRationale is false both before the first request and
              // after a "don't ask again" denial. The settings dialog appears only when it is
              // false and askPermissionAgain is also false.
              if (!fragment.shouldShowRequestPermissionRationale(permissions[0]) && !VideoAuthenticationFragment.askPermissionAgain) {
                  val builder = MessageDialogBuilder(fragment.requireActivity())
                  val params = builder.params
                  params.title = fragment.getString(R.string.alert_Alert)
                  params.message = fragment.getString(R.string.message_after_permission_video_deny)
                  builder.setPositiveButtonText(fragment.getString(R.string.setting_Setting), DialogClickListener(fragment, 8))
                  builder.setNegativeButtonText(fragment.getString(R.string.cmd_Cancel), null)
                  builder.show()
              } else {
                  // If permissionLauncher is null, the click does nothing.
                  fragment.permissionLauncher?.launch(permissions[0])
              }
          }
         else -> {
             // Throws if onClick is called with a null view.
             val clickedView = view!!
             // If mediaPlayer is null, playback is skipped but the views are still hidden below.
             fragment.mediaPlayer?.start()
             // When playback ends the completion listener shows the playback duration.
             fragment.mediaPlayer?.setOnCompletionListener(VideoCompletionListener(fragment))
             clickedView.visibility = View.GONE
             fragment.binding.firstText.visibility = View.GONE
         }
     }
    }

}
