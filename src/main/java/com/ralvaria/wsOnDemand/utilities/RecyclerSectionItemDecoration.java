/*
 * getItemOffsets reserves headerOffset pixels above each row that the callback marks as a section
 * start. onDrawOver runs after the rows are drawn and paints a band of that height, with the
 * header text, into the gap. Both methods ask the callback by adapter position, so the adapter and
 * the callback must agree on what each position means. The paints are set up on the first draw,
 * when the RecyclerView's context and display metrics are at hand.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Draws a section header with the callback's text above every row where a section starts. With
 * sticky set, the header of the first visible row stays pinned at the top until the next
 * section's header pushes it up. The callback is asked at draw time, so a list refilled in place
 * keeps matching headers.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;

    private final Paint backgroundPaint = new Paint();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 marks the paints as not yet set up; setUpPaints stores a non-negative pixel value, so it
     * runs on the first draw only.
     */
    private int textPadding = -1;

    public RecyclerSectionItemDecoration(int headerHeight, boolean sticky, @NonNull SectionCallback sectionCallback) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            // Rows that start a section get this gap above them for their header; other rows keep
            // the offsets from super.
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (textPadding < 0) {
            setUpPaints(parent);
        }
        boolean first = true;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Only the first child with a valid position can be pinned: a child without one is
            // skipped before first is cleared.
            boolean pinned = sticky && first;
            first = false;
            if (!pinned && !sectionCallback.isSection(position)) {
                continue;
            }
            // The band normally ends at the child's top, inside the gap that getItemOffsets
            // reserved.
            int top = child.getTop() - headerOffset;
            if (pinned) {
                // Keeps the pinned band on screen when its row has scrolled partly above the top.
                top = Math.max(0, top);
                // The next section's header pushes the pinned one up instead of covering it.
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && sectionCallback.isSection(nextPosition)) {
                        // Example: headerOffset 40 and the next section row at top 70, so that
                        // row's header starts at 30. The pinned top becomes min(0, 70 - 80) = -10,
                        // and its bottom edge meets that header at 30.
                        top = Math.min(top, next.getTop() - 2 * headerOffset);
                        break;
                    }
                }
            }
            // A pinned row may sit mid-section, so the callback must give a header for any
            // position, not only for section starts.
            drawHeader(c, parent, sectionCallback.getSectionHeader(position), top);
        }
    }

    private void setUpPaints(RecyclerView parent) {
        backgroundPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.colorPrimary));
        textPaint.setColor(ContextCompat.getColor(parent.getContext(), android.R.color.white));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                parent.getResources().getDisplayMetrics()));
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
    }

    private void drawHeader(Canvas c, RecyclerView parent, CharSequence header, int top) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + headerOffset, backgroundPaint);
        // A null header still gets its coloured band, only without text.
        if (header == null) {
            return;
        }
        // The width clamps to 0 when the list is narrower than the two insets.
        CharSequence text = TextUtils.ellipsize(header, textPaint, Math.max(0, right - left - 2 * textPadding),
                TextUtils.TruncateAt.END);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the glyphs vertically; ascent is negative. With headerOffset 40, ascent -15 and
        // descent 4, baseline = top + (40 + 15 - 4) / 2 = top + 25.5, so the text spans top + 10.5
        // to top + 29.5.
        float baseline = top + (headerOffset - metrics.ascent - metrics.descent) / 2f;
        c.drawText(text, 0, text.length(), left + textPadding, baseline, textPaint);
    }

    /**
     * Tells where sections start and what their headers say, by adapter position.
     */
    public interface SectionCallback {

        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}
