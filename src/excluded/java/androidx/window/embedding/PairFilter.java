/*
 * Predicate whose test is chosen by kind: kinds 0 and 1 pass the Pair to a static EmbeddingAdapter
 * method along with the stored adapter and Set, and every other kind matches WorkNode candidates
 * against a stored node.
 */
package androidx.window.embedding;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

import graph.WorkNode;

public final class PairFilter implements Predicate {
    // Selects which test this instance performs.
    public final int kind;
    /**
     * Holds an EmbeddingAdapter for kinds 0 and 1 and a WorkNode otherwise, while mTag is then a
     * Set or an ArrayList, so a kind paired with the wrong objects fails with ClassCastException
     * in test.
     */
    public final Object mPredicate;
    public final Collection mTag;

    public PairFilter(Object obj, Collection obj2, int i) {
        this.kind = i;
        this.mPredicate = obj;
        this.mTag = obj2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return EmbeddingAdapter.d((EmbeddingAdapter) this.mPredicate, (Set) this.mTag, (Pair) obj);
            }
            WorkNode workNode = (WorkNode) this.mPredicate;
            ArrayList arrayList = (ArrayList) this.mTag;
            WorkNode workNode2 = (WorkNode) obj;
            boolean z = false;
            // A hit on an identical or matching node also appends that node's non-null next to the
            // list, so the list fills as a side effect of testing.
            if (workNode2 == workNode || workNode2.matches(workNode)) {
                z = true;
                WorkNode workNode3 = workNode2.next;
                if (workNode3 != null) {
                    arrayList.add(workNode3);
                }
            }
            return z;
        }
        return EmbeddingAdapter.a((EmbeddingAdapter) this.mPredicate, (Set) this.mTag, (Pair) obj);
    }
}
