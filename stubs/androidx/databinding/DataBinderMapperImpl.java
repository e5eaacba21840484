// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler (not
// available here) generates for the app: it maps each data-binding layout of the app to its
// generated binding class in app.databinding.
package androidx.databinding;

import android.view.View;

import app.databinding.ScreenBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.ToolbarContentBindingImpl;
import br.loto.apps.resultadosdaloteria.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Matches on layoutId only. The library's generated mapper also checks the root's tag and
        // throws on a mismatch.
        if (layoutId == R.layout.settings) {
            return new SettingsBindingImpl(bindingComponent, view);
        } else if (layoutId == 2131558438) {
            return new ScreenBindingImpl(bindingComponent, view);
        } else if (layoutId == 2131558478) {
            return new ToolbarContentBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
