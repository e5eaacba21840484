package getFixedCount;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * A value listener for the screens that implement other callback names than Firebase's: Firebase
 * calls onDataChange and onCancelled, which pass the data or the error on to those names. Each
 * screen implements one name of each kind.
 */
public abstract class ValueListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        onData(snapshot);
        onLoadData(snapshot);
        onChildAdded(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        onError(error);
        onFailure(error);
        onLoadError(error);
    }

    public void onData(DataSnapshot snapshot) {
    }

    public void onLoadData(DataSnapshot snapshot) {
    }

    public void onChildAdded(DataSnapshot snapshot) {
    }

    public void onError(DatabaseError error) {
    }

    public void onFailure(DatabaseError error) {
    }

    public void onLoadError(DatabaseError error) {
    }
}
