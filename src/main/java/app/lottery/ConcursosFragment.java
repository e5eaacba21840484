/*
 * Runs a fourteen-match betting card: it paints a concurso's fixtures from Firebase Realtime
 * Database onto the tiles, records which of outcomes 1, 2 and 3 the user picks for each match, and
 * saves the named card through LotteryDbHelper. Clicks and the random generator both funnel into
 * onChoiceToggled, which keeps the gamePicks lists and the shared simple, duplo and triplo
 * counters in step, enforces the caps and refreshes counts and price. Saving runs
 * validateAndShowNameDialog, showNameDialog, confirmBetName, then saveBet. Two Firebase queries
 * are held in fields so each resubscription and onDestroyView can detach the earlier listener.
 */
package app.lottery;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;
import database.DatabaseProvider;
import br.loto.apps.resultadosdaloteria.R;
import app.databinding.SettingsBinding;
import app.util.AppUtils;
import app.util.ViewAnimations;

import androidx.fragment.app.Fragment;

import based.LotecaBase;
import based.LotteryDbHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import model.loteca.Programacao;

/**
 * Nothing here writes to the saved-instance Bundle, so the picks and counters live only in this
 * instance's fields and start empty for each new fragment.
 */
public class ConcursosFragment extends Fragment {
    // UI
private SettingsBinding binding;
    /**
     * Reassigned from DatabaseProvider each time a query is built; both queries start from this
     * same reference.
     */
    private DatabaseReference databaseRef;
/**
 * The newest-entry query and the listener attached to it are kept as a pair so removeListener can
 * detach exactly that listener before resubscribing or in onDestroyView.
 */
private Query latestQuery;
private ChildEventListener latestListener;
/**
 * Same pairing for the single concurso reached through the previous and next buttons; only one
 * such listener is attached at a time.
 */
private Query concursoQuery;
private ChildEventListener concursoListener;
/**
 * False until loadAnimationPreference reads the stored flag; passed to ViewAnimations.animateCheck
 * on every toggle.
 */
private boolean animationsEnabled;

    // State variables
LotecaBase loteca;
/**
 * Text of the concurso number last painted on screen; null until the first listener callback, so
 * previous and next clicks before then fail to parse and do nothing.
 */
String selectedConcurso;

