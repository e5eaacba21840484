/*
 * Loads one group node from the realtime database into the fragment's list of QDU records, ranks
 * the records and shows them. GroupRankingFragment creates one listener for each load and passes
 * it to the query. onDataChange then refills the fragment's draws list and picks a comparator from
 * the spinner position read when the data arrives. It sorts the list and installs a new
 * LotteryHistoryAdapter on the fragment's RecyclerView. The fragment's draws, spinner,
 * recyclerView and adapter fields are the state both classes share, so the fragment's view must
 * already exist. Each comparator orders by one of two numeric getters, either ascending or negated
 * for descending.
 */
package app.lottery;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import based.LotteryHistoryAdapter;

import com.google.firebase.database.DataSnapshot;


import java.util.Collections;
import java.util.Comparator;

import model.QDU;

/**
 * One instance serves a single read and keeps no state of its own beyond the fragment it writes
 * into.
 */
class GroupDataListener implements ValueEventListener {
    /**
     * Target fragment whose package-private fields are read and replaced. The callback can still
     * reach it after it has left the screen, which is why the adapter step is guarded.
     */
    final GroupRankingFragment fragment;

    GroupDataListener(GroupRankingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called once with the whole node. The list is emptied first, so records from an earlier load
     * never mix with this one. With no children the list stays empty, is still "sorted" and is
     * shown as an empty list.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        fragment.draws.clear();

        // Children arrive in key order because the query uses orderByKey(). That order is what
        // remains when no case below matches.
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            // A child that getValue() cannot map is added as whatever getValue() returns.
            QDU drawRecord = snapshot.getValue(QDU.class);
            // draws is a raw List, so nothing is type-checked here. Each element is cast to QDU
            // only when a comparator below touches it.
            fragment.draws.add(drawRecord);
        }

