/*
 * Read by the title, price, coupon, introduction and sales holders; prices are strings and monthly
 * sales an int.
 */
package com.welvedor.shoppingguide.page.detail.provider;

/**
 * The goods' own facts: title, prices, coupon, introduction and sales.
 */
public interface GoodsInfoProvider {
    String getTitle();

    String getPrice();

    String getOriginalPrice();

    String getCouponPrice();

    String getCouponLink();

    String getIntroduce();

    int getMonthSales();
}
