/*
 * Builds one Intent from a JumpBean and starts it from the given activity; both kinds of Intent
 * carry the supply proxy text.
 */
package com.welvedor.shoppingguide.util.navigation.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.welvedor.shoppingguide.page.detail.GoodsDetailActivity;

/**
 * Opens the target of a jump: type 1 is a goods item, shown in the goods detail page; any other
 * type's value is a link, opened with ACTION_VIEW.
 */
public class JumpHelper {
    public static final String EXTRA_SUPPLY_PROXY = "supply_proxy";

    public static void jump(Activity activity, JumpBean jumpBean, String supplyProxy) {
        Intent intent;
        // Example: type 1 with value 1001 opens GoodsDetailActivity with goods id 1001, and any
        // other type starts ACTION_VIEW on the parsed value.
        if (1 == jumpBean.getJump_type()) {
            intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra(GoodsDetailActivity.EXTRA_GOODS_ID, jumpBean.getJump_value());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
        }
        intent.putExtra(EXTRA_SUPPLY_PROXY, supplyProxy);
        activity.startActivity(intent);
    }
}
