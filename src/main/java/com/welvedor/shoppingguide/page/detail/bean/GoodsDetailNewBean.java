/*
 * A single goods object parsed from JSON that implements every detail provider interface. One
 * instance can go wherever the adapter wants pictures, labels, price and coupon facts, shop,
 * recommendations, detail pictures or hot-sale goods. There are no setters, and missing JSON
 * fields keep Java defaults: null lists and strings, and 0 sales. The view holders check the lists
 * for null.
 */
package com.welvedor.shoppingguide.page.detail.bean;

import com.welvedor.shoppingguide.page.detail.provider.DetailPicProvider;
import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;
import com.welvedor.shoppingguide.page.detail.provider.HotSaleInfo;
import com.welvedor.shoppingguide.page.detail.provider.LabInfo;
import com.welvedor.shoppingguide.page.detail.provider.RecommendInfo;
import com.welvedor.shoppingguide.page.detail.provider.StoreInfo;
import com.welvedor.shoppingguide.page.detail.provider.TopPicInfo;

import java.util.List;

/**
 * The goods of the detail page, parsed from JSON; it gives every part of the page its data. The
 * recommended and hot-sale goods are goods of the same kind.
 */
public class GoodsDetailNewBean implements TopPicInfo, LabInfo, GoodsInfoProvider, StoreInfo, RecommendInfo,
        DetailPicProvider, HotSaleInfo {
    private String title;
    private List<String> pics;
    private List<String> labels;
    /**
     * Prices are strings, passed unchanged into the price_format resource by the holders.
     */
    private String price;
    private String originalPrice;
    private String couponPrice;
    private String couponLink;
    private String introduce;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int monthSales;
    private String shopName;
    private String shopLogo;
    /**
     * recommendGoods and hotSaleGoods nest this same type, so parsing recurses; the goods cells
     * read only the title, price and pics of each nested item.
     */
    private List<GoodsDetailNewBean> recommendGoods;
    private List<DetailPicBean> detailPics;
    private List<GoodsDetailNewBean> hotSaleGoods;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<String> getPics() {
        return pics;
    }

    @Override
    public List<String> getLabels() {
        return labels;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getCouponPrice() {
        return couponPrice;
    }

    @Override
    public String getCouponLink() {
        return couponLink;
    }

    @Override
    public String getIntroduce() {
        return introduce;
    }

    @Override
    public int getMonthSales() {
        return monthSales;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getShopLogo() {
        return shopLogo;
    }

    @Override
    public List<GoodsDetailNewBean> getRecommendGoods() {
        return recommendGoods;
    }

    @Override
    public List<DetailPicBean> getDetailPics() {
        return detailPics;
    }

    @Override
    public List<GoodsDetailNewBean> getHotSaleGoods() {
        return hotSaleGoods;
    }
}
