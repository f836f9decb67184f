/*
 * A view holder that holds a nested horizontal RecyclerView of goods cells; each bind swaps in a
 * fresh GoodsAdapter over the recommended goods. GoodsAdapter is public and static, and the
 * hot-sale holder reuses it in a two-column grid. A change to the cell layout or binding therefore
 * shows in both places.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.welvedor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.welvedor.shoppingguide.page.detail.provider.RecommendInfo;

import java.util.List;

/**
 * 店铺推荐: the shop's recommended goods in a horizontal list.
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    private final RecyclerView rvGoods;

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
        rvGoods = itemView.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * @param recommendInfo null until the recommended goods are known
     */
    public void bindData(RecommendInfo recommendInfo, boolean enabled) {
        // A fresh adapter on each bind drops the old cells; a null info hands the adapter a null
        // list.
        rvGoods.setAdapter(new GoodsAdapter(recommendInfo == null ? null : recommendInfo.getRecommendGoods()));
    }

    /**
     * Goods cells: the first picture, the title and the price.
     */
    public static class GoodsAdapter extends BaseQuickAdapter<GoodsDetailNewBean, BaseViewHolder> {

        public GoodsAdapter(List<GoodsDetailNewBean> data) {
            super(R.layout.layout_goods_detail_goods_cell, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailNewBean item) {
            helper.setText(R.id.tv_goods_title, item.getTitle());
            // The price string is passed unchanged as the argument of the price_format resource.
            helper.setText(R.id.tv_goods_price, helper.itemView.getContext().getString(R.string.price_format, item.getPrice()));
            // Only the first picture is used; with a null or empty pics list no load starts and
            // the image view is left as it was.
            if (item.getPics() != null && !item.getPics().isEmpty()) {
                SuperDraweeLoader.getInstance(helper.itemView.getContext()).loadImage(item.getPics().get(0), helper.getView(R.id.img_goods), 0);
            }
        }
    }
}
