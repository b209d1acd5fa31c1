package mobile.banking.viewholder;

import android.content.Context;
import android.databinding.aa;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import mob.banking.android.R;

import mobile.banking.model.ZaltaRex;
import mobile.banking.util.Log;
import mobile.banking.util.LayoutUtils;

import unnamed.PackageListBinding;
import unnamed.PackageAdapter;
import unnamed.BindingViewHolder;

/**
 * Binds one ZaltaRex as a titled section holding a nested vertical list of its items.
 */
public class ZaltaRexListViewHolder extends BindingViewHolder {

	public ZaltaRexListViewHolder(aa binding) {
		super(binding);
	}

	@Override
	public void bind(final Context context, Object item, int position) {
		try {
			// Both casts assume this holder was built from a PackageListBinding and given an
			// ZaltaRex; otherwise the catch below logs the error and the row stays unbound.
			PackageListBinding binding = (PackageListBinding) this.binding;
			final ZaltaRex zaltaRex = (ZaltaRex) item;

			binding.title.setText(zaltaRex.getTitle());

			// A new adapter is built on every bind, so a recycled holder always shows the current
			// package's items.
			PackageAdapter adapter = new PackageAdapter(context, zaltaRex.getItems(), ZaltaRexViewHolder.class,
					new ZaltaRexClickListener(this, zaltaRex),
					new int[]{R.layout.view_package_item});

			LayoutUtils.setup((ViewGroup) binding.e());

			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
			binding.recyclerView.setLayoutManager(linearLayoutManager);
			binding.recyclerView.setAdapter(adapter);
		} catch (Exception e) {
			// Errors are only logged, never rethrown, so one bad row cannot stop the list from
			// drawing.
			Log.e(":ItemViewHolder", e.getClass().getName() + ": " + e.getMessage());
		}
	}
}
