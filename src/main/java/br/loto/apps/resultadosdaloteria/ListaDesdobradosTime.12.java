package br.loto.apps.resultadosdaloteria;

import ads.AdRequest;
import app.util.LoadingDialog;
import numberCell80.InterstitialAd;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Screen that lists the combinations, one DrawSummary per row, and saves them under a name the
 * user enters.
 */
public class ListaDesdobradosTime extends AppCompatActivity implements
    GameAdapter.OnCountChangedListener {

  InterstitialAd dialog;
  /**
   * Both builders append here without clearing, so calling one after the other, or one twice, adds
   * rows to the existing ones.
   */
  private final List rows = new ArrayList<>();
  List numbers = new ArrayList();
  ArrayList numerosEscolhidos = new ArrayList();
  Context context = this;


  // Fills the fixed 22-line template with the chosen numbers: template value n is replaced by the n-th chosen number.
  private void buildRows2() {



    for (int i = 0; i < numerosEscolhidos.size(); i++) {
      // Each chosen number must be a decimal string, or Integer.valueOf throws
      // NumberFormatException. The list is appended to, so template value n maps to position n-1
      // only if numbers is empty on entry.
      numbers.add(Integer.valueOf((String) numerosEscolhidos.get(i)));
    }
    List rowList = new ArrayList();

    // Template values run from 1 to 19, so at least 19 numbers must be chosen or numbers.get
    // throws IndexOutOfBoundsException. For example, if the chosen numbers start "04", "09", "15",
    // then template value 3 becomes 15. Arrays.asList returns a fixed-size list, so the in-place
    // set below works, but add or remove would throw.
    List linha01 = Arrays.asList(3, 4, 7, 8, 10, 11, 12, 13, 16, 18);
    List linha02 = Arrays.asList(1, 4, 7, 9, 11, 14, 15, 16, 18, 19);
    List linha03 = Arrays.asList(1, 2, 7, 8, 10, 11, 14, 15, 17, 18);
    List linha04 = Arrays.asList(1, 2, 3, 8, 10, 12, 14, 15, 17, 18);
    List linha05 = Arrays.asList(4, 5, 8, 9, 12, 14, 15, 16, 17, 19);
    List linha06 = Arrays.asList(2, 3, 5, 9, 10, 11, 16, 17, 18, 19);
    List linha07 = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 10, 12, 15);
    List linha08 = Arrays.asList(1, 3, 4, 5, 6, 14, 15, 16, 18, 19);
    List linha09 = Arrays.asList(2, 3, 5, 6, 8, 9, 13, 15, 17, 18);
    List linha10 = Arrays.asList(1, 4, 5, 6, 8, 10, 11, 12, 13, 17);
    List linha11 = Arrays.asList(1, 2, 3, 4, 6, 8, 15, 16, 17, 19);
    List linha12 = Arrays.asList(3, 6, 9, 10, 11, 15, 16, 17, 18, 19);
    List linha13 = Arrays.asList(1, 2, 4, 7, 8, 9, 11, 16, 18, 19);
    List linha14 = Arrays.asList(3, 6, 7, 10, 11, 13, 14, 15, 16, 19);
    List linha15 = Arrays.asList(2, 3, 5, 7, 8, 9, 11, 13, 16, 17);
    List linha16 = Arrays.asList(2, 3, 4, 9, 10, 11, 12, 13, 14, 17);
    List linha17 = Arrays.asList(1, 6, 8, 11, 12, 13, 14, 16, 18, 19);
    List linha18 = Arrays.asList(1, 3, 6, 8, 9, 10, 11, 13, 14, 18);
    List linha19 = Arrays.asList(1, 2, 4, 5, 9, 12, 13, 15, 16, 19);
    List linha20 = Arrays.asList(1, 2, 5, 6, 7, 9, 12, 13, 18, 19);
    List linha21 = Arrays.asList(1, 5, 6, 7, 9, 12, 13, 14, 17, 19);
    List linha22 = Arrays.asList(2, 3, 5, 6, 10, 12, 13, 16, 18, 19);


    rowList.add(linha01);
    rowList.add(linha02);
    rowList.add(linha03);
    rowList.add(linha04);
    rowList.add(linha05);
    rowList.add(linha06);
    rowList.add(linha07);
    rowList.add(linha08);
    rowList.add(linha09);
    rowList.add(linha10);
    rowList.add(linha11);
    rowList.add(linha12);
    rowList.add(linha13);
    rowList.add(linha14);
    rowList.add(linha15);
    rowList.add(linha16);
    rowList.add(linha17);
    rowList.add(linha18);
    rowList.add(linha19);
    rowList.add(linha20);
    rowList.add(linha21);
    rowList.add(linha22);

    for (int i = 0; i < rowList.size(); i++) {
      for (int a = 0; a < ((List) rowList.get(i)).size(); a++) {
        // Slots are rewritten in place and the index moves on, so a value that has already been
        // replaced is never matched again within the same pass. Only the first matching branch
        // runs for each slot.
        if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("1")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(0)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("2")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(1)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("3")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(2)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("4")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(3)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("5")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(4)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("6")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(5)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("7")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(6)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("8")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(7)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("9")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(8)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("10")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(9)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("11")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(10)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("12")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(11)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("13")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(12)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("14")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(13)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("15")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(14)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("16")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(15)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("17")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(16)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("18")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(17)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("19")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(18)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("20")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(19)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("21")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(20)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("22")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(21)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("23")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(22)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("24")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(23)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("25")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(24)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("26")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(25)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("27")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(26)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("28")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(27)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("29")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(28)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("30")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(29)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("31")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(30)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("32")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(31)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("33")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(32)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("34")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(33)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("35")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(34)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("36")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(35)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("37")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(36)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("38")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(37)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("39")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(38)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("40")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(39)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("41")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(40)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("42")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(41)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("43")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(42)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("44")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(43)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("45")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(44)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("46")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(45)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("47")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(46)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("48")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(47)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("49")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(48)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("50")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(49)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("51")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(50)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("52")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(51)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("53")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(52)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("54")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(53)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("55")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(54)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("56")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(55)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("57")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(56)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("58")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(57)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("59")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(58)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("60")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(59)));
        }
      }
    }

    // Every row needs at least 10 entries because get(9) is read. "%02d" zero-pads to two digits,
    // so 7 becomes "07" and 42 stays "42". The entry must be an Integer, or String.format throws
    // IllegalFormatConversionException.
    for (int i = 0; i < rowList.size(); i++) {
      DrawSummary summary = new DrawSummary();
      // The row label is the 1-based row number, so the 22 rows are labelled "1" through "22".
      summary.setDate((i == 0 ? "" : "") + "" + (i + 1));
      // The ten values fill the DrawSummary fields in this fixed order. Readers of rows expect the
      // first number in city and the tenth in state.
      summary.setCity(String.format("%02d", ((List) rowList.get(i)).get(0)));
      summary.setTotal(String.format("%02d", ((List) rowList.get(i)).get(1)));
      summary.setWinners(String.format("%02d", ((List) rowList.get(i)).get(2)));
      summary.setPrize(String.format("%02d", ((List) rowList.get(i)).get(3)));
      summary.setRate(String.format("%02d", ((List) rowList.get(i)).get(4)));
      summary.setAccumulated(String.format("%02d", ((List) rowList.get(i)).get(5)));
      summary.setEstimate(String.format("%02d", ((List) rowList.get(i)).get(6)));
      summary.setNextDate(String.format("%02d", ((List) rowList.get(i)).get(7)));
      summary.setNextPrize(String.format("%02d", ((List) rowList.get(i)).get(8)));
      summary.setState(String.format("%02d", ((List) rowList.get(i)).get(9)));
      this.rows.add(summary);
    }
  }

  /**
   * The Handler is created with the activity, so posted work runs on the thread that created it.
   * saveInBackground uses it to get back from the worker thread.
   */
  private final Handler handler = new Handler();
  Toolbar toolbar;

  /**
   * When an ad has been loaded, it is shown instead of leaving the screen. Without one, the user
   * gets a "saved" toast and the screen closes.
   */
  private void showSavedDialog(Activity activity) {
    if (dialog != null) {
      dialog.show(activity);
    } else {
      Toast.makeText(this.getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
      onBackPressed();
    }
  }

  /**
   * Any failure while loading the ad is only printed, so the screen still works without an ad.
   */
  private void loadQuadano() {
    try {
      loadInterstitialAd(new AdRequest.AdRequestBuilder().build());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void loadFromModel() {

    List<List<Integer>> tabela = getModel().getQuadano();

    for (int i = 0; i < tabela.size(); i++) {

      List<Integer> num = tabela.get(i);
      // This sorts the model's own list in place, so the model sees the new order too. Each row is
      // then shown in ascending order.
      Collections.sort(num);

      DrawSummary summary = new DrawSummary();
      summary.setDate((i == 0 ? "" : "") + "" + (i + 1));

      // Only positions 0 to 9 are stored; any further numbers are ignored. A row shorter than ten
      // leaves the remaining fields unset.
      for (int j = 0; j < num.size(); j++) {

        switch (j) {
          case 0:
            summary.setCity(String.format("%02d", num.get(j)));
            break;
          case 1:
            summary.setTotal(String.format("%02d", num.get(j)));
            break;
          case 2:
            summary.setWinners(String.format("%02d", num.get(j)));
            break;
          case 3:
            summary.setPrize(String.format("%02d", num.get(j)));
            break;
          case 4:
            summary.setRate(String.format("%02d", num.get(j)));
            break;
          case 5:
            summary.setAccumulated(String.format("%02d", num.get(j)));
            break;
          case 6:
            summary.setEstimate(String.format("%02d", num.get(j)));
            break;
          case 7:
            summary.setNextDate(String.format("%02d", num.get(j)));
            break;
          case 8:
            summary.setNextPrize(String.format("%02d", num.get(j)));
            break;
          case 9:
            summary.setState(String.format("%02d", num.get(j)));
            break;
        }
      }
      this.rows.add(summary);
    }
  }

  private void setupToolbar() {
    try {
      this.toolbar = (Toolbar) findViewById(R.id.toolbar);
      setSupportActionBar(this.toolbar);
      ActionBar gamerecycler = getSupportActionBar();
      // requireNonNull throws if no action bar was installed. The catch below only prints it, so
      // the screen opens without the up button.
      Objects.requireNonNull(gamerecycler).setDisplayHomeAsUpEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void startLoad() {
    try {
      loadQuadano();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This runs on the Handler's thread after all rows are saved. The loading dialog is dismissed
   * first so it does not stay over the ad or the closing screen.
   */
  private void finishSaving(final LoadingDialog alert) {
    try {
      alert.dismiss();
      showSavedDialog(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void saveInBackground(final List rows2, final EditText edNome,
      final LoadingDialog alert) {
    // This runs on the worker thread started in onConfirmSave. Every row is saved under the same
    // name, read from the text field on each pass.
    for (int i = 0; i < rows2.size(); i++) {
      DrawSummary aux = (DrawSummary) rows2.get(i);
      shareGame(aux, edNome.getText().toString());
    }
    // Dismissing dialogs and showing the ad touch the UI, so they are posted back instead of run
    // from the worker thread.
    this.handler.post(() -> finishSaving(alert));
  }

  private void onConfirmSave(final EditText edNome, final List rows2,
      DialogInterface dialog1, int id) {
    // A name that is empty or only whitespace is rejected, and the name dialog is opened again
    // with the same rows.
    if (edNome.getText().toString().trim().equals("")) {
      try {
        Toast.makeText(this.context, "Escolha um Nome", Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
        e.printStackTrace();
      }
      showEditDialog(rows2);
    } else {
      // The loading dialog stays up until finishSaving dismisses it once all rows are saved.
      LoadingDialog alert = new LoadingDialog(true);
      alert.show(getSupportFragmentManager(), "0");
      new Thread(() -> saveInBackground(rows2, edNome, alert))
          .start();
    }
  }

  /**
   * The signature matches DialogInterface.OnClickListener so it can be passed as a method
   * reference. The id argument is ignored.
   */
  private static void cancelDialog(DialogInterface dialog1, int id) {
    dialog1.cancel();
  }
}
