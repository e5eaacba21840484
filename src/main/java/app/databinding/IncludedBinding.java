/*
 * Binds the statistic text views of an inflated ConstraintLayout to fields. There are seven
 * count/label pairs, a soma label with a value view, and a single repetidosText view. bind looks
 * the views up in the alphabetical order of their field names, stops at the first absent one and
 * throws with that id's resource name, so the constructor only ever receives non-null views. The
 * binding stores references only; filling in the texts is up to its caller.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the statistics block included in list_item (id parent3): a count and a label for each
 * statistic of the drawn numbers, the repeated numbers and the sum.
 */
public final class IncludedBinding implements ViewBinding {
  /**
   * This is kept for getRoot; the cast in bind ensures it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each xCount field pairs with the xLabel field of the same prefix. The binding keeps both
   * references but does nothing to keep a pair consistent.
   */
  @NonNull
  public final TextView fibonacciCount;

  @NonNull
  public final TextView fibonacciLabel;

  @NonNull
  public final TextView imparesCount;

  @NonNull
  public final TextView imparesLabel;

  @NonNull
  public final TextView molduraCount;

  @NonNull
  public final TextView molduraLabel;

  @NonNull
  public final TextView multiplos3Count;

  @NonNull
  public final TextView multiplos3Label;

  @NonNull
  public final TextView paresCount;

  @NonNull
  public final TextView paresLabel;

  @NonNull
  public final TextView primosCount;

  @NonNull
  public final TextView primosLabel;

  /**
   * Unlike every other prefix here, this view has no label partner.
   */
  @NonNull
  public final TextView repetidosText;

  @NonNull
  public final TextView retratoCount;

  @NonNull
  public final TextView retratoLabel;

  /**
   * The soma pair uses Value rather than Count for its second view, so code that handles the
   * count/label pairs uniformly must treat soma separately.
   */
  @NonNull
  public final TextView somaLabel;

  @NonNull
  public final TextView somaValue;

  /**
   * The constructor is private so that only bind, after checking every view, can build an
   * instance.
   */
  private IncludedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fibonacciCount, @NonNull TextView fibonacciLabel, @NonNull TextView imparesCount, @NonNull TextView imparesLabel, @NonNull TextView molduraCount, @NonNull TextView molduraLabel, @NonNull TextView multiplos3Count, @NonNull TextView multiplos3Label, @NonNull TextView paresCount, @NonNull TextView paresLabel, @NonNull TextView primosCount, @NonNull TextView primosLabel, @NonNull TextView repetidosText, @NonNull TextView retratoCount, @NonNull TextView retratoLabel, @NonNull TextView somaLabel, @NonNull TextView somaValue) {
    this.rootView = rootView;
    this.fibonacciCount = fibonacciCount;
    this.fibonacciLabel = fibonacciLabel;
    this.imparesCount = imparesCount;
    this.imparesLabel = imparesLabel;
    this.molduraCount = molduraCount;
    this.molduraLabel = molduraLabel;
    this.multiplos3Count = multiplos3Count;
    this.multiplos3Label = multiplos3Label;
    this.paresCount = paresCount;
    this.paresLabel = paresLabel;
    this.primosCount = primosCount;
    this.primosLabel = primosLabel;
    this.repetidosText = repetidosText;
    this.retratoCount = retratoCount;
    this.retratoLabel = retratoLabel;
    this.somaLabel = somaLabel;
    this.somaValue = somaValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      // If fibonacci_count and soma_value were both absent, the very first lookup fails and id
      // still equals R.id.fibonacci_count. Only that name appears in the message, and soma_value
      // is never checked.
      id = R.id.fibonacci_count;
      TextView fibonacciCount = ViewBindings.findChildViewById(rootView, id);
      if (fibonacciCount == null) {
        break missingId;
      }

      id = R.id.fibonacci_label;
      TextView fibonacciLabel = ViewBindings.findChildViewById(rootView, id);
      if (fibonacciLabel == null) {
        break missingId;
      }

      id = R.id.impares_count;
      TextView imparesCount = ViewBindings.findChildViewById(rootView, id);
      if (imparesCount == null) {
        break missingId;
      }

      id = R.id.impares_label;
      TextView imparesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imparesLabel == null) {
        break missingId;
      }

      id = R.id.moldura_count;
      TextView molduraCount = ViewBindings.findChildViewById(rootView, id);
      if (molduraCount == null) {
        break missingId;
      }

      id = R.id.moldura_label;
      TextView molduraLabel = ViewBindings.findChildViewById(rootView, id);
      if (molduraLabel == null) {
        break missingId;
      }

      id = R.id.multiplos3_count;
      TextView multiplos3Count = ViewBindings.findChildViewById(rootView, id);
      if (multiplos3Count == null) {
        break missingId;
      }

      id = R.id.multiplos3_label;
      TextView multiplos3Label = ViewBindings.findChildViewById(rootView, id);
      if (multiplos3Label == null) {
        break missingId;
      }

      id = R.id.pares_count;
      TextView paresCount = ViewBindings.findChildViewById(rootView, id);
      if (paresCount == null) {
        break missingId;
      }

      id = R.id.pares_label;
      TextView paresLabel = ViewBindings.findChildViewById(rootView, id);
      if (paresLabel == null) {
        break missingId;
      }

      id = R.id.primos_count;
      TextView primosCount = ViewBindings.findChildViewById(rootView, id);
      if (primosCount == null) {
        break missingId;
      }

      id = R.id.primos_label;
      TextView primosLabel = ViewBindings.findChildViewById(rootView, id);
      if (primosLabel == null) {
        break missingId;
      }

      // This single view is checked between the primos and retrato pairs, following the sorted
      // order of the field names.
      id = R.id.repetidos_text;
      TextView repetidosText = ViewBindings.findChildViewById(rootView, id);
      if (repetidosText == null) {
        break missingId;
      }

      id = R.id.retrato_count;
      TextView retratoCount = ViewBindings.findChildViewById(rootView, id);
      if (retratoCount == null) {
        break missingId;
      }

      id = R.id.retrato_label;
      TextView retratoLabel = ViewBindings.findChildViewById(rootView, id);
      if (retratoLabel == null) {
        break missingId;
      }

      id = R.id.soma_label;
      TextView somaLabel = ViewBindings.findChildViewById(rootView, id);
      if (somaLabel == null) {
        break missingId;
      }

      id = R.id.soma_value;
      TextView somaValue = ViewBindings.findChildViewById(rootView, id);
      if (somaValue == null) {
        break missingId;
      }

      // All seventeen children were found; the ConstraintLayout cast of the root is the last step
      // that can fail.
      return new IncludedBinding((ConstraintLayout) rootView, fibonacciCount, fibonacciLabel, imparesCount, imparesLabel, molduraCount, molduraLabel, multiplos3Count, multiplos3Label, paresCount, paresLabel, primosCount, primosLabel, repetidosText, retratoCount, retratoLabel, somaLabel, somaValue);
    }
    // The id left over from the failed step is converted into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
