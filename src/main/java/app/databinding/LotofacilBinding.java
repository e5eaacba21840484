/*
 * Binds every view of the lotofacil layout, whose root is a NestedScrollView, to public fields.
 * There are three ways in: two inflate overloads that create the layout, and bind, which wraps an
 * existing view. Both inflate paths end in bind, which looks up each child by id in a fixed order
 * and throws naming the first one missing. The estatisticas child is not stored as a view but
 * handed to EstatisticasBinding.bind, so its seventeen views are checked during this bind too, and
 * any one of them missing also aborts it. After construction every field is non-null and never
 * reassigned.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the lotofacil layout (the Lotofácil result screen): the contest, its fifteen
 * numbers, the prize table, the statistics block and the navigation buttons.
 */
public final class LotofacilBinding implements ViewBinding {
  /**
   * This is typed as NestedScrollView because bind casts the root to it; getRoot returns it so a
   * host can attach the whole screen.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnAnterior, btnFalar and btnProximo are stored without listeners; attaching click handling is
   * left to whoever holds the binding.
   */
  @NonNull
  public final Button btnAnterior;

  @NonNull
  public final Button btnFalar;

  @NonNull
  public final Button btnProximo;

  /**
   * dezena1 to dezena15 are bound from the ids of the same names, in numeric order. No array
   * groups them, so code that fills all fifteen must name each field.
   */
  @NonNull
  public final TextView dezena1;

  @NonNull
  public final TextView dezena2;

  @NonNull
  public final TextView dezena3;

  @NonNull
  public final TextView dezena4;

  @NonNull
  public final TextView dezena5;

  @NonNull
  public final TextView dezena6;

  @NonNull
  public final TextView dezena7;

  @NonNull
  public final TextView dezena8;

  @NonNull
  public final TextView dezena9;

  @NonNull
  public final TextView dezena10;

  @NonNull
  public final TextView dezena11;

  @NonNull
  public final TextView dezena12;

  @NonNull
  public final TextView dezena13;

  @NonNull
  public final TextView dezena14;

  @NonNull
  public final TextView dezena15;

  /**
   * This field is a nested binding, not a view. Its root is estatisticas.getRoot(), and its text
   * views are reached through it, for example estatisticas.txtSoma.
   */
  @NonNull
  public final EstatisticasBinding estatisticas;

  /**
   * layoutDetalhamento, layoutNomeFacil and layoutResultado are declared as LinearLayout. If the
   * layout changes their class, bind fails with a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout layoutDetalhamento;

  @NonNull
  public final LinearLayout layoutNomeFacil;

  @NonNull
  public final LinearLayout layoutResultado;

  @NonNull
  public final TextView txtAcumuladoFinal;

  @NonNull
  public final TextView txtArrecadacao;

  @NonNull
  public final TextView txtConcurso;

  @NonNull
  public final TextView txtDataProximo;

  @NonNull
  public final TextView txtDataResultado;

  @NonNull
  public final TextView txtDetalhamento;

  @NonNull
  public final TextView txtEspecialAcumulado;

  /**
   * txtGanhadores11 to txtGanhadores15 pair by suffix with txtValorPago11 to txtValorPago15. The
   * binding stores both sets, but nothing links the members of a pair.
   */
  @NonNull
  public final TextView txtGanhadores11;

  @NonNull
  public final TextView txtGanhadores12;

  @NonNull
  public final TextView txtGanhadores13;

  @NonNull
  public final TextView txtGanhadores14;

  @NonNull
  public final TextView txtGanhadores15;

  @NonNull
  public final TextView txtLocalSorteio;

  @NonNull
  public final TextView txtNomeFacil;

  /**
   * Only suffix 15 has a status view; there is no counterpart for 11 to 14.
   */
  @NonNull
  public final TextView txtStatusGanhadores15;

  @NonNull
  public final TextView txtValorAcumulado;

  @NonNull
  public final TextView txtValorEstimado;

  @NonNull
  public final TextView txtValorPago11;

  @NonNull
  public final TextView txtValorPago12;

  @NonNull
  public final TextView txtValorPago13;

  @NonNull
  public final TextView txtValorPago14;

  @NonNull
  public final TextView txtValorPago15;

