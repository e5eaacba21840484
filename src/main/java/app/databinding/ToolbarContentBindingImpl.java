/*
 * Concrete binding for toolbar_content_base. A static table maps 24 view ids to slots 1 to 24,
 * mapBindings fills a 25-slot array from the root, and the private constructor casts the slots
 * into the base fields, keeping slot 0 as the NestedScrollView root. There are no variables or
 * observed fields, so binding only moves a single dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import br.loto.apps.resultadosdaloteria.R;

public class ToolbarContentBindingImpl extends ToolbarContentBindingBase {
  /**
   * Each slot from 1 to 24 appears once, and slot 0 stays free for the root. A newly mapped id
   * needs a slot below the array size passed to mapBindings.
   */
  private static final SparseIntArray viewIdIndexMap;

  /**
   * -1 has all bits set, so pending bindings are reported from creation until the first
   * executeBindings. The constructor's invalidateAll then sets the value to 1.
   */
  private long dirtyFlags = -1L;

  // views
  private final NestedScrollView scrollView;

  static {
    viewIdIndexMap = new SparseIntArray();
    // Slot 1 becomes the toolbar field.
    viewIdIndexMap.put(R.id.toolbar, 1);
    // Slot 2 is passed as headerLabel18.
    viewIdIndexMap.put(R.id.resultLabel, 2);
    viewIdIndexMap.put(R.id.ttbilhetes, 3);
    viewIdIndexMap.put(R.id.ttganhadores, 4);
    viewIdIndexMap.put(R.id.id_006c, 5);
    viewIdIndexMap.put(R.id.id_006b, 6);
    viewIdIndexMap.put(R.id.id_006a, 7);
    viewIdIndexMap.put(R.id.id_0069, 8);
    viewIdIndexMap.put(R.id.id_0068, 9);
    viewIdIndexMap.put(R.id.id_009a, 10);
    viewIdIndexMap.put(R.id.id_0099, 11);
    viewIdIndexMap.put(R.id.id_0095, 12);
    viewIdIndexMap.put(R.id.id_008e, 13);
    viewIdIndexMap.put(R.id.id_0086, 14);
    viewIdIndexMap.put(R.id.id_007e, 15);
    viewIdIndexMap.put(R.id.id_0077, 16);
    viewIdIndexMap.put(R.id.id_0072, 17);
    viewIdIndexMap.put(R.id.id_0067, 18);
    // Slot 19, R.id.same4, is passed as headerLabel1.
    viewIdIndexMap.put(R.id.same4, 19);
    viewIdIndexMap.put(R.id.id_0add, 20);
    viewIdIndexMap.put(R.id.id_0ada, 21);
    // Slot 22, R.id.totp, is passed as headerLabel23.
    viewIdIndexMap.put(R.id.totp, 22);
    viewIdIndexMap.put(R.id.txt, 23);
    viewIdIndexMap.put(R.id.email, 24);
  }

  public ToolbarContentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // The array size of 25 is the root at 0 plus the 24 mapped ids. No include layouts are given.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdIndexMap));
  }

  private ToolbarContentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order. For example,
    // headerLabel1 is bindings[19], headerLabel16 is bindings[23] (R.id.txt), headerLabel17 is
    // bindings[24] (R.id.email) and toolbar is bindings[1]. A view of a different type in any slot
    // makes its cast throw ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[19], (TextView) bindings[18],
        (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[17],
        (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[14],
        (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11],
        (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[24],
        (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[20],
        (TextView) bindings[3], (TextView) bindings[4], (MaterialToolbar) bindings[1],
        (TextView) bindings[22]);
    // Slot 0 is the root container. It has no public field and is held only here.
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    // Stores this binding on the root view so it can be found from that view.
    setRootTag(root);
    // The first rebind request leads to one executeBindings pass that clears the flag.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // dirtyFlags is always accessed under this object's lock, here, in hasPendingBindings and in
    // invalidateAll.
    synchronized(this) {
        // With no expressions to evaluate, a pass just clears the flag.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from creation or the last invalidateAll until executeBindings runs.
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets the flag before calling requestRebind(), so anything requestRebind() starts sees it set.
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
