/*
 * A view holder that writes the goods introduction into one text view; the activity, callback and
 * enabled arguments go unused, and a null introduction shows empty text.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.detail.callback.GoodsDetailCallback;
import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;

/**
 * 简介: the goods' introduction.
 */
public class ModuleCommodityIntroduceVH extends RecyclerView.ViewHolder {

    private final TextView tvIntroduce;

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, GoodsDetailCallback callback) {
        super(itemView);
        tvIntroduce = itemView.findViewById(R.id.tv_introduce);
    }

    public void bindData(GoodsInfoProvider goodsInfo, boolean enabled) {
        // goodsInfo itself must not be null, since its getter is called directly.
        tvIntroduce.setText(goodsInfo.getIntroduce());
    }
}
