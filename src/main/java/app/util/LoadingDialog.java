/*
 * Shows a DialogFragment whose only content is a padded ProgressBar inside an AlertDialog. show,
 * dismiss and dismissAllowingStateLoss run at once on the main thread and are otherwise posted to
 * it, so a worker thread can open and close the spinner. Posts to one Looper run in order, so a
 * show then a dismiss from the same worker keep that order.
 */
package app.util;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A progress spinner shown while work runs. show and dismiss may be called from a worker thread:
 * they are then posted to the main thread, in the order they were called.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * Static and bound to the main looper, so every instance posts into the same queue.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadingDialog() {
        // Fragments are recreated through this public no-argument constructor, which leaves the
        // spinner non-cancelable.
        setCancelable(false);
    }

    /** @param cancelavel whether Back or a touch outside closes the spinner */
    public LoadingDialog(boolean cancelavel) {
        setCancelable(cancelavel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProgressBar progressBar = new ProgressBar(requireContext());
        // 24 dp in pixels: at density 2.0 the padding is 48 px.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(requireContext()).setView(progressBar).create();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (onMainThread()) {
            super.show(manager, tag);
        } else {
            mainHandler.post(() -> super.show(manager, tag));
        }
    }

    @Override
    public void dismiss() {
        if (onMainThread()) {
            super.dismiss();
        } else {
            mainHandler.post(super::dismiss);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (onMainThread()) {
            super.dismissAllowingStateLoss();
        } else {
            mainHandler.post(super::dismissAllowingStateLoss);
        }
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
