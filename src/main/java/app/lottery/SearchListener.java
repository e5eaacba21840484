/*
 * Child listener used for typed searches: it forwards each added or changed contest snapshot to
 * the fragment's displayResult and then dismisses the fragment's search dialog.
 */
package app.lottery;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;


class SearchListener implements ChildEventListener {
    final ResumoFragment2 fragment;

    SearchListener(ResumoFragment2 resumoFragment) {
        this.fragment = resumoFragment;
    }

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

        fragment.displayResult(dataSnapshot);
        // The dialog closes only after a match arrives; a key with no child never fires this, so
        // the dialog stays open.
        this.fragment.searchDialog.dismiss();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        this.fragment.displayResult(dataSnapshot);
        this.fragment.searchDialog.dismiss();
    }
}
