/*
 * Shows one Loteca contest from the "loteca" node of Firebase Realtime Database and lets the user
 * step to neighbouring contests, search one by key, and share it. One child listener at a time,
 * held in contestQuery and contestListener, passes snapshots to displayResult. displayResult
 * deserializes a Loteca and writes its matches, prize tiers, totals and winners into views found
 * by bindViews. Each new query detaches the previous one first. contestNumber, taken from every
 * displayed result, is the base for next and previous. The options menu, registered while resumed,
 * opens a search dialog or a share dialog that sends text or a PNG of the result card.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;

import app.util.AppUtils;
import app.util.NumberUtils;

import android.app.AlertDialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

import model.loteca.Loteca;

/**
 * Implements MenuProvider so that the host activity calls onCreateMenu and onMenuItemSelected only
 * while this fragment is registered. Registration happens in onResume and is undone in onPause.
 */
public class ResumoFragment2 extends Fragment implements MenuProvider {
    /**
     * Package-visible so SearchListener can dismiss it after a search result arrives. It holds the
     * most recent dialog built by showSearchDialog and is null until that method first runs.
     */
    AlertDialog searchDialog;

    /**
     * Root database reference, set in bindViews from DatabaseProvider. Every query below starts
     * from its "loteca" child, which is keyed by contest number.
     */
    private DatabaseReference database;

    /**
     * Query currently being listened to, paired with contestListener. detachContestListener needs
     * both to unregister, so every assignment replaces the two together.
     */
    private Query contestQuery;
    private ChildEventListener contestListener;

    /**
     * Last Loteca deserialized by displayResult. The next and previous handlers clear it before
     * loading another contest, and only displayResult reads it.
     */
    private Loteca lottery;

    /**
     * Container that is captured as the shared image; its measured width and height become the
     * bitmap size in captureView.
     */
    private LinearLayout resultCard;
    /**
     * resultTitle holds "Resultado (<date>)" as set by displayResult, and copyResultToClipboard
     * removes the word again to reuse the remaining part.
     */
    private TextView resultTitle, totalCollectedText, accumulatedValueText;
    /**
     * Contest shown last, set from Loteca.getConcurso in displayResult; the next and previous
     * buttons add or subtract one from it. It starts at zero, so before any result arrives,
     * previous would query the key "-1".
     */
    private int contestNumber;
    /**
     * Evaluated once, when the fragment object is constructed; only the toast in displayResult's
     * first-prize error path reads it.
     */
    final Context context = getActivity();

    /**
     * Card showing the lottery name from preferences. It is made visible when the share item is
     * picked, so an image capture includes it, and it is hidden again once an option is chosen or
     * the dialog is cancelled.
     */
    private CardView lotteryNameCard;
    private TextView lotteryNameText;

    /**
     * Next-draw date and estimated prize, plus the first-prize status line that reads either as
     * accumulated or as the winner count.
     */
    private TextView nextDrawDate, nextEstimatedPrize, firstPrizeStatus;
    /**
     * Per-match views for the 14 matches: the gameN widgets show index N-1 of
     * Loteca.getPartidas(), with team 0 as home and team 1 as away.
     */
    private TextView game1Date,game2Date,game3Date,game4Date,game5Date,game6Date,game7Date,game8Date,game9Date,game10Date,game11Date,game12Date,game13Date,game14Date;
    private TextView game1HomeScore,game2HomeScore,game3HomeScore,game4HomeScore,game5HomeScore,game6HomeScore,game7HomeScore;
    private TextView game8HomeScore,game9HomeScore,game10HomeScore,game11HomeScore,game12HomeScore,game13HomeScore,game14HomeScore;
    private TextView game1AwayScore,game2AwayScore,game3AwayScore,game4AwayScore,game5AwayScore,game6AwayScore,game7AwayScore;
    private TextView game8AwayScore,game9AwayScore,game10AwayScore,game11AwayScore,game12AwayScore,game13AwayScore,game14AwayScore;
    private TextView game1HomeName,game1AwayName,game2HomeName,game2AwayName,game3HomeName,game3AwayName,game4HomeName,game4AwayName,game5HomeName,game5AwayName;
    private TextView game6HomeName,game6AwayName,game7HomeName,game7AwayName,game8HomeName,game8AwayName,game9HomeName,game9AwayName,game10HomeName,game10AwayName;
    private TextView game11HomeName,game11AwayName,game12HomeName,game12AwayName,game13HomeName,game13AwayName,game14HomeName,game14AwayName;
    /**
     * A match's badge turns green for a draw; otherwise the winning team's name view is
     * highlighted instead.
     */
    private TextView game1Badge,game2Badge,game3Badge,game4Badge,game5Badge,game6Badge,game7Badge,game8Badge,game9Badge,game10Badge,game11Badge,game12Badge,game13Badge,game14Badge;

    /**
     * Amounts and winner counts for prize tier 0 (first prize) and tier 1 (second prize) of
     * Loteca.getPremios().
     */
    private TextView secondPrizeValue, firstPrizeValue, secondPrizeWinnersText, firstPrizeWinnersText;

    /**
     * Shows the contest number; copyResultToClipboard reads it back as text for the summary.
     */
    private TextView contestNumberText;

    private TextView observationText;

    /**
     * Wraps winnersText. It is hidden when the first prize has no winners and shown with the
     * per-location list otherwise.
     */
    private LinearLayout winnersLayout;

    private TextView winnersText;

    private int highlightTextColor;
    /**
     * Theme text color loaded in onCreateView; resetResultColors returns every team name to it
     * before new highlights are applied.
     */
    private int normalTextColor;

