package mobile.banking.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Written from its callers (BaseRecyclerActivity, RecyclerListActivity and the loan list
 * handlers): the two results of a list request, an error message or the loaded items.
 */
public abstract class BaseRecyclerViewModel extends ViewModel {
    public final MutableLiveData<String> listFail = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<?>> listSuccess = new MutableLiveData<>();
}
