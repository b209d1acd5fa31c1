/*
 * Wraps one fragment's permission flow: a registered launcher reports the grant result to a
 * FragmentPermissionInterface, and a direct check reads the current grant state.
 */
package mobile.banking.util

import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import mobile.banking.interfaces.FragmentPermissionInterface

/*
This Fragment Helper IS For Only Fragment***
 */
data class FragmentPermissionHelper(var fa: Fragment) {
    fun startPermissionRequest(permissionInterface: FragmentPermissionInterface): ActivityResultLauncher<String>
    {
       // AndroidX requires registration before the fragment is started, for example in onCreate.
       // The caller must then call launch with a permission on the returned launcher.
       val requestPermissionLauncher = fa.registerForActivityResult(
           ActivityResultContracts.RequestPermission()
       )
       { isGranted ->
           if (isGranted) {
               permissionInterface.granted()
           } else {
              permissionInterface.denied()
           }
       }
        return requestPermissionLauncher
    }

    /**
     * requireContext throws when the fragment is not attached.
     */
    fun checkPermissionsFromDevice(permission:String) = ContextCompat.checkSelfPermission(
        fa.requireContext(), permission
    ) == PackageManager.PERMISSION_GRANTED
}
