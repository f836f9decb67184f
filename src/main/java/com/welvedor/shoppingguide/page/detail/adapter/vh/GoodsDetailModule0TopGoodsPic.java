/*
 * A view holder that rebuilds a row of square images on every bind. It clears the container, then
 * adds one SuperDraweeView per picture URL and starts a Glide load into each one.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.welvedor.shoppingguide.page.detail.provider.TopPicInfo;

/**
 * 首焦模块: the goods' pictures side by side, each as wide as the screen.
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final LinearLayout llPics;

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        llPics = itemView.findViewById(R.id.ll_pics);
    }

    public void bindData(TopPicInfo topPicInfo, boolean enabled) {
        // Clearing first keeps views from an earlier bind from piling up when the holder is
        // recycled; with a null list the row stays empty.
        llPics.removeAllViews();
        if (topPicInfo.getPics() == null) {
            return;
        }
        // The screen width is used for both sides, so on a 1080-pixel-wide screen each picture
        // view is 1080 by 1080 pixels.
        int side = activity.getResources().getDisplayMetrics().widthPixels;
        for (String pic : topPicInfo.getPics()) {
            SuperDraweeView imageView = new SuperDraweeView(activity);
            llPics.addView(imageView, side, side);
            SuperDraweeLoader.getInstance(activity).loadImage(pic, imageView, 0);
        }
    }
}