    // Game picks for each of the 14 matches
List gamePicks1 = new ArrayList<>();
/**
 * Each gamePicks list holds the distinct outcomes chosen for one match, drawn from 1, 2 and 3; its
 * size, 0 to 3, decides whether that match counts as empty, simple, duplo or triplo.
 */
List gamePicks2 = new ArrayList<>();
List gamePicks3 = new ArrayList<>();
List gamePicks4 = new ArrayList<>();
List gamePicks5 = new ArrayList<>();
List gamePicks6 = new ArrayList<>();
List gamePicks7 = new ArrayList<>();
List gamePicks8 = new ArrayList<>();
List gamePicks9 = new ArrayList<>();
List gamePicks10 = new ArrayList<>();
List gamePicks11 = new ArrayList<>();
List gamePicks12 = new ArrayList<>();
List gamePicks13 = new ArrayList<>();
List gamePicks14 = new ArrayList<>();

/**
 * Both listeners overwrite it with the concurso they just painted, including one reached by
 * previous or next, and saveBet parses it as the card's concurso number.
 */
String latestConcurso = "";
/**
 * Recomputed from triplosCount at the start of every onChoiceToggled call; the initial 9 equals
 * the value computed for zero triplos.
 */
public int duplosLimit = 9;
public int tripleLimit = 6;
/**
 * Each match with picks counts in exactly one counter by its list size: one pick is simple, two a
 * duplo, three a triplo. Only onChoiceToggled and resetSelections change them, which keeps their
 * sum equal to the number of matches that have at least one pick.
 */
int simpleCount = 0;
int duplosCount = 0;
int triplosCount = 0;
/**
 * Held so the dialog's cancel and save handlers can close it; replaced by each showNameDialog
 * call, so they always act on the newest dialog.
 */
private AlertDialog nameDialog;

/**
 * Each toggle handler flips its tile first and then asks onChoiceToggled to record the change; if
 * the pick is refused, onChoiceToggled unchecks the tile again, so the tile ends up matching the
 * contents of gamePicks8.
 */
private void toggleChoiceDraw8(View _view) {
	if (!binding.checkedTextView30.isChecked()) {
		binding.checkedTextView30.setChecked(true);
		binding.checkedTextView30.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView30.setChecked(false);
		binding.checkedTextView30.setBackgroundResource(R.drawable.round_uncheck);

	}
// Outcome 3 is what saveBet turns into setEmpateJogo8; outcomes 1 and 2 go to setTime1JogoN and
// setTime2JogoN.
int outcome=3;
	onChoiceToggled(gamePicks8, outcome, binding.checkedTextView30 );
}

/**
 * First-team tile of match 9: the listeners label checkedTextView73 from listajogos index 8,
 * nomeequipeum, and its day goes to textView16.
 */
private void toggleChoiceHome9(View _view) {
	if (!binding.checkedTextView73.isChecked()) {
		binding.checkedTextView73.setChecked(true);
		binding.checkedTextView73.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView73.setChecked(false);
		binding.checkedTextView73.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks9, outcome, binding.checkedTextView73 );
}

/**
 * Second-team tile of match 9, labelled from index 8's nomeequipedois; outcome 2 becomes
 * setTime2Jogo9 when saved.
 */
private void toggleChoiceAway9(View _view) {
	if (!binding.checkedTextView74.isChecked()) {
		binding.checkedTextView74.setChecked(true);
		binding.checkedTextView74.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView74.setChecked(false);
		binding.checkedTextView74.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks9, outcome, binding.checkedTextView74 );
}

/**
 * Third tile of match 9; the listeners set no text on it, only on the two team tiles of each
 * match.
 */
private void toggleChoiceDraw9(View _view) {
	if (!binding.checkedTextView31.isChecked()) {
		binding.checkedTextView31.setChecked(true);
		binding.checkedTextView31.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView31.setChecked(false);
		binding.checkedTextView31.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks9, outcome, binding.checkedTextView31 );
}

/**
 * Match 10 uses listajogos index 9 and day label textView4; tile ids do not follow match order, so
 * the mapping in onCreateView is the reference.
 */
private void toggleChoiceHome10(View _view) {
	if (!binding.checkedTextView35.isChecked()) {
		binding.checkedTextView35.setChecked(true);
		binding.checkedTextView35.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView35.setChecked(false);
		binding.checkedTextView35.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks10, outcome, binding.checkedTextView35 );
}

/**
 * Pressing this tile again removes outcome 2 from gamePicks10, because the flip leaves it
 * unchecked and onChoiceToggled takes its removal path.
 */
private void toggleChoiceAway10(View _view) {
	if (!binding.checkedTextView36.isChecked()) {
		binding.checkedTextView36.setChecked(true);
		binding.checkedTextView36.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView36.setChecked(false);
		binding.checkedTextView36.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks10, outcome, binding.checkedTextView36 );
}

/**
 * Third tile of match 10; as the third pick of a match it turns a duplo into a triplo only if the
 * triplo cap in onChoiceToggled allows.
 */
private void toggleChoiceDraw10(View _view) {
	if (!binding.checkedTextView19.isChecked()) {
		binding.checkedTextView19.setChecked(true);
		binding.checkedTextView19.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView19.setChecked(false);
		binding.checkedTextView19.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks10, outcome, binding.checkedTextView19 );
}

/**
 * First-team tile of match 11, listajogos index 10, day label textView5.
 */
private void toggleChoiceHome11(View _view) {
	if (!binding.checkedTextView38.isChecked()) {
		binding.checkedTextView38.setChecked(true);
		binding.checkedTextView38.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView38.setChecked(false);
		binding.checkedTextView38.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks11, outcome, binding.checkedTextView38 );
}

/**
 * Second-team tile of match 11; when this is the match's second pick, the duplo limit check
 * applies before it is stored.
 */
private void toggleChoiceAway11(View _view) {
	if (!binding.checkedTextView39.isChecked()) {
		binding.checkedTextView39.setChecked(true);
		binding.checkedTextView39.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView39.setChecked(false);
		binding.checkedTextView39.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks11, outcome, binding.checkedTextView39 );
}

/**
 * Third tile of match 11, stored as outcome 3 in gamePicks11; applyPicksRow3 checks the same tile
 * when generating.
 */
private void toggleChoiceDraw11(View _view) {
	if (!binding.checkedTextView20.isChecked()) {
		binding.checkedTextView20.setChecked(true);
		binding.checkedTextView20.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView20.setChecked(false);
		binding.checkedTextView20.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks11, outcome, binding.checkedTextView20 );
}

/**
 * Gatekeeper for saving: a card needs every match filled and at least one duplo or triplo.
 * Example: fourteen simples fail the first test and get the second branch's message; one duplo
 * with match 5 still empty skips both earlier branches and gets the last message.
 */
private void validateAndShowNameDialog(View _view) {
	if ((duplosCount >= 1 || triplosCount >= 1) && !hasEmptyRow()) {
		showNameDialog();
	} else if (duplosCount < 1 && triplosCount < 1) {
		Toast.makeText(getActivity(), "Ao menos um duplo deve ser escolhido!", Toast.LENGTH_SHORT).show();
	} else {
		Toast.makeText(getActivity(), "Verifique se esqueceu de marcar algum jogo! ", Toast.LENGTH_SHORT).show();
	}
}

/**
 * First-team tile of match 12, listajogos index 11, day label textView6.
 */
private void toggleChoiceHome12(View _view) {
	if (!binding.checkedTextView41.isChecked()) {
		binding.checkedTextView41.setChecked(true);
		binding.checkedTextView41.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView41.setChecked(false);
		binding.checkedTextView41.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks12, outcome, binding.checkedTextView41 );
}

/**
 * Second-team tile of match 12, stored as outcome 2 in gamePicks12.
 */
private void toggleChoiceAway12(View _view) {
	if (!binding.checkedTextView42.isChecked()) {
		binding.checkedTextView42.setChecked(true);
		binding.checkedTextView42.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView42.setChecked(false);
		binding.checkedTextView42.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks12, outcome, binding.checkedTextView42 );
}

/**
 * Third tile of match 12; applyPicksRow4 sets it when generating.
 */
private void toggleChoiceDraw12(View _view) {
	if (!binding.checkedTextView21.isChecked()) {
		binding.checkedTextView21.setChecked(true);
		binding.checkedTextView21.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView21.setChecked(false);
		binding.checkedTextView21.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks12, outcome, binding.checkedTextView21 );
}

/**
 * First-team tile of match 13, listajogos index 12, day label textView7.
 */
private void toggleChoiceHome13(View _view) {
	if (!binding.checkedTextView44.isChecked()) {
		binding.checkedTextView44.setChecked(true);
		binding.checkedTextView44.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView44.setChecked(false);
		binding.checkedTextView44.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks13, outcome, binding.checkedTextView44 );
}

/**
 * Second-team tile of match 13, stored as outcome 2 in gamePicks13.
 */
private void toggleChoiceAway13(View _view) {
	if (!binding.checkedTextView45.isChecked()) {
		binding.checkedTextView45.setChecked(true);
		binding.checkedTextView45.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView45.setChecked(false);
		binding.checkedTextView45.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks13, outcome, binding.checkedTextView45 );
}

/**
 * Third tile of match 13; applyPicksRow5 sets it when generating.
 */
private void toggleChoiceDraw13(View _view) {
	if (!binding.checkedTextView22.isChecked()) {
		binding.checkedTextView22.setChecked(true);
		binding.checkedTextView22.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView22.setChecked(false);
		binding.checkedTextView22.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks13, outcome, binding.checkedTextView22 );
}

/**
 * First-team tile of match 14, the last listajogos index, 13, with day label textView8.
 */
private void toggleChoiceHome14(View _view) {
	if (!binding.checkedTextView49.isChecked()) {
		binding.checkedTextView49.setChecked(true);
		binding.checkedTextView49.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView49.setChecked(false);
		binding.checkedTextView49.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks14, outcome, binding.checkedTextView49 );
}

/**
 * Second-team tile of match 14; applyPicksRow6 fills the same match when generating.
 */
private void toggleChoiceAway14(View _view) {
	if (!binding.checkedTextView50.isChecked()) {
		binding.checkedTextView50.setChecked(true);
		binding.checkedTextView50.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView50.setChecked(false);
		binding.checkedTextView50.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks14, outcome, binding.checkedTextView50 );
}

/**
 * Third tile of match 14, stored as outcome 3 in gamePicks14.
 */
private void toggleChoiceDraw14(View _view) {
	if (!binding.checkedTextView23.isChecked()) {
		binding.checkedTextView23.setChecked(true);
		binding.checkedTextView23.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView23.setChecked(false);
		binding.checkedTextView23.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks14, outcome, binding.checkedTextView23 );
}

/**
 * Same reset that saveBet runs after a successful insert, applied at once with no confirmation
 * step.
 */
private void clearSelectionsClick(View _view) {
	resetSelections();
}

/**
 * Only null or zero-length text counts as blank; a string of spaces does not.
 */
public static boolean isBlank(String text) {
    return text == null || text.isEmpty();
}

/**
 * Replaces any current picks, because generateRandomGame starts with resetSelections.
 */
private void generateRandomGameClick(View _view) {
	generateRandomGame();
}

/**
 * Depth-first walk that appends every CheckedTextView below root in child order; views that are
 * neither a CheckedTextView nor a ViewGroup are skipped, and recursion depth equals the layout's
 * nesting depth.
 */
private void collectCheckedViews(View root, List output) {
	if (root instanceof CheckedTextView) {
		output.add((CheckedTextView) root);
	} else if (root instanceof ViewGroup) {
		ViewGroup group = (ViewGroup) root;
		int j = 0;
		while (j < group.getChildCount()) {
			collectCheckedViews(group.getChildAt(j), output);
			j++;
		}
	}
}

/**
 * First-team tile of match 1, labelled from listajogos index 0, whose day goes to textView3.
 */
private void toggleChoiceHome1(View _view) {
	if (!binding.checkedTextView47.isChecked()) {
		binding.checkedTextView47.setChecked(true);
		binding.checkedTextView47.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView47.setChecked(false);
		binding.checkedTextView47.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks1, outcome, binding.checkedTextView47 );
}

/**
 * Second-team tile of match 1; outcome 2 becomes setTime2Jogo1 when saved.
 */
private void toggleChoiceAway1(View _view) {
	if (!binding.checkedTextView48.isChecked()) {
		binding.checkedTextView48.setChecked(true);
		binding.checkedTextView48.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView48.setChecked(false);
		binding.checkedTextView48.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks1, outcome, binding.checkedTextView48 );
}

/**
 * Third tile of match 1; applyPicksRow1 checks the same tile when generating.
 */
private void toggleChoiceDraw1(View _view) {
	if (!binding.checkedTextView18.isChecked()) {
		binding.checkedTextView18.setChecked(true);
		binding.checkedTextView18.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView18.setChecked(false);
		binding.checkedTextView18.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks1, outcome, binding.checkedTextView18 );
}
/**
 * Prices the card as 1.5 times 2 per duplo times 3 per triplo, formatted with Brazilian grouping
 * and comma decimals. Example: 2 duplos and 1 triplo give 4 × 3 × 1.5 = 18, shown as R$ 18,00; 8
 * duplos and 1 triplo give 256 × 3 × 1.5 = 1152, shown as R$ 1.152,00.
 */
private String formatPrice(int duplos, int triplos) {
	// An incomplete card has no price yet, so any empty match forces zero whatever the counters
	// say.
	if (hasEmptyRow()) {
		return "R$ 0,00";
	}

	// The zero-count test reads the fields rather than the parameters; the only caller,
	// onChoiceToggled, passes those same fields, so both agree.
	if (hasEmptyRow() || (duplosCount <= 0 && triplosCount <= 0)) {
		return "R$ 0,00";
	}

	// The factor 2^duplos × 3^triplos is the number of outcome combinations the card covers, since
	// each duplo offers two outcomes and each triplo three; Math.pow returns doubles, and these
	// small powers are exact.
	double value = Math.pow(2, duplos) * Math.pow(3, triplos) * 1.5;

	// pt-BR number formatting puts dots between thousands and a comma before the decimals; the R$
	// prefix is added by hand because this is a plain number instance, not a currency one.
	NumberFormat formatter = NumberFormat.getNumberInstance(
		new Locale("pt", "BR")
	);

	// Pinning both limits to 2 makes 3 print as 3,00 and 1093.5 as 1.093,50.
	formatter.setMinimumFractionDigits(2);
	formatter.setMaximumFractionDigits(2);

	return "R$ " + formatter.format(value);
}

/**
 * Its only caller is the cancel button wired in showNameDialog, so nameDialog is always set when
 * it runs.
 */
private void dismissNameDialog(View _view) {
	nameDialog.dismiss();
}
/**
 * An empty name keeps the dialog open for another try. Otherwise the dialog closes after saveBet
 * returns, even when saveBet only reported errors in a toast. An exception, such as parseInt
 * failing on the concurso text inside saveBet, is shown with its text and leaves the dialog open.
 */
private void confirmBetName(EditText nameField, View _view) {
	try {
		if (nameField.getText().toString().equals("")) {
			Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
		} else {
			saveBet(nameField.getText().toString());
			nameDialog.dismiss();
		}
	} catch (Exception e) {
		Toast.makeText(getContext(), e + "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
	}
}
/**
 * Clears both the tiles and the model. Walking linearLayout3 reaches the tiles without naming each
 * one. duplosLimit is left as it is, but the next onChoiceToggled recomputes it from the zeroed
 * triplosCount.
 */
private void resetSelections() {
	try {
		int i = 0;
		List<CheckedTextView> allCheckedItems = new ArrayList<>();
		// Only tiles inside linearLayout3 are unchecked here, while all fourteen lists are cleared
		// below regardless of layout.
		collectCheckedViews(binding.linearLayout3, allCheckedItems);
		while (i < allCheckedItems.size()) {
			allCheckedItems.get(i).setChecked(false);
			allCheckedItems.get(i).setBackgroundResource(R.drawable.round_uncheck);
			i++;
		}
		// Lists and counters are zeroed together so the size-to-counter rule that onChoiceToggled
		// relies on still holds afterwards.
		gamePicks1.clear();
		gamePicks2.clear();
		gamePicks3.clear();
		gamePicks4.clear();
		gamePicks5.clear();
		gamePicks6.clear();
		gamePicks7.clear();
		gamePicks8.clear();
		gamePicks9.clear();
		gamePicks10.clear();
		gamePicks11.clear();
		gamePicks12.clear();
		gamePicks13.clear();
		gamePicks14.clear();
		simpleCount = 0;
		duplosCount = 0;
		triplosCount = 0;
		binding.textView17.setText("DUPLOS:0");
		binding.textView81.setText("TRIPLOS:0");
		binding.textView80.setText("SIMPLES:0");
		binding.textView82.setText("R$ 0,00");
	} catch (Exception e) {
		e.printStackTrace();
	}
}
/**
 * Takes no arguments; all state arrives later from Firebase and from user clicks.
 */
public static  ConcursosFragment newInstance() {
	return new ConcursosFragment();
}

/**
 * Reads the animacao_ao_selecionar flag once per view creation; with no activity attached the flag
 * keeps its previous value, false on a new instance.
 */
private void loadAnimationPreference() {
	try {
		androidx.fragment.app.FragmentActivity activity = getActivity();
		if (activity != null) {
			animationsEnabled = AppUtils.getPrefBoolean(activity, "animacao_ao_selecionar");
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}
/**
 * Builds a card of thirteen simples and one duplo: thirteen single random outcomes plus one pair
 * of distinct outcomes, shuffled so the pair lands on a random match. With triplosCount 0 the
 * duplo limit is 9, so every pick is accepted; the card costs 2 × 1.5 = 3, shown as R$ 3,00, and
 * passes validateAndShowNameDialog.
 */
private void generateRandomGame(){
	// Reset first so every applyPicksRow call meets an empty list and onChoiceToggled takes its
	// add path for each outcome.
	resetSelections();
	List<List<Integer>> games = new ArrayList<>();
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	// The only two-outcome entry; the shuffle below decides which match receives it.
	games.add(randomPicks(2));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	games.add(randomPicks(1));
	// Shuffles a copy with the default random source, so the duplo's position changes on every
	// call.
	List<List<Integer>>listaGeneratd = new ArrayList<>(games);
	Collections.shuffle(listaGeneratd);
	// Index i fills match i+1: the applyPicksRow names do not follow match order, for example
	// applyPicksRow7 fills gamePicks2 and applyPicksRow2 fills gamePicks10.
	for (int i = 0; i < 14; i++) {
		switch (i) {
		case 0:
		applyPicksRow1(listaGeneratd.get(i));
		break;
		case 1:
		applyPicksRow7(listaGeneratd.get(i));
		break;
		case 2:
		applyPicksRow8(listaGeneratd.get(i));
		break;
		case 3:
		applyPicksRow9(listaGeneratd.get(i));
		break;
		case 4:
		applyPicksRow10(listaGeneratd.get(i));
		break;
		case 5:
		applyPicksRow11(listaGeneratd.get(i));
		break;
		case 6:
		applyPicksRow12(listaGeneratd.get(i));
		break;
		case 7:
		applyPicksRow13(listaGeneratd.get(i));
		break;
		case 8:
		applyPicksRow14(listaGeneratd.get(i));
		break;
		case 9:
		applyPicksRow2(listaGeneratd.get(i));
		break;
		case 10:
		applyPicksRow3(listaGeneratd.get(i));
		break;
		case 11:
		applyPicksRow4(listaGeneratd.get(i));
		break;
		case 12:
		applyPicksRow5(listaGeneratd.get(i));
		break;
		case 13:
		applyPicksRow6(listaGeneratd.get(i));
		break;
	}
	}
	
}

/**
 * First-team tile of match 2, listajogos index 1, day label textView9; generation reaches this
 * match through applyPicksRow7.
 */
private void toggleChoiceHome2(View _view) {
	if (!binding.checkedTextView52.isChecked()) {
		binding.checkedTextView52.setChecked(true);
		binding.checkedTextView52.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView52.setChecked(false);
		binding.checkedTextView52.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks2, outcome, binding.checkedTextView52 );
}
/**
 * Subscribes to the highest-keyed programacaoloteca child and paints the card with it on first
 * load and on every change. The query and the returned listener are stored so a later call removes
 * the earlier listener instead of stacking callbacks that would all repaint the card.
 */
private void subscribeLatestProgramacao(SettingsBinding settingsBinding) {
	databaseRef = DatabaseProvider.getReference();
	// Must run before latestQuery is replaced; otherwise the old listener would keep firing with
	// no stored handle left to remove it.
	removeListener(latestQuery, latestListener);
	// orderByKey followed by limitToLast(1) keeps only the child with the last key in key order.
	latestQuery = databaseRef.
	child("programacaoloteca")
	.orderByKey()
	.limitToLast(1);
	// addChildEventListener returns the listener it was given, which is the handle removeListener
	// needs later.
	latestListener = latestQuery.addChildEventListener(new ChildEventListener() {
		// Cancellation, such as a denied read, is ignored, leaving the card showing whatever it
		// last painted.
		@Override
		public void onCancelled(DatabaseError error) {
		}

		// Fires for the entry currently in the one-item window and again when a newer key takes
		// its place.
		@Override
		public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
			try {
				// getValue maps the snapshot onto Programacao; a snapshot that maps to null is
				// skipped without touching the card.
				Programacao current = snapshot.getValue(Programacao.class);
				if (current == null) {
					return;
				}
				// Both concurso strings are set before any view work, so even if a later line
				// throws, previous, next and saveBet already use this concurso.
				setSelectedConcurso(String.valueOf(current.nuconcurso));
				latestConcurso = String.valueOf(current.nuconcurso);
				// Each team tile reads name/abbreviation, preferring the getSiglauf value and
				// falling back to the getSiglapais value via firstNonEmpty. Indexes 0 to 13 of
				// listajogos must all exist; a shorter list throws IndexOutOfBoundsException,
				// caught below after only the earlier tiles were relabelled.
				settingsBinding.checkedTextView47.setText(
					current.listajogos.get(0).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufum(), current.listajogos.get(0).getSiglapaisum())
				);
				settingsBinding.checkedTextView48.setText(
					current.listajogos.get(0).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufdois(), current.listajogos.get(0).getSiglapaisdois())
				);
				settingsBinding.checkedTextView52.setText(
					current.listajogos.get(1).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufum(), current.listajogos.get(1).getSiglapaisum())
				);
				settingsBinding.checkedTextView53.setText(
					current.listajogos.get(1).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufdois(), current.listajogos.get(1).getSiglapaisdois())
				);
				settingsBinding.checkedTextView55.setText(
					current.listajogos.get(2).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufum(), current.listajogos.get(2).getSiglapaisum())
				);
				settingsBinding.checkedTextView56.setText(
					current.listajogos.get(2).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufdois(), current.listajogos.get(2).getSiglapaisdois())
				);
				settingsBinding.checkedTextView58.setText(
					current.listajogos.get(3).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufum(), current.listajogos.get(3).getSiglapaisum())
				);
				settingsBinding.checkedTextView59.setText(
					current.listajogos.get(3).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufdois(), current.listajogos.get(3).getSiglapaisdois())
				);
				settingsBinding.checkedTextView61.setText(
					current.listajogos.get(4).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufum(), current.listajogos.get(4).getSiglapaisum())
				);
				settingsBinding.checkedTextView62.setText(
					current.listajogos.get(4).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufdois(), current.listajogos.get(4).getSiglapaisdois())
				);
				settingsBinding.checkedTextView64.setText(
					current.listajogos.get(5).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufum(), current.listajogos.get(5).getSiglapaisum())
				);
				settingsBinding.checkedTextView65.setText(
					current.listajogos.get(5).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufdois(), current.listajogos.get(5).getSiglapaisdois())
				);
				settingsBinding.checkedTextView67.setText(
					current.listajogos.get(6).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufum(), current.listajogos.get(6).getSiglapaisum())
				);
				settingsBinding.checkedTextView68.setText(
					current.listajogos.get(6).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufdois(), current.listajogos.get(6).getSiglapaisdois())
				);
				settingsBinding.checkedTextView70.setText(
					current.listajogos.get(7).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufum(), current.listajogos.get(7).getSiglapaisum())
				);
				settingsBinding.checkedTextView71.setText(
					current.listajogos.get(7).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufdois(), current.listajogos.get(7).getSiglapaisdois())
				);
				settingsBinding.checkedTextView73.setText(
					current.listajogos.get(8).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufum(), current.listajogos.get(8).getSiglapaisum())
				);
				settingsBinding.checkedTextView74.setText(
					current.listajogos.get(8).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufdois(), current.listajogos.get(8).getSiglapaisdois())
				);
				settingsBinding.checkedTextView35.setText(
					current.listajogos.get(9).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufum(), current.listajogos.get(9).getSiglapaisum())
				);
				settingsBinding.checkedTextView36.setText(
					current.listajogos.get(9).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufdois(), current.listajogos.get(9).getSiglapaisdois())
				);
				settingsBinding.checkedTextView38.setText(
					current.listajogos.get(10).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufum(), current.listajogos.get(10).getSiglapaisum())
				);
				settingsBinding.checkedTextView39.setText(
					current.listajogos.get(10).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufdois(), current.listajogos.get(10).getSiglapaisdois())
				);
				settingsBinding.checkedTextView41.setText(
					current.listajogos.get(11).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufum(), current.listajogos.get(11).getSiglapaisum())
				);
				settingsBinding.checkedTextView42.setText(
					current.listajogos.get(11).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufdois(), current.listajogos.get(11).getSiglapaisdois())
				);
				settingsBinding.checkedTextView44.setText(
					current.listajogos.get(12).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufum(), current.listajogos.get(12).getSiglapaisum())
				);
				settingsBinding.checkedTextView45.setText(
					current.listajogos.get(12).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufdois(), current.listajogos.get(12).getSiglapaisdois())
				);
				settingsBinding.checkedTextView49.setText(
					current.listajogos.get(13).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufum(), current.listajogos.get(13).getSiglapaisum())
				);
				settingsBinding.checkedTextView50.setText(
					current.listajogos.get(13).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufdois(), current.listajogos.get(13).getSiglapaisdois())
				);
				// Day labels are not in id order: textView3 and textView9 to textView16 serve
				// matches 1 to 9, and textView4 to textView8 serve matches 10 to 14.
				settingsBinding.textView3.setText(current.listajogos.get(0).diasemana);
				settingsBinding.textView9.setText(current.listajogos.get(1).diasemana);
				settingsBinding.textView10.setText(current.listajogos.get(2).diasemana);
				settingsBinding.textView11.setText(current.listajogos.get(3).diasemana);
				settingsBinding.textView12.setText(current.listajogos.get(4).diasemana);
				settingsBinding.textView13.setText(current.listajogos.get(5).diasemana);
				settingsBinding.textView14.setText(current.listajogos.get(6).diasemana);
				settingsBinding.textView15.setText(current.listajogos.get(7).diasemana);
				settingsBinding.textView16.setText(current.listajogos.get(8).diasemana);
				settingsBinding.textView4.setText(current.listajogos.get(9).diasemana);
				settingsBinding.textView5.setText(current.listajogos.get(10).diasemana);
				settingsBinding.textView6.setText(current.listajogos.get(11).diasemana);
				settingsBinding.textView7.setText(current.listajogos.get(12).diasemana);
				settingsBinding.textView8.setText(current.listajogos.get(13).diasemana);
				// A currency instance, unlike formatPrice's number instance, supplies the currency
				// symbol itself.
				String valorestimado = NumberFormat.getCurrencyInstance(
					new Locale("pt", "BR")
				).format(current.valorestimadoproximoconcurso);
				// No space precedes the parenthesis, so the header reads Concurso followed by the
				// number and then the date in parentheses.
				settingsBinding.textView2.setText("Concurso " + current.nuconcurso + "(" + current.dataproximoconcurso + ")");
				settingsBinding.textView32.setText("Estimativa em " + valorestimado);
			} catch (Exception e) {
				// Exceptions are only printed; tiles set before the failure keep their new text
				// and the rest keep the old.
				e.printStackTrace();
			}
		}

		// Same painting as onChildAdded, so edits to the newest entry repaint the card live. This
		// listener stays attached while the user browses with previous and next, so such a change
		// also replaces a browsed card and resets selectedConcurso and latestConcurso to the
		// newest concurso.
		@Override
		public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
			try {
				Programacao current = snapshot.getValue(Programacao.class);
				if (current == null) {
					return;
				}
				setSelectedConcurso(String.valueOf(current.nuconcurso));
				latestConcurso = String.valueOf(current.nuconcurso);
				settingsBinding.checkedTextView47.setText(
					current.listajogos.get(0).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufum(), current.listajogos.get(0).getSiglapaisum())
				);
				settingsBinding.checkedTextView48.setText(
					current.listajogos.get(0).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufdois(), current.listajogos.get(0).getSiglapaisdois())
				);
				settingsBinding.checkedTextView52.setText(
					current.listajogos.get(1).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufum(), current.listajogos.get(1).getSiglapaisum())
				);
				settingsBinding.checkedTextView53.setText(
					current.listajogos.get(1).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufdois(), current.listajogos.get(1).getSiglapaisdois())
				);
				settingsBinding.checkedTextView55.setText(
					current.listajogos.get(2).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufum(), current.listajogos.get(2).getSiglapaisum())
				);
				settingsBinding.checkedTextView56.setText(
					current.listajogos.get(2).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufdois(), current.listajogos.get(2).getSiglapaisdois())
				);
				settingsBinding.checkedTextView58.setText(
					current.listajogos.get(3).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufum(), current.listajogos.get(3).getSiglapaisum())
				);
				settingsBinding.checkedTextView59.setText(
					current.listajogos.get(3).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufdois(), current.listajogos.get(3).getSiglapaisdois())
				);
				settingsBinding.checkedTextView61.setText(
					current.listajogos.get(4).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufum(), current.listajogos.get(4).getSiglapaisum())
				);
				settingsBinding.checkedTextView62.setText(
					current.listajogos.get(4).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufdois(), current.listajogos.get(4).getSiglapaisdois())
				);
				settingsBinding.checkedTextView64.setText(
					current.listajogos.get(5).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufum(), current.listajogos.get(5).getSiglapaisum())
				);
				settingsBinding.checkedTextView65.setText(
					current.listajogos.get(5).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufdois(), current.listajogos.get(5).getSiglapaisdois())
				);
				settingsBinding.checkedTextView67.setText(
					current.listajogos.get(6).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufum(), current.listajogos.get(6).getSiglapaisum())
				);
				settingsBinding.checkedTextView68.setText(
					current.listajogos.get(6).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufdois(), current.listajogos.get(6).getSiglapaisdois())
				);
				settingsBinding.checkedTextView70.setText(
					current.listajogos.get(7).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufum(), current.listajogos.get(7).getSiglapaisum())
				);
				settingsBinding.checkedTextView71.setText(
					current.listajogos.get(7).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufdois(), current.listajogos.get(7).getSiglapaisdois())
				);
				settingsBinding.checkedTextView73.setText(
					current.listajogos.get(8).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufum(), current.listajogos.get(8).getSiglapaisum())
				);
				settingsBinding.checkedTextView74.setText(
					current.listajogos.get(8).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufdois(), current.listajogos.get(8).getSiglapaisdois())
				);
				settingsBinding.checkedTextView35.setText(
					current.listajogos.get(9).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufum(), current.listajogos.get(9).getSiglapaisum())
				);
				settingsBinding.checkedTextView36.setText(
					current.listajogos.get(9).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufdois(), current.listajogos.get(9).getSiglapaisdois())
				);
				settingsBinding.checkedTextView38.setText(
					current.listajogos.get(10).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufum(), current.listajogos.get(10).getSiglapaisum())
				);
				settingsBinding.checkedTextView39.setText(
					current.listajogos.get(10).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufdois(), current.listajogos.get(10).getSiglapaisdois())
				);
				settingsBinding.checkedTextView41.setText(
					current.listajogos.get(11).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufum(), current.listajogos.get(11).getSiglapaisum())
				);
				settingsBinding.checkedTextView42.setText(
					current.listajogos.get(11).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufdois(), current.listajogos.get(11).getSiglapaisdois())
				);
				settingsBinding.checkedTextView44.setText(
					current.listajogos.get(12).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufum(), current.listajogos.get(12).getSiglapaisum())
				);
				settingsBinding.checkedTextView45.setText(
					current.listajogos.get(12).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufdois(), current.listajogos.get(12).getSiglapaisdois())
				);
				settingsBinding.checkedTextView49.setText(
					current.listajogos.get(13).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufum(), current.listajogos.get(13).getSiglapaisum())
				);
				settingsBinding.checkedTextView50.setText(
					current.listajogos.get(13).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufdois(), current.listajogos.get(13).getSiglapaisdois())
				);
				settingsBinding.textView3.setText(current.listajogos.get(0).diasemana);
				settingsBinding.textView9.setText(current.listajogos.get(1).diasemana);
				settingsBinding.textView10.setText(current.listajogos.get(2).diasemana);
				settingsBinding.textView11.setText(current.listajogos.get(3).diasemana);
				settingsBinding.textView12.setText(current.listajogos.get(4).diasemana);
				settingsBinding.textView13.setText(current.listajogos.get(5).diasemana);
				settingsBinding.textView14.setText(current.listajogos.get(6).diasemana);
				settingsBinding.textView15.setText(current.listajogos.get(7).diasemana);
				settingsBinding.textView16.setText(current.listajogos.get(8).diasemana);
				settingsBinding.textView4.setText(current.listajogos.get(9).diasemana);
				settingsBinding.textView5.setText(current.listajogos.get(10).diasemana);
				settingsBinding.textView6.setText(current.listajogos.get(11).diasemana);
				settingsBinding.textView7.setText(current.listajogos.get(12).diasemana);
				settingsBinding.textView8.setText(current.listajogos.get(13).diasemana);
				String valorestimado = NumberFormat.getCurrencyInstance(
					new Locale("pt", "BR")
				).format(current.valorestimadoproximoconcurso);
				settingsBinding.textView2.setText("Concurso " + current.nuconcurso + "(" + current.dataproximoconcurso + ")");
				settingsBinding.textView32.setText("Estimativa em " + valorestimado);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Moves and removals are ignored; the card keeps the last painted concurso until another
		// add or change arrives.
		@Override
		public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
		}

		@Override
		public void onChildRemoved(DataSnapshot snapshot) {
		}

	});
}

