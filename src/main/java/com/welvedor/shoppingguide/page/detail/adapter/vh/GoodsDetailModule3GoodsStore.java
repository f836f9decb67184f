/*
 * A view holder that binds the shop name into a text view and loads the shop logo URL through the
 * shared SuperDraweeLoader; the enabled flag has no effect here.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.welvedor.shoppingguide.page.detail.provider.StoreInfo;

/**
 * 店铺: the shop's logo and name.
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final SuperDraweeView imgShopLogo;
    private final TextView tvShopName;

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        imgShopLogo = itemView.findViewById(R.id.img_shop_logo);
        tvShopName = itemView.findViewById(R.id.tv_shop_name);
    }

    public void bindData(StoreInfo storeInfo, boolean enabled) {
        tvShopName.setText(storeInfo.getShopName());
        // Each bind starts a new Glide load into the same view, so in a recycled holder the new
        // shop's logo request replaces the previous one.
        SuperDraweeLoader.getInstance(activity).loadImage(storeInfo.getShopLogo(), imgShopLogo, 0);
    }
}
