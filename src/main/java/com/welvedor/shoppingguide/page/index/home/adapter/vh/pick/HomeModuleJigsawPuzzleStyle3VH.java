/*
 * Hands the item view and the ids img1, img2 and img3, in that order, to
 * HomeModuleBannerFixVH.bindImages, which binds the module's data to those views; a bind does
 * nothing else.
 */
package com.welvedor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 拼图样式3模块: the first three banner items of the module.
 */
public class HomeModuleJigsawPuzzleStyle3VH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private int mode;

    public HomeModuleJigsawPuzzleStyle3VH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void bindData(HomePickData pickData, int position) {
        HomeModuleBannerFixVH.bindImages(activity, itemView, pickData, R.id.img1, R.id.img2, R.id.img3);
    }
}