/**
 * Second-team tile of match 2; outcome 2 becomes setTime2Jogo2 when saved.
 */
private void toggleChoiceAway2(View _view) {
	if (!binding.checkedTextView53.isChecked()) {
		binding.checkedTextView53.setChecked(true);
		binding.checkedTextView53.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView53.setChecked(false);
		binding.checkedTextView53.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks2, outcome, binding.checkedTextView53 );
}
/**
 * Fetches one concurso by exact key and paints it with the same rules as the newest-entry
 * listener. If the key does not exist no callback fires, so the screen and selectedConcurso stay
 * put. Example: with 2500 shown, next queries key 2501; if 2501 is absent nothing changes and
 * every further next press asks for 2501 again.
 */
private void loadProgramacao(SettingsBinding settingsBinding, String concurso) {
	databaseRef = DatabaseProvider.getReference();
	// Only the previous browsing listener is detached here; the newest-entry listener stays
	// attached.
	removeListener(concursoQuery, concursoListener);
	// equalTo on the key matches only a child whose key equals the concurso text exactly.
	concursoQuery = databaseRef.
	child("programacaoloteca")
	.orderByKey()
	.equalTo(concurso);
	// The returned listener is stored so the next browse or onDestroyView can detach it.
	concursoListener = concursoQuery.addChildEventListener(new ChildEventListener() {
		@Override
		public void onCancelled(DatabaseError error) {
		}

		// Fires when the matching child exists at attach time, and also if it is created later
		// while this listener is still attached.
		@Override
		public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
			try {
				Programacao current = snapshot.getValue(Programacao.class);
				if (current == null) {
					return;
				}
				// latestConcurso is updated too, so a card saved while browsing is stored against
				// this concurso rather than the newest one.
				setSelectedConcurso(String.valueOf(current.nuconcurso));
				latestConcurso = String.valueOf(current.nuconcurso);
				settingsBinding.checkedTextView47.setText(
					current.listajogos.get(0).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufum(), current.listajogos.get(0).getSiglapaisum())
				);
				settingsBinding.checkedTextView48.setText(
					current.listajogos.get(0).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufdois(), current.listajogos.get(0).getSiglapaisdois())
				);
				settingsBinding.checkedTextView52.setText(
					current.listajogos.get(1).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufum(), current.listajogos.get(1).getSiglapaisum())
				);
				settingsBinding.checkedTextView53.setText(
					current.listajogos.get(1).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufdois(), current.listajogos.get(1).getSiglapaisdois())
				);
				settingsBinding.checkedTextView55.setText(
					current.listajogos.get(2).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufum(), current.listajogos.get(2).getSiglapaisum())
				);
				settingsBinding.checkedTextView56.setText(
					current.listajogos.get(2).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufdois(), current.listajogos.get(2).getSiglapaisdois())
				);
				settingsBinding.checkedTextView58.setText(
					current.listajogos.get(3).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufum(), current.listajogos.get(3).getSiglapaisum())
				);
				settingsBinding.checkedTextView59.setText(
					current.listajogos.get(3).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufdois(), current.listajogos.get(3).getSiglapaisdois())
				);
				settingsBinding.checkedTextView61.setText(
					current.listajogos.get(4).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufum(), current.listajogos.get(4).getSiglapaisum())
				);
				settingsBinding.checkedTextView62.setText(
					current.listajogos.get(4).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufdois(), current.listajogos.get(4).getSiglapaisdois())
				);
				settingsBinding.checkedTextView64.setText(
					current.listajogos.get(5).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufum(), current.listajogos.get(5).getSiglapaisum())
				);
				settingsBinding.checkedTextView65.setText(
					current.listajogos.get(5).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufdois(), current.listajogos.get(5).getSiglapaisdois())
				);
				settingsBinding.checkedTextView67.setText(
					current.listajogos.get(6).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufum(), current.listajogos.get(6).getSiglapaisum())
				);
				settingsBinding.checkedTextView68.setText(
					current.listajogos.get(6).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufdois(), current.listajogos.get(6).getSiglapaisdois())
				);
				settingsBinding.checkedTextView70.setText(
					current.listajogos.get(7).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufum(), current.listajogos.get(7).getSiglapaisum())
				);
				settingsBinding.checkedTextView71.setText(
					current.listajogos.get(7).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufdois(), current.listajogos.get(7).getSiglapaisdois())
				);
				settingsBinding.checkedTextView73.setText(
					current.listajogos.get(8).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufum(), current.listajogos.get(8).getSiglapaisum())
				);
				settingsBinding.checkedTextView74.setText(
					current.listajogos.get(8).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufdois(), current.listajogos.get(8).getSiglapaisdois())
				);
				settingsBinding.checkedTextView35.setText(
					current.listajogos.get(9).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufum(), current.listajogos.get(9).getSiglapaisum())
				);
				settingsBinding.checkedTextView36.setText(
					current.listajogos.get(9).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufdois(), current.listajogos.get(9).getSiglapaisdois())
				);
				settingsBinding.checkedTextView38.setText(
					current.listajogos.get(10).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufum(), current.listajogos.get(10).getSiglapaisum())
				);
				settingsBinding.checkedTextView39.setText(
					current.listajogos.get(10).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufdois(), current.listajogos.get(10).getSiglapaisdois())
				);
				settingsBinding.checkedTextView41.setText(
					current.listajogos.get(11).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufum(), current.listajogos.get(11).getSiglapaisum())
				);
				settingsBinding.checkedTextView42.setText(
					current.listajogos.get(11).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufdois(), current.listajogos.get(11).getSiglapaisdois())
				);
				settingsBinding.checkedTextView44.setText(
					current.listajogos.get(12).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufum(), current.listajogos.get(12).getSiglapaisum())
				);
				settingsBinding.checkedTextView45.setText(
					current.listajogos.get(12).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufdois(), current.listajogos.get(12).getSiglapaisdois())
				);
				settingsBinding.checkedTextView49.setText(
					current.listajogos.get(13).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufum(), current.listajogos.get(13).getSiglapaisum())
				);
				settingsBinding.checkedTextView50.setText(
					current.listajogos.get(13).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufdois(), current.listajogos.get(13).getSiglapaisdois())
				);
				settingsBinding.textView3.setText(current.listajogos.get(0).diasemana);
				settingsBinding.textView9.setText(current.listajogos.get(1).diasemana);
				settingsBinding.textView10.setText(current.listajogos.get(2).diasemana);
				settingsBinding.textView11.setText(current.listajogos.get(3).diasemana);
				settingsBinding.textView12.setText(current.listajogos.get(4).diasemana);
				settingsBinding.textView13.setText(current.listajogos.get(5).diasemana);
				settingsBinding.textView14.setText(current.listajogos.get(6).diasemana);
				settingsBinding.textView15.setText(current.listajogos.get(7).diasemana);
				settingsBinding.textView16.setText(current.listajogos.get(8).diasemana);
				settingsBinding.textView4.setText(current.listajogos.get(9).diasemana);
				settingsBinding.textView5.setText(current.listajogos.get(10).diasemana);
				settingsBinding.textView6.setText(current.listajogos.get(11).diasemana);
				settingsBinding.textView7.setText(current.listajogos.get(12).diasemana);
				settingsBinding.textView8.setText(current.listajogos.get(13).diasemana);
				String valorestimado = NumberFormat.getCurrencyInstance(
					new Locale("pt", "BR")
				).format(current.valorestimadoproximoconcurso);
				settingsBinding.textView2.setText("Concurso " + current.nuconcurso + "(" + current.dataproximoconcurso + ")");
				settingsBinding.textView32.setText("Estimativa em " + valorestimado);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Repaints if the browsed concurso is edited while it is shown.
		@Override
		public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
			try {
				Programacao current = snapshot.getValue(Programacao.class);
				if (current == null) {
					return;
				}
				setSelectedConcurso(String.valueOf(current.nuconcurso));
				latestConcurso = String.valueOf(current.nuconcurso);
				settingsBinding.checkedTextView47.setText(
					current.listajogos.get(0).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufum(), current.listajogos.get(0).getSiglapaisum())
				);
				settingsBinding.checkedTextView48.setText(
					current.listajogos.get(0).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(0).getSiglaufdois(), current.listajogos.get(0).getSiglapaisdois())
				);
				settingsBinding.checkedTextView52.setText(
					current.listajogos.get(1).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufum(), current.listajogos.get(1).getSiglapaisum())
				);
				settingsBinding.checkedTextView53.setText(
					current.listajogos.get(1).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(1).getSiglaufdois(), current.listajogos.get(1).getSiglapaisdois())
				);
				settingsBinding.checkedTextView55.setText(
					current.listajogos.get(2).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufum(), current.listajogos.get(2).getSiglapaisum())
				);
				settingsBinding.checkedTextView56.setText(
					current.listajogos.get(2).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(2).getSiglaufdois(), current.listajogos.get(2).getSiglapaisdois())
				);
				settingsBinding.checkedTextView58.setText(
					current.listajogos.get(3).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufum(), current.listajogos.get(3).getSiglapaisum())
				);
				settingsBinding.checkedTextView59.setText(
					current.listajogos.get(3).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(3).getSiglaufdois(), current.listajogos.get(3).getSiglapaisdois())
				);
				settingsBinding.checkedTextView61.setText(
					current.listajogos.get(4).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufum(), current.listajogos.get(4).getSiglapaisum())
				);
				settingsBinding.checkedTextView62.setText(
					current.listajogos.get(4).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(4).getSiglaufdois(), current.listajogos.get(4).getSiglapaisdois())
				);
				settingsBinding.checkedTextView64.setText(
					current.listajogos.get(5).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufum(), current.listajogos.get(5).getSiglapaisum())
				);
				settingsBinding.checkedTextView65.setText(
					current.listajogos.get(5).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(5).getSiglaufdois(), current.listajogos.get(5).getSiglapaisdois())
				);
				settingsBinding.checkedTextView67.setText(
					current.listajogos.get(6).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufum(), current.listajogos.get(6).getSiglapaisum())
				);
				settingsBinding.checkedTextView68.setText(
					current.listajogos.get(6).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(6).getSiglaufdois(), current.listajogos.get(6).getSiglapaisdois())
				);
				settingsBinding.checkedTextView70.setText(
					current.listajogos.get(7).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufum(), current.listajogos.get(7).getSiglapaisum())
				);
				settingsBinding.checkedTextView71.setText(
					current.listajogos.get(7).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(7).getSiglaufdois(), current.listajogos.get(7).getSiglapaisdois())
				);
				settingsBinding.checkedTextView73.setText(
					current.listajogos.get(8).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufum(), current.listajogos.get(8).getSiglapaisum())
				);
				settingsBinding.checkedTextView74.setText(
					current.listajogos.get(8).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(8).getSiglaufdois(), current.listajogos.get(8).getSiglapaisdois())
				);
				settingsBinding.checkedTextView35.setText(
					current.listajogos.get(9).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufum(), current.listajogos.get(9).getSiglapaisum())
				);
				settingsBinding.checkedTextView36.setText(
					current.listajogos.get(9).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(9).getSiglaufdois(), current.listajogos.get(9).getSiglapaisdois())
				);
				settingsBinding.checkedTextView38.setText(
					current.listajogos.get(10).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufum(), current.listajogos.get(10).getSiglapaisum())
				);
				settingsBinding.checkedTextView39.setText(
					current.listajogos.get(10).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(10).getSiglaufdois(), current.listajogos.get(10).getSiglapaisdois())
				);
				settingsBinding.checkedTextView41.setText(
					current.listajogos.get(11).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufum(), current.listajogos.get(11).getSiglapaisum())
				);
				settingsBinding.checkedTextView42.setText(
					current.listajogos.get(11).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(11).getSiglaufdois(), current.listajogos.get(11).getSiglapaisdois())
				);
				settingsBinding.checkedTextView44.setText(
					current.listajogos.get(12).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufum(), current.listajogos.get(12).getSiglapaisum())
				);
				settingsBinding.checkedTextView45.setText(
					current.listajogos.get(12).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(12).getSiglaufdois(), current.listajogos.get(12).getSiglapaisdois())
				);
				settingsBinding.checkedTextView49.setText(
					current.listajogos.get(13).nomeequipeum + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufum(), current.listajogos.get(13).getSiglapaisum())
				);
				settingsBinding.checkedTextView50.setText(
					current.listajogos.get(13).nomeequipedois + "/" + 
					firstNonEmpty(current.listajogos.get(13).getSiglaufdois(), current.listajogos.get(13).getSiglapaisdois())
				);
				settingsBinding.textView3.setText(current.listajogos.get(0).diasemana);
				settingsBinding.textView9.setText(current.listajogos.get(1).diasemana);
				settingsBinding.textView10.setText(current.listajogos.get(2).diasemana);
				settingsBinding.textView11.setText(current.listajogos.get(3).diasemana);
				settingsBinding.textView12.setText(current.listajogos.get(4).diasemana);
				settingsBinding.textView13.setText(current.listajogos.get(5).diasemana);
				settingsBinding.textView14.setText(current.listajogos.get(6).diasemana);
				settingsBinding.textView15.setText(current.listajogos.get(7).diasemana);
				settingsBinding.textView16.setText(current.listajogos.get(8).diasemana);
				settingsBinding.textView4.setText(current.listajogos.get(9).diasemana);
				settingsBinding.textView5.setText(current.listajogos.get(10).diasemana);
				settingsBinding.textView6.setText(current.listajogos.get(11).diasemana);
				settingsBinding.textView7.setText(current.listajogos.get(12).diasemana);
				settingsBinding.textView8.setText(current.listajogos.get(13).diasemana);
				String valorestimado = NumberFormat.getCurrencyInstance(
					new Locale("pt", "BR")
				).format(current.valorestimadoproximoconcurso);
				settingsBinding.textView2.setText("Concurso " + current.nuconcurso + "(" + current.dataproximoconcurso + ")");
				settingsBinding.textView32.setText("Estimativa em " + valorestimado);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Moves and removals of the browsed child are ignored, like in the newest-entry listener.
		@Override
		public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
		}

		@Override
		public void onChildRemoved(DataSnapshot snapshot) {
		}

	});
}

