/*
 * Maps NotebookSearchPurpose ordinals to switch case numbers, Normal to 1 and Convert to 2, with
 * every other constant left at 0. The table is built once during class initialization, and a
 * constant missing at runtime simply stays unmapped.
 */
package app.navigation;

import mobile.core.model.notebook.NotebookSearchPurpose;

public abstract class NotebookSearchPurposeSwitchMap
{
    public static final int[] $SwitchMap$mobile$core$model$notebook$NotebookSearchPurpose;

    static
    {
        int[] iArr = new int[NotebookSearchPurpose.values().length];
        try
        {
            iArr[NotebookSearchPurpose.Normal.ordinal()] = 1;
        }
        catch ( NoSuchFieldError e )
        {
            // constant absent at runtime; leave unmapped
        }
        try
        {
            iArr[NotebookSearchPurpose.Convert.ordinal()] = 2;
        }
        catch ( NoSuchFieldError e )
        {
            // constant absent at runtime; leave unmapped
        }
        $SwitchMap$mobile$core$model$notebook$NotebookSearchPurpose = iArr;
    }
}
