/*
 * Declares the view fields for the toolbar_content_base layout, 23 header TextViews and a
 * MaterialToolbar, and the entry points that inflate it through the data binding library. A
 * subclass supplies every view through the protected constructor by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import br.loto.apps.resultadosdaloteria.R;

public abstract class ToolbarContentBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView headerLabel1;

  public final TextView headerLabel2;

  public final TextView headerLabel3;

  public final TextView headerLabel4;

  public final TextView headerLabel5;

  public final TextView headerLabel6;

  public final TextView headerLabel7;

  public final TextView headerLabel8;

  public final TextView headerLabel9;

  public final TextView headerLabel10;

  public final TextView headerLabel11;

  public final TextView headerLabel12;

  public final TextView headerLabel13;

  public final TextView headerLabel14;

  public final TextView headerLabel15;

  public final TextView headerLabel16;

  public final TextView headerLabel17;

  public final TextView headerLabel18;

  public final TextView headerLabel19;

  public final TextView headerLabel20;

  public final TextView headerLabel21;

  public final TextView headerLabel22;

  /**
   * This is a MaterialToolbar. ToolbarContentBindingImpl reads it from slot 1, the slot for
   * R.id.toolbar.
   */
  public final MaterialToolbar toolbar;

  public final TextView headerLabel23;

  /**
   * Parameters are positional and match the field order, with toolbar between headerLabel22 and
   * headerLabel23. ToolbarContentBindingImpl passes its casts in exactly this order, so changing
   * the order here without changing that call puts views into the wrong fields. _localFieldCount
   * sizes ViewDataBinding's tracking of observable local fields; 0 is passed.
   */
  protected ToolbarContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLabel1, TextView headerLabel2, TextView headerLabel3, TextView headerLabel4,
      TextView headerLabel5, TextView headerLabel6, TextView headerLabel7, TextView headerLabel8,
      TextView headerLabel9, TextView headerLabel10, TextView headerLabel11, TextView headerLabel12,
      TextView headerLabel13, TextView headerLabel14, TextView headerLabel15,
      TextView headerLabel16, TextView headerLabel17, TextView headerLabel18,
      TextView headerLabel19, TextView headerLabel20, TextView headerLabel21,
      TextView headerLabel22, MaterialToolbar toolbar, TextView headerLabel23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel1 = headerLabel1;
    this.headerLabel2 = headerLabel2;
    this.headerLabel3 = headerLabel3;
    this.headerLabel4 = headerLabel4;
    this.headerLabel5 = headerLabel5;
    this.headerLabel6 = headerLabel6;
    this.headerLabel7 = headerLabel7;
    this.headerLabel8 = headerLabel8;
    this.headerLabel9 = headerLabel9;
    this.headerLabel10 = headerLabel10;
    this.headerLabel11 = headerLabel11;
    this.headerLabel12 = headerLabel12;
    this.headerLabel13 = headerLabel13;
    this.headerLabel14 = headerLabel14;
    this.headerLabel15 = headerLabel15;
    this.headerLabel16 = headerLabel16;
    this.headerLabel17 = headerLabel17;
    this.headerLabel18 = headerLabel18;
    this.headerLabel19 = headerLabel19;
    this.headerLabel20 = headerLabel20;
    this.headerLabel21 = headerLabel21;
    this.headerLabel22 = headerLabel22;
    this.toolbar = toolbar;
    this.headerLabel23 = headerLabel23;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  public static ToolbarContentBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates toolbar_content_base with no parent and no attach, and passes component through
   * untyped. If the binding the library returns is not a ToolbarContentBindingBase, the cast
   * throws ClassCastException.
   */
  public static ToolbarContentBindingBase inflate(LayoutInflater inflater, Object component) {
    return (ToolbarContentBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_content_base, null, false, component);
  }
}