    /**
     * Fills the whole screen from one contest snapshot and needs at least 14 matches, two teams
     * per match and two prize tiers. A shorter list throws IndexOutOfBoundsException, which the
     * outer catch only prints. Views already written then keep the new contest's values and the
     * rest keep the previous one's. The child listeners in bindViews and loadContest and in
     * SearchListener call it from Firebase callbacks on the main thread.
     */
    final void displayResult(DataSnapshot dataSnapshot) {
        try {

            // getValue maps the snapshot's fields onto a Loteca by property name; every later step
            // reads from this object.
            lottery = dataSnapshot.getValue(Loteca.class);
            // Clears the green highlights left by the previous contest, because the highlight
            // blocks below only ever add highlights and never remove them.
            resetResultColors();

            observationText.setText(lottery.getObservacao());

            // Each of the 14 blocks copies one match: names and scores from team 0 and team 1,
            // then the match date. Scores are shown as the strings received and are parsed only
            // later, for highlighting.
            game1HomeName.setText(lottery.getPartidas().get(0).getTimes().get(0).getNome());
            game1AwayName.setText(lottery.getPartidas().get(0).getTimes().get(1).getNome());
            game1HomeScore.setText(lottery.getPartidas().get(0).getTimes().get(0).getPlacar());
            game1AwayScore.setText(lottery.getPartidas().get(0).getTimes().get(1).getPlacar());
            game1Date.setText(lottery.getPartidas().get(0).getData());

            game2HomeName.setText(lottery.getPartidas().get(1).getTimes().get(0).getNome());
            game2AwayName.setText(lottery.getPartidas().get(1).getTimes().get(1).getNome());
            game2HomeScore.setText(lottery.getPartidas().get(1).getTimes().get(0).getPlacar());
            game2AwayScore.setText(lottery.getPartidas().get(1).getTimes().get(1).getPlacar());
            game2Date.setText(lottery.getPartidas().get(1).getData());

            game3HomeName.setText(lottery.getPartidas().get(2).getTimes().get(0).getNome());
            game3AwayName.setText(lottery.getPartidas().get(2).getTimes().get(1).getNome());
            game3HomeScore.setText(lottery.getPartidas().get(2).getTimes().get(0).getPlacar());
            game3AwayScore.setText(lottery.getPartidas().get(2).getTimes().get(1).getPlacar());
            game3Date.setText(lottery.getPartidas().get(2).getData());

            game4HomeName.setText(lottery.getPartidas().get(3).getTimes().get(0).getNome());
            game4AwayName.setText(lottery.getPartidas().get(3).getTimes().get(1).getNome());
            game4HomeScore.setText(lottery.getPartidas().get(3).getTimes().get(0).getPlacar());
            game4AwayScore.setText(lottery.getPartidas().get(3).getTimes().get(1).getPlacar());
            game4Date.setText(lottery.getPartidas().get(3).getData());

            game5HomeName.setText(lottery.getPartidas().get(4).getTimes().get(0).getNome());
            game5AwayName.setText(lottery.getPartidas().get(4).getTimes().get(1).getNome());
            game5HomeScore.setText(lottery.getPartidas().get(4).getTimes().get(0).getPlacar());
            game5AwayScore.setText(lottery.getPartidas().get(4).getTimes().get(1).getPlacar());
            game5Date.setText(lottery.getPartidas().get(4).getData());

            game6HomeName.setText(lottery.getPartidas().get(5).getTimes().get(0).getNome());
            game6AwayName.setText(lottery.getPartidas().get(5).getTimes().get(1).getNome());
            game6HomeScore.setText(lottery.getPartidas().get(5).getTimes().get(0).getPlacar());
            game6AwayScore.setText(lottery.getPartidas().get(5).getTimes().get(1).getPlacar());
            game6Date.setText(lottery.getPartidas().get(5).getData());

            game7HomeName.setText(lottery.getPartidas().get(6).getTimes().get(0).getNome());
            game7AwayName.setText(lottery.getPartidas().get(6).getTimes().get(1).getNome());
            game7HomeScore.setText(lottery.getPartidas().get(6).getTimes().get(0).getPlacar());
            game7AwayScore.setText(lottery.getPartidas().get(6).getTimes().get(1).getPlacar());
            game7Date.setText(lottery.getPartidas().get(6).getData());

            game8HomeName.setText(lottery.getPartidas().get(7).getTimes().get(0).getNome());
            game8AwayName.setText(lottery.getPartidas().get(7).getTimes().get(1).getNome());
            game8HomeScore.setText(lottery.getPartidas().get(7).getTimes().get(0).getPlacar());
            game8AwayScore.setText(lottery.getPartidas().get(7).getTimes().get(1).getPlacar());
            game8Date.setText(lottery.getPartidas().get(7).getData());

            game9HomeName.setText(lottery.getPartidas().get(8).getTimes().get(0).getNome());
            game9AwayName.setText(lottery.getPartidas().get(8).getTimes().get(1).getNome());
            game9HomeScore.setText(lottery.getPartidas().get(8).getTimes().get(0).getPlacar());
            game9AwayScore.setText(lottery.getPartidas().get(8).getTimes().get(1).getPlacar());
            game9Date.setText(lottery.getPartidas().get(8).getData());

            game10HomeName.setText(lottery.getPartidas().get(9).getTimes().get(0).getNome());
            game10AwayName.setText(lottery.getPartidas().get(9).getTimes().get(1).getNome());
            game10HomeScore.setText(lottery.getPartidas().get(9).getTimes().get(0).getPlacar());
            game10AwayScore.setText(lottery.getPartidas().get(9).getTimes().get(1).getPlacar());
            game10Date.setText(lottery.getPartidas().get(9).getData());

            game11HomeName.setText(lottery.getPartidas().get(10).getTimes().get(0).getNome());
            game11AwayName.setText(lottery.getPartidas().get(10).getTimes().get(1).getNome());
            game11HomeScore.setText(lottery.getPartidas().get(10).getTimes().get(0).getPlacar());
            game11AwayScore.setText(lottery.getPartidas().get(10).getTimes().get(1).getPlacar());
            game11Date.setText(lottery.getPartidas().get(10).getData());

            game12HomeName.setText(lottery.getPartidas().get(11).getTimes().get(0).getNome());
            game12AwayName.setText(lottery.getPartidas().get(11).getTimes().get(1).getNome());
            game12HomeScore.setText(lottery.getPartidas().get(11).getTimes().get(0).getPlacar());
            game12AwayScore.setText(lottery.getPartidas().get(11).getTimes().get(1).getPlacar());
            game12Date.setText(lottery.getPartidas().get(11).getData());

            game13HomeName.setText(lottery.getPartidas().get(12).getTimes().get(0).getNome());
            game13AwayName.setText(lottery.getPartidas().get(12).getTimes().get(1).getNome());
            game13HomeScore.setText(lottery.getPartidas().get(12).getTimes().get(0).getPlacar());
            game13AwayScore.setText(lottery.getPartidas().get(12).getTimes().get(1).getPlacar());
            game13Date.setText(lottery.getPartidas().get(12).getData());

            game14HomeName.setText(lottery.getPartidas().get(13).getTimes().get(0).getNome());
            game14AwayName.setText(lottery.getPartidas().get(13).getTimes().get(1).getNome());
            game14HomeScore.setText(lottery.getPartidas().get(13).getTimes().get(0).getPlacar());
            game14AwayScore.setText(lottery.getPartidas().get(13).getTimes().get(1).getPlacar());
            game14Date.setText(lottery.getPartidas().get(13).getData());






            // pt-BR currency format used for every money value on this screen; for example, 1234.5
            // is shown as R$ 1.234,50, with a dot for thousands and a comma before the cents.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            nextDrawDate.setText(lottery.getProximo().getData());

            nextEstimatedPrize.setText(format.format(lottery.getProximo().getEstimativaPremio()));

            // Tier 0 is the first prize. Zero winners means it accumulated, so the status reads
            // "ACUMULOU !!" and the amount shows dashes instead of a value.
            if(lottery.getPremios().get(0).getGanhadores() == 0) {
                firstPrizeStatus.setVisibility(View.VISIBLE);

                firstPrizeStatus.setText("ACUMULOU !!");

                firstPrizeValue.setText("----");
                firstPrizeWinnersText.setText("Acumulou !");

            }else{

                // An exception while filling the winner branch is caught here, so the method
                // continues to the second prize instead of stopping.
                try {
                    //tentar carregar ganhadores

                    firstPrizeStatus.setVisibility(View.VISIBLE);

                    // Chooses the plural or singular wording: 3 winners gives "3 Ganhadores" and 1
                    // gives "1 Ganhador". Only zero and values above one are tested, so a negative
                    // count also lands in the singular branch.
                    if(lottery.getPremios().get(0).getGanhadores() > 1) {

                        firstPrizeStatus.setText(lottery.getPremios().get(0).getGanhadores() + " Ganhadores");

                        firstPrizeValue.setText(format.format(lottery.getPremios().get(0).getValor()));

                        // The empty-string prefix turns the numeric count into text for setText.
                        firstPrizeWinnersText.setText(""+lottery.getPremios().get(0).getGanhadores());

                    } else {

                        firstPrizeStatus.setText(lottery.getPremios().get(0).getGanhadores() + " Ganhador");

                        firstPrizeValue.setText(format.format(lottery.getPremios().get(0).getValor()));

                        firstPrizeWinnersText.setText(""+lottery.getPremios().get(0).getGanhadores());
                    }
                }catch (Exception f){
                    //se der erro

                    try {
                        // Uses the context field rather than getActivity(). If showing this toast
                        // or hiding the status throws, the method returns at once and skips the
                        // second prize, highlights, contest number, totals and winner list.
                        Toast.makeText(context, "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                        firstPrizeStatus.setVisibility(View.INVISIBLE);
                    }catch (Exception e6){
                        e6.printStackTrace();
                        return;
                    }



                }
            }

            // Tier 1 is the second prize. Unlike tier 0 it has no zero-winner case, so zero
            // winners simply shows 0 next to the formatted amount.
            secondPrizeValue.setText(format.format(lottery.getPremios().get(1).getValor()));

            secondPrizeWinnersText.setText(String.valueOf(lottery.getPremios().get(1).getGanhadores()));





            //detalhamento dos numeros



            if (lottery.getPartidas().get(0).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(0).getTimes().get(1).getPlacar())) {
                // Draw case: the match's own badge turns green and neither team name is
                // highlighted. The draw test compares the two score strings as text.
                game1Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                // Reached only when the score strings differ. Both are parsed with
                // Integer.parseInt, so a non-numeric score such as an empty string throws
                // NumberFormatException, and the outer catch ends the update here. Example: scores
                // "2" and "1" highlight the home name, and "0" and "3" highlight the away name.
                if(Integer.parseInt(lottery.getPartidas().get(0).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(0).getTimes().get(1).getPlacar())){
                    // The winner's name gets the green background and white text;
                    // resetResultColors undoes both when the next contest is shown.
                    game1HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game1HomeName.setTextColor(Color.WHITE);
                }else{
                    game1AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game1AwayName.setTextColor(Color.WHITE);
                }
            }

            // Matches 2 to 14 repeat the same draw and winner rules with list indices 1 to 13 and
            // their own badge and name views.
            if (lottery.getPartidas().get(1).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(1).getTimes().get(1).getPlacar())) {
                game2Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(1).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(1).getTimes().get(1).getPlacar())){
                    game2HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game2HomeName.setTextColor(Color.WHITE);
                }else{
                    game2AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game2AwayName.setTextColor(Color.WHITE);
                }
            }

            if (lottery.getPartidas().get(2).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(2).getTimes().get(1).getPlacar())) {
                game3Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(2).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(2).getTimes().get(1).getPlacar())){
                    game3HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game3HomeName.setTextColor(Color.WHITE);
                }else{
                    game3AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game3AwayName.setTextColor(Color.WHITE);
                }
            }

            if (lottery.getPartidas().get(3).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(3).getTimes().get(1).getPlacar())) {
                game4Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(3).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(3).getTimes().get(1).getPlacar())){
                    game4HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game4HomeName.setTextColor(Color.WHITE);
                }else{
                    game4AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game4AwayName.setTextColor(Color.WHITE);
                }
            }

            if (lottery.getPartidas().get(4).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(4).getTimes().get(1).getPlacar())) {
                game5Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(4).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(4).getTimes().get(1).getPlacar())){
                    game5HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game5HomeName.setTextColor(Color.WHITE);
                }else{
                    game5AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game5AwayName.setTextColor(Color.WHITE);
                }
            }

            if (lottery.getPartidas().get(5).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(5).getTimes().get(1).getPlacar())) {
                game6Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(5).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(5).getTimes().get(1).getPlacar())){
                    game6HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game6HomeName.setTextColor(Color.WHITE);
                }else{
                    game6AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game6AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(6).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(6).getTimes().get(1).getPlacar())) {
                game7Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(6).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(6).getTimes().get(1).getPlacar())){
                    game7HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game7HomeName.setTextColor(Color.WHITE);
                }else{
                    game7AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game7AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(7).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(7).getTimes().get(1).getPlacar())) {
                game8Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(7).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(7).getTimes().get(1).getPlacar())){
                    game8HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game8HomeName.setTextColor(Color.WHITE);
                }else{
                    game8AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game8AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(8).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(8).getTimes().get(1).getPlacar())) {
                game9Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(8).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(8).getTimes().get(1).getPlacar())){
                    game9HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game9HomeName.setTextColor(Color.WHITE);
                }else{
                    game9AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game9AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(9).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(9).getTimes().get(1).getPlacar())) {
                game10Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(9).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(9).getTimes().get(1).getPlacar())){
                    game10HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game10HomeName.setTextColor(Color.WHITE);
                }else{
                    game10AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game10AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(10).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(10).getTimes().get(1).getPlacar())) {
                game11Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(10).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(10).getTimes().get(1).getPlacar())){
                    game11HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game11HomeName.setTextColor(Color.WHITE);
                }else{
                    game11AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game11AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(11).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(11).getTimes().get(1).getPlacar())) {
                game12Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(11).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(11).getTimes().get(1).getPlacar())){
                    game12HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game12HomeName.setTextColor(Color.WHITE);
                }else{
                    game12AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game12AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(12).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(12).getTimes().get(1).getPlacar())) {
                game13Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(12).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(12).getTimes().get(1).getPlacar())){
                    game13HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game13HomeName.setTextColor(Color.WHITE);
                }else{
                    game13AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game13AwayName.setTextColor(Color.WHITE);
                }
            }
            if (lottery.getPartidas().get(13).getTimes().get(0).getPlacar().equals(lottery.getPartidas().get(13).getTimes().get(1).getPlacar())) {
                game14Badge.setBackgroundResource(R.drawable.result_badge_green);
            } else {
                if(Integer.parseInt(lottery.getPartidas().get(13).getTimes().get(0).getPlacar()) > Integer.parseInt(lottery.getPartidas().get(13).getTimes().get(1).getPlacar())){
                    game14HomeName.setBackgroundResource(R.drawable.result_badge_green);
                    game14HomeName.setTextColor(Color.WHITE);
                }else{
                    game14AwayName.setBackgroundResource(R.drawable.result_badge_green);
                    game14AwayName.setTextColor(Color.WHITE);
                }
            }

            // Shows the same getConcurso value that becomes the navigation base on the next line.
            contestNumberText.setText(String.valueOf(lottery.getConcurso()));

            // getConcurso is turned into text and parsed back to int, so it must be a plain
            // integer. For example, 1100 gives contestNumber 1100, and next then queries the key
            // "1101".
            setContestNumber(Integer.parseInt(String.valueOf(lottery.getConcurso())));

            // The title format "Resultado (date)" is what copyResultToClipboard depends on when it
            // strips the word Resultado.
            resultTitle.setText("Resultado (" + lottery.getData() + ")");

            totalCollectedText.setText(format.format(lottery.getArrecadacaoTotal()));

            // The accumulated value comes from the next-draw object, not from the current
            // contest's prize tiers.
            accumulatedValueText.setText(format.format(lottery.getProximo().getValorAcumulado()));

            // Winner details are guarded separately, so a missing list cannot stop the values
            // already set above.
            try {
                //verificar se ha acumulou
                if(lottery.getPremios().get(0).getGanhadores() == 0){
                    //nao ha detalhamento
                    winnersLayout.setVisibility(View.GONE);

                }else{
                    //ha detalhamento

                    try{
                        winnersLayout.setVisibility(View.VISIBLE);
                        // Cleared before appending, so lines from a previously shown contest are
                        // not kept.
                        winnersText.setText("");
                        // One line per entry of getGanhadores(), which is the list of winning
                        // locations and is separate from the per-tier winner counts used above. A
                        // null list throws here, and the catch below turns that into the
                        // not-registered message.
                        for (int i = 0; i < lottery.getGanhadores().size(); i++) {
                            // Each line is a fixed prefix followed by city|UF | count; for
                            // example, a city with state code SP and 2 winners gives "<prefix>
                            // City|SP | 2".
                            winnersText.append("\ud83d\ude0e " + lottery.getGanhadores().get(i).getCidade()+"|"+lottery.getGanhadores().get(i).getUf() + " | " + lottery.getGanhadores().get(i).getNumero_ganhadores());
                            winnersText.append("\n");
                        }
                    }catch (Exception f) {
                        try {
                            // Reached when the list is missing or an entry fails. The layout is
                            // still shown, but with the fixed not-registered text.
                            winnersLayout.setVisibility(View.VISIBLE);
                            winnersText.setText("Detalhamento Não Cadastrado");
                        }catch (Exception e4){
                            e4.printStackTrace();
                        }
                    }

                }
            }catch (Exception e){
                try{
                    e.printStackTrace();
                }catch (Exception e2){
                    e2.printStackTrace();
                }
            }





        } catch (Exception e) {
            // Any failure above is only printed; nothing is reset, so the screen may mix the new
            // contest's values with the old one's.
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-line summary, puts it on the clipboard and shows a centered toast. Example:
     * preference name "Name", contest 1100 and title "Resultado (D)" give "Resultado Name Concurso
     * 1100  (D)". There are two spaces because the title keeps its leading space after the word is
     * removed.
     */
    private void copyResultToClipboard() {
        try {

            // The preference key is also the default value, so an unset preference yields the
            // literal text "nomeloteca".
            final String nomeLoteca = AppUtils.getPrefString(getActivity(), "nomeloteca", "nomeloteca");

            String facebook = "Resultado " + nomeLoteca + " Concurso " + contestNumberText.getText() + " " + resultTitle.getText().toString().replace("Resultado", "");

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

            // The label only describes the clip; the pasted content is the summary string.
            android.content.ClipData clip = android.content.ClipData.newPlainText("facebook", facebook);

            clipboard.setPrimaryClip(clip);
            Toast toast = Toast.makeText(getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new search dialog each time it is called and stores it in searchDialog, where the
     * close button and SearchListener both dismiss it. An earlier dialog object is simply replaced
     * in the field.
     */
    private void showSearchDialog() {

        View searchView = getLayoutInflater().inflate(R.layout.search_dialog, null);

        EditText contestInput = searchView.findViewById(R.id.contest_search_input);
        // The input is made visible in code, whatever visibility the layout gives it.
        contestInput.setVisibility(View.VISIBLE);

        View closeButton = searchView.findViewById(R.id.close_search_dialog);
        // Close only dismisses the dialog; a listener already attached by a search keeps running.
        closeButton.setOnClickListener(v -> dismissSearchDialog(v));

        View searchButton = searchView.findViewById(R.id.search_btm);
        // Passes the EditText itself, so the query uses whatever text is present at click time.
        searchButton.setOnClickListener(v -> searchContest(contestInput, v));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pesquisar");
        builder.setIcon(R.mipmap.icon_loteca);
        builder.setView(searchView);

        // Stored before being shown so the listeners can reach it when a result arrives.
        searchDialog = builder.create();
        searchDialog.show();
    }

    /**
     * Replaces the active listener with one on the single child whose key equals contestNumber. If
     * no such key exists, no callback fires, so the previous contest stays on screen and
     * contestNumber is unchanged. Pressing next again therefore queries the same key again.
     */
    private void loadContest(String contestNumber) {

        // Must run before the new query is assigned, since detachContestListener needs the old
        // query and listener pair to unregister it.
        detachContestListener();
        // Keys are matched as strings, so "1101" finds child 1101 but "01101" does not.
        contestQuery = database.child("loteca").orderByKey().equalTo(contestNumber);
        contestListener = contestQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // Fires once with the matching child when it is found.
                displayResult(dataSnapshot);

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                // Re-renders if this contest's data changes while it is being watched.
                displayResult(dataSnapshot);

            }
        });
    }

    /**
     * Writes the bitmap as a PNG into the app's external Pictures directory and returns a content
     * Uri from FileProvider for the share intent. The file name includes the current time in
     * milliseconds, so repeated shares get distinct files. On IOException the trace is printed and
     * null is returned.
     */
    private Uri saveBitmapToUri(Bitmap b) {
        Uri uriBitmap = null;

        try {
            // Gerar um nome único para o arquivo
            String filename = "resultadosdaloteria" + System.currentTimeMillis() + ".png";

            // Criar o arquivo no diretório de imagens específico para o aplicativo
            File imageFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);

            // Escrever o bitmap para o arquivo
            FileOutputStream out = new FileOutputStream(imageFile);
            // Quality 100 is passed, but PNG is lossless and ignores the quality argument.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // Obter a Uri usando o FileProvider
            uriBitmap = FileProvider.getUriForFile(getActivity(), "br.loto.apps.resultadosdaloteria.provider", imageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null unless the write and the FileProvider lookup both succeeded.
        return uriBitmap;
    }

    /**
     * Looks up every view in the inflated layout, then gets the database and starts the initial
     * live query. It must therefore run before any method that uses these fields. The previous and
     * next buttons are only local variables; they are wired here and not kept.
     */
    private void bindViews(View rootView) {
        lotteryNameText = rootView.findViewById(R.id.lottery_name_text);
        lotteryNameCard = rootView.findViewById(R.id.lottery_name_card);

        resultCard = rootView.findViewById(R.id.result_card);

        // Winner list views; displayResult toggles the layout and fills the text.
        winnersLayout = rootView.findViewById(R.id.winners_layout);
        winnersText = rootView.findViewById(R.id.winners_text);

        // Each group binds one match's two scores, two names and its date, in the same order
        // displayResult fills them.
        game1HomeScore = rootView.findViewById(R.id.game_1_home_score);
        game1AwayScore = rootView.findViewById(R.id.game_1_away_score);
        game1HomeName = rootView.findViewById(R.id.game_1_home_name);
        game1AwayName = rootView.findViewById(R.id.game_1_away_name);
        game1Date = rootView.findViewById(R.id.game_1_date);

        game2HomeScore = rootView.findViewById(R.id.game_2_home_score);
        game2AwayScore = rootView.findViewById(R.id.game_2_away_score);
        game2HomeName = rootView.findViewById(R.id.game_2_home_name);
        game2AwayName = rootView.findViewById(R.id.game_2_away_name);
        game2Date = rootView.findViewById(R.id.game_2_date);

        game3HomeScore = rootView.findViewById(R.id.game_3_home_score);
        game3AwayScore = rootView.findViewById(R.id.game_3_away_score);
        game3HomeName = rootView.findViewById(R.id.game_3_home_name);
        game3AwayName = rootView.findViewById(R.id.game_3_away_name);
        game3Date = rootView.findViewById(R.id.game_3_date);

        game4HomeScore = rootView.findViewById(R.id.game_4_home_score);
        game4AwayScore = rootView.findViewById(R.id.game_4_away_score);
        game4HomeName = rootView.findViewById(R.id.game_4_home_name);
        game4AwayName = rootView.findViewById(R.id.game_4_away_name);
        game4Date = rootView.findViewById(R.id.game_4_date);

        game5HomeScore = rootView.findViewById(R.id.game_5_home_score);
        game5AwayScore = rootView.findViewById(R.id.game_5_away_score);
        game5HomeName = rootView.findViewById(R.id.game_5_home_name);
        game5AwayName = rootView.findViewById(R.id.game_5_away_name);
        game5Date = rootView.findViewById(R.id.game_5_date);

        game6HomeScore = rootView.findViewById(R.id.game_6_home_score);
        game6AwayScore = rootView.findViewById(R.id.game_6_away_score);
        game6HomeName = rootView.findViewById(R.id.game_6_home_name);
        game6AwayName = rootView.findViewById(R.id.game_6_away_name);
        game6Date = rootView.findViewById(R.id.game_6_date);

        game7HomeScore = rootView.findViewById(R.id.game_7_home_score);
        game7AwayScore = rootView.findViewById(R.id.game_7_away_score);
        game7HomeName = rootView.findViewById(R.id.game_7_home_name);
        game7AwayName = rootView.findViewById(R.id.game_7_away_name);
        game7Date = rootView.findViewById(R.id.game_7_date);

        game8HomeScore = rootView.findViewById(R.id.game_8_home_score);
        game8AwayScore = rootView.findViewById(R.id.game_8_away_score);
        game8HomeName = rootView.findViewById(R.id.game_8_home_name);
        game8AwayName = rootView.findViewById(R.id.game_8_away_name);
        game8Date = rootView.findViewById(R.id.game_8_date);

        game9HomeScore = rootView.findViewById(R.id.game_9_home_score);
        game9AwayScore = rootView.findViewById(R.id.game_9_away_score);
        game9HomeName = rootView.findViewById(R.id.game_9_home_name);
        game9AwayName = rootView.findViewById(R.id.game_9_away_name);
        game9Date = rootView.findViewById(R.id.game_9_date);

        game10HomeScore = rootView.findViewById(R.id.game_10_home_score);
        game10AwayScore = rootView.findViewById(R.id.game_10_away_score);
        game10HomeName = rootView.findViewById(R.id.game_10_home_name);
        game10AwayName = rootView.findViewById(R.id.game_10_away_name);
        game10Date = rootView.findViewById(R.id.game_10_date);

        game11HomeScore = rootView.findViewById(R.id.game_11_home_score);
        game11AwayScore = rootView.findViewById(R.id.game_11_away_score);
        game11HomeName = rootView.findViewById(R.id.game_11_home_name);
        game11AwayName = rootView.findViewById(R.id.game_11_away_name);
        game11Date = rootView.findViewById(R.id.game_11_date);

        game12HomeScore = rootView.findViewById(R.id.game_12_home_score);
        game12AwayScore = rootView.findViewById(R.id.game_12_away_score);
        game12HomeName = rootView.findViewById(R.id.game_12_home_name);
        game12AwayName = rootView.findViewById(R.id.game_12_away_name);
        game12Date = rootView.findViewById(R.id.game_12_date);

        game13HomeScore = rootView.findViewById(R.id.game_13_home_score);
        game13AwayScore = rootView.findViewById(R.id.game_13_away_score);
        game13HomeName = rootView.findViewById(R.id.game_13_home_name);
        game13AwayName = rootView.findViewById(R.id.game_13_away_name);
        game13Date = rootView.findViewById(R.id.game_13_date);

        game14HomeScore = rootView.findViewById(R.id.game_14_home_score);
        game14AwayScore = rootView.findViewById(R.id.game_14_away_score);
        game14HomeName = rootView.findViewById(R.id.game_14_home_name);
        game14AwayName = rootView.findViewById(R.id.game_14_away_name);
        game14Date = rootView.findViewById(R.id.game_14_date);

        //badges
        game1Badge = rootView.findViewById(R.id.game_1_badge);
        // Badges for matches 2 to 14; the one for match 1 is bound just above.
        game2Badge = rootView.findViewById(R.id.game_2_badge);
        game3Badge = rootView.findViewById(R.id.game_3_badge);
        game4Badge = rootView.findViewById(R.id.game_4_badge);
        game5Badge = rootView.findViewById(R.id.game_5_badge);
        game6Badge = rootView.findViewById(R.id.game_6_badge);
        game7Badge = rootView.findViewById(R.id.game_7_badge);
        game8Badge = rootView.findViewById(R.id.game_8_badge);
        game9Badge = rootView.findViewById(R.id.game_9_badge);
        game10Badge = rootView.findViewById(R.id.game_10_badge);
        game11Badge = rootView.findViewById(R.id.game_11_badge);
        game12Badge = rootView.findViewById(R.id.game_12_badge);
        game13Badge = rootView.findViewById(R.id.game_13_badge);
        game14Badge = rootView.findViewById(R.id.game_14_badge);

        Button previousContestButton = rootView.findViewById(R.id.previous_contest_btm);
        Button nextContestButton = rootView.findViewById(R.id.next_contest_btm);

        totalCollectedText = rootView.findViewById(R.id.total_collected_text);

        observationText = rootView.findViewById(R.id.lottery_observation_text);

        nextDrawDate = rootView.findViewById(R.id.next_lottery_date);
        nextEstimatedPrize = rootView.findViewById(R.id.next_lottery_estimate);

        accumulatedValueText = rootView.findViewById(R.id.accumulated_value_text);

        secondPrizeValue = rootView.findViewById(R.id.second_prize_amount);
        firstPrizeValue = rootView.findViewById(R.id.first_prize_amount);

        secondPrizeWinnersText = rootView.findViewById(R.id.second_prize_winners);
        firstPrizeWinnersText = rootView.findViewById(R.id.first_prize_winners);

        firstPrizeStatus = rootView.findViewById(R.id.first_prize_status);

        contestNumberText = rootView.findViewById(R.id.contest_number_text);

        resultTitle = rootView.findViewById(R.id.result_title);

        // The database reference is set here, so loadContest and searchContest depend on bindViews
        // having run first.
        database = DatabaseProvider.getInstance();

        // Puts every badge and name into the unhighlighted state before the first result arrives;
        // displayResult repeats this for each snapshot.
        resetResultColors();

        // Ordering by key and keeping only the last child watches the newest contest. Firebase
        // sorts keys that parse as 32-bit integers numerically, so with numeric contest keys this
        // is the highest number, for example 1100 rather than 999.
        contestQuery = database.child("loteca").orderByKey().limitToLast(1);
        // While this listener is attached, a newly added contest becomes the last key and triggers
        // onChildAdded, which replaces the screen. The removal event for the old last child is
        // ignored.
        contestListener = contestQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                displayResult(dataSnapshot);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                displayResult(dataSnapshot);
            }
        });


        // Method references route clicks to the navigation handlers, which ignore their View
        // argument.
        nextContestButton.setOnClickListener(this::showNextContest);
        previousContestButton.setOnClickListener(this::showPreviousContest);

    }

    /**
     * Relies on showSearchDialog having run, since it dismisses the dialog stored there.
     */
    private void dismissSearchDialog(View v) {
        searchDialog.dismiss();
    }

    /**
     * Detaches whatever is listening and queries the typed key, passing results to SearchListener,
     * which displays them and then closes the dialog. With no matching key nothing arrives and the
     * dialog stays open.
     */
    private void searchContest(EditText contestInput, View v) {
        try {
            detachContestListener();
            contestQuery = database.child("loteca").orderByKey().equalTo(contestInput.getText().toString());
            contestListener = contestQuery.addChildEventListener(new SearchListener(this));
        } catch (Exception anotherEx) {
            // Shown only if building the query throws; an unknown contest number never reaches
            // this catch.
            Toast.makeText(getActivity(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads contestNumber + 1, so 1100 becomes the key "1101". lottery is cleared first, and
     * contestNumber changes only once displayResult receives the new contest.
     */
    private void showNextContest(View v) {
        try {
            lottery = null;
            loadContest(String.valueOf(getContestNumber() + 1));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    private void showPreviousContest(View v) {
        try {
            lottery = null;
            // Same as next, but with contestNumber - 1; for example, 1100 becomes the key "1099".
            loadContest(String.valueOf(getContestNumber() - 1));
        } catch (Exception anotherEx) {
            // Reached only if starting the query throws, not when the contest is absent.
            Toast.makeText(getActivity(), "Não foi possível recuperar o resultado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles the share dialog's choice. rowId is the index of the chosen item in
     * R.array.button_share_result_options: 0 sends text and 1 sends an image. Both paths hide the
     * name card that onMenuItemSelected showed.
     */
    private void onShareOptionSelected(DialogInterface dialogInterface, int rowId) {

        if (rowId == 0) {
            try {
                final String separator = AppUtils.getPrefString(getActivity(), "separadordezenas", "separadordezenas");

                final String showGameNames = AppUtils.getPrefString(getActivity(), "mostranomejogo", "mostranomejogo");

                // No image is taken for text sharing, so the name card is hidden right away.
                setShareCardVisible(false);

                if (separator.equals("virgula")) {



                } else if (separator.equals("espaco")) {

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            //share text
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // The text is rebuilt from the views' current contents, not from lottery, so it
            // reflects whatever displayResult last wrote. Names and scores are lower-cased, and
            // each match takes two lines, for example "*Jogo 1:*" and then "home[ 2 ] X away [ 1
            // ]".
            String shareBody = "LTCA, Concurso:" + getContestNumber() + "\n" +
                    " *Jogo 1:*\n" + game1HomeName.getText().toString().toLowerCase() + "[ " + game1HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game1AwayName.getText().toString().toLowerCase() + " [ " +  game1AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 2:*\n" + game2HomeName.getText().toString().toLowerCase() + "[ " + game2HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game2AwayName.getText().toString().toLowerCase() + " [ " +  game2AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 3:*\n" + game3HomeName.getText().toString().toLowerCase() + "[ " + game3HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game3AwayName.getText().toString().toLowerCase() + " [ " +  game3AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 4:*\n" + game4HomeName.getText().toString().toLowerCase() + "[ " + game4HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game4AwayName.getText().toString().toLowerCase() + " [ " +  game4AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 5:*\n" + game5HomeName.getText().toString().toLowerCase() + "[ " + game5HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game5AwayName.getText().toString().toLowerCase() + " [ " +  game5AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 6:*\n" + game6HomeName.getText().toString().toLowerCase() + "[ " + game6HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game6AwayName.getText().toString().toLowerCase() + " [ " +  game6AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 7:*\n" + game7HomeName.getText().toString().toLowerCase() + "[ " + game7HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game7AwayName.getText().toString().toLowerCase() + " [ " +  game7AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 8:*\n" + game8HomeName.getText().toString().toLowerCase() + "[ " + game8HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game8AwayName.getText().toString().toLowerCase() + " [ " +  game8AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 9:*\n" + game9HomeName.getText().toString().toLowerCase() + "[ " + game9HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game9AwayName.getText().toString().toLowerCase() + " [ " +  game9AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 10:*\n" + game10HomeName.getText().toString().toLowerCase() + "[ " + game10HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game10AwayName.getText().toString().toLowerCase() + " [ " +  game10AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 11:*\n" + game11HomeName.getText().toString().toLowerCase() + "[ " + game11HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game11AwayName.getText().toString().toLowerCase() + " [ " +  game11AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 12:*\n" + game12HomeName.getText().toString().toLowerCase() + "[ " + game12HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game12AwayName.getText().toString().toLowerCase() + " [ " +  game12AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 13:*\n" + game13HomeName.getText().toString().toLowerCase() + "[ " + game13HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game13AwayName.getText().toString().toLowerCase() + " [ " +  game13AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "*Jogo 14:*\n" + game14HomeName.getText().toString().toLowerCase() + "[ " + game14HomeScore.getText().toString().toLowerCase() + " ]" + " X " + game14AwayName.getText().toString().toLowerCase() + " [ " +  game14AwayScore.getText().toString().toLowerCase() + " ]"+"\n" +
                    "Quer mais Resultados? Baixe o APP na Google Play\n" +
                    "https://results.example/app";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // A chooser is shown so the user picks the receiving app.
            startActivity(Intent.createChooser(shareIntent, "Compartilhar via"));

        }

        if (rowId == 1) {
            try {
                // The card is captured while the name card is still visible, so the image includes
                // the lottery name.
                Bitmap cardBitmap = captureView(resultCard);

                // Criar um Canvas a partir do Bitmap capturado
                Canvas canvas = new Canvas(cardBitmap);

                // Obter a cor especificada pelo recurso
                int colorFromResources = ContextCompat.getColor(getActivity(), R.color.loto_theme_background_color);

                // Definir a cor de fundo como a cor obtida dos recursos
                canvas.drawColor(colorFromResources);

                // Desenhar o conteúdo do card no Canvas
                resultCard.draw(canvas);

                // Hiding the name card only now keeps it in the bitmap. The canvas was already
                // filled with the theme background and the card drawn again over it, so the fill
                // shows only where the card itself is transparent.
                setShareCardVisible(false);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");

                try {


                    // Static flag from NumberUtils; when it is set, the summary text is also
                    // copied to the clipboard to go with the image.
                    if (NumberUtils.copyEnabled) {
                        copyResultToClipboard();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null if saving the PNG failed.
                shareIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(cardBitmap));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\n" + "https://results.example/app");

                startActivity(Intent.createChooser(shareIntent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Called when the share dialog is dismissed by back or an outside tap, and hides the name card
     * that was shown for the capture.
     */
    private void onShareCancelled(DialogInterface dialog) {
        setShareCardVisible(false);
    }

    /**
     * true shows the card with the stored lottery name and false hides it. With true and an empty
     * stored name, the card keeps whatever visibility it had.
     */
    private void setShareCardVisible(boolean visible) {

        if (visible) {
            try {

                final String nomeloteca = AppUtils.getPrefString(getActivity(), "nomeloteca", "nomeloteca");

                // Because the preference default is the key text itself, only an explicitly stored
                // empty string skips this.
                if (!nomeloteca.isEmpty()) {
                    lotteryNameText.setText(nomeloteca);
                    lotteryNameCard.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            try {
                // Hiding uses GONE, so the card takes no space in the layout while the result is
                // viewed normally.
                lotteryNameCard.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the fragment without arguments; its data comes from the database queries started
     * when the view is created.
     */
    public static ResumoFragment2 newInstance() {
        return new ResumoFragment2();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size, painting its background
     * first, or gray when it has none. Bitmap.createBitmap throws IllegalArgumentException for
     * zero width or height, for example before the view has been measured, and the caller's catch
     * then ends the image share.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Se o fundo do layout for nulo, definir uma cor de fundo padrão (cinza)
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Inflates the layout, binds the views and starts the live query, then loads the two colors.
     * Exceptions are printed and the view is returned anyway, possibly with some fields unset.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.loteca_fragment, container, false);
        try {

            bindViews(rootView);
            // Marks the fragment as contributing to the options menu; the items themselves come
            // through the MenuProvider added in onResume.
            setHasOptionsMenu(true);

            // Loaded after bindViews; resetResultColors and the per-snapshot reset in
            // displayResult use it for team names.
            normalTextColor = ContextCompat.getColor(getActivity(), R.color.loto_theme_text_color);

            highlightTextColor = ContextCompat.getColor(getActivity(), R.color.gray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Registers the menu each time the fragment resumes. The matching removal in onPause stops the
     * provider from being added twice.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            getActivity().addMenuProvider(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null) {
            // Removed while paused, so menu callbacks only reach a visible fragment.
            getActivity().removeMenuProvider(this);
        }
    }

    /**
     * Unregisters the Firebase listener before the views go away, so later snapshots cannot reach
     * displayResult and write into views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        detachContestListener();
        super.onDestroyView();
    }

    /**
     * Removes the current listener when both halves exist and clears both fields. Calling it again
     * with nothing attached just leaves them null.
     */
    private void detachContestListener() {
        if (contestQuery != null && contestListener != null) {
            contestQuery.removeEventListener(contestListener);
        }
        contestQuery = null;
        contestListener = null;
    }

    /**
     * The search id opens the dialog and then reaches the share-item test, which returns false for
     * it. For the share item, the dialog is shown first and the name card is made visible right
     * after. The dialog is still open when the user chooses, so an image capture includes the
     * card.
     */
    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.contest_search) {
            showSearchDialog();
        }
        if (item.getItemId() != R.id.menu_do_ganho_item) {
            return false;
        }
        try {
            showShareDialog();

            setShareCardVisible(true);

            return true;
        } catch (Exception e) {

            // If building the dialog throws, the card is hidden again and false reports the item
            // as not handled.
            setShareCardVisible(false);

            Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Read by next, previous and the heading of the shared text.
     */
    public int getContestNumber() {
        return this.contestNumber;
    }

    /**
     * Adds the items of loteca_menu to the host's options menu.
     */
    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.loteca_menu, menu);
    }

    /**
     * Returns all 14 badges and 28 team-name views to the unselected background and the names to
     * normalTextColor. displayResult calls it first because its highlight steps only set green and
     * white and never clear them. A null view stops the reset at that point, and the error is only
     * printed.
     */
    public void resetResultColors() {
        try {

            game1Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game2Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game3Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game4Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game5Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game6Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game7Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game8Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game9Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game10Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game11Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game12Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game13Badge.setBackgroundResource(R.drawable.result_badge_notselected);
            game14Badge.setBackgroundResource(R.drawable.result_badge_notselected);

            game1HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game1AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game2HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game2AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game3HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game3AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game4HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game4AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game5HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game5AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game6HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game6AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game7HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game7AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game8HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game8AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game9HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game9AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game10HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game10AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game11HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game11AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game12HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game12AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game13HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game13AwayName.setBackgroundResource(R.drawable.result_badge_notselected);
            game14HomeName.setBackgroundResource(R.drawable.result_badge_notselected);
            game14AwayName.setBackgroundResource(R.drawable.result_badge_notselected);

            game1HomeName.setTextColor(normalTextColor);
            game1AwayName.setTextColor(normalTextColor);
            game2HomeName.setTextColor(normalTextColor);
            game2AwayName.setTextColor(normalTextColor);
            game3HomeName.setTextColor(normalTextColor);
            game3AwayName.setTextColor(normalTextColor);
            game4HomeName.setTextColor(normalTextColor);
            game4AwayName.setTextColor(normalTextColor);
            game5HomeName.setTextColor(normalTextColor);
            game5AwayName.setTextColor(normalTextColor);
            game6HomeName.setTextColor(normalTextColor);
            game6AwayName.setTextColor(normalTextColor);
            game7HomeName.setTextColor(normalTextColor);
            game7AwayName.setTextColor(normalTextColor);
            game8HomeName.setTextColor(normalTextColor);
            game8AwayName.setTextColor(normalTextColor);
            game9HomeName.setTextColor(normalTextColor);
            game9AwayName.setTextColor(normalTextColor);
            game10HomeName.setTextColor(normalTextColor);
            game10AwayName.setTextColor(normalTextColor);
            game11HomeName.setTextColor(normalTextColor);
            game11AwayName.setTextColor(normalTextColor);
            game12HomeName.setTextColor(normalTextColor);
            game12AwayName.setTextColor(normalTextColor);
            game13HomeName.setTextColor(normalTextColor);
            game13AwayName.setTextColor(normalTextColor);
            game14HomeName.setTextColor(normalTextColor);
            game14AwayName.setTextColor(normalTextColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a cancelable list dialog. Choosing an item calls onShareOptionSelected with its index,
     * and cancelling calls onShareCancelled, so the name card is hidden either way.
     */
    public void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Compartilhar").setItems(R.array.button_share_result_options, (dialog, which) -> {
                    onShareOptionSelected(dialog, which);
                }).setOnCancelListener(dialog -> {
                    onShareCancelled(dialog);
                });
        builder.show();
    }

    /**
     * Called by displayResult with each contest number it shows.
     */
    public void setContestNumber(int contestNumber) {
        this.contestNumber = contestNumber;
    }
}
