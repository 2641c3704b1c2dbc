/*
 * Stand-in for com.jacobsmedia.view.AlertDialogFragment, a class of an outside library that no
 * registry serves. Written from its callers in this app; only the members they call are here.
 */
package com.jacobsmedia.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an "OK" button. The button reports to the listener's positive callback, and
 * cancelling (when cancelable) to its negative one.
 */
public class AlertDialogFragment extends DialogFragment {
    private static final String MESSAGE = "MESSAGE";
    private static final String CANCELABLE = "CANCELABLE";

    private AlertDialogFragmentListener listener;

    public static AlertDialogFragment newInstance(String message, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putBoolean(CANCELABLE, cancelable);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setAlertDialogFragmentListener(AlertDialogFragmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(requireArguments().getBoolean(CANCELABLE));
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(MESSAGE))
                .setPositiveButton("OK", (dialog, which) -> {
                    if (listener != null) listener.onAlertDialogPositiveButton(this);
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onAlertDialogNegativeButton(this);
    }

    /**
     * The parameters carry no nullness annotation: callers override them as nullable and as
     * non-null.
     */
    public interface AlertDialogFragmentListener {
        void onAlertDialogPositiveButton(AlertDialogFragment fragment);

        void onAlertDialogNegativeButton(AlertDialogFragment fragment);
    }
}
