/*
 * Handles a view click on the Pichak cheque agents screen. Action 0 reloads the agents data in
 * place, and every other action pops back one step in the navigation graph.
 */
package mobile.banking.fragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

public final class PichakChequeAgentsClickListener
        implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 reloads, and any other value navigates up.
     */
    public final int action;

    public final PichakChequeAgentsFragment fragment;

    public PichakChequeAgentsClickListener(PichakChequeAgentsFragment fragment,
                                           int action) {
        this.action = action;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default:
                PichakChequeAgentsFragment agentsFragment = this.fragment;

                // Looks up the NavController that hosts this fragment; navigateUp then returns to
                // the previous destination.
                NavController navController = FragmentKt.findNavController(agentsFragment);
                navController.navigateUp();
                break;
            case 0:
                PichakChequeAgentsFragment hostFragment = this.fragment;
                // Reloads through the fragment itself without leaving the screen, for example as a
                // retry after a failed load.
                hostFragment.loadData();
                break;
        }
    }
}
