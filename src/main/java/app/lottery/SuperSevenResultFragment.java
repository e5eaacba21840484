/*
 * Shows one lottery contest result read from the "supersete" node of a Firebase Realtime Database.
 * The user can step to neighbouring contests, search for a contest by number, hear the drawn
 * numbers through TextToSpeech, and share the result as text or as an image. onCreateView binds
 * the widgets, attaches a listener for the newest contest, and sets up speech. loadContest and
 * loadLatestContest each replace the single active query/listener pair through detachListener, and
 * each writes every snapshot it receives into the widgets. The contestNumber field, taken from
 * each snapshot, is the base for previous/next navigation and for the shared text. The menu
 * provider is added and removed as the fragment resumes, pauses or has its tab selected, and the
 * menu's search and share items open the two dialogs.
 */
package app.lottery;

import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import app.util.NumberUtils;



import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.superseven.Regiao;
import model.superseven.SuperSeven;

/**
 * Implements MenuProvider so the hosting activity shows this fragment's search and share items
 * while it is active, and SelectableTab so the host can report when this tab gains or loses
 * selection.
 */
public class SuperSevenResultFragment extends Fragment implements MenuProvider, SuperSevenAc.SelectableTab {
    /**
     * Evaluated once, when the instance is constructed; every method shown gets its context from
     * getActivity() or requireActivity() instead.
     */
    final Context context = getContext();
    /**
     * Number of the contest now shown, kept as the string key from the last snapshot. It stays
     * null until the first snapshot arrives, so previous/next pressed before then makes
     * Integer.parseInt throw, and the handler shows its toast.
     */
    private String contestNumber;

    /**
     * All of these are null until bindViews runs from onCreateView. The listener callbacks and the
     * share and speech code read and write them directly.
     */
    private TextView winnersText, contestText, estimatedPrizeText, nextDateText, prize6Text, prize5Text, prize4Text, prize3Text,
            winners6Text, winners5Text, winners4Text, winners3Text, ball1Text, ball2Text, ball3Text, ball4Text, ball5Text, ball6Text,
            ball7Text, observationText, regionsText, drawLocationText, accumulatedText, totalCollectedText, prizeValueText, resultTitleText, prize7Text, userNameText;
    /**
     * resultLayout is the view captured for the image share. regionsLayout is shown or hidden
     * depending on whether there are top-tier winners.
     */
    private LinearLayout resultLayout, regionsLayout;
    /**
     * Holds the user name that is drawn into the shared image. setShareButtonVisible shows and
     * hides it.
     */
    private CardView userNameCard;
    /**
     * Root database reference, fetched again on every load.
     */
    private DatabaseReference dbQuery;
    /**
     * activeQuery and activeListener always change together. detachListener removes the pair, so
     * at most one contest listener is attached at any time.
     */
    private Query activeQuery;
    private ChildEventListener activeListener;
    /**
     * Static, so one value is shared by every instance of this fragment. It is overwritten with
     * the parsed contest number by each onChildAdded, and by onChildChanged in loadContest.
     */
    private static int lastContestNumber;
    /**
     * Null until the search dialog is first opened. loadContest dismisses it after starting a
     * query.
     */
    private AlertDialog searchDialog;
    /**
     * Created in setupTextToSpeech, stopped in onPause and shut down in onDestroy.
     */
    private TextToSpeech tts;

