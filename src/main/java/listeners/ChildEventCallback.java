package listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;

/**
 * A child listener for the screens that implement other callback names than Firebase's: each
 * Firebase callback passes on to its short name (onAdded, onChanged, onMoved, onRemoved) and
 * onCancelled to onError.
 */
public abstract class ChildEventCallback implements ChildEventListener {

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        onAdded(snapshot, previousChildName);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        onChanged(snapshot, previousChildName);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        onMoved(snapshot, previousChildName);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        onRemoved(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        onError(error);
    }

    public void onAdded(DataSnapshot snapshot, String previousChildName) {
    }

    public void onChanged(DataSnapshot snapshot, String previousChildName) {
    }

    public void onMoved(DataSnapshot snapshot, String previousChildName) {
    }

    public void onRemoved(DataSnapshot snapshot) {
    }

    public void onError(DatabaseError error) {
    }
}
