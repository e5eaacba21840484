// Stand-in for androidx.databinding.DataBindingComponent (Android data binding runtime, not
// served by any registry here). The data-binding compiler generates this interface with one getter
// per class holding @BindingAdapter methods; the app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