    /**
     * Builds the clipboard text from the stored "nomesuper" preference, the contest number and the
     * result title with "Resultado " removed. For example, a title "Resultado (X)" contributes
     * "(X)". Any exception is printed and swallowed; for example, requireActivity throws when the
     * fragment is detached.
     */
    private void copyResultToClipboard() {
        try {
            String nomesuper = AppUtils.getPrefString(requireActivity(), "nomesuper", "nomesuper");
            ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(requireActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("facebook", "Resultado " + nomesuper + " Concurso " + contestText.getText() + " " + resultTitleText.getText().toString().replace("Resultado ", ""));
            clipboard.setPrimaryClip(clip);
            Toast toast = Toast.makeText(getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in searchDialog, so loadContest can close it
     * once a search has started. The close button only dismisses the dialog. The search button
     * hands the EditText to onSearchClick, which reads its text when clicked.
     */
    private void showSearchDialog() {
        View customView = getLayoutInflater().inflate(R.layout.search_dialog, null);
        EditText editText = customView.findViewById(R.id.edittext4);
        editText.setVisibility(View.VISIBLE);
        customView.findViewById(R.id.imgbt_close).setOnClickListener(this::dismissSearch);
        customView.findViewById(R.id.bt_pesquisar).setOnClickListener(view -> onSearchClick(editText,view));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Pesquisar");
        alertDialogBuilder.setIcon(R.drawable.localizar);
        alertDialogBuilder.setView(customView);
        searchDialog = alertDialogBuilder.create();
        searchDialog.show();
    }

    /**
     * Removes the current listener from its query, then clears both fields so a second call does
     * nothing. Both load methods call it before attaching a new listener.
     */
    private void detachListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
        activeQuery = null;
        activeListener = null;
    }

    /**
     * Shows the contest whose key equals the given string. If no child has that key, no callback
     * fires, so the widgets and contestNumber keep the previously shown contest.
     */
    private void loadContest(String contestNumberToLoad) {
        dbQuery = DatabaseProvider.getFirebase();
        // Without this, the listener for the previous contest would stay attached and its
        // onChildChanged could later overwrite the view with that other contest.
        detachListener();
        // Matches the child key exactly as a string, so "2499" finds the child keyed "2499".
        activeQuery = dbQuery.child("supersete").orderByKey().equalTo(contestNumberToLoad);
        // Only added and changed events update the view. Moved, cancelled and removed events are
        // ignored.
        activeListener = activeQuery.addChildEventListener(new ChildEventListener() {
            @Override public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}
            @Override public void onCancelled(DatabaseError error) {}
            @Override public void onChildRemoved(DataSnapshot snapshot) {}
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // Maps the snapshot onto SuperSeven. requireNonNull throws here if the snapshot
                // holds no value, before any widget has changed.
                SuperSeven superSeven = snapshot.getValue(SuperSeven.class);
                // A non-numeric numero makes parseInt throw NumberFormatException at this point,
                // so none of the widgets below are updated.
                lastContestNumber = Integer.parseInt(Objects.requireNonNull(superSeven).getConcurso().getNumero());
                // This string becomes the base for previous/next navigation and for the shared
                // text.
                setContestNumber(superSeven.getConcurso().getNumero());
                contestText.setText(superSeven.getConcurso().getNumero());

                // The value of getGanhadores for acertos7 picks one of three displays: "0",
                // "Aguardando Rateio", or anything else, which is treated as a winner count.
                if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0")){
                    winnersText.setText("ACUMULOU !!");
                    prizeValueText.setText("----");
                    prize7Text.setText("Acumulou !");
                    // getColorCompat gets getActivity(), which is null once the fragment is
                    // detached. The catch keeps that case from stopping the rest of the update.
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")){
                    winnersText.setText("Aguardando Rateio");
                    // The text colour is set in every branch, so moving from an "Aguardando
                    // Rateio" contest to another contest resets the red back to green.
                    winnersText.setTextColor(Color.RED);
                    prizeValueText.setText("---");
                    prize7Text.setText("---");
                }else{
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        // The winner count picks the plural: "3" gives "3 Ganhadores" and "1"
                        // gives "1 Ganhador". A non-numeric value other than the two handled above
                        // makes parseInt throw. The toast then shows, and these three views keep
                        // the previous contest's text.
                        if(Integer.parseInt((superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores())) > 1){
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhadores");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }else{
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhador");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(),"Erro ao carregar Acumulou",Toast.LENGTH_LONG).show();
                    }
                }

                // The date is shown inside parentheses. copyResultToClipboard later strips
                // "Resultado " from this title.
                resultTitleText.setText("Resultado (" + superSeven.getConcurso().getData() + ")");
                // The dezenas list needs at least seven entries. A shorter list throws
                // IndexOutOfBoundsException, and the views after that point keep their old values.
                ball1Text.setText(superSeven.getConcurso().getDezenas().get(0).getDezena());
                ball2Text.setText(superSeven.getConcurso().getDezenas().get(1).getDezena());
                ball3Text.setText(superSeven.getConcurso().getDezenas().get(2).getDezena());
                ball4Text.setText(superSeven.getConcurso().getDezenas().get(3).getDezena());
                ball5Text.setText(superSeven.getConcurso().getDezenas().get(4).getDezena());
                ball6Text.setText(superSeven.getConcurso().getDezenas().get(5).getDezena());
                ball7Text.setText(superSeven.getConcurso().getDezenas().get(6).getDezena());

                // Runs before the completeness check, so the observation is refreshed even for
                // partial results.
                showObservation(superSeven);

                // When resultadocompleto is "0", every detail field shows "---". This branch does
                // not touch regionsLayout's visibility, so it stays as the previously shown
                // contest left it.
                if(superSeven.getResultadocompleto().equals("0")){
                    drawLocationText.setText("---");
                    nextDateText.setText("---");
                    estimatedPrizeText.setText("---");
                    accumulatedText.setText("---");
                    prize6Text.setText("---");
                    prize5Text.setText("---");
                    prize4Text.setText("---");
                    prize3Text.setText("---");
                    regionsText.setText("---");
                    winners6Text.setText("---");
                    winners5Text.setText("---");
                    winners4Text.setText("---");
                    winners3Text.setText("---");
                    totalCollectedText.setText("---");
                }else{
                    // Every money value is shown with an "R$ " prefix and the text exactly as
                    // stored. Winner counts are shown without a prefix.
                    drawLocationText.setText("Sorteio Realizado em " + superSeven.getConcurso().getCidade());
                    accumulatedText.setText("R$ " + superSeven.getConcurso().getValoracumulado());
                    nextDateText.setText(superSeven.getProximoconcurso().getData());
                    estimatedPrizeText.setText("R$ " + superSeven.getProximoconcurso().getValorestimado());
                    prize6Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago());
                    prize5Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos5().getValorPago());
                    prize4Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos4().getValorPago());
                    prize3Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos3().getValorPago());
                    totalCollectedText.setText("R$ " + superSeven.getConcurso().getArrecadacaototal());
                    winners6Text.setText(superSeven.getConcurso().getPremiacao().getAcertos6().getGanhadores());
                    winners5Text.setText(superSeven.getConcurso().getPremiacao().getAcertos5().getGanhadores());
                    winners4Text.setText(superSeven.getConcurso().getPremiacao().getAcertos4().getGanhadores());
                    winners3Text.setText(superSeven.getConcurso().getPremiacao().getAcertos3().getGanhadores());

                    // Repeats the acertos7 test from above: the regions block is hidden when there
                    // is no top-tier winner or the split is still pending.
                    if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0") || superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")) {
                        regionsLayout.setVisibility(View.GONE);
                    }else {
                        try {
                            regionsLayout.setVisibility(View.VISIBLE);
                            // Cleared first because append accumulates; without it, lines from an
                            // earlier contest or update would pile up.
                            regionsText.setText("");
                            List<Regiao> regiao = superSeven.getConcurso().getRegiao();
                            // Writes one line per Regiao. For example, cidade C, uf U and
                            // quantidade 2 become "☺ C,U | 2" followed by a newline.
                            for (int i = 0; i < regiao.toArray().length; i++) {
                                regionsText.append("☺ " + regiao.get(i).getCidade() + "," + regiao.get(i).getUf() + " | " + regiao.get(i).getQuantidade());
                                regionsText.append("\n");
                            }
                        }catch (Exception e){
                            Toast.makeText(getActivity(),"Erro ao carregar detalhamento",Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }
            // Fires when the matched contest's stored data changes. It redraws every widget from
            // the new snapshot using the same rules as onChildAdded.
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                SuperSeven superSeven = snapshot.getValue(SuperSeven.class);
                // lastContestNumber and contestNumber are refreshed from the changed snapshot,
                // just as they are on the first load.
                lastContestNumber = Integer.parseInt(Objects.requireNonNull(superSeven).getConcurso().getNumero());
                setContestNumber(superSeven.getConcurso().getNumero());
                contestText.setText(superSeven.getConcurso().getNumero());

                if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0")){
                    winnersText.setText("ACUMULOU !!");
                    prizeValueText.setText("----");
                    prize7Text.setText("Acumulou !");
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")){
                    winnersText.setText("Aguardando Rateio");
                    winnersText.setTextColor(Color.RED);
                    prizeValueText.setText("---");
                    prize7Text.setText("---");
                }else{
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        if(Integer.parseInt((superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores())) > 1){
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhadores");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }else{
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhador");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(),"Erro ao carregar Acumulou",Toast.LENGTH_LONG).show();
                    }
                }

                resultTitleText.setText("Resultado (" + superSeven.getConcurso().getData() + ")");
                ball1Text.setText(superSeven.getConcurso().getDezenas().get(0).getDezena());
                ball2Text.setText(superSeven.getConcurso().getDezenas().get(1).getDezena());
                ball3Text.setText(superSeven.getConcurso().getDezenas().get(2).getDezena());
                ball4Text.setText(superSeven.getConcurso().getDezenas().get(3).getDezena());
                ball5Text.setText(superSeven.getConcurso().getDezenas().get(4).getDezena());
                ball6Text.setText(superSeven.getConcurso().getDezenas().get(5).getDezena());
                ball7Text.setText(superSeven.getConcurso().getDezenas().get(6).getDezena());

                showObservation(superSeven);

                // As in onChildAdded, a change that sets resultadocompleto to "0" blanks the
                // details, and a change that fills them in shows them.
                if(superSeven.getResultadocompleto().equals("0")){
                    drawLocationText.setText("---");
                    nextDateText.setText("---");
                    estimatedPrizeText.setText("---");
                    accumulatedText.setText("---");
                    prize6Text.setText("---");
                    prize5Text.setText("---");
                    prize4Text.setText("---");
                    prize3Text.setText("---");
                    regionsText.setText("---");
                    winners6Text.setText("---");
                    winners5Text.setText("---");
                    winners4Text.setText("---");
                    winners3Text.setText("---");
                    totalCollectedText.setText("---");
                }else{
                    drawLocationText.setText("Sorteio Realizado em " + superSeven.getConcurso().getCidade());
                    accumulatedText.setText("R$ " + superSeven.getConcurso().getValoracumulado());
                    nextDateText.setText(superSeven.getProximoconcurso().getData());
                    estimatedPrizeText.setText("R$ " + superSeven.getProximoconcurso().getValorestimado());
                    prize6Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago());
                    prize5Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos5().getValorPago());
                    prize4Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos4().getValorPago());
                    prize3Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos3().getValorPago());
                    totalCollectedText.setText("R$ " + superSeven.getConcurso().getArrecadacaototal());
                    winners6Text.setText(superSeven.getConcurso().getPremiacao().getAcertos6().getGanhadores());
                    winners5Text.setText(superSeven.getConcurso().getPremiacao().getAcertos5().getGanhadores());
                    winners4Text.setText(superSeven.getConcurso().getPremiacao().getAcertos4().getGanhadores());
                    winners3Text.setText(superSeven.getConcurso().getPremiacao().getAcertos3().getGanhadores());

                    // Region lines are rebuilt from scratch on each change because of the clearing
                    // setText("") below.
                    if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0") || superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")) {
                        regionsLayout.setVisibility(View.GONE);
                    }else {
                        try {
                            regionsLayout.setVisibility(View.VISIBLE);
                            regionsText.setText("");
                            List<Regiao> regiao = superSeven.getConcurso().getRegiao();
                            for (int i = 0; i < regiao.toArray().length; i++) {
                                regionsText.append("☺ " + regiao.get(i).getCidade() + "," + regiao.get(i).getUf() + " | " + regiao.get(i).getQuantidade());
                                regionsText.append("\n");
                            }
                        }catch (Exception e){
                            Toast.makeText(getActivity(),"Erro ao carregar detalhamento",Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }
        });
        // searchDialog is null when this load came from the previous/next buttons and no search
        // had been opened yet. The resulting exception is caught here. After a search, the dialog
        // closes even if no contest matches.
        try {
            searchDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Follows the newest contest. orderByKey puts keys that parse as 32-bit integers first, in
     * numeric order, and limitToLast(1) keeps the highest of them. When a newer child is added,
     * the one-item window moves and onChildAdded fires again for it. Calling loadContest detaches
     * this listener, so once the user navigates away, new contests no longer replace the view.
     */
    private void loadLatestContest(){
        dbQuery =  DatabaseProvider.getFirebase();
        detachListener();
        // Called from onCreateView, so each new view starts on the newest contest rather than the
        // one shown before.
        activeQuery = dbQuery.child("supersete").orderByKey().limitToLast(1);
        activeListener = activeQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // Rendering here follows the same three-way winner display and completeness rules
                // as loadContest's callbacks.
                SuperSeven superSeven = snapshot.getValue(SuperSeven.class);
                lastContestNumber = Integer.parseInt(Objects.requireNonNull(superSeven).getConcurso().getNumero());
                setContestNumber(superSeven.getConcurso().getNumero());
                contestText.setText(superSeven.getConcurso().getNumero());
                if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0")){
                    winnersText.setText("ACUMULOU !!");
                    prizeValueText.setText("----");
                    prize7Text.setText("Acumulou !");
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")){
                    winnersText.setText("Aguardando Rateio");
                    winnersText.setTextColor(Color.RED);
                    prizeValueText.setText("---");
                    prize7Text.setText("---");
                }else{
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        if(Integer.parseInt((superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores())) > 1){
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhadores");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }else{
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhador");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(),"Erro ao carregar Acumulou",Toast.LENGTH_LONG).show();
                    }
                }

                // The drawn numbers come from getDezenas in list order, so ball1Text holds entry 0
                // and ball7Text holds entry 6.
                resultTitleText.setText("Resultado (" + superSeven.getConcurso().getData() + ")");
                ball1Text.setText(superSeven.getConcurso().getDezenas().get(0).getDezena());
                ball2Text.setText(superSeven.getConcurso().getDezenas().get(1).getDezena());
                ball3Text.setText(superSeven.getConcurso().getDezenas().get(2).getDezena());
                ball4Text.setText(superSeven.getConcurso().getDezenas().get(3).getDezena());
                ball5Text.setText(superSeven.getConcurso().getDezenas().get(4).getDezena());
                ball6Text.setText(superSeven.getConcurso().getDezenas().get(5).getDezena());
                ball7Text.setText(superSeven.getConcurso().getDezenas().get(6).getDezena());

                showObservation(superSeven);

                if(superSeven.getResultadocompleto().equals("0")){
                    drawLocationText.setText("---");
                    nextDateText.setText("---");
                    estimatedPrizeText.setText("---");
                    accumulatedText.setText("---");
                    prize6Text.setText("---");
                    prize5Text.setText("---");
                    prize4Text.setText("---");
                    prize3Text.setText("---");
                    regionsText.setText("---");
                    winners6Text.setText("---");
                    winners5Text.setText("---");
                    winners4Text.setText("---");
                    winners3Text.setText("---");
                    totalCollectedText.setText("---");
                }else{
                    drawLocationText.setText("Sorteio Realizado em " + superSeven.getConcurso().getCidade());
                    accumulatedText.setText("R$ " + superSeven.getConcurso().getValoracumulado());
                    nextDateText.setText(superSeven.getProximoconcurso().getData());
                    estimatedPrizeText.setText("R$ " + superSeven.getProximoconcurso().getValorestimado());
                    prize6Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago());
                    prize5Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos5().getValorPago());
                    prize4Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos4().getValorPago());
                    prize3Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos3().getValorPago());
                    totalCollectedText.setText("R$ " + superSeven.getConcurso().getArrecadacaototal());
                    winners6Text.setText(superSeven.getConcurso().getPremiacao().getAcertos6().getGanhadores());
                    winners5Text.setText(superSeven.getConcurso().getPremiacao().getAcertos5().getGanhadores());
                    winners4Text.setText(superSeven.getConcurso().getPremiacao().getAcertos4().getGanhadores());
                    winners3Text.setText(superSeven.getConcurso().getPremiacao().getAcertos3().getGanhadores());

                    // Regions are listed only when acertos7 has actual winners; otherwise the
                    // block is hidden.
                    if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0") || superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")) {
                        regionsLayout.setVisibility(View.GONE);
                    }else {
                        try {
                            regionsLayout.setVisibility(View.VISIBLE);
                            regionsText.setText("");
                            List<Regiao> regiao = superSeven.getConcurso().getRegiao();
                            for (int i = 0; i < regiao.toArray().length; i++) {
                                regionsText.append("☺ " + regiao.get(i).getCidade() + "," + regiao.get(i).getUf() + " | " + regiao.get(i).getQuantidade());
                                regionsText.append("\n");
                            }
                        }catch (Exception e){
                            Toast.makeText(getActivity(),"Erro ao carregar detalhamento",Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
            // Fires when the latest contest's stored data changes. Unlike onChildAdded, it updates
            // contestNumber but leaves lastContestNumber as it was.
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                SuperSeven superSeven = snapshot.getValue(SuperSeven.class);

                setContestNumber(Objects.requireNonNull(superSeven).getConcurso().getNumero());
                contestText.setText(superSeven.getConcurso().getNumero());

                if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0")){
                    winnersText.setText("ACUMULOU !!");
                    prizeValueText.setText("----");
                    prize7Text.setText("Acumulou !");
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")){
                    winnersText.setText("Aguardando Rateio");
                    winnersText.setTextColor(Color.RED);
                    prizeValueText.setText("---");
                    prize7Text.setText("---");
                }else{
                    try {
                        winnersText.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        if(Integer.parseInt((superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores())) > 1){
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhadores");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }else{
                            winnersText.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores() + " Ganhador");
                            prizeValueText.setText("R$ "+superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago());
                            prize7Text.setText(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(),"Erro ao carregar Acumulou",Toast.LENGTH_LONG).show();
                    }
                }

                resultTitleText.setText("Resultado (" + superSeven.getConcurso().getData() + ")");
                ball1Text.setText(superSeven.getConcurso().getDezenas().get(0).getDezena());
                ball2Text.setText(superSeven.getConcurso().getDezenas().get(1).getDezena());
                ball3Text.setText(superSeven.getConcurso().getDezenas().get(2).getDezena());
                ball4Text.setText(superSeven.getConcurso().getDezenas().get(3).getDezena());
                ball5Text.setText(superSeven.getConcurso().getDezenas().get(4).getDezena());
                ball6Text.setText(superSeven.getConcurso().getDezenas().get(5).getDezena());
                ball7Text.setText(superSeven.getConcurso().getDezenas().get(6).getDezena());

                showObservation(superSeven);

                // A change that completes the result replaces the "---" placeholders with the
                // stored values.
                if(superSeven.getResultadocompleto().equals("0")){
                    drawLocationText.setText("---");
                    nextDateText.setText("---");
                    estimatedPrizeText.setText("---");
                    accumulatedText.setText("---");
                    prize6Text.setText("---");
                    prize5Text.setText("---");
                    prize4Text.setText("---");
                    prize3Text.setText("---");
                    regionsText.setText("---");
                    winners6Text.setText("---");
                    winners5Text.setText("---");
                    winners4Text.setText("---");
                    winners3Text.setText("---");
                    totalCollectedText.setText("---");
                }else{
                    drawLocationText.setText("Sorteio Realizado em " + superSeven.getConcurso().getCidade());
                    accumulatedText.setText("R$ " + superSeven.getConcurso().getValoracumulado());
                    nextDateText.setText(superSeven.getProximoconcurso().getData());
                    estimatedPrizeText.setText("R$ " + superSeven.getProximoconcurso().getValorestimado());
                    prize6Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago());
                    prize5Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos5().getValorPago());
                    prize4Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos4().getValorPago());
                    prize3Text.setText("R$ " + superSeven.getConcurso().getPremiacao().getAcertos3().getValorPago());
                    totalCollectedText.setText("R$ " + superSeven.getConcurso().getArrecadacaototal());
                    winners6Text.setText(superSeven.getConcurso().getPremiacao().getAcertos6().getGanhadores());
                    winners5Text.setText(superSeven.getConcurso().getPremiacao().getAcertos5().getGanhadores());
                    winners4Text.setText(superSeven.getConcurso().getPremiacao().getAcertos4().getGanhadores());
                    winners3Text.setText(superSeven.getConcurso().getPremiacao().getAcertos3().getGanhadores());

                    if(superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("0") || superSeven.getConcurso().getPremiacao().getAcertos7().getGanhadores().equals("Aguardando Rateio")) {
                        regionsLayout.setVisibility(View.GONE);
                    }else {
                        // The regions text is rebuilt from an empty string on each change.
                        try {
                            regionsLayout.setVisibility(View.VISIBLE);
                            regionsText.setText("");
                            List<Regiao> regiao = superSeven.getConcurso().getRegiao();
                            for (int i = 0; i < regiao.toArray().length; i++) {
                                regionsText.append("☺ " + regiao.get(i).getCidade() + "," + regiao.get(i).getUf() + " | " + regiao.get(i).getQuantidade());
                                regionsText.append("\n");
                            }
                        }catch (Exception e){
                            Toast.makeText(getActivity(),"Erro ao carregar detalhamento",Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            // Moved, cancelled and removed events leave the view unchanged.
            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}
            @Override
            public void onCancelled(DatabaseError error) {}
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {}
        });
    }

    /**
     * Writes the bitmap as a PNG into the app's external Pictures directory. The file name carries
     * System.currentTimeMillis(), so each share creates a new file. Returns null if writing fails
     * with an IOException.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {
        Uri imageUri = null;
        try {
            File imagePath = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();

            // getUriForFile needs an authority matching a FileProvider the app declares. The
            // returned content Uri lets the receiving app read the file without direct file
            // access.
            imageUri = FileProvider.getUriForFile(requireActivity(),"br.loto.apps.resultadosdaloteria.provider",imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    /**
     * Returns the seven number views in draw order, ball1Text first. onSpeakClick reads them in
     * this order.
     */
    private ArrayList getDezenaViews(){
        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(ball1Text);
        textViews.add(ball2Text);
        textViews.add(ball3Text);
        textViews.add(ball4Text);
        textViews.add(ball5Text);
        textViews.add(ball6Text);
        textViews.add(ball7Text);
        return textViews;
    }

    /**
     * The TextToSpeech engine starts asynchronously and reports through onTtsInit. The button
     * listener is attached straight away, so a tap can arrive before the language has been set.
     */
    private void setupTextToSpeech(View root){
        try {
            ImageButton soundButton = root.findViewById(R.id.imgbutton_hearing);
            tts = new TextToSpeech(getActivity(), this::onTtsInit);
            soundButton.setOnClickListener(this::onSpeakClick);

        }catch (Exception e){
            Log.e("TextToSpeech", "Erro ao falar o resultado", e);
        }
    }

    /**
     * Every field used by the listener callbacks is assigned here, so this must run before any
     * snapshot is rendered. The previous/next buttons are local because only their click listeners
     * are needed.
     */
    private void bindViews(View root) {
        userNameText = root.findViewById(R.id.textView_nomeusuario);
        userNameCard = root.findViewById(R.id.cardview2);
        resultLayout = root.findViewById(R.id.llPrincipal);
        resultTitleText = root.findViewById(R.id.txtResultTitle);
        accumulatedText = root.findViewById(R.id.txtResultAccumulated);
        Button previousButton = root.findViewById(R.id.btnPrev);
        Button nextButton = root.findViewById(R.id.btnNext);
        drawLocationText = root.findViewById(R.id.txtDrawLocation);
        regionsText = root.findViewById(R.id.txtRegion);
        regionsLayout = root.findViewById(R.id.llRegion);
        winnersText = root.findViewById(R.id.txtResultQtdGanhadores);
        contestText = root.findViewById(R.id.txtResultContest);
        estimatedPrizeText = root.findViewById(R.id.txtEstimatedPrize);
        nextDateText = root.findViewById(R.id.txtNextDate);
        observationText = root.findViewById(R.id.txtObservation);
        prizeValueText = root.findViewById(R.id.textView138);
        prize6Text = root.findViewById(R.id.txtResultPrize6);
        prize5Text = root.findViewById(R.id.txtResultPrize5);
        prize4Text = root.findViewById(R.id.txtResultPrize4);
        prize3Text = root.findViewById(R.id.txtResultPrize3);
        prize7Text = root.findViewById(R.id.textView118);
        winners6Text = root.findViewById(R.id.txtResultQtd6);
        winners5Text = root.findViewById(R.id.txtResultQtd5);
        winners4Text = root.findViewById(R.id.txtResultQtd4);
        winners3Text = root.findViewById(R.id.txtResultQtd3);
        totalCollectedText = root.findViewById(R.id.txtTotalCollected);
        ball1Text = root.findViewById(R.id.txtResultBall1);
        ball2Text = root.findViewById(R.id.txtResultBall2);
        ball3Text = root.findViewById(R.id.txtResultBall3);
        ball4Text = root.findViewById(R.id.txtResultBall4);
        ball5Text = root.findViewById(R.id.txtResultBall5);
        ball6Text = root.findViewById(R.id.txtResultBall6);
        ball7Text = root.findViewById(R.id.txtResultBall7);

        previousButton.setOnClickListener(this::onPreviousClick);
        nextButton.setOnClickListener(this::onNextClick);
    }

    /**
     * Bound to the dialog's close button.
     */
    private void dismissSearch(View v){searchDialog.dismiss();}

    /**
     * Passes the typed text to loadContest unchanged as a key. The catch shows the toast only for
     * exceptions raised while the query is built; a key that matches nothing produces no message.
     */
    private void onSearchClick(EditText editText, View v) {
        try {
            loadContest(editText.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called once the engine has finished starting. The Brazilian Portuguese locale is applied
     * only on success; on failure, only a log entry is written.
     */
    private void onTtsInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TextToSpeech", "Não foi possível iniciar TextToSpeech!");
        } else {
            Locale ptBr = new Locale("pt", "BR");
            tts.setLanguage(ptBr);
        }
    }

    /**
     * Acts as a toggle: a tap while speech is playing stops it, and otherwise the result is read
     * aloud. QUEUE_FLUSH drops anything still queued before the intro sentence. The seven numbers
     * are then appended with QUEUE_ADD, so they play in order under the utterance ids "numero0" to
     * "numero6".
     */
    private void onSpeakClick(View v) {
        if (tts.isSpeaking()) {
            tts.stop();
        } else {
            ArrayList textViews = getDezenaViews();
            // For a contest text of "2500", the intro sentence names 2500 before the numbers are
            // read.
            String text = "Os números sorteados no concurso " + contestText.getText().toString() + " foram:";
            Bundle params = new Bundle();
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, "textoInicial");
            for (int i = 0; i < textViews.size(); i++) {
                tts.speak(((TextView) textViews.get(i)).getText().toString(),
                        TextToSpeech.QUEUE_ADD,
                        null,
                        "numero" + i);
            }
        }
    }

    /**
     * Loads the contest one below the current one: contestNumber "2500" loads "2499". A null or
     * non-numeric contestNumber makes parseInt throw, and the toast appears instead.
     */
    private void onPreviousClick(View v) {
        try {
            contestText.getText().toString();
            loadContest(String.valueOf(Integer.parseInt(getContestNumber()) - 1));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não disponível no momento", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the contest one above the current one: contestNumber "2500" loads "2501". If that key
     * does not exist yet, no snapshot arrives and the view keeps showing 2500.
     */
    private void onNextClick(View v) {
        try {
            contestText.getText().toString();
            loadContest(String.valueOf(Integer.parseInt(getContestNumber()) + 1));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não disponível no momento", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * which is the index of the chosen entry in R.array.compartilhar. Index 0 shares plain text
     * and index 1 shares a PNG of resultLayout; any other index does nothing.
     */
    private void onShareOptionSelected(DialogInterface dialog, int which) {
        // The default separator is a space. It only becomes a comma when the stored preference is
        // "virgula".
        String separador = " ";
        if(which == 0){
            try {
                // Any preference value other than "virgula" or "espaco" leaves the separator as a
                // space.
                String separadorDezenas = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
                AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");

                // The name card was shown when the share item was tapped. A text share captures no
                // view, so the card is hidden straight away.
                setShareButtonVisible(false);

                if (separadorDezenas.equals("virgula")) {
                    separador = ",";
                } else if (separadorDezenas.equals("espaco")) {
                    separador = " ";
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The seven drawn numbers are joined by the chosen separator; with "virgula" they read
            // like "a,b,c,d,e,f,g".
            String shareMessage = "*Resultado S7*"
                    + "\n\n" + "Concurso:" + getContestNumber()
                    + "\n\n" + "Os números sorteados foram"
                    + "\n\n" + ball1Text.getText().toString() + separador + ball2Text.getText().toString() + separador + ball3Text.getText().toString()
                    + separador + ball4Text.getText().toString() + separador + ball5Text.getText().toString() + separador + ball6Text.getText().toString() + separador + ball7Text.getText().toString()
                    + "\n\n" + "Quer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app";

            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // Wrapping the intent in a chooser lets the user pick the receiving app each time.
            Intent shareIntent = Intent.createChooser(sendIntent, "Compartilhar via");
            startActivity(shareIntent);

        }
        if(which == 1){
            try{
                // captureView paints the background and the layout. The lines below then fill the
                // canvas with white and draw the layout again, so the final image is the layout
                // over white.
                Bitmap bitmap = captureView(resultLayout);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(ContextCompat.getColor(requireActivity(), R.color.white));
                resultLayout.draw(canvas);

                // The name card, shown when the share item was tapped, is already drawn into the
                // bitmap at this point, and hiding it now removes it from the screen only. Hiding
                // it before the draw would leave the name out of the image.
                setShareButtonVisible(false);

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/png");

                // NumberUtils.copyEnabled is a shared flag. When it is true, the result text also
                // goes to the clipboard alongside the image share.
                try{
                    if(NumberUtils.copyEnabled)
                        copyResultToClipboard();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // This is null if writing the file failed, and the intent is still sent with that
                // null stream.
                Uri imageUri = saveBitmapToUri(bitmap);
                String shareText ="Quer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app";
                sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                sendIntent.putExtra( Intent.EXTRA_TEXT, shareText);
                Intent shareIntent = Intent.createChooser(sendIntent, "Resultados");
                // Any exception in the image path, such as a zero-sized capture, is printed and
                // nothing is shared.
                startActivity(shareIntent);
            }catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Runs only when the dialog is dismissed without a choice. Picking an item does not trigger
     * it, so onShareOptionSelected hides the card itself.
     */
    private void onShareCancel(DialogInterface dialog) {
        setShareButtonVisible(false);
    }

    /**
     * Showing the card fills it with the stored "nomesuper" name; an empty stored name leaves the
     * card as it was. Hiding only changes visibility. Exceptions, such as a detached fragment, are
     * printed and ignored.
     */
    private void setShareButtonVisible(boolean visible) {
        try {
            if (visible) {
                String nomeSuper = AppUtils.getPrefString(requireActivity(), "nomesuper", "nomesuper");
                if (!nomeSuper.isEmpty()) {
                    userNameText.setText(nomeSuper);
                    userNameCard.setVisibility(View.VISIBLE);
                }
            } else {
                userNameCard.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Factory used in place of the constructor; it passes no arguments.
     */
    public static SuperSevenResultFragment newInstance() {
        return new SuperSevenResultFragment();
    }

    /**
     * The bitmap takes the view's measured size. An unmeasured view has a width or height of 0,
     * and Bitmap.createBitmap then throws IllegalArgumentException. The view's background is
     * painted first, or solid gray if it has none, and the view is drawn on top.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }

        view.draw(canvas);
        return bitmap;
    }

    /**
     * bindViews runs first so the widget fields are set before any snapshot from loadLatestContest
     * is rendered. Speech is set up last, on the same root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_result_supersevena, container, false);
        bindViews(root);
        loadLatestContest();
        setupTextToSpeech(root);

        return root;
    }

    /**
     * Detaching here stops the listener callbacks from writing into widgets that belong to the
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        detachListener();
        super.onDestroyView();
    }

    /**
     * Releases the speech engine only when the fragment itself is destroyed, not when only its
     * view is destroyed.
     */
    @Override
    public void onDestroy() {
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Returns null until the first snapshot has been rendered.
     */
    public String getContestNumber() {
        return contestNumber;
    }

    /**
     * Stops any speech in progress. The menu provider is removed only while the fragment is
     * visible and added, matching the check in onResume.
     */
    @Override
    public void onPause() {
        try {
            if (tts != null) {
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
        if ((getActivity() != null) && isVisible() && isAdded()) {
            getActivity().removeMenuProvider(this);
        }
    }

    /**
     * Adds the menu provider only while the fragment is visible and added, so a hidden tab does
     * not contribute menu items.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((getActivity() != null) && isVisible() && isAdded()) {
            getActivity().addMenuProvider(this);
        }
    }

    /**
     * Cancelable, so pressing back or tapping outside triggers onShareCancel. The item index is
     * passed on to onShareOptionSelected.
     */
    public void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Compartilhar")
                .setItems(R.array.compartilhar, (dialog, which) -> { onShareOptionSelected(dialog,which);})
                .setOnCancelListener(this::onShareCancel);
        builder.show();
    }

    /**
     * The tab host calls this when selection changes. On deselection the options menu is
     * invalidated before the provider is removed, so the menu is rebuilt. Nothing happens while
     * the fragment has no activity.
     */
    @Override
    public void setSelected(boolean isSelected) {
        if (getActivity() != null) {
            if (isSelected) {
                getActivity().addMenuProvider(this);
            } else {
                requireActivity().invalidateOptionsMenu();
                getActivity().removeMenuProvider(this);
            }
            System.out.println("chamou " + isSelected);
        }
    }

    /**
     * Called from every snapshot callback with the contest's numero string.
     */
    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    /**
     * The search branch opens the dialog and then falls through to return false. The share branch
     * opens the dialog first and then shows the name card. If either call throws, the card is
     * hidden again and false is returned.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_search){
            showSearchDialog();
        }

        if(item.getItemId() == R.id.action_share){
            try {
                showShareDialog();
                setShareButtonVisible(true);
                return true;
            } catch (Exception e) {
                setShareButtonVisible(false);
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }
    /**
     * Keeps the interface's default behaviour.
     */
    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);}

    /**
     * Builds the menu only while this fragment is visible and added. Any items already in the menu
     * are cleared first, so after inflation the menu holds only the menu_results items.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        if (isVisible() && isAdded()) {
            if (menu.hasVisibleItems()) {
                menu.clear();
            }
            menuInflater.inflate(R.menu.menu_results, menu);
        }
    }

    @Override
    public void onMenuClosed(Menu menu) {MenuProvider.super.onMenuClosed(menu);}

    /**
     * An empty observation shows "---". A null observation makes equals throw; that exception is
     * printed, and the previous contest's observation text stays on screen.
     */
    private void showObservation(SuperSeven superSeven) {
        try {
            if(superSeven.getConcurso().getObservacao().equals("")){
                observationText.setText("---");
            }else{
                observationText.setText(superSeven.getConcurso().getObservacao());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
