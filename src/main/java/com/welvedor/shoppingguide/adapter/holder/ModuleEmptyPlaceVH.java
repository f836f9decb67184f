/*
 * A view holder that only wraps its item view; the activity argument is neither stored nor used.
 */
package com.welvedor.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The placeholder row of a type that the list does not know; it shows nothing.
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {

    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
    }
}
