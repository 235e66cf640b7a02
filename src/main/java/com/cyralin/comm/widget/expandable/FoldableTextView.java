package com.cyralin.comm.widget.expandable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to three lines with an ellipsis. A click on folded text unfolds it and reports
 * OpenCallback.onOpen before the click listener runs.
 */
public class FoldableTextView extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;

    private OpenCallback mOpenCallback;
    private boolean opened;

    public FoldableTextView(Context context) {
        this(context, null);
    }

    public FoldableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FoldableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
    }

    public void setmOpenCallback(OpenCallback mOpenCallback) {
        this.mOpenCallback = mOpenCallback;
    }

    /**
     * Setting new text folds it again.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        opened = false;
        setMaxLines(FOLDED_LINES);
        super.setText(text, type);
    }

    @Override
    public boolean performClick() {
        if (!opened) {
            opened = true;
            setMaxLines(Integer.MAX_VALUE);
            if (mOpenCallback != null) {
                mOpenCallback.onOpen();
            }
        }
        return super.performClick();
    }

    public interface OpenCallback {
        void onOpen();
    }
}
