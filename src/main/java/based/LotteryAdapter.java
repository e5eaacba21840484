/*
 * Fills each card of a RecyclerView of lottery games. The item's numeric game id, 1 to 11, picks a
 * Realtime Database node, a stored nickname and a logo, and a child listener on that node's last
 * key keeps the card's date, contest, winners and next-draw text current. Listeners are attached
 * through watch and removed by unwatch before each rebind, on recycling and on detach, and the
 * watched set tracks the live ones. Tapping a card opens that game's activity, after an
 * interstitial ad when one is loaded and the device is online. The rename button edits the
 * nickname in shared preferences and rebinds the card, and drag moves reorder the list and save it
 * as JSON.
 */
package based;

import com.google.gson.Gson;
import database.DatabaseProvider;

import app.util.AppUtils;
import app.util.ConnectionChecker;
import app.util.ItemTouchCallback;
import app.util.NumberUtils;


import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.FederalActivity;
import br.loto.apps.resultadosdaloteria.LotecaActivity;
import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.MegaActivity;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Locale;

import model.diadesorte.Diasorte;
import model.duplasena.DuplaSena;
import model.federal2.Federal;
import model.loteca.Loteca;
import model.lotofacil.Lotofacil;
import model.lotomania.Lotomania;
import model.mega.MegaSena;
import model.milionaria.Milionaria;
import model.quina.ConcursoQuina;
import model.superseven.SuperSeven;
import model.timemania.Timemania;

/**
 * Adaptador RecyclerView para exibir jogos de loteria.
 */
