/*
 * A view holder with a nested two-column grid that shows the hot-sale goods through the recommend
 * module's GoodsAdapter, so both lists share one cell layout and binding.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.detail.provider.HotSaleInfo;

/**
 * 相似推荐:商品项: the hot-sale goods, two to a row.
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    private final RecyclerView rvGoods;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        rvGoods = itemView.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    /**
     * @param hotSaleInfo null until the hot-sale goods are known
     */
    public void bindData(HotSaleInfo hotSaleInfo) {
        // Each bind installs a new adapter; a null info passes a null list to it, as the recommend
        // module does.
        rvGoods.setAdapter(new GoodsDetailModule4Recommend.GoodsAdapter(hotSaleInfo == null ? null : hotSaleInfo.getHotSaleGoods()));
    }
}
