package com.welvedor.shoppingguide.page.detail.callback;

import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;

/**
 * What the detail list's rows ask of the goods detail page.
 */
public interface GoodsDetailCallback {
    /**
     * The coupon was tapped: the page opens it.
     */
    void onCouponClick(GoodsInfoProvider goodsInfo);
}