  /**
   * The constructor is private so that instances come only from bind, after all forty-four
   * children have been found or bound.
   */
  private LotofacilBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAnterior, @NonNull Button btnFalar, @NonNull Button btnProximo, @NonNull TextView dezena1, @NonNull TextView dezena2, @NonNull TextView dezena3, @NonNull TextView dezena4, @NonNull TextView dezena5, @NonNull TextView dezena6, @NonNull TextView dezena7, @NonNull TextView dezena8, @NonNull TextView dezena9, @NonNull TextView dezena10, @NonNull TextView dezena11, @NonNull TextView dezena12, @NonNull TextView dezena13, @NonNull TextView dezena14, @NonNull TextView dezena15, @NonNull EstatisticasBinding estatisticas, @NonNull LinearLayout layoutDetalhamento, @NonNull LinearLayout layoutNomeFacil, @NonNull LinearLayout layoutResultado, @NonNull TextView txtAcumuladoFinal, @NonNull TextView txtArrecadacao, @NonNull TextView txtConcurso, @NonNull TextView txtDataProximo, @NonNull TextView txtDataResultado, @NonNull TextView txtDetalhamento, @NonNull TextView txtEspecialAcumulado, @NonNull TextView txtGanhadores11, @NonNull TextView txtGanhadores12, @NonNull TextView txtGanhadores13, @NonNull TextView txtGanhadores14, @NonNull TextView txtGanhadores15, @NonNull TextView txtLocalSorteio, @NonNull TextView txtNomeFacil, @NonNull TextView txtStatusGanhadores15, @NonNull TextView txtValorAcumulado, @NonNull TextView txtValorEstimado, @NonNull TextView txtValorPago11, @NonNull TextView txtValorPago12, @NonNull TextView txtValorPago13, @NonNull TextView txtValorPago14, @NonNull TextView txtValorPago15) {
    this.rootView = rootView;
    this.btnAnterior = btnAnterior;
    this.btnFalar = btnFalar;
    this.btnProximo = btnProximo;
    this.dezena1 = dezena1;
    this.dezena2 = dezena2;
    this.dezena3 = dezena3;
    this.dezena4 = dezena4;
    this.dezena5 = dezena5;
    this.dezena6 = dezena6;
    this.dezena7 = dezena7;
    this.dezena8 = dezena8;
    this.dezena9 = dezena9;
    this.dezena10 = dezena10;
    this.dezena11 = dezena11;
    this.dezena12 = dezena12;
    this.dezena13 = dezena13;
    this.dezena14 = dezena14;
    this.dezena15 = dezena15;
    this.estatisticas = estatisticas;
    this.layoutDetalhamento = layoutDetalhamento;
    this.layoutNomeFacil = layoutNomeFacil;
    this.layoutResultado = layoutResultado;
    this.txtAcumuladoFinal = txtAcumuladoFinal;
    this.txtArrecadacao = txtArrecadacao;
    this.txtConcurso = txtConcurso;
    this.txtDataProximo = txtDataProximo;
    this.txtDataResultado = txtDataResultado;
    this.txtDetalhamento = txtDetalhamento;
    this.txtEspecialAcumulado = txtEspecialAcumulado;
    this.txtGanhadores11 = txtGanhadores11;
    this.txtGanhadores12 = txtGanhadores12;
    this.txtGanhadores13 = txtGanhadores13;
    this.txtGanhadores14 = txtGanhadores14;
    this.txtGanhadores15 = txtGanhadores15;
    this.txtLocalSorteio = txtLocalSorteio;
    this.txtNomeFacil = txtNomeFacil;
    this.txtStatusGanhadores15 = txtStatusGanhadores15;
    this.txtValorAcumulado = txtValorAcumulado;
    this.txtValorEstimado = txtValorEstimado;
    this.txtValorPago11 = txtValorPago11;
    this.txtValorPago12 = txtValorPago12;
    this.txtValorPago13 = txtValorPago13;
    this.txtValorPago14 = txtValorPago14;
    this.txtValorPago15 = txtValorPago15;
  }

  /**
   * This satisfies ViewBinding and returns the root already narrowed to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is not attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LotofacilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static LotofacilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.lotofacil, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout while attaching
      // it just as the inflater would have.
      parent.addView(root);
    }
    // If a child is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  /**
   * bind either returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static LotofacilBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      // If all buttons are present but dezena7 is absent, the checks pass btnAnterior, btnFalar,
      // btnProximo and dezena1 to dezena6. They then break with id equal to R.id.dezena7, and the
      // message names dezena7.
      id = R.id.btnAnterior;
      Button btnAnterior = ViewBindings.findChildViewById(rootView, id);
      if (btnAnterior == null) {
        break missingId;
      }

      id = R.id.btnFalar;
      Button btnFalar = ViewBindings.findChildViewById(rootView, id);
      if (btnFalar == null) {
        break missingId;
      }

      id = R.id.btnProximo;
      Button btnProximo = ViewBindings.findChildViewById(rootView, id);
      if (btnProximo == null) {
        break missingId;
      }

      id = R.id.dezena1;
      TextView dezena1 = ViewBindings.findChildViewById(rootView, id);
      if (dezena1 == null) {
        break missingId;
      }

      id = R.id.dezena2;
      TextView dezena2 = ViewBindings.findChildViewById(rootView, id);
      if (dezena2 == null) {
        break missingId;
      }

      id = R.id.dezena3;
      TextView dezena3 = ViewBindings.findChildViewById(rootView, id);
      if (dezena3 == null) {
        break missingId;
      }

      id = R.id.dezena4;
      TextView dezena4 = ViewBindings.findChildViewById(rootView, id);
      if (dezena4 == null) {
        break missingId;
      }

      id = R.id.dezena5;
      TextView dezena5 = ViewBindings.findChildViewById(rootView, id);
      if (dezena5 == null) {
        break missingId;
      }

      id = R.id.dezena6;
      TextView dezena6 = ViewBindings.findChildViewById(rootView, id);
      if (dezena6 == null) {
        break missingId;
      }

      id = R.id.dezena7;
      TextView dezena7 = ViewBindings.findChildViewById(rootView, id);
      if (dezena7 == null) {
        break missingId;
      }

      id = R.id.dezena8;
      TextView dezena8 = ViewBindings.findChildViewById(rootView, id);
      if (dezena8 == null) {
        break missingId;
      }

      id = R.id.dezena9;
      TextView dezena9 = ViewBindings.findChildViewById(rootView, id);
      if (dezena9 == null) {
        break missingId;
      }

      id = R.id.dezena10;
      TextView dezena10 = ViewBindings.findChildViewById(rootView, id);
      if (dezena10 == null) {
        break missingId;
      }

      id = R.id.dezena11;
      TextView dezena11 = ViewBindings.findChildViewById(rootView, id);
      if (dezena11 == null) {
        break missingId;
      }

      id = R.id.dezena12;
      TextView dezena12 = ViewBindings.findChildViewById(rootView, id);
      if (dezena12 == null) {
        break missingId;
      }

      id = R.id.dezena13;
      TextView dezena13 = ViewBindings.findChildViewById(rootView, id);
      if (dezena13 == null) {
        break missingId;
      }

      id = R.id.dezena14;
      TextView dezena14 = ViewBindings.findChildViewById(rootView, id);
      if (dezena14 == null) {
        break missingId;
      }

      id = R.id.dezena15;
      TextView dezena15 = ViewBindings.findChildViewById(rootView, id);
      if (dezena15 == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its presence is checked here; its
      // contents are bound in the next step.
      id = R.id.estatisticas;
      View estatisticasView = ViewBindings.findChildViewById(rootView, id);
      if (estatisticasView == null) {
        break missingId;
      }
      // A view missing inside the include makes EstatisticasBinding.bind throw directly with its
      // own id, without going through this method's break. The reported name can therefore be an
      // inner id such as txtSoma rather than estatisticas.
      EstatisticasBinding estatisticas = EstatisticasBinding.bind(estatisticasView);

      // The remaining lookups run only after the nested binding has fully succeeded.
      id = R.id.layoutDetalhamento;
      LinearLayout layoutDetalhamento = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetalhamento == null) {
        break missingId;
      }

      id = R.id.layoutNomeFacil;
      LinearLayout layoutNomeFacil = ViewBindings.findChildViewById(rootView, id);
      if (layoutNomeFacil == null) {
        break missingId;
      }

      id = R.id.layoutResultado;
      LinearLayout layoutResultado = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultado == null) {
        break missingId;
      }

      id = R.id.txtAcumuladoFinal;
      TextView txtAcumuladoFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtAcumuladoFinal == null) {
        break missingId;
      }

      id = R.id.txtArrecadacao;
      TextView txtArrecadacao = ViewBindings.findChildViewById(rootView, id);
      if (txtArrecadacao == null) {
        break missingId;
      }

      id = R.id.txtConcurso;
      TextView txtConcurso = ViewBindings.findChildViewById(rootView, id);
      if (txtConcurso == null) {
        break missingId;
      }

      id = R.id.txtDataProximo;
      TextView txtDataProximo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataProximo == null) {
        break missingId;
      }

      id = R.id.txtDataResultado;
      TextView txtDataResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtDataResultado == null) {
        break missingId;
      }

      id = R.id.txtDetalhamento;
      TextView txtDetalhamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalhamento == null) {
        break missingId;
      }

      id = R.id.txtEspecialAcumulado;
      TextView txtEspecialAcumulado = ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialAcumulado == null) {
        break missingId;
      }

      id = R.id.txtGanhadores11;
      TextView txtGanhadores11 = ViewBindings.findChildViewById(rootView, id);
      if (txtGanhadores11 == null) {
        break missingId;
      }

      id = R.id.txtGanhadores12;
      TextView txtGanhadores12 = ViewBindings.findChildViewById(rootView, id);
      if (txtGanhadores12 == null) {
        break missingId;
      }

      id = R.id.txtGanhadores13;
      TextView txtGanhadores13 = ViewBindings.findChildViewById(rootView, id);
      if (txtGanhadores13 == null) {
        break missingId;
      }

      id = R.id.txtGanhadores14;
      TextView txtGanhadores14 = ViewBindings.findChildViewById(rootView, id);
      if (txtGanhadores14 == null) {
        break missingId;
      }

      id = R.id.txtGanhadores15;
      TextView txtGanhadores15 = ViewBindings.findChildViewById(rootView, id);
      if (txtGanhadores15 == null) {
        break missingId;
      }

      id = R.id.txtLocalSorteio;
      TextView txtLocalSorteio = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalSorteio == null) {
        break missingId;
      }

      id = R.id.txtNomeFacil;
      TextView txtNomeFacil = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeFacil == null) {
        break missingId;
      }

      id = R.id.txtStatusGanhadores15;
      TextView txtStatusGanhadores15 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusGanhadores15 == null) {
        break missingId;
      }

      id = R.id.txtValorAcumulado;
      TextView txtValorAcumulado = ViewBindings.findChildViewById(rootView, id);
      if (txtValorAcumulado == null) {
        break missingId;
      }

      id = R.id.txtValorEstimado;
      TextView txtValorEstimado = ViewBindings.findChildViewById(rootView, id);
      if (txtValorEstimado == null) {
        break missingId;
      }

      id = R.id.txtValorPago11;
      TextView txtValorPago11 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPago11 == null) {
        break missingId;
      }

      id = R.id.txtValorPago12;
      TextView txtValorPago12 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPago12 == null) {
        break missingId;
      }

      id = R.id.txtValorPago13;
      TextView txtValorPago13 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPago13 == null) {
        break missingId;
      }

      id = R.id.txtValorPago14;
      TextView txtValorPago14 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPago14 == null) {
        break missingId;
      }

      id = R.id.txtValorPago15;
      TextView txtValorPago15 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPago15 == null) {
        break missingId;
      }

      // This is reached only after all forty-four lookups, the nested bind included, have
      // succeeded. The NestedScrollView cast of the root is the last step that can fail.
      return new LotofacilBinding((NestedScrollView) rootView, btnAnterior, btnFalar, btnProximo, dezena1, dezena2, dezena3, dezena4, dezena5, dezena6, dezena7, dezena8, dezena9, dezena10, dezena11, dezena12, dezena13, dezena14, dezena15, estatisticas, layoutDetalhamento, layoutNomeFacil, layoutResultado, txtAcumuladoFinal, txtArrecadacao, txtConcurso, txtDataProximo, txtDataResultado, txtDetalhamento, txtEspecialAcumulado, txtGanhadores11, txtGanhadores12, txtGanhadores13, txtGanhadores14, txtGanhadores15, txtLocalSorteio, txtNomeFacil, txtStatusGanhadores15, txtValorAcumulado, txtValorEstimado, txtValorPago11, txtValorPago12, txtValorPago13, txtValorPago14, txtValorPago15);
    }
    // The id held at the break is converted into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates through both inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
