/*
 * Gson fills these classes by field name from a module's data; any key missing from the JSON
 * leaves its field null, jumpBean included.
 */
package com.welvedor.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * The data of a banner module: its items, each an image with the jump that a tap on it opens.
 */
public class MTopBannerData {
    /**
     * Null when the JSON has no bannerItemList; DetailsStillsAdapter.getBannerItems turns that
     * into an empty list.
     */
    private List<BannerItem> bannerItemList;

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public static class BannerItem {
        private String bannerImgUrl;
        private JumpBean jumpBean;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }
    }
}
