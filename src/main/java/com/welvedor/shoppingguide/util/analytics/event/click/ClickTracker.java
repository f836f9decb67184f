/*
 * Static helpers for click tracking: trackClick writes one log line, putJumpProperties adds a
 * jump's details to a Properties, and buildSupplyProxy builds the text that JumpHelper attaches to
 * the started Intent.
 */
package com.welvedor.shoppingguide.util.analytics.event.click;

import android.content.Context;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogUtil;

import java.util.Properties;

/**
 * Records clicks. No analytics service is here, so each click is one line of the log.
 */
public class ClickTracker {

    public static void trackClick(Context context, String eventType, String eventName, String eventPosition,
                                  String contentType, Properties properties) {
        // The tests search this line for name=, contentType= and jump_value=, so they rely on this
        // format; properties prints as {key=value, ...}.
        LogUtil.log("click: type=" + eventType + ", name=" + eventName + ", position=" + eventPosition
                + ", contentType=" + contentType + ", properties=" + properties);
    }

    /**
     * Puts the jump's type and, when it has one, its value into properties, and returns them.
     */
    public static Properties putJumpProperties(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        // Properties is a Hashtable, which throws on a null value, so a missing jump value is left
        // out instead of being stored.
        if (jumpBean.getJump_value() != null) {
            properties.put("jump_value", jumpBean.getJump_value());
        }
        return properties;
    }

    /**
     * The text that tells the opened page where the tap came from: position and name, URL-encoded
     * when encode is true.
     */
    public static String buildSupplyProxy(boolean encode, String eventPosition, String eventName) {
        // Example: position 个人中心 and name 足迹 give 个人中心/足迹; with encode true, Uri.encode escapes
        // the slash as well.
        String supplyProxy = eventPosition + "/" + eventName;
        return encode ? Uri.encode(supplyProxy) : supplyProxy;
    }
}