/**
 * Third tile of match 2; applyPicksRow7 sets it when generating.
 */
private void toggleChoiceDraw2(View _view) {
	if (!binding.checkedTextView24.isChecked()) {
		binding.checkedTextView24.setChecked(true);
		binding.checkedTextView24.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView24.setChecked(false);
		binding.checkedTextView24.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks2, outcome, binding.checkedTextView24 );
}
/**
 * Returns uf when it has at least one character, else pais unchanged, which may itself be null or
 * empty; a null pais then appears as the text null in the callers' string concatenation.
 */
public static String firstNonEmpty(String uf, String pais){
    try {
        if (uf != null && !uf.isEmpty()) {
            return uf;
        }
    } catch (Exception e) {
		e.printStackTrace();
		return "";
    }
    return pais;
}

/**
 * First-team tile of match 3, listajogos index 2, day label textView10.
 */
private void toggleChoiceHome3(View _view) {
	if (!binding.checkedTextView55.isChecked()) {
		binding.checkedTextView55.setChecked(true);
		binding.checkedTextView55.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView55.setChecked(false);
		binding.checkedTextView55.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks3, outcome, binding.checkedTextView55 );
}
/**
 * Builds a fresh dialog from dialog_edit_profile on each call. The button listeners are attached
 * before the dialog exists, but they only run after show, by which point nameDialog is assigned. A
 * failure while inflating or looking up views is shown as a long toast carrying the exception
 * text.
 */
