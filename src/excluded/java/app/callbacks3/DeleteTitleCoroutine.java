/*
 * Builds the title shown for deleting selected entries. The instance made by the constructor is a
 * template for a three-argument suspend lambda: invoke copies its classId and view model into a
 * fresh instance, stores the list and count there and runs invokeSuspend at once, which returns a
 * string or null without suspending. classId only chooses which view model class the application
 * context is read from; all branches share the same string resources and the same rule.
 */
package app.callbacks3;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import mob.banking.android.R;

import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel;
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel;
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import app.composables2.BaseViewModel2;

public final class DeleteTitleCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it, so it must be non-null by
     * then.
     */
    public List items;
    /**
     * Number of selected entries, compared with items.size() to choose the title.
     */
    public int selectedCount;
    /**
     * 0, 1 and 2 select DestIbanListViewModel, LannoRaListViewModel and SymeNexListViewModel; any
     * other value selects AlsaVioListViewModel.
     */
    public final int classId;
    /**
     * Must be an instance of the class that classId selects, or the casts in invoke and
     * invokeSuspend throw ClassCastException.
     */
    public final BaseViewModel2 viewModel;

    public DeleteTitleCoroutine(BaseViewModel2 baseViewModel2, Continuation continuation, int id) {
        super(3, continuation);
        this.classId = id;
        this.viewModel = baseViewModel2;
    }

    /**
     * Each call builds a new instance rather than writing into this one, so the template's own
     * fields stay untouched; countArg may be any Number.
     */
    @Override
    public final Object invoke(Object listArg, Object countArg, Object continuationArg) {
        List list = (List) listArg;
        int count = ((Number) countArg).intValue();
        Continuation continuation = (Continuation) continuationArg;
        int id = this.classId;
        BaseViewModel2 baseViewModel2 = this.viewModel;
        switch (id) {
            case 0:
                DeleteTitleCoroutine deleteTitleCoroutine = new DeleteTitleCoroutine((DestIbanListViewModel) baseViewModel2, continuation, 0);
                deleteTitleCoroutine.items = list;
                deleteTitleCoroutine.selectedCount = count;
                return deleteTitleCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                DeleteTitleCoroutine deleteTitleCoroutine2 = new DeleteTitleCoroutine((LannoRaListViewModel) baseViewModel2, continuation, 1);
                deleteTitleCoroutine2.items = list;
                deleteTitleCoroutine2.selectedCount = count;
                return deleteTitleCoroutine2.invokeSuspend(Unit.INSTANCE);
            case 2:
                DeleteTitleCoroutine deleteTitleCoroutine3 = new DeleteTitleCoroutine((SymeNexListViewModel) baseViewModel2, continuation, 2);
                deleteTitleCoroutine3.items = list;
                deleteTitleCoroutine3.selectedCount = count;
                return deleteTitleCoroutine3.invokeSuspend(Unit.INSTANCE);
            default:
                DeleteTitleCoroutine deleteTitleCoroutine4 = new DeleteTitleCoroutine((AlsaVioListViewModel) baseViewModel2, continuation, 3);
                deleteTitleCoroutine4.items = list;
                deleteTitleCoroutine4.selectedCount = count;
                return deleteTitleCoroutine4.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Rule: all entries of a non-empty list selected gives the delete-all title; otherwise one or
     * more selected gives the delete title, the count and the item word joined by single spaces;
     * anything else gives null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.classId;
        String string = null;
        BaseViewModel2 baseViewModel2 = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (id) {
            case 0:
                Context context = ((DestIbanListViewModel) baseViewModel2).application;
                List list = this.items;
                int count = this.selectedCount;
                // A failed result is thrown here, before any title is built.
                kotlin.ResultKt.throwOnFailure(result);
                // Example: 4 items with count 4 gives the delete-all title; 4 items with count 2
                // gives the delete title, then " 2 ", then the item word. An empty list with count
                // 0 is blocked by isEmpty here and fails count >= 1 below, so null is returned.
                if (count == list.size() && !list.isEmpty()) {
                    string = context.getString(R.string.destination_notebook_delete_all_title);
                } else if (count >= 1) {
                    string = context.getString(R.string.destination_notebook_delete_title) + " " + count + " " + context.getString(R.string.item);
                }
                return string;
            case 1:
                Context context2 = ((LannoRaListViewModel) baseViewModel2).application;
                List list2 = this.items;
                int count2 = this.selectedCount;
                kotlin.ResultKt.throwOnFailure(result);
                if (count2 == list2.size() && !list2.isEmpty()) {
                    string = context2.getString(R.string.destination_notebook_delete_all_title);
                } else if (count2 >= 1) {
                    string = context2.getString(R.string.destination_notebook_delete_title) + " " + count2 + " " + context2.getString(R.string.item);
                }
                return string;
            case 2:
                Context context3 = ((SymeNexListViewModel) baseViewModel2).application;
                List list3 = this.items;
                int count3 = this.selectedCount;
                kotlin.ResultKt.throwOnFailure(result);
                if (count3 == list3.size() && !list3.isEmpty()) {
                    string = context3.getString(R.string.destination_notebook_delete_all_title);
                } else if (count3 >= 1) {
                    string = context3.getString(R.string.destination_notebook_delete_title) + " " + count3 + " " + context3.getString(R.string.item);
                }
                return string;
            default:
                Context context4 = ((AlsaVioListViewModel) baseViewModel2).application;
                List list4 = this.items;
                int count4 = this.selectedCount;
                kotlin.ResultKt.throwOnFailure(result);
                if (count4 == list4.size() && !list4.isEmpty()) {
                    string = context4.getString(R.string.destination_notebook_delete_all_title);
                } else if (count4 >= 1) {
                    string = context4.getString(R.string.destination_notebook_delete_title) + " " + count4 + " " + context4.getString(R.string.item);
                }
                return string;
        }
    }
}
