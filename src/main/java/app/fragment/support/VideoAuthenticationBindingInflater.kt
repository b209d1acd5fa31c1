/*
 * Adapts the generated binding's static inflate to a three-argument function, so that the holder
 * layout can be inflated through this single object.
 */
package app.fragment.support

import android.view.LayoutInflater
import android.view.ViewGroup
import mobile.banking.databinding.FragmentContainerBindingBase2 as VideoAuthenticationHolderBinding

/**
 * Binding inflater for the video authentication holder layout.
 */
object VideoAuthenticationBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, VideoAuthenticationHolderBinding> {
    /**
     * Arguments pass straight through, and attachToRoot decides whether the view joins container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VideoAuthenticationHolderBinding =
        VideoAuthenticationHolderBinding.inflate(inflater, container, attachToRoot)
}
