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

/**
 * Concrete binding that resolves all 80 views of the screen layout from one pass over the view
 * tree and tracks a single dirty flag.
 */
public class ScreenBindingImpl extends ScreenBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root scroll view, which is
   * not in this map.
   */
  private static final SparseIntArray viewIdIndexMap;

  /**
   * Starts at -1 so every bit reads as set, which makes the binding report pending changes before
   * markDirty runs.
   */
  private long dirtyFlags = -1L;

  // views
  private final NestedScrollView scrollView;

  static {
    // Indexes run 1 through 79 with no gaps, so together with root slot 0 they fill the 80-entry
    // array requested in the constructor.
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(2131363422, 1);
    viewIdIndexMap.put(2131365024, 2);
    viewIdIndexMap.put(2131362739, 3);
    viewIdIndexMap.put(2131364877, 4);
    viewIdIndexMap.put(2131362921, 5);
    viewIdIndexMap.put(2131365060, 6);
    viewIdIndexMap.put(2131363201, 7);
    viewIdIndexMap.put(2131363217, 8);
    viewIdIndexMap.put(2131362981, 9);
    viewIdIndexMap.put(2131363218, 10);
    viewIdIndexMap.put(2131362794, 11);
    viewIdIndexMap.put(2131363219, 12);
    viewIdIndexMap.put(2131363220, 13);
    viewIdIndexMap.put(2131362987, 14);
    viewIdIndexMap.put(2131363221, 15);
    viewIdIndexMap.put(2131362800, 16);
    viewIdIndexMap.put(2131363222, 17);
    viewIdIndexMap.put(2131363223, 18);
    viewIdIndexMap.put(2131362988, 19);
    viewIdIndexMap.put(2131363224, 20);
    viewIdIndexMap.put(2131362801, 21);
    viewIdIndexMap.put(2131363225, 22);
    viewIdIndexMap.put(2131363226, 23);
    viewIdIndexMap.put(2131362989, 24);
    viewIdIndexMap.put(2131363227, 25);
    viewIdIndexMap.put(2131362802, 26);
    viewIdIndexMap.put(2131363228, 27);
    viewIdIndexMap.put(2131363229, 28);
    viewIdIndexMap.put(2131362990, 29);
    viewIdIndexMap.put(2131363230, 30);
    viewIdIndexMap.put(2131362803, 31);
    viewIdIndexMap.put(2131363231, 32);
    viewIdIndexMap.put(2131363232, 33);
    viewIdIndexMap.put(2131362991, 34);
    viewIdIndexMap.put(2131363233, 35);
    viewIdIndexMap.put(2131362804, 36);
    viewIdIndexMap.put(2131363234, 37);
    viewIdIndexMap.put(2131363235, 38);
    viewIdIndexMap.put(2131362992, 39);
    viewIdIndexMap.put(2131363236, 40);
    viewIdIndexMap.put(2131362805, 41);
    viewIdIndexMap.put(2131363237, 42);
    viewIdIndexMap.put(2131363238, 43);
    viewIdIndexMap.put(2131362993, 44);
    viewIdIndexMap.put(2131363239, 45);
    viewIdIndexMap.put(2131362806, 46);
    viewIdIndexMap.put(2131363240, 47);
    viewIdIndexMap.put(2131363241, 48);
    viewIdIndexMap.put(2131362994, 49);
    viewIdIndexMap.put(2131363242, 50);
    viewIdIndexMap.put(2131362807, 51);
    viewIdIndexMap.put(2131363202, 52);
    viewIdIndexMap.put(2131363203, 53);
    viewIdIndexMap.put(2131362982, 54);
    viewIdIndexMap.put(2131363204, 55);
    viewIdIndexMap.put(2131362795, 56);
    viewIdIndexMap.put(2131363205, 57);
    viewIdIndexMap.put(2131363206, 58);
    viewIdIndexMap.put(2131362983, 59);
    viewIdIndexMap.put(2131363207, 60);
    viewIdIndexMap.put(2131362796, 61);
    viewIdIndexMap.put(2131363208, 62);
    viewIdIndexMap.put(2131363209, 63);
    viewIdIndexMap.put(2131362984, 64);
    viewIdIndexMap.put(2131363210, 65);
    viewIdIndexMap.put(2131362797, 66);
    viewIdIndexMap.put(2131363211, 67);
    viewIdIndexMap.put(2131363212, 68);
    viewIdIndexMap.put(2131362985, 69);
    viewIdIndexMap.put(2131363213, 70);
    viewIdIndexMap.put(2131362798, 71);
    viewIdIndexMap.put(2131363214, 72);
    viewIdIndexMap.put(2131363215, 73);
    viewIdIndexMap.put(2131362986, 74);
    viewIdIndexMap.put(2131363216, 75);
    viewIdIndexMap.put(2131362799, 76);
    viewIdIndexMap.put(2131364419, 77);
    viewIdIndexMap.put(2131362493, 78);
    viewIdIndexMap.put(2131364825, 79);
  }

  public ScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The count 80 must stay equal to the highest index in viewIdIndexMap plus one, or a lookup
    // would fall outside the bindings array.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 80, null, viewIdIndexMap));
  }

  /**
   * Receives the array filled from viewIdIndexMap and casts each slot to the view type the base
   * constructor expects.
   */
  private ScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot numbers here must match viewIdIndexMap; for example slot 78 is passed as actionButton
    // and slot 1 as contentLayout, so moving an id in the map without changing this call hands the
    // wrong view to a field.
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
    // Slot 0 holds the root passed in, which this layout treats as a NestedScrollView.
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag before t(root) is called with the same view.
    this.scrollView.setTag(null);
    // Must run after every field is assigned and before markDirty, so a rebind triggered by
    // markDirty sees a fully built object.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the dirty flag under the object lock so it does not race with markDirty or l.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  /**
   * Reports true while any dirty bit is set; the read is locked to match the writes.
   */
  @Override
  public boolean hasPendingBindings() {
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
