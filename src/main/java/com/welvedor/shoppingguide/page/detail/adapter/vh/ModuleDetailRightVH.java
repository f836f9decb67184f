/*
 * A view holder that shows monthly sales through the month_sales resource and makes the row
 * tappable only when a RightListener is given; a null listener clears any earlier one.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;

/**
 * 详情页右侧模块: the goods' monthly sales; a tap calls the right listener when one is set.
 */
public class ModuleDetailRightVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView tvRight;

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        tvRight = itemView.findViewById(R.id.tv_right);
    }

    public void bindData(GoodsInfoProvider goodsInfo, RecGoodDetailNewAdapter.RightListener rightListener) {
        tvRight.setText(activity.getString(R.string.month_sales, goodsInfo.getMonthSales()));
        // The lambda captures the listener passed to this bind, not a field, so each bind decides
        // the tap target afresh.
        itemView.setOnClickListener(rightListener == null ? null : v -> rightListener.onClick());
    }
}
