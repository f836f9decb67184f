/*
 * Binds a module that shows all of its banner items as cells of a vertical staggered grid whose
 * column count the caller chooses. Each bind builds a new layout manager and a new
 * DetailsStillsAdapter, so a changed count takes effect on the next bind. A tapped cell is handed
 * to HomeModuleBannerFixVH.openBannerItem together with this holder's activity.
 */
package com.welvedor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 拼图样式2模块: every banner item of the module in a staggered grid.
 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final RecyclerView recyclerView;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        recyclerView = itemView.findViewById(R.id.recycerview);
    }

    /**
     * @param count the grid's column count
     */
    public void bindData(HomePickData pickData, int count) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(count, StaggeredGridLayoutManager.VERTICAL));
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(activity);
        // count also sets each cell's height, because the adapter makes every cell as tall as the
        // screen width divided by count.
        adapter.setData(pickData, count);
        adapter.setOnItemClickListener((bannerItem, position) ->
                HomeModuleBannerFixVH.openBannerItem(activity, bannerItem, position));
        recyclerView.setAdapter(adapter);
    }
}
