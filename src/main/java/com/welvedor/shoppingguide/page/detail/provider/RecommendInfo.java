/*
 * Supplies the recommended goods, each a full GoodsDetailNewBean shown by GoodsAdapter.
 */
package com.welvedor.shoppingguide.page.detail.provider;

import com.welvedor.shoppingguide.page.detail.bean.GoodsDetailNewBean;

import java.util.List;

/**
 * The goods that the shop recommends.
 */
public interface RecommendInfo {
    List<GoodsDetailNewBean> getRecommendGoods();
}
