/*
 * A view holder that sets the goods title, then shows or removes the title view by showTitle; when
 * GONE, the view takes no space in the row.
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
 * 标题: the goods' title, hidden when showTitle is false.
 */
public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder {

    private final TextView tvTitle;

    public ModuleCommodityTitleVH(View itemView, Activity activity, GoodsDetailCallback callback) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    public void bindData(GoodsInfoProvider goodsInfo, boolean enabled, boolean showTitle) {
        tvTitle.setText(goodsInfo.getTitle());
        // Visibility is set on every bind, even after the text is set, so a recycled holder never
        // keeps the previous goods' visibility.
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }
}
