/*
 * Supplies the hot-sale goods, which the hot-sale grid shows through GoodsAdapter.
 */
package com.welvedor.shoppingguide.page.detail.provider;

import com.welvedor.shoppingguide.page.detail.bean.GoodsDetailNewBean;

import java.util.List;

/**
 * Similar goods that sell well.
 */
public interface HotSaleInfo {
    List<GoodsDetailNewBean> getHotSaleGoods();
}
