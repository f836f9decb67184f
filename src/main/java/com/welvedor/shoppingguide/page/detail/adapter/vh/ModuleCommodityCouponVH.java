/*
 * A view holder that formats the coupon price through the coupon_format resource. When enabled,
 * the whole row is tappable and sends the bound goods to GoodsDetailCallback.onCouponClick.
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
 * 优惠券: the coupon's value, in the layout that the adapter chose by coupon style. While enabled, a
 * tap asks the page to open the coupon.
 */
public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final GoodsDetailCallback callback;
    private final TextView tvCoupon;

    /**
     * couponStyle is accepted but neither stored nor read here.
     */
    public ModuleCommodityCouponVH(View itemView, Activity activity, GoodsDetailCallback callback, int couponStyle) {
        super(itemView);
        this.activity = activity;
        this.callback = callback;
        tvCoupon = itemView.findViewById(R.id.tv_coupon);
    }

    public void bindData(GoodsInfoProvider goodsInfo, boolean enabled) {
        tvCoupon.setText(activity.getString(R.string.coupon_format, goodsInfo.getCouponPrice()));
        // Passing null when disabled removes a handler left by an earlier enabled bind of this
        // recycled holder; the lambda keeps the goodsInfo of this bind.
        itemView.setOnClickListener(enabled ? v -> callback.onCouponClick(goodsInfo) : null);
    }
}
