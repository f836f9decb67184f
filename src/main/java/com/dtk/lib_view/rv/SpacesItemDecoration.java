/*
 * Adds a fixed gap on one side of every item through getItemOffsets.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space pixels beside each cell: below it in a vertical list, to its right otherwise.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean vertical;

    public SpacesItemDecoration(int space, boolean vertical) {
        this.space = space;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only one side is set, and it is set for every position, so the last item gets the gap
        // too; the value is in raw pixels, not dp.
        if (vertical) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
