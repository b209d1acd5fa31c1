package mobile.banking.fragment.component

import androidx.fragment.app.Fragment

// Written: the base CardPaymentFragment extends; the fragment builds its own view in onCreateView.
abstract class Hilt_CardPaymentFragment : Fragment()
