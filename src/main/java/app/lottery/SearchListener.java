package app.lottery;

import com.google.firebase.database.DataSnapshot;

import database.ChildEventCallback;
import database.DatabaseError;

/**
 * Receives the result of a contest search, displays it and closes the search dialog.
 */
class SearchListener implements ChildEventCallback {
    final ResumoFragment2 fragment;

    SearchListener(ResumoFragment2 resumoFragment) {
        this.fragment = resumoFragment;
    }

    @Override
    public void d(DataSnapshot dataSnapshot, String str) {
    }

    @Override
    public void a(DatabaseError databaseError) {
    }

    @Override
    public void e(DataSnapshot dataSnapshot) {
    }

    @Override
    public void b(DataSnapshot dataSnapshot, String str) {

        fragment.displayResult(dataSnapshot);
        // Dismisses the dialog after drawing, so searchDialog must still be set at this point.
        this.fragment.searchDialog.dismiss();
    }

    @Override
    public void c(DataSnapshot dataSnapshot, String str) {
        this.fragment.displayResult(dataSnapshot);
        this.fragment.searchDialog.dismiss();
    }
}
