/*
 * Declares the view fields for the screen_base layout and the entry points that inflate it. It
 * holds an action button, 32 TextView labels, 42 CheckedTextView options, a content LinearLayout,
 * an EditText, a secondary button and a Toolbar. A subclass fills every field through the
 * protected constructor, whose parameters are positional. inflate goes through the data binding
 * library, which creates the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import br.loto.apps.resultadosdaloteria.R;

public abstract class ScreenBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * ScreenBindingImpl fills this from bindings[78], the slot its table gives R.id.closeButton.
   */
  public final MaterialButton actionButton;

  /**
   * The label fields are declared in string-sort order (label1, label10, label11 and so on). Only
   * the constructor's parameter order decides which view ends up in which field.
   */
  public final TextView label1;

  public final TextView label10;

  public final TextView label11;

  public final TextView label12;

  public final TextView label13;

  public final TextView label14;

  public final TextView label15;

  public final TextView label16;

  public final TextView label17;

  public final TextView label18;

  public final TextView label19;

  public final TextView label2;

  public final TextView label20;

  public final TextView label21;

  public final TextView label22;

  public final TextView label23;

  public final TextView label24;

  public final TextView label25;

  public final TextView label26;

  public final TextView label27;

  public final TextView label28;

  public final TextView label29;

  public final TextView label3;

  public final TextView label30;

  public final TextView label31;

  public final TextView label32;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  /**
   * The 42 option fields follow the same sorted declaration order. In the constructor they are
   * interleaved with labels, so a label number does not tell which options sit next to it in the
   * parameter list.
   */
  public final CheckedTextView option1;

  public final CheckedTextView option10;

  public final CheckedTextView option11;

  public final CheckedTextView option12;

  public final CheckedTextView option13;

  public final CheckedTextView option14;

  public final CheckedTextView option15;

  public final CheckedTextView option16;

  public final CheckedTextView option17;

  public final CheckedTextView option18;

  public final CheckedTextView option19;

  public final CheckedTextView option2;

  public final CheckedTextView option20;

  public final CheckedTextView option21;

  public final CheckedTextView option22;

  public final CheckedTextView option23;

  public final CheckedTextView option24;

  public final CheckedTextView option25;

  public final CheckedTextView option26;

  public final CheckedTextView option27;

  public final CheckedTextView option28;

  public final CheckedTextView option29;

  public final CheckedTextView option3;

  public final CheckedTextView option30;

  public final CheckedTextView option31;

  public final CheckedTextView option32;

  public final CheckedTextView option33;

  public final CheckedTextView option34;

  public final CheckedTextView option35;

  public final CheckedTextView option36;

  public final CheckedTextView option37;

  public final CheckedTextView option38;

  public final CheckedTextView option39;

  public final CheckedTextView option4;

  public final CheckedTextView option40;

  public final CheckedTextView option41;

  public final CheckedTextView option42;

  public final CheckedTextView option5;

  public final CheckedTextView option6;

  public final CheckedTextView option7;

  public final CheckedTextView option8;

  public final CheckedTextView option9;

  /**
   * ScreenBindingImpl fills this from slot 1, which its table gives to R.id.id_065e.
   */
  public final LinearLayout contentLayout;

  /**
   * Taken from slot 77 of ScreenBindingImpl's view array.
   */
  public final EditText inputField;

  /**
   * Taken from slot 79 of ScreenBindingImpl's view array, not from the closeButton slot that
   * actionButton uses.
   */
  public final MaterialButton secondaryButton;

  /**
   * This is the appcompat Toolbar, not the MaterialToolbar used by the app-bar bindings.
   * ScreenBindingImpl reads it from slot 2, the slot for R.id.toolbar.
   */
  public final Toolbar toolbar;

  /**
   * The parameter order is actionButton, label1 to label16, option1 to option14, label17 and
   * label18, then label/option pairs and triples up to option42, and finally contentLayout,
   * inputField, secondaryButton, label31, toolbar and label32. ScreenBindingImpl passes casts from
   * its view array in exactly this order. Inserting or moving a parameter without changing that
   * call shifts views into the wrong fields, and if the types differ it fails with a
   * ClassCastException. _localFieldCount goes to ViewDataBinding as the number of observable local
   * fields it tracks; ScreenBindingImpl passes 0.
   */
  protected ScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      TextView label9, TextView label10, TextView label11, TextView label12, TextView label13,
      TextView label14, TextView label15, TextView label16, CheckedTextView option1,
      CheckedTextView option2, CheckedTextView option3, CheckedTextView option4,
      CheckedTextView option5, CheckedTextView option6, CheckedTextView option7,
      CheckedTextView option8, CheckedTextView option9, CheckedTextView option10,
      CheckedTextView option11, CheckedTextView option12, CheckedTextView option13,
      CheckedTextView option14, TextView label17, TextView label18, CheckedTextView option15,
      CheckedTextView option16, TextView label19, CheckedTextView option17,
      CheckedTextView option18, TextView label20, CheckedTextView option19,
      CheckedTextView option20, TextView label21, CheckedTextView option21,
      CheckedTextView option22, TextView label22, CheckedTextView option23,
      CheckedTextView option24, CheckedTextView option25, CheckedTextView option26,
      TextView label23, CheckedTextView option27, CheckedTextView option28, TextView label24,
      CheckedTextView option29, CheckedTextView option30, TextView label25,
      CheckedTextView option31, CheckedTextView option32, TextView label26,
      CheckedTextView option33, CheckedTextView option34, TextView label27,
      CheckedTextView option35, CheckedTextView option36, TextView label28,
      CheckedTextView option37, CheckedTextView option38, TextView label29,
      CheckedTextView option39, CheckedTextView option40, TextView label30,
      CheckedTextView option41, CheckedTextView option42, LinearLayout contentLayout,
      EditText inputField, MaterialButton secondaryButton, TextView label31, Toolbar toolbar,
      TextView label32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.option13 = option13;
    this.option14 = option14;
    this.label17 = label17;
    this.label18 = label18;
    this.option15 = option15;
    this.option16 = option16;
    this.label19 = label19;
    this.option17 = option17;
    this.option18 = option18;
    this.label20 = label20;
    this.option19 = option19;
    this.option20 = option20;
    this.label21 = label21;
    this.option21 = option21;
    this.option22 = option22;
    this.label22 = label22;
    this.option23 = option23;
    this.option24 = option24;
    this.option25 = option25;
    this.option26 = option26;
    this.label23 = label23;
    this.option27 = option27;
    this.option28 = option28;
    this.label24 = label24;
    this.option29 = option29;
    this.option30 = option30;
    this.label25 = label25;
    this.option31 = option31;
    this.option32 = option32;
    this.label26 = label26;
    this.option33 = option33;
    this.option34 = option34;
    this.label27 = label27;
    this.option35 = option35;
    this.option36 = option36;
    this.label28 = label28;
    this.option37 = option37;
    this.option38 = option38;
    this.label29 = label29;
    this.option39 = option39;
    this.option40 = option40;
    this.label30 = label30;
    this.option41 = option41;
    this.option42 = option42;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.secondaryButton = secondaryButton;
    this.label31 = label31;
    this.toolbar = toolbar;
    this.label32 = label32;
  }

  /**
   * Convenience overload that passes the default component, which may be null, to the
   * two-argument inflate.
   */
  public static ScreenBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates screen_base with no parent and no attach, and lets the data binding library choose
   * the binding object for the layout. component is passed on untyped. The cast throws
   * ClassCastException if the returned binding is not a ScreenBindingBase.
   */
  public static ScreenBindingBase inflate(LayoutInflater inflater, Object component) {
    return (ScreenBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.screen_base, null, false, component);
  }
}