private void showNameDialog(){
	try {
		AlertDialog.Builder   builder = null;
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_profile, null);
		final EditText nameField = dialogView.findViewById(R.id.nameInput);
		View cancelButton = dialogView.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(v -> dismissNameDialog(v));
		View saveButton = dialogView.findViewById(R.id.saveButton);
		// The lambda captures nameField, so confirmBetName reads whatever text it holds at the
		// moment save is pressed.
		saveButton.setOnClickListener(v -> confirmBetName(nameField, v));
		builder=new AlertDialog.Builder(getContext());
		builder.setTitle("Digite um nome");
		builder.setIcon(R.mipmap.ic_loteca);
		builder.setView(dialogView);
		// Each call replaces the stored reference, so the cancel and save handlers always close
		// the most recently created dialog.
		nameDialog = builder.create();
		nameDialog.show();
	}catch(Exception e){
		Toast.makeText(getContext(),e.toString(),Toast.LENGTH_LONG).show();
	}
}

/**
 * Second-team tile of match 3, stored as outcome 2 in gamePicks3.
 */
private void toggleChoiceAway3(View _view) {
	if (!binding.checkedTextView56.isChecked()) {
		binding.checkedTextView56.setChecked(true);
		binding.checkedTextView56.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView56.setChecked(false);
		binding.checkedTextView56.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks3, outcome, binding.checkedTextView56 );
}
/**
 * Turns the fourteen pick lists into a LotecaBase record: each chosen outcome sets its match flag
 * to 1, and the counters and name are copied over. errors counts a missing concurso plus each
 * empty match, and only zero errors inserts and then clears the card. Example: concurso set,
 * matches 3 and 7 empty gives errors 2 and a toast starting with 2 erros.
 */
