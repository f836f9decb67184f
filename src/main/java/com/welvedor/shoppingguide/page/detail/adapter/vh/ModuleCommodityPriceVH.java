/*
 * A view holder for the price line. setPriceParams sets the text size, gap and strike-through, and
 * bindData fills both views through the price_format resource. The two are separate calls, so a
 * style stays on the holder across binds until setPriceParams runs again.
 */
package com.welvedor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.detail.callback.GoodsDetailCallback;
import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;

/**
 * 价格: the price and, beside it, the original price.
 */
public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView tvPrice;
    private final TextView tvOriginalPrice;

    public ModuleCommodityPriceVH(View itemView, Activity activity, GoodsDetailCallback callback) {
        super(itemView);
        this.activity = activity;
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
    }

    /**
     * @param priceStyle 1 strikes the original price through; any other style leaves it plain
     * @param size       the price's text size is 14sp plus 4sp for each step of size
     * @param gap        the original price stands 4dp for each step of gap after the price
     */
    public void setPriceParams(int priceStyle, int size, int gap) {
        // Size 2 gives 14 + 4 × 2 = 22sp; size 0 keeps the base 14sp.
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + 4 * size);
        float density = activity.getResources().getDisplayMetrics().density;
        // The dp amount is turned into pixels by the screen density: gap 2 at density 3 gives 4 ×
        // 2 × 3 = 24 pixels of left padding, truncated to an int.
        tvOriginalPrice.setPadding((int) (4 * gap * density), 0, 0, 0);
        int flags = tvOriginalPrice.getPaintFlags();
        // Both branches change only the strike-through bit, so the other paint flags stay as they
        // were and a holder can switch back to plain.
        tvOriginalPrice.setPaintFlags(priceStyle == 1 ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bindData(GoodsInfoProvider goodsInfo, boolean enabled) {
        tvPrice.setText(activity.getString(R.string.price_format, goodsInfo.getPrice()));
        tvOriginalPrice.setText(activity.getString(R.string.price_format, goodsInfo.getOriginalPrice()));
    }
}
