/*
 * Supplies the shop name text and the shop logo image URL.
 */
package com.welvedor.shoppingguide.page.detail.provider;

/**
 * The shop that sells the goods.
 */
public interface StoreInfo {
    String getShopName();

    String getShopLogo();
}
