// Stand-in for androidx.databinding.DataBinderMapper (Android data binding runtime, not served by
// any registry here): finds the binding class of an inflated layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for a view inflated from layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
