/*
 * A view holder whose bind sets a fixed text from the hot_sale_title string resource; it takes no
 * data, and the activity argument is not kept.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;

/**
 * 相似推荐: the title of the hot-sale goods.
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    private final TextView tvTitle;

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_hot_sale_title);
    }

    public void bindData() {
        tvTitle.setText(R.string.hot_sale_title);
    }
}
