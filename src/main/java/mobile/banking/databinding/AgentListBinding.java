/*
 * Binds an agent-list screen whose root is a RelativeLayoutWithLogo holding a search view, a
 * RecyclerView, a loading/try-again view, an empty-state layout and an add button. mapBindings
 * fills a seven-slot array from the id table with no included layouts. The constructor forwards
 * five of those views to the base class, then schedules a first pass with invalidateAll. There are
 * no variables or observed fields, so each pass only clears the dirty flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.CustomSearchView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.RelativeLayoutWithLogo;

public final class AgentListBinding extends ChequeAgentListBinding {
   public static final SparseIntArray sparseIdViews = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sparseIdViews.put(R.id.search_layout, 1);
      sparseIdViews.put(R.id.agent_list_recycler_view, 2);
      sparseIdViews.put(R.id.loadingTryLayout, 3);
      sparseIdViews.put(R.id.empty_layout, 4);
      // Slot 5 is mapped but is not among the views passed to the base constructor.
      sparseIdViews.put(R.id.emptyView, 5);
      sparseIdViews.put(R.id.button_add_agent, 6);
   }

   public AgentListBinding(View view, DataBindingComponent component) {
      // Seven slots: the root at 0 plus the six ids above.
      this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sparseIdViews));
   }

   // The layout is mapped once and the resulting views are handed to the super constructor.
   private AgentListBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The argument order follows the base constructor's parameters, not the slot numbers, so
      // slot 6, the add button, comes second.
      super(component, view, (RecyclerView)bindings[2], (Button)bindings[6], (LinearLayout)bindings[4], (LoadingTryAgainView)bindings[3], (CustomSearchView)bindings[1]);
      ((RelativeLayoutWithLogo)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any non-zero flag, including the initial -1, counts as pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than ORed: one bit is enough because a pass redoes everything.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any id without storing it.
      return true;
   }
}