private void saveBet(String name){
	int errors = 0;
	// A new record per save; the loteca field keeps the last one built, whether it was inserted or
	// not.
	loteca = new LotecaBase();
	if (!isBlank(getLatestConcurso())) {
		// Integer.parseInt throws NumberFormatException on non-numeric text; the exception leaves
		// saveBet and is caught in confirmBetName.
		loteca.setNumeroConcurso(Integer.parseInt(getLatestConcurso()));
	} else {
		// Counted instead of aborting, so the toast below reports the concurso problem together
		// with any empty matches.
		errors += 1;
	}
	// The lists never hold duplicates, so each flag is set at most once; a duplo sets two of the
	// three flags for its match and a triplo all three.
	if (!gamePicks1.isEmpty()) {
		for (int i = 0; i < gamePicks1.size(); i++) {
			// Casting a raw List element to int unboxes an Integer; any other element type would
			// throw ClassCastException, and values outside 1 to 3 fall through the switch without
			// setting a flag.
			switch ((int) gamePicks1.get(i)) {
				case 1:
			loteca.setTime1Jogo1(1);
					break;
				case 2:
			loteca.setTime2Jogo1(1);
					break;
				case 3:
			loteca.setEmpateJogo1(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks2.isEmpty()) {
		for (int i = 0; i < gamePicks2.size(); i++) {
			switch ((int) gamePicks2.get(i)) {
				case 1:
			loteca.setTime1Jogo2(1);
					break;
				case 2:
			loteca.setTime2Jogo2(1);
					break;
				case 3:
			loteca.setEmpateJogo2(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks3.isEmpty()) {
		for (int i = 0; i < gamePicks3.size(); i++) {
			switch ((int) gamePicks3.get(i)) {
				case 1:
			loteca.setTime1Jogo3(1);
					break;
				case 2:
			loteca.setTime2Jogo3(1);
					break;
				case 3:
			loteca.setEmpateJogo3(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks4.isEmpty()) {
		for (int i = 0; i < gamePicks4.size(); i++) {
			switch ((int) gamePicks4.get(i)) {
				case 1:
			loteca.setTime1Jogo4(1);
					break;
				case 2:
			loteca.setTime2Jogo4(1);
					break;
				case 3:
			loteca.setEmpateJogo4(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks5.isEmpty()) {
		for (int i = 0; i < gamePicks5.size(); i++) {
			switch ((int) gamePicks5.get(i)) {
				case 1:
			loteca.setTime1Jogo5(1);
					break;
				case 2:
			loteca.setTime2Jogo5(1);
					break;
				case 3:
			loteca.setEmpateJogo5(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks6.isEmpty()) {
		for (int i = 0; i < gamePicks6.size(); i++) {
			switch ((int) gamePicks6.get(i)) {
				case 1:
			loteca.setTime1Jogo6(1);
					break;
				case 2:
			loteca.setTime2Jogo6(1);
					break;
				case 3:
			loteca.setEmpateJogo6(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks7.isEmpty()) {
		for (int i = 0; i < gamePicks7.size(); i++) {
			switch ((int) gamePicks7.get(i)) {
				case 1:
			loteca.setTime1Jogo7(1);
					break;
				case 2:
			loteca.setTime2Jogo7(1);
					break;
				case 3:
			loteca.setEmpateJogo7(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks8.isEmpty()) {
		for (int i = 0; i < gamePicks8.size(); i++) {
			switch ((int) gamePicks8.get(i)) {
				case 1:
			loteca.setTime1Jogo8(1);
					break;
				case 2:
			loteca.setTime2Jogo8(1);
					break;
				case 3:
			loteca.setEmpateJogo8(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks9.isEmpty()) {
		for (int i = 0; i < gamePicks9.size(); i++) {
			switch ((int) gamePicks9.get(i)) {
				case 1:
			loteca.setTime1Jogo9(1);
					break;
				case 2:
			loteca.setTime2Jogo9(1);
					break;
				case 3:
			loteca.setEmpateJogo9(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks10.isEmpty()) {
		for (int i = 0; i < gamePicks10.size(); i++) {
			switch ((int) gamePicks10.get(i)) {
				case 1:
			loteca.setTime1Jogo10(1);
					break;
				case 2:
			loteca.setTime2Jogo10(1);
					break;
				case 3:
			loteca.setEmpateJogo10(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks11.isEmpty()) {
		for (int i = 0; i < gamePicks11.size(); i++) {
			switch ((int) gamePicks11.get(i)) {
				case 1:
			loteca.setTime1Jogo11(1);
					break;
				case 2:
			loteca.setTime2Jogo11(1);
					break;
				case 3:
			loteca.setEmpateJogo11(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks12.isEmpty()) {
		for (int i = 0; i < gamePicks12.size(); i++) {
			switch ((int) gamePicks12.get(i)) {
				case 1:
			loteca.setTime1Jogo12(1);
					break;
				case 2:
			loteca.setTime2Jogo12(1);
					break;
				case 3:
			loteca.setEmpateJogo12(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks13.isEmpty()) {
		for (int i = 0; i < gamePicks13.size(); i++) {
			switch ((int) gamePicks13.get(i)) {
				case 1:
			loteca.setTime1Jogo13(1);
					break;
				case 2:
			loteca.setTime2Jogo13(1);
					break;
				case 3:
			loteca.setEmpateJogo13(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	if (!gamePicks14.isEmpty()) {
		for (int i = 0; i < gamePicks14.size(); i++) {
			switch ((int) gamePicks14.get(i)) {
				case 1:
			loteca.setTime1Jogo14(1);
					break;
				case 2:
			loteca.setTime2Jogo14(1);
					break;
				case 3:
			loteca.setEmpateJogo14(1);
					break;
			}
		}
	} else {
		errors += 1;
	}
	// The counters are copied as they stand; since every pick went through onChoiceToggled they
	// agree with the flags just set.
	loteca.setNumerosDuplos(duplosCount);
	loteca.setNumerosTriplos(triplosCount);
	loteca.setNumerosSimples(simpleCount);
	// name is non-empty here, since confirmBetName refuses an empty one before calling.
	loteca.setNome(name);
	// Nothing is written when errors is nonzero, and the picks stay on screen to be corrected.
	if (errors == 0) {
		// getInstance receives the activity, so the fragment must still be attached when save is
		// pressed.
		LotteryDbHelper.getInstance(getActivity()).insertLoteca(loteca);
		// The reset comes only after the insert returns, so an insert that throws leaves the card
		// intact.
		resetSelections();
			Toast.makeText(getActivity(), " Jogo Salvo!", Toast.LENGTH_SHORT).show();
	} else {
		// The count in the message is the sum of the missing-concurso error and the number of
		// empty matches.
		Toast.makeText(getActivity(), errors + " erros, Verifique se marcou todos os campos necessários", Toast.LENGTH_SHORT).show();
	}
}

/**
 * Third tile of match 3; applyPicksRow8 sets it when generating.
 */
private void toggleChoiceDraw3(View _view) {
	if (!binding.checkedTextView25.isChecked()) {
		binding.checkedTextView25.setChecked(true);
		binding.checkedTextView25.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView25.setChecked(false);
		binding.checkedTextView25.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks3, outcome, binding.checkedTextView25 );
}

/**
 * First-team tile of match 4, listajogos index 3, day label textView11.
 */
private void toggleChoiceHome4(View _view) {
	if (!binding.checkedTextView58.isChecked()) {
		binding.checkedTextView58.setChecked(true);
		binding.checkedTextView58.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView58.setChecked(false);
		binding.checkedTextView58.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks4, outcome, binding.checkedTextView58 );
}

/**
 * Second-team tile of match 4, stored as outcome 2 in gamePicks4.
 */
private void toggleChoiceAway4(View _view) {
	if (!binding.checkedTextView59.isChecked()) {
		binding.checkedTextView59.setChecked(true);
		binding.checkedTextView59.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView59.setChecked(false);
		binding.checkedTextView59.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks4, outcome, binding.checkedTextView59 );
}

/**
 * Third tile of match 4; applyPicksRow9 sets it when generating.
 */
private void toggleChoiceDraw4(View _view) {
	if (!binding.checkedTextView26.isChecked()) {
		binding.checkedTextView26.setChecked(true);
		binding.checkedTextView26.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView26.setChecked(false);
		binding.checkedTextView26.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks4, outcome, binding.checkedTextView26 );
}
/**
 * Applies generated outcomes to match 1. Unlike the click handlers it always sets the tile checked
 * rather than flipping it, then registers the pick. If gamePicks1 already held the outcome,
 * onChoiceToggled would remove it while the tile stayed checked, so callers clear the card first,
 * as generateRandomGame does.
 */
private void applyPicksRow1(List picks){
	for (int i = 0; i < picks.size(); i++) {
		// Casting the raw element to int unboxes an Integer; randomPicks only produces 1, 2 or 3,
		// so one of the three cases always matches.
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView47.setChecked(true);
				binding.checkedTextView47.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks1, 1, binding.checkedTextView47);
				break;

			case 2:
				binding.checkedTextView48.setChecked(true);
				binding.checkedTextView48.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks1, 2, binding.checkedTextView48);
				break;

			case 3:
				binding.checkedTextView18.setChecked(true);
				binding.checkedTextView18.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks1, 3, binding.checkedTextView18);
				break;
		}
	}
}

/**
 * First-team tile of match 5, listajogos index 4, day label textView12.
 */
private void toggleChoiceHome5(View _view) {
	if (!binding.checkedTextView61.isChecked()) {
		binding.checkedTextView61.setChecked(true);
		binding.checkedTextView61.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView61.setChecked(false);
		binding.checkedTextView61.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks5, outcome, binding.checkedTextView61 );
}
/**
 * Fills match 10, that is gamePicks10 and tiles 35, 36 and 19, the same way applyPicksRow1 fills
 * match 1; generateRandomGame calls it for index 9.
 */
private void applyPicksRow2(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView35.setChecked(true);
				binding.checkedTextView35.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks10, 1, binding.checkedTextView35);
				break;

			case 2:
				binding.checkedTextView36.setChecked(true);
				binding.checkedTextView36.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks10, 2, binding.checkedTextView36);
				break;

			case 3:
				binding.checkedTextView19.setChecked(true);
				binding.checkedTextView19.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks10, 3, binding.checkedTextView19);
				break;
		}
	}
}
/**
 * Loads the concurso one below the shown one. Parsing a null or non-numeric selectedConcurso
 * throws NumberFormatException, which is logged and ignored, so clicks before the first load do
 * nothing; from concurso 1 the query asks for key 0.
 */
private void previousConcurso(View _view){
	try{
		int parsed=Integer.parseInt(getSelectedConcurso());
		loadProgramacao(binding,String.valueOf(parsed-1));
	}catch(Exception e){
		e.printStackTrace();
		System.out.println(e.getLocalizedMessage());
	}
}
/**
 * Fills match 11, gamePicks11 with tiles 38, 39 and 20; generateRandomGame calls it for index 10.
 */
private void applyPicksRow3(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView38.setChecked(true);
				binding.checkedTextView38.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks11, 1, binding.checkedTextView38);
				break;

			case 2:
				binding.checkedTextView39.setChecked(true);
				binding.checkedTextView39.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks11, 2, binding.checkedTextView39);
				break;

			case 3:
				binding.checkedTextView20.setChecked(true);
				binding.checkedTextView20.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks11, 3, binding.checkedTextView20);
				break;
		}
	}
}

/**
 * Second-team tile of match 5, stored as outcome 2 in gamePicks5.
 */
private void toggleChoiceAway5(View _view) {
	if (!binding.checkedTextView62.isChecked()) {
		binding.checkedTextView62.setChecked(true);
		binding.checkedTextView62.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView62.setChecked(false);
		binding.checkedTextView62.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks5, outcome, binding.checkedTextView62 );
}
/**
 * Fills match 12, gamePicks12 with tiles 41, 42 and 21; generateRandomGame calls it for index 11.
 */
private void applyPicksRow4(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView41.setChecked(true);
				binding.checkedTextView41.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks12, 1, binding.checkedTextView41);
				break;

			case 2:
				binding.checkedTextView42.setChecked(true);
				binding.checkedTextView42.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks12, 2, binding.checkedTextView42);
				break;

			case 3:
				binding.checkedTextView21.setChecked(true);
				binding.checkedTextView21.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks12, 3, binding.checkedTextView21);
				break;
		}
	}
}

/**
 * Third tile of match 5; applyPicksRow10 sets it when generating.
 */
private void toggleChoiceDraw5(View _view) {
	if (!binding.checkedTextView27.isChecked()) {
		binding.checkedTextView27.setChecked(true);
		binding.checkedTextView27.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView27.setChecked(false);
		binding.checkedTextView27.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks5, outcome, binding.checkedTextView27 );
}
/**
 * Fills match 13, gamePicks13 with tiles 44, 45 and 22; generateRandomGame calls it for index 12.
 */
private void applyPicksRow5(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView44.setChecked(true);
				binding.checkedTextView44.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks13, 1, binding.checkedTextView44);
				break;

			case 2:
				binding.checkedTextView45.setChecked(true);
				binding.checkedTextView45.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks13, 2, binding.checkedTextView45);
				break;

			case 3:
				binding.checkedTextView22.setChecked(true);
				binding.checkedTextView22.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks13, 3, binding.checkedTextView22);
				break;
		}
	}
}

/**
 * First-team tile of match 6, listajogos index 5, day label textView13.
 */
private void toggleChoiceHome6(View _view) {
	if (!binding.checkedTextView64.isChecked()) {
		binding.checkedTextView64.setChecked(true);
		binding.checkedTextView64.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView64.setChecked(false);
		binding.checkedTextView64.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks6, outcome, binding.checkedTextView64 );
}
/**
 * Fills match 14, gamePicks14 with tiles 49, 50 and 23; generateRandomGame calls it for the last
 * index, 13.
 */
private void applyPicksRow6(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView49.setChecked(true);
				binding.checkedTextView49.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks14, 1, binding.checkedTextView49);
				break;

			case 2:
				binding.checkedTextView50.setChecked(true);
				binding.checkedTextView50.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks14, 2, binding.checkedTextView50);
				break;

			case 3:
				binding.checkedTextView23.setChecked(true);
				binding.checkedTextView23.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks14, 3, binding.checkedTextView23);
				break;
		}
	}
}

/**
 * Second-team tile of match 6, stored as outcome 2 in gamePicks6.
 */
private void toggleChoiceAway6(View _view) {
	if (!binding.checkedTextView65.isChecked()) {
		binding.checkedTextView65.setChecked(true);
		binding.checkedTextView65.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView65.setChecked(false);
		binding.checkedTextView65.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks6, outcome, binding.checkedTextView65 );
}
/**
 * Fills match 2, gamePicks2 with tiles 52, 53 and 24; generateRandomGame calls it for index 1.
 */
private void applyPicksRow7(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView52.setChecked(true);
				binding.checkedTextView52.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks2, 1, binding.checkedTextView52);
				break;

			case 2:
				binding.checkedTextView53.setChecked(true);
				binding.checkedTextView53.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks2, 2, binding.checkedTextView53);
				break;

			case 3:
				binding.checkedTextView24.setChecked(true);
				binding.checkedTextView24.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks2, 3, binding.checkedTextView24);
				break;
		}
	}
}

/**
 * Third tile of match 6; applyPicksRow11 sets it when generating.
 */
private void toggleChoiceDraw6(View _view) {
	if (!binding.checkedTextView28.isChecked()) {
		binding.checkedTextView28.setChecked(true);
		binding.checkedTextView28.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView28.setChecked(false);
		binding.checkedTextView28.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks6, outcome, binding.checkedTextView28 );
}
/**
 * Fills match 3, gamePicks3 with tiles 55, 56 and 25; generateRandomGame calls it for index 2.
 */
private void applyPicksRow8(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView55.setChecked(true);
				binding.checkedTextView55.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks3, 1, binding.checkedTextView55);
				break;

			case 2:
				binding.checkedTextView56.setChecked(true);
				binding.checkedTextView56.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks3, 2, binding.checkedTextView56);
				break;

			case 3:
				binding.checkedTextView25.setChecked(true);
				binding.checkedTextView25.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks3, 3, binding.checkedTextView25);
				break;
		}
	}
}

/**
 * First-team tile of match 7, listajogos index 6, day label textView14.
 */
private void toggleChoiceHome7(View _view) {
	if (!binding.checkedTextView67.isChecked()) {
		binding.checkedTextView67.setChecked(true);
		binding.checkedTextView67.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView67.setChecked(false);
		binding.checkedTextView67.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks7, outcome, binding.checkedTextView67 );
}

/**
 * Second-team tile of match 7, stored as outcome 2 in gamePicks7.
 */
private void toggleChoiceAway7(View _view) {
	if (!binding.checkedTextView68.isChecked()) {
		binding.checkedTextView68.setChecked(true);
		binding.checkedTextView68.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView68.setChecked(false);
		binding.checkedTextView68.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks7, outcome, binding.checkedTextView68 );
}
/**
 * Fills match 4, gamePicks4 with tiles 58, 59 and 26; generateRandomGame calls it for index 3.
 */
private void applyPicksRow9(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView58.setChecked(true);
				binding.checkedTextView58.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks4, 1, binding.checkedTextView58);
				break;

			case 2:
				binding.checkedTextView59.setChecked(true);
				binding.checkedTextView59.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks4, 2, binding.checkedTextView59);
				break;

			case 3:
				binding.checkedTextView26.setChecked(true);
				binding.checkedTextView26.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks4, 3, binding.checkedTextView26);
				break;
		}
	}
}

