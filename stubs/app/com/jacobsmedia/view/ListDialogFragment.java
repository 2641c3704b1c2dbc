/*
 * Stand-in for com.jacobsmedia.view.ListDialogFragment, a class of an outside library that no
 * registry serves. Written from its callers in this app; only the members they call are here.
 */
package com.jacobsmedia.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A titled list; a tap on an item reports its index to the listener and closes the dialog.
 */
public class ListDialogFragment extends DialogFragment {
    private static final String TITLE = "TITLE";
    private static final String ITEMS = "ITEMS";
    private static final String CANCELABLE = "CANCELABLE";

    private ListDialogFragmentListener listener;

    public static ListDialogFragment newInstance(String title, String[] items, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putStringArray(ITEMS, items);
        args.putBoolean(CANCELABLE, cancelable);
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListDialogFragmentListener(ListDialogFragmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(requireArguments().getBoolean(CANCELABLE));
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TITLE))
                .setItems(requireArguments().getStringArray(ITEMS), (dialog, which) -> {
                    if (listener != null) listener.onListDialogItemSelected(this, which);
                })
                .create();
    }

    public interface ListDialogFragmentListener {
        void onListDialogItemSelected(ListDialogFragment fragment, int which);
    }
}
