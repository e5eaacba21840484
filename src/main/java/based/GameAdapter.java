/*
 * Shows saved LotecaBase bets in a RecyclerView, one card per bet, each with fourteen matches made
 * of a home cell, a draw cell and an away cell. bindGame paints each bet's picks with
 * applyPickStyle and fills team labels and days from the Programacao's listajogos. Only in
 * LotecaGamesFragment.lotecaMode does it also grade the matches against the Loteca scores through
 * compareScores, count the matching picks and show a prize for 14 or 13 of them. Selection is one
 * SparseBooleanArray keyed by position: toggleSelection, selectAll and clearSelections change it,
 * and every bind reads it. Deletion goes through a confirmation dialog into LotteryDbHelper and
 * the list, and clicks go to an optional OnGameActionListener.
 */
package based;

import app.util.AppUtils;
import app.lottery.LotecaGamesFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditLtca;
import br.loto.apps.resultadosdaloteria.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.loteca.Loteca;
import model.loteca.Programacao;

/**
 * Mode, schedule and lottery are set only in the constructors and have no setters, so one adapter
 * renders either schedule rows or graded rows for its whole life; only the listener can be swapped
 * later.
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so removals here shrink the caller's list too,
     * and outside changes appear only after a notify call. Elements are read as LotecaBase, and
     * any other element fails the cast in bindGame or getGame.
     */
    private final List games;
    /**
     * Supplies the team names, codes and day for each match index. bindGame reads it in every
     * mode, so a null schedule throws at the loop and the catch skips the labels, grading and hits
     * for that row.
     */
    private Programacao schedule;
    /**
     * Used only for colour lookups in applyPickStyle and showDeleteDialog; dialogs, toasts and
     * activities use the clicked view's context instead.
     */
    private Context context;
    /**
     * Compared with LotecaGamesFragment.programacaoMode and lotecaMode; a value that matches
     * neither paints the picks only, writes no schedule labels and hides the hits text.
     */
    private int mode;
    /**
     * Positions currently selected. toggleSelection deletes keys instead of storing false, so the
     * size of this array is the selected count.
     */
    private SparseBooleanArray selectedItems;
    /**
     * Optional; while it is null, card clicks do nothing and long clicks are not consumed.
     */
    private OnGameActionListener listener = null;
    /**
     * Position last passed to toggleSelection. clearSelection resets it when that row is rebound
     * and after removeGame.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Result whose getPartidas and getPremios drive grading and prizes; read only in lotecaMode
     * branches, and left null by the four-argument constructor.
     */
    private Loteca lottery;
    /**
     * Last delete dialog built by showDeleteDialog; each new dialog replaces the reference.
     */
    private AlertDialog dialog;

    /**
     * Five-argument form for graded rows: lottery supplies the scores and prize values that
     * lotecaMode reads during binding.
     */
    public GameAdapter(Context context, List data, Programacao programacao, Loteca loteca, int mode) {
        this.games = data;
        this.schedule = programacao;
        this.lottery = loteca;
        this.context = context;
        this.mode = mode;
        this.selectedItems = new SparseBooleanArray();
    }

    /**
     * Leaves lottery null, so it fits modes other than lotecaMode; in lotecaMode the first lottery
     * access throws, and the catch in bindGame ends that row's binding.
     */
    public GameAdapter(Context context, List data, Programacao programacao, int mode) {
        this.games = data;
        this.schedule = programacao;
        this.context = context;
        this.mode = mode;
        this.selectedItems = new SparseBooleanArray();
    }

    /**
     * Returns 1 when the first score is higher, 2 when the second is higher, and 3 when they are
     * equal. For example, "2" and "1" give 1, "0" and "3" give 2, and "1" and "1" give 3. It
     * returns 0 when either score is missing or not a number.
     */
    public static int compareScores(String score1, String score2) {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text. An
        // unplayed match with no score therefore returns 0 and no cell of it is graded.
        int score1Value;
        int score2Value;
        try {
            score1Value = Integer.parseInt(score1);
            score2Value = Integer.parseInt(score2);
        } catch (NumberFormatException e) {
            return 0;
        }

        // parseInt accepts a leading sign, so "+2" against "2" returns 3, but it does not trim, so
        // " 2" returns 0 and the match stays ungraded.
        if (score1Value == score2Value) {
            return 3; // Valor constante para representar "igual"
        } else if (score2Value > score1Value) {
            return 2; // Valor constante para representar "menor"
        } else {
            return 1; // Valor constante para representar "maior"
        }
    }

    /**
     * Inflates item_game_adapter without attaching it, because RecyclerView adds the row view
     * itself; the holder then looks up every cell once.
     */
    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_adapter,
                parent, false);
        return new GameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        // All binding work is in bindGame, which is public and can also be called directly with a
        // holder and a position.
        bindGame(holder, position);
    }

    /**
     * Resets only selectedPosition; the selected set in selectedItems stays as it is, unlike
     * clearSelections.
     */
    private void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Paints card_saved_background on selected positions and dialog_button on the rest. Both
     * branches clear selectedPosition when it names this row, so after toggleSelection(3) rebinds
     * row 3, selectedPosition is back to NO_POSITION.
     */
    private void updateSelectionBackground(GameViewHolder holder, int position) {
        boolean isSelected = selectedItems.get(position, false);
        if (isSelected) {
            holder.cardView.setBackgroundResource(R.color.card_saved_background);
            if (selectedPosition == position) {
                clearSelection();
            }
        } else {
            holder.cardView.setBackgroundResource(R.color.dialog_button);
            if (selectedPosition == position) {
                clearSelection();
            }
        }
    }

    /**
     * Deletes the bet at position from LotteryDbHelper through the given context, then from the
     * list. It calls no notify method and leaves the selectedItems keys where they were, so rows
     * and the positions their listeners captured stay stale until the caller notifies the adapter.
     * A null element is neither deleted nor removed, and any exception, such as a position past
     * the end, is swallowed after selectedPosition is cleared.
     */
    public void removeGame(int position, Context context) {
        try {
            if (games.get(position) != null) {
                // The store is changed before the list, so a throwing deleteLoteca leaves the
                // element in the list.
                LotteryDbHelper.getInstance(context).deleteLoteca((LotecaBase) games.get(position));
                games.remove(position);
            }
            clearSelection();
        } catch (Exception e) {
            clearSelection();
        }
    }

    /**
     * Marks positions 0 up to getItemCount() minus one. With three games the keys are 0, 1 and 2,
     * and getSelectedCount returns 3. notifyDataSetChanged rebinds every row so each card picks up
     * the saved background.
     */
    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            selectedItems.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null turns card clicks off.
     */
    public void setListener(OnGameActionListener listener) {
        this.listener = listener;
    }

    /**
     * Flips one position and records it as selectedPosition. Selecting stores true and unselecting
     * deletes the key, so toggling 2 twice leaves no entry and the count drops back.
     * notifyItemChanged rebinds only that row, and that bind clears selectedPosition again.
     */
    public void toggleSelection(int position) {
        selectedPosition = position;
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Empties the selected set and rebinds every row to restore the unselected background;
     * selectedPosition is not touched here.
     */
    public void clearSelections() {
        selectedItems.clear();
        notifyDataSetChanged();
    }


    /**
     * Casts the raw element: an element that is not a LotecaBase throws ClassCastException, and an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    public LotecaBase getGame(int index) {
        return (LotecaBase) games.get(index);
    }

    /**
     * Fixed at construction; bindGame calls it once per match index to choose the branch.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Counts keys, and toggleSelection keeps the keys to selected rows only.
     */
    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Returns the selected positions in ascending order, as SparseBooleanArray keeps its keys
     * sorted. Keys are not shifted when removeGame removes games. Callers removing several games should
     * go from the highest position down.
     */
    public List getSelectedPositions() {
        // Sized to the selected count up front; keyAt then walks the keys in their stored order.
        List selected = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            selected.add(selectedItems.keyAt(i));
        }
        return selected;
    }

  /**
   * Fills one card in fixed stages: the header texts and buttons, the selection state, the pick
   * colours for all 14 matches, the labels and grading from the schedule, and last the hits and
   * prize. Listeners capture position as it is at bind time, so they stay correct only while rows
   * are rebound after each list change. Everything sits in one try block, so an exception at any
   * stage prints its trace and leaves the later stages showing whatever the recycled holder showed
   * before.
   */
  public void bindGame(final GameViewHolder holder, final int position) {
    try {
      final LotecaBase game = (LotecaBase) games.get(position);
      holder.titleText.setText(game.getNome());
      holder.dateText.setText(game.getTimestamp());
      // Hidden up front because holders are recycled, so a row that showed a prize must not pass
      // it on; only the 14-hit and 13-hit cases below show it again.
      holder.prizeIcon.setVisibility(View.GONE);
      // The label is "Conc." joined to the contest number with no space, so contest 1100 shows as
      // "Conc.1100".
      holder.contestText.setText("Conc." + game.getNumeroConcurso());
      holder.deleteButton.setOnClickListener(view -> noOp(view));
      // Delete asks for confirmation first, and the index handed to the dialog is this bind's
      // position.
      holder.deleteButton.setOnClickListener(view -> showDeleteDialog(position, view));
      // Edit reads the bet again through getGame when clicked, using this bind's position, and
      // sends it to the editor as JSON.
      holder.editButton.setOnClickListener(v -> openEditor(position, v));
      // Each count follows its label with no space, so two double picks show as "Duplos:2".
      holder.simplesText.setText("Simples:" + game.getNumerosSimples());
      holder.duplosText.setText("Duplos:" + game.getNumerosDuplos());
      holder.triplosText.setText("Triplos:" + game.getNumerosTriplos());
      // The activated state follows selectedItems, so state-driven drawables on the card can
      // reflect selection next to the background set below.
      holder.cardView.setActivated(selectedItems.get(position, false));
      // Click and long click pass this bet and this position to the listener, if one is set.
      holder.cardView.setOnClickListener(v -> onGameClick(game, position, v));
      holder.cardView.setOnLongClickListener(view -> onGameLongClick(game, position, view));
      // Only the card background changes here; the team and draw cells are separate views and get
      // their styles in the steps below.
      updateSelectionBackground(holder, position);

      // Each match has three cells: home from getTime1JogoN, away from getTime2JogoN and draw from
      // getEmpateJogoN. Painting the picks before the grading loop lets the later hit or miss
      // background replace the pick background on the one graded cell, while the other two cells
      // keep their pick style.
      applyPickStyle(game.getTime1Jogo1(), holder.homeTeam1Text);
      applyPickStyle(game.getTime2Jogo1(), holder.awayTeam1Text);
      applyPickStyle(game.getEmpateJogo1(), holder.drawHighlight1);

      applyPickStyle(game.getTime1Jogo2(), holder.homeTeam2Text);
      applyPickStyle(game.getTime2Jogo2(), holder.awayTeam2Text);
      applyPickStyle(game.getEmpateJogo2(), holder.drawHighlight2);

      applyPickStyle(game.getTime1Jogo3(), holder.homeTeam3Text);
      applyPickStyle(game.getTime2Jogo3(), holder.awayTeam3Text);
      applyPickStyle(game.getEmpateJogo3(), holder.drawHighlight3);

      applyPickStyle(game.getTime1Jogo4(), holder.homeTeam4Text);
      applyPickStyle(game.getTime2Jogo4(), holder.awayTeam4Text);
      applyPickStyle(game.getEmpateJogo4(), holder.drawHighlight4);

      applyPickStyle(game.getTime1Jogo5(), holder.homeTeam5Text);
      applyPickStyle(game.getTime2Jogo5(), holder.awayTeam5Text);
      applyPickStyle(game.getEmpateJogo5(), holder.drawHighlight5);

      applyPickStyle(game.getTime1Jogo6(), holder.homeTeam6Text);
      applyPickStyle(game.getTime2Jogo6(), holder.awayTeam6Text);
      applyPickStyle(game.getEmpateJogo6(), holder.drawHighlight6);

      applyPickStyle(game.getTime1Jogo7(), holder.homeTeam7Text);
      applyPickStyle(game.getTime2Jogo7(), holder.awayTeam7Text);
      applyPickStyle(game.getEmpateJogo7(), holder.drawHighlight7);

      applyPickStyle(game.getTime1Jogo8(), holder.homeTeam8Text);
      applyPickStyle(game.getTime2Jogo8(), holder.awayTeam8Text);
      applyPickStyle(game.getEmpateJogo8(), holder.drawHighlight8);

      applyPickStyle(game.getTime1Jogo9(), holder.homeTeam9Text);
      applyPickStyle(game.getTime2Jogo9(), holder.awayTeam9Text);
      applyPickStyle(game.getEmpateJogo9(), holder.drawHighlight9);

      applyPickStyle(game.getTime1Jogo10(), holder.homeTeam10Text);
      applyPickStyle(game.getTime2Jogo10(), holder.awayTeam10Text);
      applyPickStyle(game.getEmpateJogo10(), holder.drawHighlight10);

      applyPickStyle(game.getTime1Jogo11(), holder.homeTeam11Text);
      applyPickStyle(game.getTime2Jogo11(), holder.awayTeam11Text);
      applyPickStyle(game.getEmpateJogo11(), holder.drawHighlight11);

      applyPickStyle(game.getTime1Jogo12(), holder.homeTeam12Text);
      applyPickStyle(game.getTime2Jogo12(), holder.awayTeam12Text);
      applyPickStyle(game.getEmpateJogo12(), holder.drawHighlight12);

      applyPickStyle(game.getTime1Jogo13(), holder.homeTeam13Text);
      applyPickStyle(game.getTime2Jogo13(), holder.awayTeam13Text);
      applyPickStyle(game.getEmpateJogo13(), holder.drawHighlight13);

      // Match 14 is the last one; the holder has no cells beyond it, matching switch cases 0 to 13
      // below.
      applyPickStyle(game.getTime1Jogo14(), holder.homeTeam14Text);
      applyPickStyle(game.getTime2Jogo14(), holder.awayTeam14Text);
      applyPickStyle(game.getEmpateJogo14(), holder.drawHighlight14);

      // Counts matches where the outcome cell was picked. It only grows in lotecaMode, because
      // programacaoMode never grades.
      int acertos = 0;
      // Runs over the schedule's own size, not a fixed 14. Cases 0 to 13 map index i to row i plus
      // one, entries past 13 match no case, and with fewer than 14 entries the remaining rows keep
      // their earlier text. In lotecaMode getPartidas() is read at the same i, so it needs at
      // least as many entries as listajogos, each with two entries in getTimes(); otherwise the
      // exception ends binding through the outer catch.
      for (int i = 0; i < schedule.listajogos.size(); i++) {
        switch (i) {
          // Index 0 fills row 1 from the first schedule entry and the Jogo1 picks.
          case 0:
            // Schedule view: the home and away labels plus the day, with no scores and no grading.
            // A label is the team name, a slash and siglaufum, or siglapaisum when siglaufum is
            // null or empty, so name A with an empty siglaufum and siglapaisum Y shows "A/Y".
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam1Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam1Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day1Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              // Result view: the same labels and day, then both scores and the grading of this
              // match.
              holder.homeTeam1Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam1Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day1Text.setText(schedule.listajogos.get(i).getDiasemana());
              // Times entry 0 feeds the home score and entry 1 the away score, and the same two
              // placar values go to compareScores below, so the score shown and the grade come
              // from the same data.
              holder.homeScore1Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore1Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              // Worked case: home "2" and away "1" give 1. A getTime1Jogo1() of 1 adds a hit and
              // paints the home cell with loteca_hit_bg, and any other value paints
              // loteca_miss_bg. A result of 0, from a blank or non-numeric score, paints nothing
              // and adds nothing, so unplayed matches keep their pick style.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo1() == 1) {
                  acertos++;
                  holder.homeTeam1Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam1Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                // Away win: only the away cell gets a grade, and the home and draw cells keep
                // their pick colours.
                if (game.getTime2Jogo1() == 1) {
                  acertos++;
                  holder.awayTeam1Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam1Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                // Draw: the grade lands on the draw cell, which gets backgrounds but never text
                // from this method.
                if (game.getEmpateJogo1() == 1) {
                  acertos++;
                  holder.drawHighlight1.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight1.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 1 fills row 2 with the same steps as row 1, reading the Jogo2 picks.
          case 1:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam2Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam2Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day2Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam2Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam2Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day2Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore2Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore2Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              // Scores "0" and "3" give 2: a getTime2Jogo2() of 1 counts a hit on the away cell,
              // and anything else marks that cell as a miss.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo2() == 1) {
                  acertos++;
                  holder.homeTeam2Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam2Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo2() == 1) {
                  acertos++;
                  holder.awayTeam2Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam2Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo2() == 1) {
                  acertos++;
                  holder.drawHighlight2.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight2.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 2 fills row 3. Its result branch sets the scores before the day text, which
          // changes nothing on screen.
          case 2:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam3Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam3Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day3Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam3Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam3Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.homeScore3Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore3Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              holder.day3Text.setText(schedule.listajogos.get(i).getDiasemana());
              // Scores "1" and "1" give 3, so only getEmpateJogo3() decides hit or miss, whatever
              // the home and away picks are.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo3() == 1) {
                  acertos++;
                  holder.homeTeam3Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam3Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo3() == 1) {
                  acertos++;
                  holder.awayTeam3Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam3Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo3() == 1) {
                  acertos++;
                  holder.drawHighlight3.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight3.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 3 fills row 4 from the fourth schedule entry and the Jogo4 picks.
          case 3:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam4Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam4Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day4Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam4Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam4Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day4Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore4Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore4Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              // A bet covering home and draw, with scores "2" and "0", gives 1: the home pick
              // scores the hit and the draw cell keeps its pick style. A double or triple
              // therefore earns at most one hit per match.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo4() == 1) {
                  acertos++;
                  holder.homeTeam4Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam4Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo4() == 1) {
                  acertos++;
                  holder.awayTeam4Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam4Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo4() == 1) {
                  acertos++;
                  holder.drawHighlight4.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight4.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 4 fills row 5. As in row 3, the score lines come before the day line, with the
          // same output.
          case 4:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam5Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam5Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day5Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam5Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam5Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.homeScore5Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore5Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              holder.day5Text.setText(schedule.listajogos.get(i).getDiasemana());
              // Scores "3" and "1" with a getTime1Jogo5() of 0 paint the home cell with
              // loteca_miss_bg and leave acertos unchanged.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo5() == 1) {
                  acertos++;
                  holder.homeTeam5Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam5Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo5() == 1) {
                  acertos++;
                  holder.awayTeam5Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam5Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo5() == 1) {
                  acertos++;
                  holder.drawHighlight5.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight5.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 5 fills row 6 from the sixth schedule entry and the Jogo6 picks.
          case 5:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam6Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam6Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day6Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam6Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam6Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.homeScore6Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore6Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              holder.day6Text.setText(schedule.listajogos.get(i).getDiasemana());
              // An empty placar string fails parseInt, gives 0 and leaves all three cells of this
              // match in pick style, though the empty score is still written to the score cells.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo6() == 1) {
                  acertos++;
                  holder.homeTeam6Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam6Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo6() == 1) {
                  acertos++;
                  holder.awayTeam6Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam6Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo6() == 1) {
                  acertos++;
                  holder.drawHighlight6.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight6.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 6 fills row 7 from the seventh schedule entry and the Jogo7 picks.
          case 6:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam7Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam7Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day7Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam7Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam7Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day7Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore7Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore7Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              // A score such as "2 " with a trailing space fails parseInt, so this match stays
              // ungraded even though the score text is shown.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo7() == 1) {
                  acertos++;
                  holder.homeTeam7Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam7Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo7() == 1) {
                  acertos++;
                  holder.awayTeam7Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam7Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo7() == 1) {
                  acertos++;
                  holder.drawHighlight7.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight7.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 7 fills row 8 from the eighth schedule entry and the Jogo8 picks.
          case 7:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam8Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam8Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day8Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam8Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam8Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day8Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore8Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore8Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              // Each match adds at most one, so after this case acertos is at most 8.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo8() == 1) {
                  acertos++;
                  holder.homeTeam8Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam8Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo8() == 1) {
                  acertos++;
                  holder.awayTeam8Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam8Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo8() == 1) {
                  acertos++;
                  holder.drawHighlight8.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight8.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 8 fills row 9 from the ninth schedule entry and the Jogo9 picks.
          case 8:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam9Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam9Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day9Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam9Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam9Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day9Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore9Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore9Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              // Scores compare as numbers, so "10" against "9" gives 1, where a text comparison
              // would rank "9" higher.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo9() == 1) {
                  acertos++;
                  holder.homeTeam9Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam9Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo9() == 1) {
                  acertos++;
                  holder.awayTeam9Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam9Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo9() == 1) {
                  acertos++;
                  holder.drawHighlight9.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight9.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 9 fills row 10 from the tenth schedule entry and the Jogo10 picks.
          case 9:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam10Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam10Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day10Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam10Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam10Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day10Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore10Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore10Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());

              // The grade depends only on these two scores and the Jogo10 picks; the schedule
              // entry supplies nothing but labels and day.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo10() == 1) {
                  acertos++;
                  holder.homeTeam10Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam10Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo10() == 1) {
                  acertos++;
                  holder.awayTeam10Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam10Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo10() == 1) {
                  acertos++;
                  holder.drawHighlight10.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight10.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 10 fills row 11 from the eleventh schedule entry and the Jogo11 picks.
          case 10:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam11Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam11Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day11Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam11Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam11Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day11Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore11Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore11Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());

              // Same three outcomes as the earlier rows: 1 grades the home cell, 2 the away cell,
              // 3 the draw cell, and 0 none.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo11() == 1) {
                  acertos++;
                  holder.homeTeam11Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam11Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo11() == 1) {
                  acertos++;
                  holder.awayTeam11Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam11Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo11() == 1) {
                  acertos++;
                  holder.drawHighlight11.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight11.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 11 fills row 12 from the twelfth schedule entry and the Jogo12 picks.
          case 11:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam12Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam12Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day12Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam12Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam12Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day12Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore12Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore12Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());

              // With a getTime2Jogo12() of 1 and scores "1" and "2", the result is 2 and the away
              // cell turns loteca_hit_bg.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo12() == 1) {
                  acertos++;
                  holder.homeTeam12Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam12Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 2) {
                if (game.getTime2Jogo12() == 1) {
                  acertos++;
                  holder.awayTeam12Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam12Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              } else if (resultado == 3) {
                if (game.getEmpateJogo12() == 1) {
                  acertos++;
                  holder.drawHighlight12.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight12.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
          // Index 12 fills row 13 from the thirteenth schedule entry and the Jogo13 picks.
          case 12:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam13Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam13Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day13Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam13Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam13Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day13Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore13Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore13Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());

              // If this match is the only miss among fourteen graded matches, acertos ends at 13
              // and the second prize tier is shown.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo13() == 1) {
                  acertos++;
                  holder.homeTeam13Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam13Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }

              } else if (resultado == 2) {
                if (game.getTime2Jogo13() == 1) {
                  acertos++;
                  holder.awayTeam13Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam13Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }

              } else if (resultado == 3) {
                if (game.getEmpateJogo13() == 1) {
                  acertos++;
                  holder.drawHighlight13.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight13.setBackgroundResource(R.drawable.loteca_miss_bg);
                }

              }
            }
            break;
          // Index 13 fills row 14 and is the last case; a fifteenth schedule entry, if present,
          // matches no case and is ignored.
          case 13:
            if (getMode() == LotecaGamesFragment.programacaoMode) {
              holder.homeTeam14Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam14Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day14Text.setText(schedule.listajogos.get(i).getDiasemana());
            } else if (getMode() == LotecaGamesFragment.lotecaMode) {
              holder.homeTeam14Text.setText(schedule.listajogos.get(i).nomeequipeum + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufum, schedule.listajogos.get(i).siglapaisum));
              holder.awayTeam14Text.setText(schedule.listajogos.get(i).nomeequipedois + "/" + valueOrDefault(schedule.listajogos.get(i).siglaufdois, schedule.listajogos.get(i).siglapaisdois));
              holder.day14Text.setText(schedule.listajogos.get(i).getDiasemana());
              holder.homeScore14Text.setText(lottery.getPartidas().get(i).getTimes().get(0).getPlacar());
              holder.awayScore14Text.setText(lottery.getPartidas().get(i).getTimes().get(1).getPlacar());

              // A hit here can bring acertos to 14, the most possible, since fourteen cases each
              // add at most one.
              int resultado = compareScores(lottery.getPartidas().get(i).getTimes().get(0).getPlacar(), lottery.getPartidas().get(i).getTimes().get(1).getPlacar());
              if (resultado == 1) {
                if (game.getTime1Jogo14() == 1) {
                  acertos++;
                  holder.homeTeam14Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.homeTeam14Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }

              } else if (resultado == 2) {
                if (game.getTime2Jogo14() == 1) {
                  acertos++;
                  holder.awayTeam14Text.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.awayTeam14Text.setBackgroundResource(R.drawable.loteca_miss_bg);
                }

              } else if (resultado == 3) {
                if (game.getEmpateJogo14() == 1) {
                  acertos++;
                  holder.drawHighlight14.setBackgroundResource(R.drawable.loteca_hit_bg);
                } else {
                  holder.drawHighlight14.setBackgroundResource(R.drawable.loteca_miss_bg);
                }
              }
            }
            break;
        }
      }
      // Hits and prize are shown only in lotecaMode; the hits label reads like "Acertos:12", with
      // no space.
      if (getMode() == LotecaGamesFragment.lotecaMode) {
        holder.hitsText.setText("Acertos:" + String.valueOf(acertos));
        // Formats prize values as Brazilian reais in the pt-BR locale, so 1234.5 shows as R$
        // 1.234,50.
        NumberFormat f = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // getPremios() is read at index 0 here for every graded row, so an empty prize list throws
        // before the switch and the row keeps whatever prize text it had.
        System.out.println(lottery.getPremios().get(0).getValor());
        // Prize tiers by hit count: 14 uses getPremios() entry 0, and 13 uses entry 1. Any other
        // count hides the icon and empties the text, which also clears a value left by a recycled
        // holder. For example, 13 hits with entry 1 worth 500 shows R$ 500,00.
        switch (acertos) {
          case 14:
            holder.prizeIcon.setVisibility(View.VISIBLE);
            holder.prizeIcon.setVisibility(View.VISIBLE);
            holder.prizeText.setText(f.format(lottery.getPremios().get(0).getValor()));
            break;
          case  13:
            holder.prizeIcon.setVisibility(View.VISIBLE);
            holder.prizeText.setText(f.format(lottery.getPremios().get(1).getValor()));
            break;
          default:
            holder.prizeIcon.setVisibility(View.GONE);
            holder.prizeText.setText("");
            break;
        }

      } else {
        // Schedule mode has no hits to show. prizeText is not touched here, and prizeIcon was
        // already hidden at the start of binding.
        holder.hitsText.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // A failure stops this row's binding without crashing the list, and the stages already
      // applied stay on screen.
      e.printStackTrace();
    }
  }

    private static void noOp(View view) {
    }

    /**
     * Runs on "Sim": it removes the bet from LotteryDbHelper, then from the list, then rebuilds
     * selectedItems with AppUtils.withoutPosition for the removed index. notifyDataSetChanged
     * rebinds every row, and that is what refreshes the positions captured by every row's
     * listeners after the list shrinks.
     */
    private void deleteGame(final View view, int index, DialogInterface dialog, int id) {
        LotteryDbHelper.getInstance(view.getContext()).deleteLoteca((LotecaBase) games.get(index));
        games.remove(index);
        selectedItems = AppUtils.withoutPosition(selectedItems, index);
        notifyDataSetChanged();
        // The toast uses the clicked view's context, because the confirmation ran from that view's
        // dialog.
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and shows a "Sim"/"Não" confirmation for index. "Sim" calls deleteGame and "Não"
     * calls cancelDelete, and either button then closes the dialog, as AlertDialog buttons do by
     * default.
     */
    private void showDeleteDialog(final int index, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_loteca);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        builder.setPositiveButton("Sim", (dialog, id) -> deleteGame(view, index, dialog, id));
        builder.setNegativeButton("Não", (dialog, id) -> cancelDelete(dialog, id));
        // Stored in the dialog field, overwriting any earlier dialog reference.
        dialog = builder.create();
        dialog.show();
        // AlertDialog creates its buttons on show(), so the styling has to come after it. A
        // failure while styling is printed and leaves the default look, with the dialog already on
        // screen.
        try {
            // Both buttons end up with a dialog_button background and black text, read through the
            // adapter's context.
            int text_color_ok = ContextCompat.getColor(context, android.R.color.black);
            int color_main_primary = ContextCompat.getColor(context, R.color.dialog_button);
            int color_main = ContextCompat.getColor(context, R.color.dialog_button);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(color_main);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(color_main_primary);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(text_color_ok);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(text_color_ok);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "Não" only closes the dialog; no list, store or selection state changes.
     */
    private static void cancelDelete(DialogInterface dialog, int id) {
        // Do nothing
    }

    /**
     * Opens EditLtca for the bet at index, passing it as JSON under the "my_obj" extra. A failure
     * in getGame, toJson or startActivity is printed, and no screen opens.
     */
    private void openEditor(int index, View view) {
        try {
            String json = getGame(index).toJson();
            Intent i = new Intent(view.getContext(), EditLtca.class);
            i.putExtra("my_obj", json);
            view.getContext().startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row count is the live size of the shared list, so it changes as soon as an element is
     * removed, even before a notify call.
     */
    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Passes the bet captured at bind time, not a fresh read of the list.
     */
    private void onGameClick(LotecaBase game, int position, View view) {
        if (listener == null) return;
        listener.onItemClick(view, game, position);
    }

    /**
     * Returning true consumes the long press. When there is no listener it returns false, so the
     * long press is reported as not handled.
     */
    private boolean onGameLongClick(LotecaBase game, int position, View view) {
        if (listener == null) return false;
        listener.onItemLongClick(view, game, position);
        return true;
    }

    /**
     * Builds team codes for labels: ("", "Y") gives "Y" and ("X", "Y") gives "X". A null def comes
     * back as null and then prints as "null" inside the label.
     */
    public static String valueOrDefault(final String value, final String def) {
        try {
            return ((value == null || value.isEmpty()) ? def : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // A pick of 1 marks the cell as chosen, 0 as not chosen; any other value leaves it untouched
    private void applyPickStyle(int pick, TextView view) {
        // Colours are looked up on every call, 42 times per bind (14 matches of three cells).
        // Chosen cells get pick_chosen_text with pick_chosen_bg, and unchosen cells get
        // ball_selected_text with pick_plain_bg.
        int colorFilterLine = ContextCompat.getColor(context, R.color.ball_selected_text);
        int colorFilterDraw = ContextCompat.getColor(context, R.color.pick_chosen_text);
        if (pick == 1) {
            view.setBackgroundResource(R.drawable.pick_chosen_bg);
            view.setTextColor(colorFilterDraw);
        } else if (pick == 0) {
            view.setBackgroundResource(R.drawable.pick_plain_bg);
            view.setTextColor(colorFilterLine);
        }
    }

    /**
     * Callbacks receive the clicked card view, the bet and the position captured when the row was
     * bound.
     */
    public interface OnGameActionListener {
        void onItemClick(View v, LotecaBase game, int position);

        void onItemLongClick(View v, LotecaBase game, int position);
    }

    /**
     * Looks up every cell of item_game_adapter once per created row so bindGame can set them
     * without searching. Fields follow one pattern for each match N from 1 to 14: homeScoreN,
     * awayScoreN, homeTeamN, awayTeamN, dayN and drawHighlightN.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleText;
        private TextView dateText;
        private TextView contestText;
        private Button deleteButton;
        private Button editButton;
        private TextView simplesText;
        private TextView duplosText;
        private TextView triplosText;

        /**
         * Row-level widgets: the hits label, the card whose background shows selection, and the
         * prize text and icon.
         */
        private TextView hitsText;
        private CardView cardView;
        private TextView prizeText;
        private ImageView prizeIcon;
        /**
         * Per-match cells. The team cells serve both as labels and as the home and away pick
         * cells, so one view carries the name text and the pick or grade background.
         */
        private TextView homeScore1Text;
        private TextView awayScore1Text;
        private TextView homeTeam1Text;
        private TextView awayTeam1Text;
        private TextView day1Text;
        private TextView homeScore2Text;
        private TextView awayScore2Text;
        private TextView homeTeam2Text;
        private TextView awayTeam2Text;
        private TextView day2Text;
        private TextView homeTeam3Text;
        private TextView homeScore3Text;
        private TextView awayScore3Text;
        private TextView awayTeam3Text;
        private TextView day3Text;
        private TextView homeScore4Text;
        private TextView awayScore4Text;
        private TextView homeTeam4Text;
        private TextView awayTeam4Text;
        private TextView day4Text;
        private TextView homeScore5Text;
        private TextView awayScore5Text;
        private TextView homeTeam5Text;
        private TextView awayTeam5Text;
        private TextView day5Text;
        private TextView homeScore6Text;
        private TextView awayScore6Text;
        private TextView homeTeam6Text;
        private TextView awayTeam6Text;
        private TextView day6Text;
        private TextView homeScore7Text;
        private TextView awayScore7Text;
        private TextView homeTeam7Text;
        private TextView awayTeam7Text;
        private TextView day7Text;
        private TextView homeScore8Text;
        private TextView awayScore8Text;
        private TextView homeTeam8Text;
        private TextView awayTeam8Text;
        private TextView day8Text;
        private TextView homeScore9Text;
        private TextView awayScore9Text;
        private TextView homeTeam9Text;
        private TextView awayTeam9Text;
        private TextView day9Text;
        private TextView homeScore10Text;
        private TextView awayScore10Text;
        private TextView homeTeam10Text;
        private TextView awayTeam10Text;
        private TextView day10Text;
        private TextView homeScore11Text;
        private TextView awayScore11Text;
        private TextView homeTeam11Text;
        private TextView awayTeam11Text;
        private TextView day11Text;
        private TextView homeScore12Text;
        private TextView awayScore12Text;
        private TextView homeTeam12Text;
        private TextView awayTeam12Text;
        private TextView day12Text;
        private TextView homeScore13Text;
        private TextView awayScore13Text;
        private TextView homeTeam13Text;
        private TextView awayTeam13Text;
        private TextView day13Text;
        private TextView homeScore14Text;
        private TextView awayScore14Text;
        private TextView homeTeam14Text;
        private TextView awayTeam14Text;
        private TextView day14Text;
        /**
         * Draw cells get pick and grade backgrounds from bindGame but never any text from it.
         */
        private TextView drawHighlight1;
        private TextView drawHighlight2;
        private TextView drawHighlight3;
        private TextView drawHighlight4;
        private TextView drawHighlight5;
        private TextView drawHighlight6;
        private TextView drawHighlight7;
        private TextView drawHighlight8;
        private TextView drawHighlight9;
        private TextView drawHighlight10;
        private TextView drawHighlight11;
        private TextView drawHighlight12;
        private TextView drawHighlight13;
        private TextView drawHighlight14;


        /**
         * An id missing from the layout leaves its field null; bindGame then throws at that view,
         * and its catch ends that row's binding.
         */
        public GameViewHolder(View itemView) {
            super(itemView);
            hitsText = itemView.findViewById(R.id.hits_text);
            prizeText = itemView.findViewById(R.id.prize_text);
            titleText = itemView.findViewById(R.id.title_text);
            contestText = itemView.findViewById(R.id.game_contest);
            dateText = itemView.findViewById(R.id.date_text);
            cardView = itemView.findViewById(R.id.card_view);
            editButton = itemView.findViewById(R.id.edit_game_button);

            homeScore1Text = itemView.findViewById(R.id.home_score1_text);
            awayScore1Text = itemView.findViewById(R.id.away_score1_text);
            homeTeam1Text = itemView.findViewById(R.id.home_team1_text);
            awayTeam1Text = itemView.findViewById(R.id.away_team1_text);
            day1Text = itemView.findViewById(R.id.day1_text);

            homeScore2Text = itemView.findViewById(R.id.home_score2_text);
            awayScore2Text = itemView.findViewById(R.id.away_score2_text);
            homeTeam2Text = itemView.findViewById(R.id.home_team2_text);
            awayTeam2Text = itemView.findViewById(R.id.away_team2_text);
            day2Text = itemView.findViewById(R.id.day2_text);

            homeScore3Text = itemView.findViewById(R.id.home_score3_text);
            awayScore3Text = itemView.findViewById(R.id.away_score3_text);
            homeTeam3Text = itemView.findViewById(R.id.home_team3_text);
            awayTeam3Text = itemView.findViewById(R.id.away_team3_text);
            day3Text = itemView.findViewById(R.id.day3_text);

            homeScore4Text = itemView.findViewById(R.id.home_score4_text);
            awayScore4Text = itemView.findViewById(R.id.away_score4_text);
            homeTeam4Text = itemView.findViewById(R.id.home_team4_text);
            awayTeam4Text = itemView.findViewById(R.id.away_team4_text);
            day4Text = itemView.findViewById(R.id.day4_text);

            homeScore5Text = itemView.findViewById(R.id.home_score5_text);
            awayScore5Text = itemView.findViewById(R.id.away_score5_text);
            homeTeam5Text = itemView.findViewById(R.id.home_team5_text);
            awayTeam5Text = itemView.findViewById(R.id.away_team5_text);
            day5Text = itemView.findViewById(R.id.day5_text);

            homeScore6Text = itemView.findViewById(R.id.home_score6_text);
            awayScore6Text = itemView.findViewById(R.id.away_score6_text);
            homeTeam6Text = itemView.findViewById(R.id.home_team6_text);
            awayTeam6Text = itemView.findViewById(R.id.away_team6_text);
            day6Text = itemView.findViewById(R.id.day6_text);

            homeScore7Text = itemView.findViewById(R.id.home_score7_text);
            awayScore7Text = itemView.findViewById(R.id.away_score7_text);
            homeTeam7Text = itemView.findViewById(R.id.home_team7_text);
            awayTeam7Text = itemView.findViewById(R.id.away_team7_text);
            day7Text = itemView.findViewById(R.id.day7_text);

            homeScore8Text = itemView.findViewById(R.id.home_score8_text);
            awayScore8Text = itemView.findViewById(R.id.away_score8_text);
            homeTeam8Text = itemView.findViewById(R.id.home_team8_text);
            awayTeam8Text = itemView.findViewById(R.id.away_team8_text);
            day8Text = itemView.findViewById(R.id.day8_text);

            homeScore9Text = itemView.findViewById(R.id.home_score9_text);
            awayScore9Text = itemView.findViewById(R.id.away_score9_text);
            homeTeam9Text = itemView.findViewById(R.id.home_team9_text);
            awayTeam9Text = itemView.findViewById(R.id.away_team9_text);
            day9Text = itemView.findViewById(R.id.day9_text);

            homeScore10Text = itemView.findViewById(R.id.home_score10_text);
            awayScore10Text = itemView.findViewById(R.id.away_score10_text);
            homeTeam10Text = itemView.findViewById(R.id.home_team10_text);
            awayTeam10Text = itemView.findViewById(R.id.away_team10_text);
            day10Text = itemView.findViewById(R.id.day10_text);

            homeScore11Text = itemView.findViewById(R.id.home_score11_text);
            awayScore11Text = itemView.findViewById(R.id.away_score11_text);
            homeTeam11Text = itemView.findViewById(R.id.home_team11_text);
            awayTeam11Text = itemView.findViewById(R.id.away_team11_text);
            day11Text = itemView.findViewById(R.id.day11_text);

            homeScore12Text = itemView.findViewById(R.id.home_score12_text);
            awayScore12Text = itemView.findViewById(R.id.away_score12_text);
            homeTeam12Text = itemView.findViewById(R.id.home_team12_text);
            awayTeam12Text = itemView.findViewById(R.id.away_team12_text);
            day12Text = itemView.findViewById(R.id.day12_text);

            homeScore13Text = itemView.findViewById(R.id.home_score13_text);
            awayScore13Text = itemView.findViewById(R.id.away_score13_text);
            homeTeam13Text = itemView.findViewById(R.id.home_team13_text);
            awayTeam13Text = itemView.findViewById(R.id.away_team13_text);
            day13Text = itemView.findViewById(R.id.day13_text);

            homeScore14Text = itemView.findViewById(R.id.home_score14_text);
            awayScore14Text = itemView.findViewById(R.id.away_score14_text);
            homeTeam14Text = itemView.findViewById(R.id.home_team14_text);
            awayTeam14Text = itemView.findViewById(R.id.away_team14_text);
            day14Text = itemView.findViewById(R.id.day14_text);
            drawHighlight1 = itemView.findViewById(R.id.draw_h1_text);
            drawHighlight2 = itemView.findViewById(R.id.draw_h2_text);
            drawHighlight3 = itemView.findViewById(R.id.draw_h3_text);
            drawHighlight4 = itemView.findViewById(R.id.draw_h4_text);
            drawHighlight5 = itemView.findViewById(R.id.draw_h5_text);
            drawHighlight6 = itemView.findViewById(R.id.draw_h6_text);
            drawHighlight7 = itemView.findViewById(R.id.draw_h7_text);
            deleteButton = itemView.findViewById(R.id.delete_game_button);
            drawHighlight8 = itemView.findViewById(R.id.draw_h8_text);
            drawHighlight9 = itemView.findViewById(R.id.draw_h9_text);

            drawHighlight10 = itemView.findViewById(R.id.draw_h10_text);
            drawHighlight11 = itemView.findViewById(R.id.draw_h11_text);
            drawHighlight12 = itemView.findViewById(R.id.draw_h12_text);
            drawHighlight13 = itemView.findViewById(R.id.draw_h13_text);
            drawHighlight14 = itemView.findViewById(R.id.draw_h14_text);
            prizeIcon = itemView.findViewById(R.id.prize_image);
            duplosText = itemView.findViewById(R.id.duplos_text);
            triplosText = itemView.findViewById(R.id.triplos_text);
            simplesText = itemView.findViewById(R.id.simples_text);
            // Registers the empty onClick below on the row view; card taps are handled by the
            // listener that bindGame sets on cardView.
            itemView.setOnClickListener(this);
        }

        /**
         * Does nothing, so registering it only makes the row view clickable.
         */
        @Override
        public void onClick(View v) {
        }
    }

}