/**
 * Third tile of match 7; applyPicksRow12 sets it when generating.
 */
private void toggleChoiceDraw7(View _view) {
	if (!binding.checkedTextView29.isChecked()) {
		binding.checkedTextView29.setChecked(true);
		binding.checkedTextView29.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView29.setChecked(false);
		binding.checkedTextView29.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=3;
	onChoiceToggled(gamePicks7, outcome, binding.checkedTextView29 );
}
/**
 * Fills match 5, gamePicks5 with tiles 61, 62 and 27; generateRandomGame calls it for index 4.
 */
private void applyPicksRow10(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView61.setChecked(true);
				binding.checkedTextView61.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks5, 1, binding.checkedTextView61);
				break;

			case 2:
				binding.checkedTextView62.setChecked(true);
				binding.checkedTextView62.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks5, 2, binding.checkedTextView62);
				break;

			case 3:
				binding.checkedTextView27.setChecked(true);
				binding.checkedTextView27.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks5, 3, binding.checkedTextView27);
				break;
		}
	}
}
/**
 * Fills match 6, gamePicks6 with tiles 64, 65 and 28; generateRandomGame calls it for index 5.
 */
private void applyPicksRow11(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView64.setChecked(true);
				binding.checkedTextView64.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks6, 1, binding.checkedTextView64);
				break;

			case 2:
				binding.checkedTextView65.setChecked(true);
				binding.checkedTextView65.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks6, 2, binding.checkedTextView65);
				break;

			case 3:
				binding.checkedTextView28.setChecked(true);
				binding.checkedTextView28.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks6, 3, binding.checkedTextView28);
				break;
		}
	}
}

/**
 * First-team tile of match 8, listajogos index 7, day label textView15.
 */
private void toggleChoiceHome8(View _view) {
	if (!binding.checkedTextView70.isChecked()) {
		binding.checkedTextView70.setChecked(true);
		binding.checkedTextView70.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView70.setChecked(false);
		binding.checkedTextView70.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=1;
	onChoiceToggled(gamePicks8, outcome, binding.checkedTextView70 );
}
/**
 * Fills match 7, gamePicks7 with tiles 67, 68 and 29; generateRandomGame calls it for index 6.
 */
private void applyPicksRow12(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView67.setChecked(true);
				binding.checkedTextView67.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks7, 1, binding.checkedTextView67);
				break;

			case 2:
				binding.checkedTextView68.setChecked(true);
				binding.checkedTextView68.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks7, 2, binding.checkedTextView68);
				break;

			case 3:
				binding.checkedTextView29.setChecked(true);
				binding.checkedTextView29.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks7, 3, binding.checkedTextView29);
				break;
		}
	}
}

/**
 * Second-team tile of match 8, stored as outcome 2 in gamePicks8.
 */
private void toggleChoiceAway8(View _view) {
	if (!binding.checkedTextView71.isChecked()) {
		binding.checkedTextView71.setChecked(true);
		binding.checkedTextView71.setBackgroundResource(R.drawable.round_check);

	} else {
		binding.checkedTextView71.setChecked(false);
		binding.checkedTextView71.setBackgroundResource(R.drawable.round_uncheck);

	}
int outcome=2;
	onChoiceToggled(gamePicks8, outcome, binding.checkedTextView71 );
}
/**
 * Fills match 8, gamePicks8 with tiles 70, 71 and 30; generateRandomGame calls it for index 7.
 */
private void applyPicksRow13(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView70.setChecked(true);
				binding.checkedTextView70.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks8, 1, binding.checkedTextView70);
				break;

			case 2:
				binding.checkedTextView71.setChecked(true);
				binding.checkedTextView71.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks8, 2, binding.checkedTextView71);
				break;

			case 3:
				binding.checkedTextView30.setChecked(true);
				binding.checkedTextView30.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks8, 3, binding.checkedTextView30);
				break;
		}
	}
}
/**
 * Loads the concurso one above the shown one; a parse failure is printed and ignored. Because a
 * missing key produces no callback, pressing next past the newest concurso leaves the screen
 * unchanged.
 */
private void nextConcurso(View _view){
	try{
		int parsed=Integer.parseInt(getSelectedConcurso());
		loadProgramacao(binding,String.valueOf(parsed+1));
	}catch(Exception e){
		System.out.println(e.getLocalizedMessage());
		e.printStackTrace();
	}
}
/**
 * Fills match 9, gamePicks9 with tiles 73, 74 and 31; generateRandomGame calls it for index 8.
 */
private void applyPicksRow14(List picks){
	for (int i = 0; i < picks.size(); i++) {
		int pick = (int) picks.get(i);
		switch (pick) {
			case 1:
				binding.checkedTextView73.setChecked(true);
				binding.checkedTextView73.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks9, 1, binding.checkedTextView73);
				break;

			case 2:
				binding.checkedTextView74.setChecked(true);
				binding.checkedTextView74.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks9, 2, binding.checkedTextView74);
				break;

			case 3:
				binding.checkedTextView31.setChecked(true);
				binding.checkedTextView31.setBackgroundResource(R.drawable.round_check);
				onChoiceToggled(gamePicks9, 3, binding.checkedTextView31);
				break;
		}
	}
}
/**
 * savedInstanceState is only passed to the superclass; no picks or concurso are restored from it.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
}

/**
 * Detaches both Firebase listeners before the view goes away, because their callbacks write into
 * this view's binding. Nulling the fields lets the next onCreateView subscribe without finding
 * stale handles.
 */
@Override
public void onDestroyView() {
	removeListener(latestQuery, latestListener);
	latestQuery = null;
	latestListener = null;
	removeListener(concursoQuery, concursoListener);
	concursoQuery = null;
	concursoListener = null;
	super.onDestroyView();
}

/**
 * Null-safe so it can run before either query was ever built, as on the first subscription and on
 * the first browse.
 */
private static void removeListener(Query query, ChildEventListener listener) {
	if (query != null && listener != null) {
		query.removeEventListener(listener);
	}
}

