package com.ralmerex.ruhu.utils;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps one TextWatcher per EditText of a reused list row: the watcher is kept in the view's tag,
 * so a new bind removes the one from the earlier bind before it sets the text.
 */
public class RowWatchers {

    /**
     * Call before setting text in a bind, so the watcher from the earlier bind does not see the
     * new text.
     */
    public static void drop(EditText... edits) {
        for (EditText e : edits) {
            if (e.getTag() instanceof TextWatcher) {
                e.removeTextChangedListener((TextWatcher) e.getTag());
            }
        }
    }

    /**
     * The view's tag holds the watcher, so the tag must not be used for anything else on these
     * EditTexts.
     */
    public static void add(EditText e, TextWatcher w) {
        e.setTag(w);
        e.addTextChangedListener(w);
    }
}
