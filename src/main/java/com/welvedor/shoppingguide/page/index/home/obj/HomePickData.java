/*
 * Holds one module as Gson reads it from JSON; there are no setters, so the fields come only from
 * deserialization. moduleData is kept raw so that each module can parse it into its own type.
 */
package com.welvedor.shoppingguide.page.index.home.obj;

import com.google.gson.JsonElement;

/**
 * One module of a page, or one row of the goods detail list: its type, id, title and its own
 * data, which each module reads from JSON.
 */
public class HomePickData {
    private int moduleType;
    private String moduleId;
    private String moduleTitle;
    private JsonElement moduleData;

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    /**
     * The module's own data as a JSON string; null when the module has none.
     */
    public String getModuleDataJsonStr() {
        // Example: moduleData {"bannerItemList":[]} is returned as that text, which
        // DetailsStillsAdapter.getBannerItems then parses into an MTopBannerData.
        return moduleData == null ? null : moduleData.toString();
    }
}