/**
 * Inflates a fresh binding, starts the newest-entry subscription, reads the animation flag and
 * wires every button and tile. Each match has a first-team, second-team and third tile; match 1
 * uses 47, 48 and 18, and match 14 uses 49, 50 and 23.
 */
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	binding = SettingsBinding.inflate(inflater, container, false);
// The listener callbacks capture this binding; only the removal in onDestroyView stops them from
// writing to it after the view is gone.
subscribeLatestProgramacao(binding);
loadAnimationPreference();
binding.imageButton1.setOnClickListener(v -> previousConcurso(v));
binding.imageButton2.setOnClickListener(v -> nextConcurso(v));
binding.materialButton5.setOnClickListener(v -> validateAndShowNameDialog(v));
binding.materialButton3.setOnClickListener(v -> clearSelectionsClick(v));
binding.materialButton4.setOnClickListener(v -> generateRandomGameClick(v));
binding.checkedTextView47.setOnClickListener(v -> toggleChoiceHome1(v));
binding.checkedTextView48.setOnClickListener(v -> toggleChoiceAway1(v));
binding.checkedTextView18.setOnClickListener(v -> toggleChoiceDraw1(v));
binding.checkedTextView52.setOnClickListener(v -> toggleChoiceHome2(v));
binding.checkedTextView53.setOnClickListener(v -> toggleChoiceAway2(v));
binding.checkedTextView24.setOnClickListener(v -> toggleChoiceDraw2(v));
binding.checkedTextView55.setOnClickListener(v -> toggleChoiceHome3(v));
binding.checkedTextView56.setOnClickListener(v -> toggleChoiceAway3(v));
binding.checkedTextView25.setOnClickListener(v -> toggleChoiceDraw3(v));
binding.checkedTextView58.setOnClickListener(v -> toggleChoiceHome4(v));
binding.checkedTextView59.setOnClickListener(v -> toggleChoiceAway4(v));
binding.checkedTextView26.setOnClickListener(v -> toggleChoiceDraw4(v));
binding.checkedTextView61.setOnClickListener(v -> toggleChoiceHome5(v));
binding.checkedTextView62.setOnClickListener(v -> toggleChoiceAway5(v));
binding.checkedTextView27.setOnClickListener(v -> toggleChoiceDraw5(v));
binding.checkedTextView64.setOnClickListener(v -> toggleChoiceHome6(v));
binding.checkedTextView65.setOnClickListener(v -> toggleChoiceAway6(v));
binding.checkedTextView28.setOnClickListener(v -> toggleChoiceDraw6(v));
binding.checkedTextView67.setOnClickListener(v -> toggleChoiceHome7(v));
binding.checkedTextView68.setOnClickListener(v -> toggleChoiceAway7(v));
binding.checkedTextView29.setOnClickListener(v -> toggleChoiceDraw7(v));
binding.checkedTextView70.setOnClickListener(v -> toggleChoiceHome8(v));
binding.checkedTextView71.setOnClickListener(v -> toggleChoiceAway8(v));
binding.checkedTextView30.setOnClickListener(v -> toggleChoiceDraw8(v));
binding.checkedTextView73.setOnClickListener(v -> toggleChoiceHome9(v));
binding.checkedTextView74.setOnClickListener(v -> toggleChoiceAway9(v));
binding.checkedTextView31.setOnClickListener(v -> toggleChoiceDraw9(v));
binding.checkedTextView35.setOnClickListener(v -> toggleChoiceHome10(v));
binding.checkedTextView36.setOnClickListener(v -> toggleChoiceAway10(v));
binding.checkedTextView19.setOnClickListener(v -> toggleChoiceDraw10(v));
binding.checkedTextView38.setOnClickListener(v -> toggleChoiceHome11(v));
binding.checkedTextView39.setOnClickListener(v -> toggleChoiceAway11(v));
binding.checkedTextView20.setOnClickListener(v -> toggleChoiceDraw11(v));
binding.checkedTextView41.setOnClickListener(v -> toggleChoiceHome12(v));
binding.checkedTextView42.setOnClickListener(v -> toggleChoiceAway12(v));
binding.checkedTextView21.setOnClickListener(v -> toggleChoiceDraw12(v));
binding.checkedTextView44.setOnClickListener(v -> toggleChoiceHome13(v));
binding.checkedTextView45.setOnClickListener(v -> toggleChoiceAway13(v));
binding.checkedTextView22.setOnClickListener(v -> toggleChoiceDraw13(v));
binding.checkedTextView49.setOnClickListener(v -> toggleChoiceHome14(v));
binding.checkedTextView50.setOnClickListener(v -> toggleChoiceAway14(v));
binding.checkedTextView23.setOnClickListener(v -> toggleChoiceDraw14(v));
		return binding.getRoot();
	}
	/**
	 * Records one tile press. The caller has already set the tile's checked state; this method
	 * updates one match's list and the three counters according to the list size before the
	 * change, then refreshes the labels and price. Removal always succeeds; an addition can be
	 * refused by the duplo or triplo caps, in which case the tile is unchecked and the list and
	 * counters stay as they were.
	 */
	public void onChoiceToggled(List picks, int outcome, CheckedTextView checkedView){
		// The animation runs before any check, so it plays even for picks that are then refused.
		ViewAnimations.animateCheck(checkedView, animationsEnabled);

	// The more triplos are chosen, the fewer duplos are allowed
	switch (triplosCount){
			// The limit is taken from triplosCount before this press changes it. Example: with 2
			// triplos it becomes 6, so a seventh duplo is refused; above 6 triplos no case matches
			// and the previous limit stays.
			case 0: {
			setDuplosLimit(9);
			break;	
			} case 1: {
			setDuplosLimit(8);
			break;	
			} case 2: {
			setDuplosLimit(6);
			break;	
			} case 3: {
			setDuplosLimit(5);
			break;	
			} case 4: {
			 setDuplosLimit(3);
			break;	
			} case 5: {
			 setDuplosLimit(1);
			break;	
			} case 6: {
			 setDuplosLimit(0);
			break;	
		}

		}
	
		// The int outcome is autoboxed, so contains compares Integer values.
		if((picks.contains(outcome))){
			switch (picks.size()){
				case 0: {
					break;
				}
				// Case values are the size before removal: one pick means the match was simple and
				// becomes empty.
				case 1: {
            		simpleCount -=1;
					// Integer.valueOf forces List.remove(Object); passing the plain int would
					// remove by index instead, so outcome 3 would target the fourth element.
					picks.remove(Integer.valueOf(outcome));
					break;
				}
				// Two picks means a duplo that drops back to a simple.
				case 2: {
                    simpleCount +=1;
					duplosCount-=1;
					picks.remove(Integer.valueOf(outcome));
					break;
				}
				// Three picks means a triplo that drops back to a duplo.
				case 3: {
                    triplosCount -= 1;
					duplosCount+=1;
					picks.remove(Integer.valueOf(outcome));
					break;
				}
			}

		}else{
			// Leaving this block early rejects the pick; the counters below are still refreshed
			addPick: {
			// Cases are the size before adding; a first pick makes the match simple and needs no
			// cap check.
			switch(picks.size()){
				case 0: {
					simpleCount +=1;
					break;
				}
				case 1:{
            		// Only equality with the limit refuses. Example: with 1 triplo the limit is 8,
            		// and with 8 duplos already a ninth is refused with a toast.
            		if(getDuplosLimit() != duplosCount){
						duplosCount += 1;
						simpleCount -=1;
					}else{
						Toast.makeText(getActivity(),"Limite duplos ou triplos excedido!",Toast.LENGTH_SHORT).show();
						checkedView.setChecked(false);
						checkedView.setBackgroundResource(R.drawable.round_uncheck);
						// Leaving addPick skips picks.add but still reaches the label refresh at
						// the end of the method.
						break addPick;
					}
					break;
				}
				case 2: {
					// The triplo cap depends on how many duplos exist before this promotion. With
					// 0–1 duplos, fewer than 6 triplos are needed. With 2, fewer than 5. With
					// 3–4, fewer than 4. With 5–6, fewer than 3. With 7, fewer than 2. With 8–9,
					// there must be no triplo yet.
					switch (duplosCount) {
						// duplosCount here already includes this match, which holds two picks, so
						// promotion takes one duplo away. Example: 3 duplos and 3 triplos pass 3 <
						// 4 and become 2 duplos and 4 triplos.
						case 0:
							if (triplosCount < 6) {
								duplosCount -= 1;
								triplosCount += 1;
                                break;
							} else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 1:
							if (triplosCount < 6) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 2:
							if (triplosCount < 5) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 3:
							if (triplosCount < 4) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 4:
							if (triplosCount < 4) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 5:
							if (triplosCount < 3) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 6:
							if (triplosCount < 3) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 7:
							if (triplosCount < 2) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						case 8:
							if (triplosCount == 0) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}else {
                    			Toast.makeText(getActivity(),"Limite de triplos excedido!",Toast.LENGTH_SHORT).show();
								checkedView.setChecked(false);
								checkedView.setBackgroundResource(R.drawable.round_uncheck);
								break addPick;
							}
						// Nine duplos with no triplo may still become eight duplos and one
						// triplo.
						case 9:
							if (triplosCount == 0) {
								duplosCount -= 1;
								triplosCount += 1;
                    			break;
							}
                    		Toast.makeText(getActivity(),"Limite duplos e triplos excedido!",Toast.LENGTH_SHORT).show();
							checkedView.setChecked(false);
							checkedView.setBackgroundResource(R.drawable.round_uncheck);
							break addPick;
						default:
							break addPick;
					}
					// Ends the outer case after an accepted promotion so execution falls to
					// picks.add; the inner breaks only leave the duplosCount switch.
					break;
				}
				default:
					break addPick;
			}
			// Reached only when no case jumped out of addPick, so an outcome enters the list
			// exactly when its counters were updated.
			picks.add(Integer.valueOf(outcome));
			}
		}

        // Runs on every path, removal, acceptance or refusal, so the labels always mirror the
        // counters.
        binding.textView80.setText("Simples:" + simpleCount);
        binding.textView17.setText("Duplos:" + duplosCount);
        binding.textView81.setText("Triplos:" + triplosCount);
        // A card with any empty match shows R$ 0,00 even while the counters are nonzero.
        binding.textView82.setText(formatPrice(duplosCount,triplosCount));
    }

	/**
	 * True when any of the fourteen matches lacks a pick; used both to block saving and to zero
	 * the shown price.
	 */
	public boolean hasEmptyRow() {
    return gamePicks1.isEmpty() ||
           gamePicks2.isEmpty() ||
           gamePicks3.isEmpty() ||
           gamePicks4.isEmpty() ||
           gamePicks5.isEmpty() ||
           gamePicks6.isEmpty() ||
           gamePicks7.isEmpty() ||
           gamePicks8.isEmpty() ||
           gamePicks9.isEmpty() ||
           gamePicks10.isEmpty() ||
           gamePicks11.isEmpty() ||
           gamePicks12.isEmpty() ||
           gamePicks13.isEmpty() ||
           gamePicks14.isEmpty();
}


	public int getDuplosLimit() {
    return duplosLimit;
}


public String getLatestConcurso() {
    return latestConcurso;
}


public String getSelectedConcurso() {
    return selectedConcurso;
}


public void setDuplosLimit(int limit) {
    this.duplosLimit = limit;
}


/**
 * Only the Firebase callbacks call this, so it always holds a concurso that was actually painted.
 */
public void setSelectedConcurso(String concurso) {
    this.selectedConcurso = concurso;
}
/**
 * Draws numberOfPicks distinct outcomes from 1, 2 and 3 without replacement. Example: asking for 2
 * might take index 1 (outcome 2), then index 0 of the remaining [1, 3] (outcome 1), giving [2, 1].
 * Asking for more than 3 empties the pool, and nextInt(0) then throws IllegalArgumentException.
 */
List randomPicks(int numberOfPicks){
	// A new unseeded Random per call, so results differ between calls and cannot be replayed.
	Random random=new Random();
	List<Integer> availableNumbers=new ArrayList<>();
	availableNumbers.add(1);
	availableNumbers.add(2);
	availableNumbers.add(3);
	List<Integer> selectedNumbers=new ArrayList<>();
	for(int i=0;i<numberOfPicks;i++){
		// remove(int) removes by index and returns the value stored there, which is what keeps
		// each drawn outcome distinct.
		Integer selectedNumber=availableNumbers.remove(random.nextInt(availableNumbers.size()));
		selectedNumbers.add(selectedNumber);
	}
	return selectedNumbers;
}
}
