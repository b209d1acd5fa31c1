package mobile.banking.fragment

// kind 0 returns the host activity, any other kind finishes it
class ActivityLambda(private val fragment: FragmentHost, private val kind: Int) : () -> Any? {
    /**
     * requireActivity throws if the fragment is not attached, so both kinds need an attached
     * fragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.requireActivity()
            else -> {
                fragment.requireActivity().finish()
                return Unit
            }
        }
    }
}