        try{
            // Cada grupo de quatro opções: mais/menos frequentes, mais/menos atrasadas
            switch (fragment.spinner.getSelectedItemPosition()) {
                case 0:
                    // Count descending. Records with equal counts keep their key order because
                    // Collections.sort is stable.
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc1(o1, o2));
                    break;
                case 1:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc1(o1, o2));
                    break;
                case 2:
                    // Each case calls its own method, and the sort direction comes from that
                    // method's body, not its suffix. For example, compareOverdueDesc4 and
                    // compareOverdueDesc13 have the same body.
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc4(o1, o2));
                    break;
                case 3:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc6(o1, o2));
                    break;
                case 4:
                    // Position 4 opens the second block of four. The fragment's default table
                    // loads a trincas key here and its frequency-mode table a duplas key, and both
                    // are sorted by count descending.
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc12(o1, o2));
                    break;
                case 5:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc12(o1, o2));
                    break;
                case 6:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc13(o1, o2));
                    break;
                case 7:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc13(o1, o2));
                    break;
                case 8:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc13(o1, o2));
                    break;
                case 9:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc13(o1, o2));
                    break;
                case 10:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc1(o1, o2));
                    break;
                case 11:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc1(o1, o2));
                    break;
                case 12:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc2(o1, o2));
                    break;
                case 13:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc2(o1, o2));
                    break;
                case 14:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc2(o1, o2));
                    break;
                case 15:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc2(o1, o2));
                    break;
                case 16:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc3(o1, o2));
                    break;
                case 17:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc3(o1, o2));
                    break;
                case 18:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc3(o1, o2));
                    break;
                case 19:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc3(o1, o2));
                    break;
                case 20:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc4(o1, o2));
                    break;
                case 21:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc4(o1, o2));
                    break;
                case 22:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc5(o1, o2));
                    break;
                case 23:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc4(o1, o2));
                    break;
                case 24:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc5(o1, o2));
                    break;
                case 25:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc5(o1, o2));
                    break;
                case 26:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc6(o1, o2));
                    break;
                case 27:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc5(o1, o2));
                    break;
                case 28:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc6(o1, o2));
                    break;
                case 29:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc6(o1, o2));
                    break;
                case 30:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc7(o1, o2));
                    break;
                case 31:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc7(o1, o2));
                    break;
                case 32:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc7(o1, o2));
                    break;
                case 33:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc7(o1, o2));
                    break;
                case 34:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc8(o1, o2));
                    break;
                case 35:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc8(o1, o2));
                    break;
                case 36:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc8(o1, o2));
                    break;
                case 37:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc8(o1, o2));
                    break;
                case 38:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc9(o1, o2));
                    break;
                case 39:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc9(o1, o2));
                    break;
                case 40:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc9(o1, o2));
                    break;
                case 41:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc9(o1, o2));
                    break;
                case 42:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc10(o1, o2));
                    break;
                case 43:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc10(o1, o2));
                    break;
                case 44:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc10(o1, o2));
                    break;
                case 45:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc10(o1, o2));
                    break;
                case 46:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc11(o1, o2));
                    break;
                case 47:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc11(o1, o2));
                    break;
                case 48:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountDesc11(o1, o2));
                    break;
                case 49:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareDrawCountAsc11(o1, o2));
                    break;
                case 50:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueDesc12(o1, o2));
                    break;
                // Position 51 is the last entry of the fragment's 52-position default table. The
                // frequency-mode table ends at 23.
                case 51:
                    Collections.sort(fragment.draws,(Comparator<QDU>) (o1, o2) -> compareOverdueAsc12(o1, o2));
                    break;
            }

            // Only when isAdded() is true is the adapter replaced. Otherwise the sorted list stays in
            // draws but is not displayed until another load.
            if(fragment.getArguments()!=null && fragment.isAdded()){
                // A missing "loteria" argument yields 0, which is passed to the adapter as the
                // lottery type.
                int lotteryType = fragment.getArguments().getInt("loteria", 0);

                // Both the layout manager and the adapter are replaced on every completed load, so
                // the list is redrawn from its first item.
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                // The adapter receives the same draws list object that was just sorted, together
                // with the lottery type from the arguments.
                fragment.adapter = new LotteryHistoryAdapter(fragment.getActivity(), fragment.draws, lotteryType);
                fragment.recyclerView.setAdapter(fragment.adapter);
            }
        } catch (Exception e) {
            // Any exception while sorting or building the adapter, such as a NullPointerException
            // from one of the fragment's fields, is printed and swallowed. The adapter already on
            // screen then stays in place.
            e.printStackTrace();
        }
    }

    /**
     * Used by case 30. Multiplying by -1 is sound because Long.compare returns only -1, 0 or 1.
     * Example: getAtrasoatual 5 against 12 gives -1, which becomes 1, so the record with 12 sorts
     * first.
     */
    private static int compareOverdueDesc7(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    /**
     * Used by case 31. Comparing 5 with 12 gives -1, so the smaller getAtrasoatual comes first.
     */
    private static int compareOverdueAsc7(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    /**
     * Used by case 32, the count-descending position of its block of four.
     */
    private static int compareDrawCountDesc7(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    /**
     * Used by case 33. Count ascending, so the least frequent record comes first.
     */
    private static int compareDrawCountAsc7(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    private static int compareOverdueDesc8(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc8(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    private static int compareDrawCountDesc8(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc8(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }

    private static int compareOverdueDesc9(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc9(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    private static int compareDrawCountDesc9(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    /**
     * Serves case 4, the second count-descending position.
     */
    private static int compareDrawCountDesc12(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc9(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    private static int compareOverdueDesc10(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc10(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    private static int compareDrawCountDesc10(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc10(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    private static int compareOverdueDesc11(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc11(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    private static int compareDrawCountDesc11(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc11(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }

    /**
     * Serves case 5, the ascending partner of case 4.
     */
    private static int compareDrawCountAsc12(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    private static int compareOverdueDesc12(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc12(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }
    /**
     * Serves case 6. Larger getAtrasoatual comes first.
     */
    private static int compareOverdueDesc13(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc13(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    private static int compareDrawCountDesc13(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc13(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }

    /**
     * Serves case 0, the first spinner entry. Example: counts 3, 9, 7 come out as 9, 7, 3.
     */
    private static int compareDrawCountDesc1(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc1(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    /**
     * Serves case 10, which sorts the same way as cases 2, 6, 14 and every other position with
     * remainder 2.
     */
    private static int compareOverdueDesc1(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc1(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    private static int compareDrawCountDesc2(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc2(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }

    private static int compareOverdueDesc2(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc2(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }
    private static int compareDrawCountDesc3(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }

    private static int compareDrawCountAsc3(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }

    private static int compareOverdueDesc3(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc3(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    /**
     * Serves case 2, the first getAtrasoatual-descending position.
     */
    private static int compareOverdueDesc4(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }
    private static int compareDrawCountDesc4(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }
    private static int compareDrawCountAsc4(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    private static int compareOverdueDesc5(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc4(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }
    private static int compareDrawCountDesc5(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }
    private static int compareDrawCountAsc5(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }
    private static int compareOverdueDesc6(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    private static int compareOverdueAsc5(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }
    private static int compareDrawCountDesc6(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu()) * -1;
    }
    private static int compareDrawCountAsc6(QDU o1, QDU o2) {
        return Long.compare(o1.getQuantidadedevezesquesaiu(), o2.getQuantidadedevezesquesaiu());
    }

    /**
     * Serves case 3. Example: getAtrasoatual values 12, 0, 4 come out as 0, 4, 12.
     */
    private static int compareOverdueAsc6(QDU o1, QDU o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }

    /**
     * A cancelled or denied read does nothing here. draws and the list on screen keep their last
     * contents, and no message is shown.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
