/*
 * Binds the statistic text views of an inflated ConstraintLayout to fields. There are eight
 * lbl/txt pairs, plus txtRepetidas, which has no lbl partner. Only bind creates an instance: it
 * resolves every id in turn, all lbl views first and then all txt views, and throws naming the
 * first id it cannot find. LotofacilBinding calls bind on its nested estatisticas view, so a
 * failure here surfaces while that outer layout is being bound.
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
 * Holds the statistics block included in the lotofacil layout (id estatisticas): a label and a
 * value for each statistic of the drawn numbers, and the repeated numbers.
 */
public final class EstatisticasBinding implements ViewBinding {
  /**
   * This is kept for getRoot; bind casts the incoming view, so a root of any other class fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each lblX field has a txtX partner with the same suffix. The binding only stores both
   * references and does nothing to keep a pair consistent.
   */
  @NonNull
  public final TextView lblFibonacci;

  @NonNull
  public final TextView lblImpares;

  @NonNull
  public final TextView lblMoldura;

  @NonNull
  public final TextView lblMultiplos3;

  @NonNull
  public final TextView lblPares;

  @NonNull
  public final TextView lblPrimos;

  @NonNull
  public final TextView lblRetrato;

  @NonNull
  public final TextView lblSoma;

  @NonNull
  public final TextView txtFibonacci;

  @NonNull
  public final TextView txtImpares;

  @NonNull
  public final TextView txtMoldura;

  @NonNull
  public final TextView txtMultiplos3;

  @NonNull
  public final TextView txtPares;

  @NonNull
  public final TextView txtPrimos;

  /**
   * This is the only txt field without a matching lbl field, so code that handles the pairs
   * uniformly must treat it separately.
   */
  @NonNull
  public final TextView txtRepetidas;

  @NonNull
  public final TextView txtRetrato;

  @NonNull
  public final TextView txtSoma;

  /**
   * The constructor is reachable only through bind, which has ensured all seventeen views are
   * non-null before calling it.
   */
  private EstatisticasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblFibonacci, @NonNull TextView lblImpares, @NonNull TextView lblMoldura, @NonNull TextView lblMultiplos3, @NonNull TextView lblPares, @NonNull TextView lblPrimos, @NonNull TextView lblRetrato, @NonNull TextView lblSoma, @NonNull TextView txtFibonacci, @NonNull TextView txtImpares, @NonNull TextView txtMoldura, @NonNull TextView txtMultiplos3, @NonNull TextView txtPares, @NonNull TextView txtPrimos, @NonNull TextView txtRepetidas, @NonNull TextView txtRetrato, @NonNull TextView txtSoma) {
    this.rootView = rootView;
    this.lblFibonacci = lblFibonacci;
    this.lblImpares = lblImpares;
    this.lblMoldura = lblMoldura;
    this.lblMultiplos3 = lblMultiplos3;
    this.lblPares = lblPares;
    this.lblPrimos = lblPrimos;
    this.lblRetrato = lblRetrato;
    this.lblSoma = lblSoma;
    this.txtFibonacci = txtFibonacci;
    this.txtImpares = txtImpares;
    this.txtMoldura = txtMoldura;
    this.txtMultiplos3 = txtMultiplos3;
    this.txtPares = txtPares;
    this.txtPrimos = txtPrimos;
    this.txtRepetidas = txtRepetidas;
    this.txtRetrato = txtRetrato;
    this.txtSoma = txtSoma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind either returns a fully populated binding or throws; it never returns a partial binding or
   * null.
   */
  @NonNull
  public static EstatisticasBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves the failing id in place. If
      // lblSoma alone were absent, the first seven checks would pass and the block would exit with
      // id equal to R.id.lblSoma.
      id = R.id.lblFibonacci;
      TextView lblFibonacci = ViewBindings.findChildViewById(rootView, id);
      if (lblFibonacci == null) {
        break missingId;
      }

      id = R.id.lblImpares;
      TextView lblImpares = ViewBindings.findChildViewById(rootView, id);
      if (lblImpares == null) {
        break missingId;
      }

      id = R.id.lblMoldura;
      TextView lblMoldura = ViewBindings.findChildViewById(rootView, id);
      if (lblMoldura == null) {
        break missingId;
      }

      id = R.id.lblMultiplos3;
      TextView lblMultiplos3 = ViewBindings.findChildViewById(rootView, id);
      if (lblMultiplos3 == null) {
        break missingId;
      }

      id = R.id.lblPares;
      TextView lblPares = ViewBindings.findChildViewById(rootView, id);
      if (lblPares == null) {
        break missingId;
      }

      id = R.id.lblPrimos;
      TextView lblPrimos = ViewBindings.findChildViewById(rootView, id);
      if (lblPrimos == null) {
        break missingId;
      }

      id = R.id.lblRetrato;
      TextView lblRetrato = ViewBindings.findChildViewById(rootView, id);
      if (lblRetrato == null) {
        break missingId;
      }

      id = R.id.lblSoma;
      TextView lblSoma = ViewBindings.findChildViewById(rootView, id);
      if (lblSoma == null) {
        break missingId;
      }

      // The txt views are checked only after every label, so a layout missing both lblPares and
      // txtPares reports lblPares.
      id = R.id.txtFibonacci;
      TextView txtFibonacci = ViewBindings.findChildViewById(rootView, id);
      if (txtFibonacci == null) {
        break missingId;
      }

      id = R.id.txtImpares;
      TextView txtImpares = ViewBindings.findChildViewById(rootView, id);
      if (txtImpares == null) {
        break missingId;
      }

      id = R.id.txtMoldura;
      TextView txtMoldura = ViewBindings.findChildViewById(rootView, id);
      if (txtMoldura == null) {
        break missingId;
      }

      id = R.id.txtMultiplos3;
      TextView txtMultiplos3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiplos3 == null) {
        break missingId;
      }

      id = R.id.txtPares;
      TextView txtPares = ViewBindings.findChildViewById(rootView, id);
      if (txtPares == null) {
        break missingId;
      }

      id = R.id.txtPrimos;
      TextView txtPrimos = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimos == null) {
        break missingId;
      }

      id = R.id.txtRepetidas;
      TextView txtRepetidas = ViewBindings.findChildViewById(rootView, id);
      if (txtRepetidas == null) {
        break missingId;
      }

      id = R.id.txtRetrato;
      TextView txtRetrato = ViewBindings.findChildViewById(rootView, id);
      if (txtRetrato == null) {
        break missingId;
      }

      id = R.id.txtSoma;
      TextView txtSoma = ViewBindings.findChildViewById(rootView, id);
      if (txtSoma == null) {
        break missingId;
      }

      // All seventeen views exist at this point; only the cast of the root can still fail.
      return new EstatisticasBinding((ConstraintLayout) rootView, lblFibonacci, lblImpares, lblMoldura, lblMultiplos3, lblPares, lblPrimos, lblRetrato, lblSoma, txtFibonacci, txtImpares, txtMoldura, txtMultiplos3, txtPares, txtPrimos, txtRepetidas, txtRetrato, txtSoma);
    }
    // The stored id is converted to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