public class LotteryAdapter extends RecyclerView.Adapter
        implements ItemTouchCallback.ItemTouchListener<LotteryAdapter.ViewHolder> {

    /**
     * Holds the most recent Mega-Sena snapshot. Unlike the other games, whose snapshot lives
     * inside their own listener, this value belongs to the adapter and holds whichever Mega-Sena
     * update arrived last.
     */
    private MegaSena megaSena;
    /**
     * Package-private so AdCallback can start activities with it. It is also the source of
     * preferences, colors and strings everywhere in this adapter.
     */
    final Context context;
    /**
     * Raw list of LabeledCount entries whose count is the game id. onItemMoved reorders it in
     * place, so the game at a given position changes with each drag.
     */
    private final List items;
    /**
     * Inflates the rename dialog's layout. Cells are inflated from the parent's context in
     * onCreateViewHolder instead.
     */
    private final LayoutInflater inflater;
    /**
     * The ad ready to show, or null when none is ready. The load callback sets it, a load failure
     * clears it, and AdCallback clears it when an ad is shown or dismissed.
     */
    InterstitialAd interstitialAd;
    /**
     * Set only when the adapter is built with an Activity context. openGame passes it to
     * InterstitialAd.show and checks it before reloading an ad.
     */
    private Activity activity;
    /**
     * The rename dialog currently open. dismissDialog and saveNickname close it through this
     * reference, so opening another dialog replaces it.
     */
    private AlertDialog dialog;
    /**
     * Root reference; each card queries one named child of it.
     */
    private final DatabaseReference database = DatabaseProvider.getDatabase();
    /**
     * Holders that currently own a query, so that onDetachedFromRecyclerView can remove every
     * listener still attached.
     */
    private final Set<ViewHolder> watched = new HashSet<>();

    /**
     * Starts an ad load at once only for an Activity context, so an ad may be ready by the first
     * tap. With any other context, activity stays null and no ad is requested here.
     */
    public LotteryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
            loadInterstitialAd();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the list itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_lottery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        bindItem((ViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Stops the card's Firebase updates once its view returns to the pool. Without this, a
        // pooled holder would keep writing the old game's data into views later bound to another
        // item.
        super.onViewRecycled(viewHolder);
        unwatch((ViewHolder) viewHolder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Iterates a copy because unwatch removes entries from watched, and shrinking the set
        // while looping over it directly would throw ConcurrentModificationException.
        for (ViewHolder h : new ArrayList<>(watched)) unwatch(h);
    }

    /**
     * Builds the query for the newest child of path and records the holder in watched. The caller
     * must store the listener it adds in holder.listener, because unwatch removes only a listener
     * it finds there, using the query saved here.
     */
    private Query watch(ViewHolder holder, String path) {
        // Keys are ordered ascending, so limitToLast(1) delivers only the greatest key. When a
        // higher key is written, the old child is reported removed and the new one added.
        holder.query = database.child(path).orderByKey().limitToLast(1);
        watched.add(holder);
        // Returned so the caller can chain addChildEventListener on it.
        return holder.query;
    }

    /**
     * Works on a holder that was never watched: with no listener, it only drops the holder from
     * watched. Clearing listener afterwards makes a repeated call do nothing beyond that.
     */
    private void unwatch(ViewHolder holder) {
        if (holder.listener != null) {
            holder.query.removeEventListener(holder.listener);
            holder.listener = null;
        }
        watched.remove(holder);
    }

    /**
     * ViewHolder que contém as views principais da célula.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView logoImage;
        public TextView nameText, dateText, contestText, winnersText,
                prizeText, nextDrawText;
        /**
         * Bound to onRenameClick in bindItem, so a tap on it opens the nickname dialog.
         */
        public TextView renameButton;

        public CardView cardView;
        public LinearLayout containerLayout;
        /**
         * Set by the load methods through watch. A non-null value means a Firebase listener is
         * live for this holder.
         */
        ChildEventListener listener;
        /**
         * The query the listener was added to; unwatch removes the listener from this same object.
         */
        Query query;

        public ViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.lottery_text);
            dateText = itemView.findViewById(R.id.date_text);
            nextDrawText = itemView.findViewById(R.id.next_draw_text);
            logoImage = itemView.findViewById(R.id.logo_image);
            contestText = itemView.findViewById(R.id.contest_text);
            prizeText = itemView.findViewById(R.id.prize_text);
            winnersText = itemView.findViewById(R.id.winers_text);
            renameButton = itemView.findViewById(R.id.goto_button);
            cardView = itemView.findViewById(R.id.card_view);
            containerLayout = itemView.findViewById(R.id.container_layout);
            // Makes this holder the click handler of the whole cell, though onClick does nothing.
            // Opening a game goes through the listener that bindItem puts on cardView.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // ação customizada se necessário
        }
    }

    // --------------------------------------------------------------------------------------------

    /**
     * Faz bind do item — decide qual jogo carregar e escuta seu nó Firebase.
     */
    public void bindItem(ViewHolder holder, int position) {
        // The item's count is the game id. Values 1 to 11 select a game, and any other value gets
        // the loading placeholder with no listener.
        int gameId = ((LabeledCount) items.get(position)).getCount();
        // Detaches whatever this holder watched before, because a rebind can switch the holder to
        // another game or repeat it after a rename. Without this, two listeners would write into
        // the same views.
        unwatch(holder);
        try {
            switch (gameId) {
                case 1:
                    loadMegaSena(holder);
                    // Runs after the load call. Each load method catches its own exceptions, so
                    // the name color is set even if that setup failed.
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.mega));
                    break;
                case 2:
                    loadLotofacil(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.facil));
                    break;
                case 3:
                    loadQuina(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.quina));
                    break;
                case 4:
                    loadDiaDeSorte(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.dia));
                    break;
                case 5:
                    loadLotomania(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.mania));
                    break;
                case 6:
                    loadSuperSete(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.super7));
                    break;
                case 7:
                    loadDuplaSena(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.dupla));
                    break;
                case 8:
                    loadTimemania(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.time));
                    break;
                case 9:
                    loadLotteca(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.loteca));
                    break;
                case 10:
                    loadFederal(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.federal));
                    break;
                case 11:
                    loadMilionaria(holder);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.milionaria));
                    break;
                default:
                    // Unknown id: only placeholder text and logo, and the unwatch above has left
                    // the holder with no listener.
                    showLoading(holder);
                    break;
            }
        } catch (Exception e) {
            // Catches only what the switch throws while binding. The listeners' callbacks run
            // later, outside this try.
            e.printStackTrace();
        }
        // Both click listeners are set again on every bind and read the adapter position at click
        // time. After a drag, they therefore act on the item now at that position.
        holder.cardView.setOnClickListener(v -> openGame(holder, v));
        holder.renameButton.setOnClickListener(v -> onRenameClick(holder, v));
    }

    // --------------------------------------------------------------------------------------------
    // Métodos de carregamento por jogo
    // --------------------------------------------------------------------------------------------

    private void loadMilionaria(final ViewHolder holder) {
        // Setup shared by the load methods: show the saved nickname or a short code, set the logo,
        // then watch the game's node so the callbacks render its newest contest. This try covers
        // only the setup; the callbacks run later, outside it.
        try {
            // The key is also passed as the fallback argument. onRenameClick reads and
            // saveNickname writes this same key for id 11, so the three places must change
            // together.
            final String nick = AppUtils.getPrefString(context, "nomemilionaria", "nomemilionaria");
            // An empty stored value falls back to the short code, so saving a blank nickname
            // brings back "+MI".
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("+MI");
            holder.logoImage.setImageResource(R.drawable.corvo);

            // addChildEventListener returns the listener it was given, which is stored so unwatch
            // can remove it later.
            holder.listener = watch(holder, "milionaria")
                    .addChildEventListener(new ChildEventListener() {
                        private Milionaria milionaria;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            // Reads the node as Milionaria and fills the card. Each getter chain
                            // assumes the nested concurso, premiacao and proximo_concurso objects
                            // are present in the snapshot.
                            milionaria = dataSnapshot.getValue(Milionaria.class);
                            holder.dateText.setText(milionaria.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + milionaria.getConcurso().getNumero());
                            // The winners come from the acertos_6e2 tier, and setWinners turns
                            // that count string into the status label.
                            setWinners(holder, milionaria.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                            setNextDraw(holder, milionaria.getProximo_concurso().getData(), milionaria.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            // Same rendering as onChildAdded, so an edit to the newest contest
                            // shows exactly like a newly added contest.
                            milionaria = dataSnapshot.getValue(Milionaria.class);
                            holder.dateText.setText(milionaria.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + milionaria.getConcurso().getNumero());
                            setWinners(holder, milionaria.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                            setNextDraw(holder, milionaria.getProximo_concurso().getData(), milionaria.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders Loteca from top-level snapshot fields (date, contest, prize list, next draw) rather
     * than a nested concurso object. The estimate is numeric and is formatted here before display.
     */
    private void loadLotteca(final ViewHolder holder) {
        try {
            // The same key is read by onRenameClick and written by saveNickname for id 9.
            final String nick = AppUtils.getPrefString(context, "nomeloteca", "nomeloteca");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("LT");
            holder.logoImage.setImageResource(R.drawable.caixa);

            // Watches the "loteca" node with the same newest-key query as every game.
            holder.listener = watch(holder, "loteca")
                    .addChildEventListener(new ChildEventListener() {
                        private Loteca loteca;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            // The estimate is a number here: it is written in pt-BR digits with no
                            // symbol, as the other games' strings are, and setNextDraw adds "R$ ".
                            loteca = dataSnapshot.getValue(Loteca.class);
                            holder.dateText.setText(loteca.getData());
                            holder.contestText.setText("Concurso N°" + loteca.getConcurso());
                            // Uses the first entry of the prize list, so the list needs at least
                            // one entry. String.valueOf turns the count into the string that
                            // setWinners compares; a count of 0 becomes "0" and shows ACUMULOU!.
                            setWinners(holder, String.valueOf(loteca.getPremios().get(0).getGanhadores()));
                            // "%,.2f" in pt-BR groups thousands with dots and uses a comma for
                            // decimals. For example, 1234567.5 becomes 1.234.567,50, shown as
                            // "Estimativa: R$ 1.234.567,50".
                            setNextDraw(holder, loteca.getProximo().getData(), String.format(new Locale("pt", "BR"), "%,.2f", loteca.getProximo().getEstimativaPremio()));
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            // This update path renders the next draw inline instead of through
                            // setNextDraw. Any change to setNextDraw's rules has to be copied here
                            // by hand.
                            loteca = dataSnapshot.getValue(Loteca.class);
                            holder.dateText.setText(loteca.getData());
                            holder.contestText.setText("Concurso N°" + loteca.getConcurso());
                            setWinners(holder, String.valueOf(loteca.getPremios().get(0).getGanhadores()));
                            try {
                                holder.prizeText.setText("Estimativa: R$ " + String.format(new Locale("pt", "BR"), "%,.2f", loteca.getProximo().getEstimativaPremio()));
                                // Today's date as dd/MM/yyyy. A next-draw string that contains it
                                // counts as today, even with extra words around it.
                                String dataAtual = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                                if (loteca.getProximo().getData().contains(dataAtual)) {
                                    holder.nextDrawText.setText("Próximo: Hoje 👈");
                                    int color = ContextCompat.getColor(context, R.color.green);
                                    holder.nextDrawText.setTextColor(color);
                                } else if (loteca.getProximo().getData().contains("Aguardando Rateio")) {
                                    ContextCompat.getColor(context, R.color.pending);
                                    holder.nextDrawText.setText("---");
                                    holder.prizeText.setText("---");
                                } else {
                                    int color = ContextCompat.getColor(context, R.color.accent);
                                    holder.nextDrawText.setText("Próximo: " + loteca.getProximo().getData());
                                    holder.nextDrawText.setTextColor(color);
                                    holder.prizeText.setText("Estimativa: R$ " + String.format(new Locale("pt", "BR"), "%,.2f", loteca.getProximo().getEstimativaPremio()));
                                    holder.prizeText.setTextColor(color);
                                }
                            } catch (Exception e) {
                                Log.d("erro carregando próximo", e.toString());
                            }
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a finished Federal draw. Federal has no next-draw date or winners count here, so the
     * card shows where the draw was held and the first prize instead.
     */
    private void loadFederal(final ViewHolder holder) {
        try {
            // The same key is read by onRenameClick and written by saveNickname for id 10.
            final String nick = AppUtils.getPrefString(context, "nomefederal", "nomefederal");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("FD");
            holder.logoImage.setImageResource(R.drawable.coruja);

            // Federal does not go through setWinners or setNextDraw; both callbacks set every
            // field directly.
            holder.listener = watch(holder, "federal")
                    .addChildEventListener(new ChildEventListener() {
                        private Federal federal;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            // A pt-BR currency format puts R$ first and uses dots and a comma, so
                            // 500000 formats as R$ followed by 500.000,00.
                            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                            federal = dataSnapshot.getValue(Federal.class);
                            holder.dateText.setText(federal.getData());
                            holder.contestText.setText("Concurso N°" + federal.getConcurso());
                            // The next-draw slot shows the place of the draw, as "Realizado em"
                            // followed by city/UF.
                            holder.nextDrawText.setText("Realizado em " + federal.getCidade() + "/" + federal.getUF());
                            // Uses the first prize entry, so the prize list must be non-empty. Its
                            // value is wrapped in BigDecimal before currency formatting.
                            holder.prizeText.setText("1°Prêmio:" + numberFormat.format(new BigDecimal(federal.getPremios().get(0).getValor())));
                            // The winners text is fixed to "---" for this game.
                            holder.winnersText.setText("---");
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            // Identical to onChildAdded, so an edited result replaces the card
                            // text in the same way.
                            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                            federal = dataSnapshot.getValue(Federal.class);
                            holder.dateText.setText(federal.getData());
                            holder.contestText.setText("Concurso N°" + federal.getConcurso());
                            holder.nextDrawText.setText("Realizado em " + federal.getCidade() + "/" + federal.getUF());
                            holder.prizeText.setText("1°Prêmio:" + numberFormat.format(new BigDecimal(federal.getPremios().get(0).getValor())));
                            holder.winnersText.setText("---");
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup and newest-key rendering as the other games, on the "supersete" node.
     */
    private void loadSuperSete(final ViewHolder holder) {
        try {
            // "S7" shows until a nickname is saved.
            final String nick = AppUtils.getPrefString(context, "nomesuper", "nomesuper");
            // Reads the key "nomesuper", the key that saveNickname writes for id 6.
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("S7");
            holder.logoImage.setImageResource(R.drawable.supersete);

            // This model's getters have no underscores (getProximoconcurso, getValorestimado),
            // unlike most other games.
            holder.listener = watch(holder, "supersete")
                    .addChildEventListener(new ChildEventListener() {
                        private SuperSeven supersete;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            supersete = dataSnapshot.getValue(SuperSeven.class);
                            holder.dateText.setText(supersete.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + supersete.getConcurso().getNumero());
                            // The winners come from the acertos7 tier.
                            setWinners(holder, supersete.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                            setNextDraw(holder, supersete.getProximoconcurso().getData(), supersete.getProximoconcurso().getValorestimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            // Re-renders the whole card from the changed child, the same way
                            // onChildAdded does.
                            supersete = dataSnapshot.getValue(SuperSeven.class);
                            holder.dateText.setText(supersete.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + supersete.getConcurso().getNumero());
                            setWinners(holder, supersete.getConcurso().getPremiacao().getAcertos7().getGanhadores());
                            setNextDraw(holder, supersete.getProximoconcurso().getData(), supersete.getProximoconcurso().getValorestimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "timemania" node, with the nickname under "nometime" (id 8).
     */
    private void loadTimemania(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nometime", "nometime");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("TM");
            holder.logoImage.setImageResource(R.drawable.coracao);

            // The listener is stored in the holder so the next bind or recycle can detach it.
            holder.listener = watch(holder, "timemania")
                    .addChildEventListener(new ChildEventListener() {
                        private Timemania timemania;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            timemania = dataSnapshot.getValue(Timemania.class);
                            holder.dateText.setText(timemania.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + timemania.getConcurso().getNumero());
                            // The winners come from the acertos_7 tier.
                            setWinners(holder, timemania.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                            setNextDraw(holder, timemania.getProximo_concurso().getData(), timemania.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            // Re-renders the whole card from the changed child, the same way
                            // onChildAdded does.
                            timemania = dataSnapshot.getValue(Timemania.class);
                            holder.dateText.setText(timemania.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + timemania.getConcurso().getNumero());
                            setWinners(holder, timemania.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                            setNextDraw(holder, timemania.getProximo_concurso().getData(), timemania.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "duplasena" node, with the nickname under "nomedupla" (id 7).
     */
    private void loadDuplaSena(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nomedupla", "nomedupla");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("DS");
            holder.logoImage.setImageResource(R.drawable.duplasena);

            // The listener is stored in the holder so the next bind or recycle can detach it.
            holder.listener = watch(holder, "duplasena")
                    .addChildEventListener(new ChildEventListener() {
                        private DuplaSena duplasena;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            duplasena = dataSnapshot.getValue(DuplaSena.class);
                            holder.dateText.setText(duplasena.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + duplasena.getConcurso().getNumero());
                            // Only the sena tier of premiacao_1 feeds the winners text.
                            setWinners(holder, duplasena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                            setNextDraw(holder, duplasena.getProximo_concurso().getData(), duplasena.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            duplasena = dataSnapshot.getValue(DuplaSena.class);
                            holder.dateText.setText(duplasena.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + duplasena.getConcurso().getNumero());
                            setWinners(holder, duplasena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                            setNextDraw(holder, duplasena.getProximo_concurso().getData(), duplasena.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "diadesorte" node, with the nickname under "nomedia" (id 4).
     */
    private void loadDiaDeSorte(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nomedia", "nomedia");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("DIA");
            holder.logoImage.setImageResource(R.drawable.luabranca);

            // The listener is stored in the holder so the next bind or recycle can detach it.
            holder.listener = watch(holder, "diadesorte")
                    .addChildEventListener(new ChildEventListener() {
                        private Diasorte diasorte;

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String s) {
                            diasorte = snapshot.getValue(Diasorte.class);
                            holder.dateText.setText(diasorte.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + diasorte.getConcurso().getNumero());
                            // The winners come from the acertos_7 tier, as for Timemania.
                            setWinners(holder, diasorte.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                            setNextDraw(holder, diasorte.getProximo_concurso().getData(), diasorte.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            diasorte = dataSnapshot.getValue(Diasorte.class);
                            holder.dateText.setText(diasorte.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + diasorte.getConcurso().getNumero());
                            setWinners(holder, diasorte.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                            setNextDraw(holder, diasorte.getProximo_concurso().getData(), diasorte.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "lotofacil" node, with the nickname under "nomefacil" (id 2).
     */
    private void loadLotofacil(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nomefacil", "nomefacil");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("LF");
            holder.logoImage.setImageResource(R.drawable.bolinha);

            // The listener is stored in the holder so the next bind or recycle can detach it.
            holder.listener = watch(holder, "lotofacil")
                    .addChildEventListener(new ChildEventListener() {
                        private Lotofacil lotofacil;

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String s) {
                            lotofacil = snapshot.getValue(Lotofacil.class);
                            holder.dateText.setText(lotofacil.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + lotofacil.getConcurso().getNumero());
                            // The winners come from the acertos_15 tier.
                            setWinners(holder, lotofacil.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
                            setNextDraw(holder, lotofacil.getProximo_concurso().getData(), lotofacil.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            lotofacil = dataSnapshot.getValue(Lotofacil.class);
                            holder.dateText.setText(lotofacil.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + lotofacil.getConcurso().getNumero());
                            setWinners(holder, lotofacil.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
                            setNextDraw(holder, lotofacil.getProximo_concurso().getData(), lotofacil.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "lotomania" node, with the nickname under "nomemania" (id 5).
     */
    private void loadLotomania(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nomemania", "nomemania");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("LM");
            holder.logoImage.setImageResource(R.drawable.lotomania);

            // The listener is stored in the holder so the next bind or recycle can detach it.
            holder.listener = watch(holder, "lotomania")
                    .addChildEventListener(new ChildEventListener() {
                        private Lotomania lotomania;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            lotomania = dataSnapshot.getValue(Lotomania.class);
                            holder.dateText.setText(lotomania.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + lotomania.getConcurso().getNumero());
                            // The winners come from the acertos_20 tier.
                            setWinners(holder, lotomania.getConcurso().getPremiacao().getAcertos_20().getGanhadores());
                            setNextDraw(holder, lotomania.getProximo_concurso().getData(), lotomania.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            lotomania = dataSnapshot.getValue(Lotomania.class);
                            holder.dateText.setText(lotomania.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + lotomania.getConcurso().getNumero());
                            setWinners(holder, lotomania.getConcurso().getPremiacao().getAcertos_20().getGanhadores());
                            setNextDraw(holder, lotomania.getProximo_concurso().getData(), lotomania.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "quina" node, with the nickname under "nomequina" (id 3).
     */
    private void loadQuina(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nomequina", "nomequina");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("QN");
            // Quina uses the same coruja drawable as Federal.
            holder.logoImage.setImageResource(R.drawable.coruja);
            holder.listener = watch(holder, "quina")
                    .addChildEventListener(new ChildEventListener() {
                        private ConcursoQuina quina;

                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            quina = dataSnapshot.getValue(ConcursoQuina.class);
                            holder.dateText.setText(quina.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + quina.getConcurso().getNumero());
                            // The winners come from the quina tier of premiacao.
                            setWinners(holder, quina.getConcurso().getPremiacao().getQuina().getGanhadores());
                            setNextDraw(holder, quina.getProximo_concurso().getData(), quina.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            quina = dataSnapshot.getValue(ConcursoQuina.class);
                            holder.dateText.setText(quina.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + quina.getConcurso().getNumero());
                            setWinners(holder, quina.getConcurso().getPremiacao().getQuina().getGanhadores());
                            setNextDraw(holder, quina.getProximo_concurso().getData(), quina.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the "megasena" node, with the nickname under "nomemega" (id 1).
     */
    private void loadMegaSena(final ViewHolder holder) {
        try {
            final String nick = AppUtils.getPrefString(context, "nomemega", "nomemega");
            if (!nick.isEmpty()) holder.nameText.setText(nick);
            else holder.nameText.setText("MS");
            holder.logoImage.setImageResource(R.drawable.megasena);

            // The listener is stored in the holder so the next bind or recycle can detach it.
            holder.listener = watch(holder, "megasena")
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            // Writes the adapter's megaSena field rather than a field of this
                            // listener, so the value is shared across holders.
                            megaSena = dataSnapshot.getValue(MegaSena.class);
                            holder.dateText.setText(megaSena.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + megaSena.getConcurso().getNumero());
                            setWinners(holder, megaSena.getConcurso().getPremiacao().getSena().getGanhadores());
                            setNextDraw(holder, megaSena.getProximo_concurso().getData(), megaSena.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            megaSena = dataSnapshot.getValue(MegaSena.class);
                            holder.dateText.setText(megaSena.getConcurso().getData());
                            holder.contestText.setText("Concurso N°" + megaSena.getConcurso().getNumero());
                            setWinners(holder, megaSena.getConcurso().getPremiacao().getSena().getGanhadores());
                            setNextDraw(holder, megaSena.getProximo_concurso().getData(), megaSena.getProximo_concurso().getValor_estimado());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --------------------------------------------------------------------------------------------
    // Helpers: winners, next draw, loading
    // --------------------------------------------------------------------------------------------

    private void setWinners(ViewHolder holder, String ganhadores) {
        // Maps the winners string to a label and color. Null or empty gives "---"; "0" gives
        // "ACUMULOU!" in jackpot_color; "Aguardando Rateio" gives "RATEIO ⏳" in rateio_color; any
        // other value uses win_color. Examples: "3" gives "3 GANHADORES!" and "1" gives "1
        // GANHADOR!".
        try {
            // Null is tested before equals, so a missing count shows "---" instead of throwing.
            if (ganhadores == null || ganhadores.equals("")) {
                holder.winnersText.setText("---");
            } else if (ganhadores.equals("0")) {
                holder.winnersText.setText("ACUMULOU!");
                try {
                    holder.winnersText.setTextColor(NumberUtils.getColorCompat(context, R.color.jackpot_color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ganhadores.equals("Aguardando Rateio")) {
                holder.winnersText.setText("RATEIO ⏳");
                try {
                    holder.winnersText.setTextColor(NumberUtils.getColorCompat(context, R.color.rateio_color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The color is set before parsing, so even a value that fails to parse ends up in
                // win_color.
                try {
                    holder.winnersText.setTextColor(NumberUtils.getColorCompat(context, R.color.win_color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Counts above 1 take the plural; any other parsed value, such as 1, takes the
                    // singular.
                    if (Integer.parseInt(ganhadores) > 1) {
                        holder.winnersText.setText(ganhadores + " GANHADORES!");
                    } else {
                        holder.winnersText.setText(ganhadores + " GANHADOR!");
                    }
                } catch (Exception e) {
                    // contagem não numérica: o texto fica como está
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the estimate, then picks the next-draw label. A date containing today's dd/MM/yyyy
     * shows "Próximo: Hoje 👈" in green; a date containing "Aguardando Rateio" blanks both fields;
     * anything else shows "Próximo: " plus the date, with date and estimate in the accent color. A
     * null date throws inside the try and is logged, and the estimate written first stays.
     */
    private void setNextDraw(ViewHolder holder, String nextDrawDate, String estimativa) {
        try {
            // Written first so the "today" branch keeps it; the pending branch replaces it with
            // "---". A null estimate prints as "Estimativa: R$ null" through string concatenation.
            holder.prizeText.setText("Estimativa: R$ " + estimativa);
            // Matching uses contains, so a next-draw string with extra words around the dd/MM/yyyy
            // day still counts as today.
            String dataAtual = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            if (nextDrawDate.contains(dataAtual)) {
                holder.nextDrawText.setText("Próximo: Hoje 👈");
                int color = ContextCompat.getColor(context, R.color.green);
                holder.nextDrawText.setTextColor(color);
            } else if (nextDrawDate.contains("Aguardando Rateio")) {
                ContextCompat.getColor(context, R.color.pending);
                holder.nextDrawText.setText("---");
                holder.prizeText.setText("---");
            } else {
                int color = ContextCompat.getColor(context, R.color.accent);
                holder.nextDrawText.setText("Próximo: " + nextDrawDate);
                holder.nextDrawText.setTextColor(color);
                // Written again here only to pair it with the accent color set on the next line.
                holder.prizeText.setText("Estimativa: R$ " + estimativa);
                holder.prizeText.setTextColor(color);
            }
        } catch (Exception e) {
            Log.d("erro carregando próximo", e.toString());
        }
    }

    /**
     * Placeholder for an unknown game id. It sets the text and logo, but no listener and no name
     * color.
     */
    private void showLoading(ViewHolder holder) {
        holder.nameText.setText("carregando..");
        holder.contestText.setText("carregando..");
        holder.logoImage.setImageResource(R.drawable.luanost);
        holder.dateText.setText("carregando..");
        holder.prizeText.setText("carregando..");
        holder.nextDrawText.setText("carregando..");
        holder.winnersText.setText("carregando..");
    }

    // --------------------------------------------------------------------------------------------
    // Rename / dialog methods
    // --------------------------------------------------------------------------------------------

    private void onRenameClick(final ViewHolder holder, View v) {
        // Opens the nickname dialog, pre-filled with the value stored under the same key the
        // matching load method reads.
        try {
            // getAdapterPosition returns -1 (NO_POSITION) while an update is pending. items.get
            // then throws, and the catch below ends the click without a dialog.
            final int count = ((LabeledCount) items.get(holder.getAdapterPosition())).getCount();
            // Each case passes the game id and the position, so saveNickname can write the right
            // key and refresh this card.
            switch (count) {
                case 1:
                    showRenameDialog(1, AppUtils.getPrefString(context, "nomemega", "nomemega"), holder.getAdapterPosition());
                    break;
                case 2:
                    showRenameDialog(2, AppUtils.getPrefString(context, "nomefacil", "nomefacil"), holder.getAdapterPosition());
                    break;
                case 3:
                    showRenameDialog(3, AppUtils.getPrefString(context, "nomequina", "nomequina"), holder.getAdapterPosition());
                    break;
                case 4:
                    showRenameDialog(4, AppUtils.getPrefString(context, "nomedia", "nomedia"), holder.getAdapterPosition());
                    break;
                case 5:
                    showRenameDialog(5, AppUtils.getPrefString(context, "nomemania", "nomemania"), holder.getAdapterPosition());
                    break;
                case 6:
                    showRenameDialog(6, AppUtils.getPrefString(context, "nomesuper", "nomesuper"), holder.getAdapterPosition());
                    break;
                case 7:
                    showRenameDialog(7, AppUtils.getPrefString(context, "nomedupla", "nomedupla"), holder.getAdapterPosition());
                    break;
                case 8:
                    showRenameDialog(8, AppUtils.getPrefString(context, "nometime", "nometime"), holder.getAdapterPosition());
                    break;
                case 9:
                    showRenameDialog(9, AppUtils.getPrefString(context, "nomeloteca", "nomeloteca"), holder.getAdapterPosition());
                    break;
                case 10:
                    showRenameDialog(10, AppUtils.getPrefString(context, "nomefederal", "nomefederal"), holder.getAdapterPosition());
                    break;
                case 11:
                    showRenameDialog(11, AppUtils.getPrefString(context, "nomemilionaria", "nomemilionaria"), holder.getAdapterPosition());
                    break;
                default:
                    // Unknown id: only a toast, and no dialog opens.
                    Toast.makeText(v.getContext(), "Tente Novamente", Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRenameDialog(final int item, String name, final int pos) {
        try {
            // Inflated with no parent because the dialog provides the container once setView is
            // applied.
            final View view = inflater.inflate(R.layout.dialog_rename, null);
            final EditText editText = (EditText) view.findViewById(R.id.nickname_edit);
            editText.setText(name);
            // Both buttons are part of the custom layout rather than builder buttons, so they
            // close the dialog themselves through the dialog field.
            view.findViewById(R.id.cancel_button).setOnClickListener(this::dismissDialog);
            // item and pos are captured now, so saveNickname refreshes the position the card had
            // when the dialog opened.
            view.findViewById(R.id.save_nickname_button).setOnClickListener(v -> saveNickname(item, editText, pos, v));

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Apelido Novo");
            builder.setIcon(R.drawable.luanost);
            builder.setView(view);
            // Stored before show so that the button handlers, which run later, can find it.
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the View.OnClickListener signature so it can be passed as a method reference; the view
     * argument is ignored.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Stores the edited text under the key for the item's game id, closes the dialog, records the
     * text as the item's label and rebinds the card, whose load method then reads the new
     * nickname. Example: id 1 with "Minha" writes nomemega = "Minha" and the card shows "Minha";
     * saving an empty text shows "MS".
     */
    private void saveNickname(int item, EditText editText, int pos, View view) {
        switch (item) {
            case 1:
                AppUtils.putPrefString(context, "nomemega", editText.getText().toString());
                break;
            case 2:
                AppUtils.putPrefString(context, "nomefacil", editText.getText().toString());
                break;
            case 3:
                AppUtils.putPrefString(context, "nomequina", editText.getText().toString());
                break;
            case 4:
                AppUtils.putPrefString(context, "nomedia", editText.getText().toString());
                break;
            case 5:
                AppUtils.putPrefString(context, "nomemania", editText.getText().toString());
                break;
            case 6:
                AppUtils.putPrefString(context, "nomesuper", editText.getText().toString());
                break;
            case 7:
                AppUtils.putPrefString(context, "nomedupla", editText.getText().toString());
                break;
            case 8:
                AppUtils.putPrefString(context, "nometime", editText.getText().toString());
                break;
            case 9:
                AppUtils.putPrefString(context, "nomeloteca", editText.getText().toString());
                break;
            case 10:
                AppUtils.putPrefString(context, "nomefederal", editText.getText().toString());
                break;
            case 11:
                AppUtils.putPrefString(context, "nomemilionaria", editText.getText().toString());
                break;
            // An unknown id saves nothing and skips the relabel and refresh.
            default:
                dialog.dismiss();
                return;
        }
        dialog.dismiss();
        ((LabeledCount) items.get(pos)).setLabel(editText.getText().toString());
        // bindItem does not read the label; it reaches storage only when onItemMoved next saves
        // the list. This rebind is what refreshes the visible name, through unwatch and a fresh
        // load.
        notifyItemChanged(pos);
    }

    // --------------------------------------------------------------------------------------------
    // Ads / open game
    // --------------------------------------------------------------------------------------------

    final void loadInterstitialAd() {
        // Package-private so AdCallback can request the next ad. Loading is asynchronous and
        // interstitialAd changes only when a callback runs, so a tap right after this call may
        // find no ad and open the game directly.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource.
        InterstitialAd.load(context, context.getString(R.string.internal_string), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Kept until openGame shows it; AdCallback clears it once showing starts.
                interstitialAd = ad;
                Log.i("FadeMove", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("FadeMove", loadAdError.getMessage());
                // A null value makes openGame skip the ad and launch the game directly.
                interstitialAd = null;
            }
        });
    }

    /**
     * Maps the clicked item's game id to its activity class, then starts it. Online with an ad
     * loaded, the ad shows first and AdCallback opens the activity when the ad closes or fails to
     * show. Online without an ad, the activity opens at once and a new ad load begins. Offline, it
     * opens with no ad work.
     */
    private void openGame(ViewHolder holder, View v) {
        Class<?> cls;
        // The position is read at click time, so after drags the game opened matches what the card
        // currently shows.
        final int game = ((LabeledCount) items.get(holder.getAdapterPosition())).getCount();
        switch (game) {
            case 1:
                cls = MegaActivity.class;
                break;
            case 2:
                cls = LotofacilActivity.class;
                break;
            case 3:
                cls = QuinaActivity.class;
                break;
            case 4:
                cls = DiadeSorteActivity.class;
                break;
            case 5:
                cls = LotomaniaActivity.class;
                break;
            case 6:
                cls = SuperSevenAc.class;
                break;
            case 7:
                cls = DuplaSenaActivity.class;
                break;
            case 8:
                cls = TimemaniaActivity.class;
                break;
            case 9:
                cls = LotecaActivity.class;
                break;
            case 10:
                cls = FederalActivity.class;
                break;
            case 11:
                cls = MilionariaActivity.class;
                break;
            default:
                // Any id outside 1 to 11 shows a toast and opens nothing.
                Toast.makeText(v.getContext(), "Tente novamente", Toast.LENGTH_SHORT).show();
                return;
        }

        // Connectivity is checked through the application context; when offline, no ad is shown or
        // requested.
        if (ConnectionChecker.getInstance(context.getApplicationContext()).isConnected()) {
            if (interstitialAd != null) {
                // A new callback per show carries the class to open, because the game starts only
                // after the ad ends.
                interstitialAd.setFullScreenContentCallback(new AdCallback(this, cls));
                interstitialAd.show(activity);
            } else {
                Intent intent = new Intent(context, cls);
                context.startActivity(intent);
                // Reloads only when an Activity context exists, the same condition the constructor
                // uses.
                if (activity != null) loadInterstitialAd();
            }
        } else {
            Intent intent = new Intent(context, cls);
            context.startActivity(intent);
        }
    }

    // --------------------------------------------------------------------------------------------
    // Item touch / drag support
    // --------------------------------------------------------------------------------------------

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Adjacent swaps carry the dragged item one step at a time and shift the items in between
        // by one place. With [A,B,C,D], moving 0 to 3 swaps (0,1), (1,2), (2,3) to give [B,C,D,A];
        // moving 3 to 0 gives [D,A,B,C].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Reported after the list has changed, so the RecyclerView animates against the new order.
        notifyItemMoved(fromPosition, toPosition);

        // save order to preferences (json via Gson)
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The whole list is saved under "lista_tela" on every move step, so the stored order
        // follows the drag even if the gesture is interrupted; apply writes asynchronously.
        SharedPreferences.Editor editor = sharedPref.edit();
        // Gson serializes the raw list using each element's runtime fields, which include whatever
        // LabeledCount holds, such as the label set in saveNickname.
        editor.putString("lista_tela", new Gson().toJson(items));
        editor.apply();
        System.out.println("caiu moveu item lista");
    }

    @Override
    public void onItemSelected(ViewHolder holder) {
        // Highlights the cell while it is selected; onItemCleared restores bg_color.
        holder.containerLayout.setBackgroundResource(R.color.white_pressed);
    }

    @Override
    public void onItemCleared(ViewHolder holder) {
        // Undoes onItemSelected so the cell does not keep the pressed color after the gesture.
        holder.containerLayout.setBackgroundResource(R.color.bg_color);
    }
}
