/*
 * Lists per-dezena sequence statistics read from the Firebase realtime database in a RecyclerView,
 * one row per child of the node currently selected. onCreateView obtains the database, starts
 * listening to the first node, then wires the floating button and five column headers. The button
 * switches between the "sequenciadupla1" and "sequenciadupla2" nodes. Each header click sorts the
 * shared list in place, toggles between ascending and descending, and shows an arrow only on the
 * clicked header. Every load first removes the previous listener through detachListener, so only
 * one query feeds the list at a time. onDestroyView removes the last one.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloSequencia;

public class SequenceListFragment extends Fragment {

	RecyclerView recyclerView;
	SequenceAdapter adapter;
	/**
	 * Filled only by the onDataChange callbacks. Each sort method reorders this list in place and
	 * then calls notifyDataSetChanged.
	 */
	List sequencias = new ArrayList<>();
	/**
	 * The query and listener are kept as a pair so detachListener can later remove exactly this
	 * registration.
	 */
	private DatabaseReference database;
	private Query query;
	private ValueEventListener listener;
	private TextView mediaLabel;
	private TextView maiorLabel;
	private TextView sequenciaAtualLabel;
    private TextView dezenaLabel;
	private TextView anteriorLabel;

	/**
	 * 0 means the next click sorts ascending and 1 means descending. Each click flips the value.
	 */
	private int mediaSortState = 0;
	// shared by the dezena, maior and anterior columns
    private int sortState = 1;
	/**
	 * media and sequenciaAtual start at 0, while the shared sortState starts at 1. So the first
	 * click on média or atual sorts ascending, but the first click on dezena, maior or anterior
	 * sorts descending.
	 */
	private int sequenciaSortState = 0;
	/**
	 * 1 or 2, naming the node currently listened to. It starts at 1 to match the node that
	 * onCreateView loads.
	 */
	int sorteio = 1;

	/**
	 * Long.compareTo only returns -1, 0 or 1, so multiplying by -1 reverses the order without any
	 * risk of overflow.
	 */
	private static int compareDezenaDesc(ModeloSequencia a, ModeloSequencia b) {
		return Long.valueOf(a.getDezena()).compareTo(Long.valueOf(b.getDezena()))
				* -1;
	}

	/**
	 * The other four headers lose their arrows before the empty check, so even a click on an empty
	 * list clears them. A non-empty list also means adapter is set, because only onDataChange
	 * fills the list, and it installs the adapter in the same pass.
	 */
	private void sortByDezena(View view) {
		mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if ( sequencias.isEmpty() ) {
			Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
			return;
		}
		// Trace after a fresh load with sortState at 1: the first click sorts descending and sets
		// 0, and the next click sorts ascending and sets 1. A click on maior or anterior in
		// between flips this same value.
		switch ( sortState ) {
			case 0: {
				Collections.sort(sequencias, SequenceListFragment::compareDezenaAsc);
				adapter.notifyDataSetChanged();
				sortState++;
				dezenaLabel
						.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_up_36dp, 0);
			}
			break;
			case 1: {
				Collections.sort(sequencias,
						SequenceListFragment::compareDezenaDesc);
				sortState--;
				adapter.notifyDataSetChanged();
				dezenaLabel
						.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_down_36dp, 0 );
			}
			break;
		}
    }

    /**
     * Long.compare gives numeric order without subtracting, so large values cannot overflow the
     * result.
     */
    private static int compareSequenciaAtualAsc(ModeloSequencia a, ModeloSequencia b) {
		return Long.compare(a.getSequenciaatual(), b.getSequenciaatual());
	}

	private static int compareSequenciaAtualDesc(ModeloSequencia a, ModeloSequencia b) {
		return Long.compare(a.getSequenciaatual(), b.getSequenciaatual()) * -1;
	}

	private void sortBySequenciaAtual(View view) {
		mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if ( sequencias.isEmpty() ) {
			Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
			return;
		}
		// This column has its own toggle, so clicks on other headers do not change its next
		// direction.
		switch ( sequenciaSortState ) {
			case 0: {
				Collections.sort(sequencias, SequenceListFragment::compareSequenciaAtualAsc); // asc
				adapter.notifyDataSetChanged();
				sequenciaSortState++;
				sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_up_36dp, 0 );
			} break;
			case 1: {
				Collections.sort(sequencias, SequenceListFragment::compareSequenciaAtualDesc); // desc
				sequenciaSortState--;
				adapter.notifyDataSetChanged();
				sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_down_36dp, 0 );
			}
			break;
		}
	}

	public static SequenceListFragment newInstance() {
		return new SequenceListFragment();
	}

    /**
     * Without detaching first, switching nodes would leave two listeners both clearing and
     * refilling the same list.
     */
    private void loadSequenciasPrimeiroSorteio() {
		// Each data change rebuilds the list and installs
		// a new adapter, so a sort applied earlier is lost when data arrives.
		detachListener();
		// orderByChild makes the snapshot's children iterate in dezena order, so a freshly loaded
		// list starts sorted by dezena.
		query = database.child("sequenciadupla1").getRef().orderByChild("dezena");
		listener = query.addValueEventListener(new ValueEventListener() {
			// A cancelled query is ignored, and the list and adapter keep whatever they last
			// showed.
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}

			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Clearing first makes each snapshot replace the rows instead of appending to
				// them.
				sequencias.clear();
				for ( DataSnapshot entrySnapshot : dataSnapshot.getChildren() ) {
					// Firebase maps each child's fields onto a ModeloSequencia instance by
					// property name.
					ModeloSequencia item = entrySnapshot.getValue( ModeloSequencia.class );
					sequencias.add(item);
				}
				recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
				adapter = new SequenceAdapter( sequencias );
				recyclerView.setAdapter(adapter);
			}
		});
	}

	private void loadSequenciasSegundoSorteio() {
		detachListener();
		// Same flow as the first-draw loader, reading the sequenciadupla2 node instead.
		query = database.child("sequenciadupla2").getRef().orderByChild("dezena");
		listener = query.addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				sequencias.clear();
				for ( DataSnapshot entrySnapshot : dataSnapshot.getChildren() ) {
					ModeloSequencia item = entrySnapshot.getValue( ModeloSequencia.class );
					sequencias.add(item);
				}
				recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
				adapter = new SequenceAdapter( sequencias );

				recyclerView.setAdapter(adapter);
			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});

	}

	/**
	 * Removes the listener only when both halves are present, then always nulls them, so repeated
	 * calls do nothing.
	 */
	private void detachListener() {
		if ( query != null && listener != null ) {
			query.removeEventListener( listener );
		}
		query = null;
		listener = null;
	}

	private void setSorteio( int sorteio ) {
    	this.sorteio = sorteio;
	}

	private int getSorteio() {
    	return sorteio;
	}

	/**
	 * Example: with sorteio at 1, this attaches to sequenciadupla2, sets sorteio to 2, then shows
	 * the "2" icon and a toast. The load and the state change happen before the attachment check,
	 * so sorteio always names the node being listened to. Any exception is caught and dropped.
	 */
	private void toggleSorteio( FloatingActionButton fab, View v ) {
		try {
			if ( getSorteio() == 1 ) {
				loadSequenciasSegundoSorteio();
				setSorteio( 2 );
				if (getActivity() == null) {
					return;
				}
				fab.setImageDrawable( ContextCompat.getDrawable( getActivity(), R.drawable.ic_filter_2_white ) );
				Toast.makeText(getActivity(), "Sequência 2°Sorteio", Toast.LENGTH_SHORT).show();
			} else {
				loadSequenciasPrimeiroSorteio();
				setSorteio( 1 );
				if (getActivity() == null) {
					return;
				}
				fab.setImageDrawable( ContextCompat.getDrawable( getActivity(), R.drawable.ic_filter_1_white ) );
				Toast.makeText(getActivity(), "Sequência 1°Sorteio", Toast.LENGTH_SHORT).show();
			}
		} catch ( Exception ex ) {
			// doNothing
		}
	}

	private static int compareAnteriorAsc(ModeloSequencia a, ModeloSequencia b) { return Long.compare( a.getSequenciaanterior(), b.getSequenciaanterior() ); }
	/**
	 * Double.compareTo places NaN after every number and -0.0 before 0.0, so those values sort
	 * consistently.
	 */
	private static int compareMediaAsc(ModeloSequencia a, ModeloSequencia b) { return Double.valueOf(a.getSequenciamedia()).compareTo(Double.valueOf(b.getSequenciamedia())); }
	private static int compareMediaDesc(ModeloSequencia a, ModeloSequencia b) { return Double.valueOf(a.getSequenciamedia()).compareTo(Double.valueOf(b.getSequenciamedia()))* -1;  }

	/**
	 * Uses its own mediaSortState toggle, but otherwise follows the same clear-icons, empty-check
	 * and toggle steps as the other sorts.
	 */
	private void sortByMedia(View view) {
		anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if ( sequencias.isEmpty() ) {
			Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
			return;
		}
		switch ( mediaSortState ) {
			case 0: {
				Collections.sort(sequencias, SequenceListFragment::compareMediaAsc); // asc
				adapter.notifyDataSetChanged();
				mediaSortState++;
				mediaLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_up_36dp, 0 );
			}
			break;
			case 1: {
				Collections.sort(sequencias, SequenceListFragment::compareMediaDesc); // desc
				mediaSortState--;
				adapter.notifyDataSetChanged();
				mediaLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_down_36dp, 0 );
			}
			break;
		}
	}

	private static int compareMaiorAsc( ModeloSequencia a, ModeloSequencia b ) { return Long.compare( a.getMaiorsequenciaregistrada(), b.getMaiorsequenciaregistrada() ); }
	private static int compareMaiorDesc( ModeloSequencia a, ModeloSequencia b ) { return Long.compare( a.getMaiorsequenciaregistrada(), b.getMaiorsequenciaregistrada() ) * -1; }

	/**
	 * Shares sortState with dezena and anterior. Example: a dezena click sets sortState to 0, and
	 * the following maior click then sorts ascending.
	 */
	private void sortByMaior(View view) {
		mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if ( sequencias.isEmpty() ) {
			Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
			return;
		}
		switch ( sortState ) {
			case 0: {
				Collections.sort(sequencias, SequenceListFragment::compareMaiorAsc); // asc
				adapter.notifyDataSetChanged();
				sortState++;
				maiorLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_up_36dp, 0 );
			}
			break;
			case 1: {
				Collections.sort(sequencias, SequenceListFragment::compareMaiorDesc); // desc
				sortState--;
				adapter.notifyDataSetChanged();
				maiorLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_down_36dp, 0 );
			}
			break;
		}
	}

	private static int compareAnteriorDesc(ModeloSequencia a, ModeloSequencia b) { return Long.compare( a.getSequenciaanterior(), b.getSequenciaanterior() ) * -1; }

	/**
	 * Also shares sortState, so its direction depends on the last click on dezena, maior or
	 * anterior.
	 */
	private void sortByAnterior(View view) {
		mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if ( sequencias.isEmpty() ) {
			Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
			return;
		}
		switch ( sortState ) {
			case 0: {
				Collections.sort(sequencias, SequenceListFragment::compareAnteriorAsc); // asc
				adapter.notifyDataSetChanged();
				sortState++;
				anteriorLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_up_36dp, 0 );
			}
			break;
			case 1: {
				Collections.sort(sequencias, SequenceListFragment::compareAnteriorDesc); // desc
				sortState--;
				adapter.notifyDataSetChanged();
				anteriorLabel.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_sort_down_36dp, 0 );
			}
			break;
		}
	}

	private static int compareDezenaAsc(ModeloSequencia a, ModeloSequencia b) { return Long.valueOf(a.getDezena()).compareTo(Long.valueOf(b.getDezena())); }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sequence_list, container, false);

        // database must be set before the loader below builds its query on it.
        database = DatabaseProvider.getDatabase();

        recyclerView = view.findViewById( R.id.recyclerview );

		// Data arrives later through the listener, so the header views wired below are in place
		// before any sort can run.
		loadSequenciasPrimeiroSorteio();

        sequenciaAtualLabel = view.findViewById( R.id.tv_atual );
        dezenaLabel = view.findViewById( R.id.tv_dezenas );
        mediaLabel = view.findViewById( R.id.tv_media );
        anteriorLabel = view.findViewById( R.id.tv_anterior );
        maiorLabel = view.findViewById( R.id.tv_maior );
		FloatingActionButton fab = view.findViewById( R.id.fab );
		// The lambda captures this fab so toggleSorteio can swap its icon.
		fab.setOnClickListener(  v -> toggleSorteio( fab, v ) );
        anteriorLabel.setOnClickListener( SequenceListFragment.this::sortByAnterior );
        dezenaLabel.setOnClickListener( SequenceListFragment.this::sortByDezena );
        sequenciaAtualLabel.setOnClickListener( SequenceListFragment.this::sortBySequenciaAtual );
        mediaLabel.setOnClickListener( SequenceListFragment.this::sortByMedia );
        maiorLabel.setOnClickListener( SequenceListFragment.this::sortByMaior );

		return view;
	}

	@Override
	public void onDestroyView() {
		// Detaching here stops further snapshots from reaching the RecyclerView once its view is
		// destroyed.
		detachListener();
		super.onDestroyView();
	}
}
