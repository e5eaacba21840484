/*
 * Declares the binding for the settings layout: a ViewDataBinding subclass that exposes one final
 * field per bound view in R.layout.settings. Both inflate methods route through
 * ViewDataBinding.inflateInternal, which creates the view tree and returns the binding for that
 * layout. SettingsBindingImpl in this document is the subclass whose constructor supplies every
 * field. Because the class is abstract, a subclass passes the views to the protected constructor,
 * which stores them and forwards the component, root and local field count to ViewDataBinding.
 * Field names follow neither the view ids nor the slot order, so the table in SettingsBindingImpl
 * shows which view each field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.loto.apps.resultadosdaloteria.R;

import com.google.android.material.button.MaterialButton;

/**
 * Nothing here reads or changes the views; the class only publishes them and leaves all rebinding
 * behavior to its subclass.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * SettingsBindingImpl fills this from bindings[2], the slot its table gives to
   * R.id.c7_retry_switch, so the field name does not match that view's id.
   */
  @NonNull
  public final ImageButton imageButton1;

  /**
   * Receives bindings[3], the slot of R.id.c7_user_activity_switch; the view whose id is
   * R.id.textView2 lands in a different field.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * This and the other CheckedTextView fields are cast from slots in the subclass; if the view in
   * a slot has another type, construction fails with ClassCastException before any field is set.
   */
  @NonNull
  public final CheckedTextView checkedTextView18;

  @NonNull
  public final CheckedTextView checkedTextView19;

  @NonNull
  public final CheckedTextView checkedTextView20;

  @NonNull
  public final CheckedTextView checkedTextView21;

  @NonNull
  public final CheckedTextView checkedTextView22;

  @NonNull
  public final CheckedTextView checkedTextView23;

  @NonNull
  public final CheckedTextView checkedTextView24;

  @NonNull
  public final CheckedTextView checkedTextView25;

  @NonNull
  public final CheckedTextView checkedTextView26;

  @NonNull
  public final CheckedTextView checkedTextView27;

  @NonNull
  public final CheckedTextView checkedTextView28;

  @NonNull
  public final CheckedTextView checkedTextView29;

  @NonNull
  public final CheckedTextView checkedTextView30;

  @NonNull
  public final CheckedTextView checkedTextView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final CheckedTextView checkedTextView35;

  @NonNull
  public final CheckedTextView checkedTextView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final CheckedTextView checkedTextView38;

  @NonNull
  public final CheckedTextView checkedTextView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final CheckedTextView checkedTextView41;

  @NonNull
  public final CheckedTextView checkedTextView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final CheckedTextView checkedTextView44;

  @NonNull
  public final CheckedTextView checkedTextView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final CheckedTextView checkedTextView47;

  @NonNull
  public final CheckedTextView checkedTextView48;

  @NonNull
  public final CheckedTextView checkedTextView49;

  @NonNull
  public final CheckedTextView checkedTextView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final CheckedTextView checkedTextView52;

  @NonNull
  public final CheckedTextView checkedTextView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final CheckedTextView checkedTextView55;

  @NonNull
  public final CheckedTextView checkedTextView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final CheckedTextView checkedTextView58;

  @NonNull
  public final CheckedTextView checkedTextView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final CheckedTextView checkedTextView61;

  @NonNull
  public final CheckedTextView checkedTextView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final CheckedTextView checkedTextView64;

  @NonNull
  public final CheckedTextView checkedTextView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final CheckedTextView checkedTextView67;

  @NonNull
  public final CheckedTextView checkedTextView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final CheckedTextView checkedTextView70;

  @NonNull
  public final CheckedTextView checkedTextView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final CheckedTextView checkedTextView73;

  @NonNull
  public final CheckedTextView checkedTextView74;

  /**
   * materialButton3, materialButton4 and materialButton5 receive slots 81, 80 and 82, the entries
   * for R.id.title, R.id.logo and R.id.my_message, so their numbers run out of step with the
   * slots.
   */
  @NonNull
  public final MaterialButton materialButton3;

  /**
   * Receives bindings[1], the slot the table assigns to R.id.textView32, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialButton materialButton4;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final MaterialButton materialButton5;

  /**
   * textView80, textView81 and textView82 come from slots 5, 7 and 78 (ids
   * c7_user_activity_seek_bar, textView40 and layout); the numbers in their names are not slot
   * numbers.
   */
  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, CheckedTextView checkedTextView18, CheckedTextView checkedTextView19,
      CheckedTextView checkedTextView20, CheckedTextView checkedTextView21,
      CheckedTextView checkedTextView22, CheckedTextView checkedTextView23,
      CheckedTextView checkedTextView24, CheckedTextView checkedTextView25,
      CheckedTextView checkedTextView26, CheckedTextView checkedTextView27,
      CheckedTextView checkedTextView28, CheckedTextView checkedTextView29,
      CheckedTextView checkedTextView30, CheckedTextView checkedTextView31, TextView textView32,
      TextView textView33, TextView textView34, CheckedTextView checkedTextView35,
      CheckedTextView checkedTextView36, TextView textView37, CheckedTextView checkedTextView38,
      CheckedTextView checkedTextView39, TextView textView40, CheckedTextView checkedTextView41,
      CheckedTextView checkedTextView42, TextView textView43, CheckedTextView checkedTextView44,
      CheckedTextView checkedTextView45, TextView textView46, CheckedTextView checkedTextView47,
      CheckedTextView checkedTextView48, CheckedTextView checkedTextView49,
      CheckedTextView checkedTextView50, TextView textView51, CheckedTextView checkedTextView52,
      CheckedTextView checkedTextView53, TextView textView54, CheckedTextView checkedTextView55,
      CheckedTextView checkedTextView56, TextView textView57, CheckedTextView checkedTextView58,
      CheckedTextView checkedTextView59, TextView textView60, CheckedTextView checkedTextView61,
      CheckedTextView checkedTextView62, TextView textView63, CheckedTextView checkedTextView64,
      CheckedTextView checkedTextView65, TextView textView66, CheckedTextView checkedTextView67,
      CheckedTextView checkedTextView68, TextView textView69, CheckedTextView checkedTextView70,
      CheckedTextView checkedTextView71, TextView textView72, CheckedTextView checkedTextView73,
      CheckedTextView checkedTextView74, MaterialButton materialButton3, LinearLayout linearLayout3,
      MaterialButton materialButton4, ImageButton imageButton2, MaterialButton materialButton5,
      TextView textView80, TextView textView81, TextView textView82) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
    // SettingsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once and never replaced, since every field is final.
    this.imageButton1 = imageButton1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.checkedTextView18 = checkedTextView18;
    this.checkedTextView19 = checkedTextView19;
    this.checkedTextView20 = checkedTextView20;
    this.checkedTextView21 = checkedTextView21;
    this.checkedTextView22 = checkedTextView22;
    this.checkedTextView23 = checkedTextView23;
    this.checkedTextView24 = checkedTextView24;
    this.checkedTextView25 = checkedTextView25;
    this.checkedTextView26 = checkedTextView26;
    this.checkedTextView27 = checkedTextView27;
    this.checkedTextView28 = checkedTextView28;
    this.checkedTextView29 = checkedTextView29;
    this.checkedTextView30 = checkedTextView30;
    this.checkedTextView31 = checkedTextView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.checkedTextView35 = checkedTextView35;
    this.checkedTextView36 = checkedTextView36;
    this.textView37 = textView37;
    this.checkedTextView38 = checkedTextView38;
    this.checkedTextView39 = checkedTextView39;
    this.textView40 = textView40;
    this.checkedTextView41 = checkedTextView41;
    this.checkedTextView42 = checkedTextView42;
    this.textView43 = textView43;
    this.checkedTextView44 = checkedTextView44;
    this.checkedTextView45 = checkedTextView45;
    this.textView46 = textView46;
    this.checkedTextView47 = checkedTextView47;
    this.checkedTextView48 = checkedTextView48;
    this.checkedTextView49 = checkedTextView49;
    this.checkedTextView50 = checkedTextView50;
    this.textView51 = textView51;
    this.checkedTextView52 = checkedTextView52;
    this.checkedTextView53 = checkedTextView53;
    this.textView54 = textView54;
    this.checkedTextView55 = checkedTextView55;
    this.checkedTextView56 = checkedTextView56;
    this.textView57 = textView57;
    this.checkedTextView58 = checkedTextView58;
    this.checkedTextView59 = checkedTextView59;
    this.textView60 = textView60;
    this.checkedTextView61 = checkedTextView61;
    this.checkedTextView62 = checkedTextView62;
    this.textView63 = textView63;
    this.checkedTextView64 = checkedTextView64;
    this.checkedTextView65 = checkedTextView65;
    this.textView66 = textView66;
    this.checkedTextView67 = checkedTextView67;
    this.checkedTextView68 = checkedTextView68;
    this.textView69 = textView69;
    this.checkedTextView70 = checkedTextView70;
    this.checkedTextView71 = checkedTextView71;
    this.textView72 = textView72;
    this.checkedTextView73 = checkedTextView73;
    this.checkedTextView74 = checkedTextView74;
    this.materialButton3 = materialButton3;
    this.linearLayout3 = linearLayout3;
    this.materialButton4 = materialButton4;
    this.imageButton2 = imageButton2;
    this.materialButton5 = materialButton5;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
  }

  /**
   * The variant without a component passes the result of getDefaultComponent, which may be null.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads end in the same inflateInternal call, so any change to how the settings
    // layout is inflated belongs in the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike ListItemBinding.inflate, attaching is left to the library: attachToParent and
    // component are passed straight through. R.layout.settings is the only layout this class
    // inflates, and the result is typed as SettingsBinding.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, parent, attachToParent, component);
  }
}
