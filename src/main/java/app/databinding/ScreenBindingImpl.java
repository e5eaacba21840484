/*
 * Concrete binding for screen_base. A static table gives each view id a slot, the public
 * constructor has ViewDataBinding.mapBindings fill an 80-slot array from the root, and the private
 * constructor casts those slots into the base-class fields, keeping slot 0 as the NestedScrollView
 * root. The layout has no variables and no observed fields, so the binding cycle only moves one
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import br.loto.apps.resultadosdaloteria.R;

public class ScreenBindingImpl extends ScreenBindingBase {
  /**
   * Slots run from 1 to 79 and each is used once, leaving 0 for the root. Any id added here needs
   * a slot below the array size passed to mapBindings.
   */
  private static final SparseIntArray viewIdIndexMap;

  /**
   * -1 has every bit set, so the binding reports pending work from creation until the first
   * executeBindings. invalidateAll in the constructor then narrows it to 1.
   */
  private long dirtyFlags = -1L;

  // views
  private final NestedScrollView scrollView;

  static {
    viewIdIndexMap = new SparseIntArray();
    // Slot 1 is later cast to LinearLayout and becomes contentLayout.
    viewIdIndexMap.put(R.id.id_065e, 1);
    // Slot 2 is cast to the appcompat Toolbar for the toolbar field.
    viewIdIndexMap.put(R.id.toolbar, 2);
    viewIdIndexMap.put(R.id.id_03b3, 3);
    viewIdIndexMap.put(R.id.id_0c0d, 4);
    viewIdIndexMap.put(R.id.id_0469, 5);
    viewIdIndexMap.put(R.id.id_0cc4, 6);
    viewIdIndexMap.put(R.id.id_0581, 7);
    viewIdIndexMap.put(R.id.id_0591, 8);
    viewIdIndexMap.put(R.id.id_04a5, 9);
    viewIdIndexMap.put(R.id.id_0592, 10);
    viewIdIndexMap.put(R.id.id_03ea, 11);
    viewIdIndexMap.put(R.id.id_0593, 12);
    viewIdIndexMap.put(R.id.id_0594, 13);
    viewIdIndexMap.put(R.id.id_04ab, 14);
    viewIdIndexMap.put(R.id.id_0595, 15);
    viewIdIndexMap.put(R.id.id_03f0, 16);
    viewIdIndexMap.put(R.id.id_0596, 17);
    viewIdIndexMap.put(R.id.id_0597, 18);
    viewIdIndexMap.put(R.id.id_04ac, 19);
    viewIdIndexMap.put(R.id.id_0598, 20);
    viewIdIndexMap.put(R.id.id_03f1, 21);
    viewIdIndexMap.put(R.id.id_0599, 22);
    viewIdIndexMap.put(R.id.id_059a, 23);
    viewIdIndexMap.put(R.id.id_04ad, 24);
    viewIdIndexMap.put(R.id.id_059b, 25);
    viewIdIndexMap.put(R.id.id_03f2, 26);
    viewIdIndexMap.put(R.id.id_059c, 27);
    viewIdIndexMap.put(R.id.id_059d, 28);
    viewIdIndexMap.put(R.id.id_04ae, 29);
    viewIdIndexMap.put(R.id.id_059e, 30);
    viewIdIndexMap.put(R.id.id_03f3, 31);
    viewIdIndexMap.put(R.id.id_059f, 32);
    viewIdIndexMap.put(R.id.id_05a0, 33);
    viewIdIndexMap.put(R.id.id_04af, 34);
    viewIdIndexMap.put(R.id.id_05a1, 35);
    viewIdIndexMap.put(R.id.id_03f4, 36);
    viewIdIndexMap.put(R.id.id_05a2, 37);
    viewIdIndexMap.put(R.id.id_05a3, 38);
    viewIdIndexMap.put(R.id.id_04b0, 39);
    viewIdIndexMap.put(R.id.id_05a4, 40);
    viewIdIndexMap.put(R.id.id_03f5, 41);
    viewIdIndexMap.put(R.id.id_05a5, 42);
    viewIdIndexMap.put(R.id.id_05a6, 43);
    viewIdIndexMap.put(R.id.id_04b1, 44);
    viewIdIndexMap.put(R.id.id_05a7, 45);
    viewIdIndexMap.put(R.id.id_03f6, 46);
    viewIdIndexMap.put(R.id.id_05a8, 47);
    viewIdIndexMap.put(R.id.id_05a9, 48);
    viewIdIndexMap.put(R.id.id_04b2, 49);
    viewIdIndexMap.put(R.id.id_05aa, 50);
    viewIdIndexMap.put(R.id.id_03f7, 51);
    viewIdIndexMap.put(R.id.id_0582, 52);
    viewIdIndexMap.put(R.id.id_0583, 53);
    viewIdIndexMap.put(R.id.id_04a6, 54);
    viewIdIndexMap.put(R.id.id_0584, 55);
    viewIdIndexMap.put(R.id.id_03eb, 56);
    viewIdIndexMap.put(R.id.id_0585, 57);
    viewIdIndexMap.put(R.id.id_0586, 58);
    viewIdIndexMap.put(R.id.id_04a7, 59);
    viewIdIndexMap.put(R.id.id_0587, 60);
    viewIdIndexMap.put(R.id.id_03ec, 61);
    viewIdIndexMap.put(R.id.id_0588, 62);
    viewIdIndexMap.put(R.id.id_0589, 63);
    viewIdIndexMap.put(R.id.id_04a8, 64);
    viewIdIndexMap.put(R.id.id_058a, 65);
    viewIdIndexMap.put(R.id.id_03ed, 66);
    viewIdIndexMap.put(R.id.id_058b, 67);
    viewIdIndexMap.put(R.id.id_058c, 68);
    viewIdIndexMap.put(R.id.id_04a9, 69);
    viewIdIndexMap.put(R.id.id_058d, 70);
    viewIdIndexMap.put(R.id.id_03ee, 71);
    viewIdIndexMap.put(R.id.id_058e, 72);
    viewIdIndexMap.put(R.id.id_058f, 73);
    viewIdIndexMap.put(R.id.id_04aa, 74);
    viewIdIndexMap.put(R.id.id_0590, 75);
    viewIdIndexMap.put(R.id.id_03ef, 76);
    // Slot 77 becomes inputField.
    viewIdIndexMap.put(R.id.id_0a43, 77);
    // Slot 78 becomes actionButton.
    viewIdIndexMap.put(R.id.closeButton, 78);
    // Slot 79 becomes secondaryButton.
    viewIdIndexMap.put(R.id.id_0bd9, 79);
  }

  public ScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The array size of 80 covers the root at 0 plus the 79 mapped ids. No include layouts are
    // given (null).
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 80, null, viewIdIndexMap));
  }

  private ScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // actionButton is bindings[78], label1 is bindings[3], label2 is bindings[11], option1 is
    // bindings[9] and toolbar is bindings[2]. Each cast throws ClassCastException if the view
    // found for that slot has a different type.
    super(bindingComponent, root, 0, (MaterialButton) bindings[78], (TextView) bindings[3],
        (TextView) bindings[11], (TextView) bindings[56], (TextView) bindings[61],
        (TextView) bindings[66], (TextView) bindings[71], (TextView) bindings[76],
        (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[26],
        (TextView) bindings[31], (TextView) bindings[36], (TextView) bindings[41],
        (TextView) bindings[46], (TextView) bindings[51], (TextView) bindings[5],
        (CheckedTextView) bindings[9], (CheckedTextView) bindings[54],
        (CheckedTextView) bindings[59], (CheckedTextView) bindings[64],
        (CheckedTextView) bindings[69], (CheckedTextView) bindings[74],
        (CheckedTextView) bindings[14], (CheckedTextView) bindings[19],
        (CheckedTextView) bindings[24], (CheckedTextView) bindings[29],
        (CheckedTextView) bindings[34], (CheckedTextView) bindings[39],
        (CheckedTextView) bindings[44], (CheckedTextView) bindings[49], (TextView) bindings[7],
        (TextView) bindings[52], (CheckedTextView) bindings[53], (CheckedTextView) bindings[55],
        (TextView) bindings[57], (CheckedTextView) bindings[58], (CheckedTextView) bindings[60],
        (TextView) bindings[62], (CheckedTextView) bindings[63], (CheckedTextView) bindings[65],
        (TextView) bindings[67], (CheckedTextView) bindings[68], (CheckedTextView) bindings[70],
        (TextView) bindings[72], (CheckedTextView) bindings[73], (CheckedTextView) bindings[75],
        (CheckedTextView) bindings[8], (CheckedTextView) bindings[10], (TextView) bindings[12],
        (CheckedTextView) bindings[13], (CheckedTextView) bindings[15], (TextView) bindings[17],
        (CheckedTextView) bindings[18], (CheckedTextView) bindings[20], (TextView) bindings[22],
        (CheckedTextView) bindings[23], (CheckedTextView) bindings[25], (TextView) bindings[27],
        (CheckedTextView) bindings[28], (CheckedTextView) bindings[30], (TextView) bindings[32],
        (CheckedTextView) bindings[33], (CheckedTextView) bindings[35], (TextView) bindings[37],
        (CheckedTextView) bindings[38], (CheckedTextView) bindings[40], (TextView) bindings[42],
        (CheckedTextView) bindings[43], (CheckedTextView) bindings[45], (TextView) bindings[47],
        (CheckedTextView) bindings[48], (CheckedTextView) bindings[50],
        (LinearLayout) bindings[1], (EditText) bindings[77], (MaterialButton) bindings[79],
        (TextView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[6]);
    // Slot 0 holds the root container. It has no public field and is kept only here.
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root container's tag once mapping is done.
    this.scrollView.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so one executeBindings pass follows and
    // clears the flag.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // dirtyFlags is only read or written while holding this object's lock, here, in
    // hasPendingBindings and in invalidateAll.
    synchronized(this) {
        // No expressions need evaluating, so a binding pass only clears the flag and touches no
        // views.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from creation or the last invalidateAll until executeBindings has run.
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets the single dirty bit and then calls requestRebind(); the flag is written before requestRebind() so a check made
   * from requestRebind() already sees it set.
   */
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (0 is passed as the local field count).
    switch (localFieldId) {
    }
    return false;
  }
}
