/*
 * Shows a grid of PersonalTkConfigBean cells, each with an icon and a label, that does not scroll
 * on its own. The view owns its adapter and grid layout manager. Each data update replaces the
 * adapter's list and then sets the span count to the list size, so all items share one row. A lock
 * flag set through setNewDataForced turns later plain setNewData calls into no-ops until a forced
 * call clears it. Item clicks and item lookups are passed straight to the adapter.
 */
package com.welvedor.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtils;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {

    /**
     * Created with null data and attached once in initView; every later update goes through
     * setNewData on this same instance.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    private ScrollerGridLayoutManager layoutManager;
    /**
     * Set only by setNewDataForced. While it is true, setNewData drops its input, so a forced list
     * stays until another forced call passes false.
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        // Three spans is only the starting value; each data update replaces it with the item
        // count.
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        // Scrolling is switched off both in the layout manager and for nested scrolling, so the
        // grid never scrolls by itself.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * Ignored while locked. The span count equals the list size (at least 1), so with one span per
     * cell 4 items sit in a single row of 4.
     */
    public void setNewData(List<PersonalTkConfigBean> newData) {
        if (!dataLocked) {
            adapter.setNewData(newData);
            setSpanCount(newData.size());
        }
    }

    /**
     * Always applies the list, whatever the current lock, and then stores the new lock state.
     * Passing true blocks later setNewData calls.
     */
    public void setNewDataForced(List<PersonalTkConfigBean> newData, boolean dataLocked) {
        this.dataLocked = dataLocked;
        adapter.setNewData(newData);
        setSpanCount(newData.size());
    }

    /**
     * Clamped to at least 1 because a grid layout manager rejects a span count below one: an empty
     * list gives one span, and 4 items give 4.
     */
    public void setSpanCount(int spanCount) {
        layoutManager.setSpanCount(Math.max(1, spanCount));
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindCell(helper, item);
        }

        /**
         * A non-empty image URL is loaded with Glide; otherwise the local resource id is set as
         * the background. Each clears what the other left in a reused cell.
         */
        protected void bindCell(BaseViewHolder helper, PersonalTkConfigBean item) {
            final AppCompatImageView ivIcon = helper.getView(R.id.imageView);
            if (!StringUtils.isEmpty(item.getImg())) {
                ivIcon.setBackgroundResource(0);
                com.bumptech.glide.Glide.with(ivIcon.getContext())
                        .load(item.getImg())
                        .into(ivIcon);
            } else {
                com.bumptech.glide.Glide.clear(ivIcon);
                ivIcon.setBackgroundResource(item.getImgResourceId());
            }
            // The label prefers the item's text and falls back to its name when the text is empty.
            if (StringUtils.isEmpty(item.getText()))
                helper.setText(R.id.tv_label, item.getName());
            else
                helper.setText(R.id.tv_label, item.getText());
        }
    }
}
