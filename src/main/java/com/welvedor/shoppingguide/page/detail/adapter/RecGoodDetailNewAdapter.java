/*
 * Builds the rows of a product detail screen as a RecyclerView list, where each row's view type is
 * the module type of one HomePickData entry in the data list. Most detail rows, such as the
 * pictures, labels, price, title, coupon, introduction, comments, store, recommendations, hot sale
 * and right panel, are bound from provider objects held in fields and shared by every row of that
 * kind. Banner, jigsaw and single-picture rows instead read their own entry from the list. Callers
 * fill the list with setDataList and then call refresh. Coupon style must be set before coupon
 * rows are created, while price parameters, the title flag and per-module display counts are
 * applied on each bind.
 */
package com.welvedor.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.welvedor.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.welvedor.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.welvedor.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.welvedor.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.welvedor.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.welvedor.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.welvedor.shoppingguide.page.detail.provider.DetailPicProvider;
import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;
import com.welvedor.shoppingguide.page.detail.provider.HotSaleInfo;
import com.welvedor.shoppingguide.page.detail.provider.LabInfo;
import com.welvedor.shoppingguide.page.detail.provider.RecommendInfo;
import com.welvedor.shoppingguide.page.detail.provider.StoreInfo;
import com.welvedor.shoppingguide.page.detail.provider.TopPicInfo;
import com.welvedor.shoppingguide.page.detail.bean.DetailPicBean;
import com.welvedor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.welvedor.shoppingguide.page.detail.callback.GoodsDetailCallback;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页列表适配器
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 静态变量
     */
    public static final int
    /**
     * 首焦模块
     */
    TYPE_TOP_GOODS_PIC = 0,
    /**
     * lab
     */
    TYPE_TOP_LAB = 1,
    /**
     * 价格
     */
    TYPE_PRICE = 2,
    /**
     * 标题
     */
    TYPE_TITLE = 3,
    /**
     * 优惠券
     */
    TYPE_COUPON = 4,
    /**
     * 简介
     */
    TYPE_INTRODUCE = 5,
    /**
     * 商品评论
     */
    TYPE_COMMENTS = 6,
    /**
     * 店铺
     */
    TYPE_STORE = 7,
    /**
     * 店铺推荐
     */
    TYPE_RECOMMEND = 8,
    /**
     * 图文详情
     */
    TYPE_GRAPHIC_1_TITLE = 9,
    /**
     * 图文详情:图片
     */
    TYPE_GRAPHIC_2 = 10,
    /**
     * 相似推荐
     */
    TYPE_HOT_SALE_1_TITLE = 11,
    /**
     * 相似推荐:商品项
     */
    TYPE_HOT_SALE_2 = 12,
    /**
     * 固定横幅模块*/
    TYPE_BANNER_FIX = 13,
    /**
     * 拼图样式2模块*/
    TYPE_JIGSAW_STYLE2 = 14,
    /**
     * 拼图样式3模块*/
    TYPE_JIGSAW_STYLE3 = 15,
    /**
     * 拼图样式4模块*/
    TYPE_JIGSAW_STYLE4 = 16,

    /**
     * 详情页右侧模块
     */
    TYPE_DETAIL_RIGHT = 20,
    /**
     * 未知类型
     */
    TYPE_UNKNOWN = -1;

    /**
     * Passed to most detail holders on every bind; setEnabled changes it and rebinds all rows so
     * the new value reaches views already on screen.
     */
    private boolean enabled = true;

    private Activity activity;
    private Context context;
    private String goodsId;
    private String goodsTitle;

    /**
     * 列表数据项
     */
    private List<HomePickData> dataList = new ArrayList<>();

    /**
     * 模块id对应的显示个数
     */
    private Map<String, Integer> moduleCountMap = new HashMap<>();

    /**
     * Handed to the price, title, coupon and introduction holders when they are created, not when
     * they are bound.
     */
    private GoodsDetailCallback callback;


    /**
     * Each provider is shared by every row of its kind and is read again on each bind, so
     * replacing one through its setter and rebinding is enough to update all matching rows.
     */
    private TopPicInfo topPicInfo;
    private LabInfo labInfo;
    private GoodsInfoProvider goodsInfoProvider;
    private CommentIntroResponse commentIntro;
    private StoreInfo storeInfo;
    private RecommendInfo recommendInfo;
    private DetailPicProvider detailPicProvider;
    /**
     * Taken from detailPicProvider once, in the constructor and in setDetailPicProvider, rather
     * than on each bind; the graphic title row gets this whole list.
     */
    private List<DetailPicBean> detailPics;
    private HotSaleInfo hotSaleInfo;

    /**
     * showTitle参数
     */
    private boolean showTitle = true;

    //价格相关
    private int priceStyle = 1, priceSize = 1, priceGap = 1;
    /**
     * Left at 0 unless setCouponStyle is called, and 0 selects the default coupon layout in
     * onCreateViewHolder.
     */
    private int couponStyle;

    /**
     * 设置优惠券样式
     *
     * @param couponStyle
     */
    public void setCouponStyle(int couponStyle) {
        // Only read when a coupon holder is created, and RecyclerView reuses existing holders of
        // the same view type, so a style set after the coupon row was first inflated does not
        // change that row's layout.
        this.couponStyle = couponStyle;
    }

    /**
     * Stores every provider and response for later binding; none of these arguments is checked for
     * null here.
     */
    public RecGoodDetailNewAdapter(Activity activity, String goodsId, GoodsDetailCallback callback, TopPicInfo topPicInfo,
                                   LabInfo labInfo, GoodsInfoProvider goodsInfoProvider, StoreInfo storeInfo,
                                   RecommendInfo recommendInfo, DetailPicProvider detailPicProvider,
                                   HotSaleInfo hotSaleInfo, CommentIntroResponse commentIntro,
                                   GoodsQuestionResponse goodsQuestion, String goodsTitle,GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        // The application context is kept rather than the activity; holders still receive the
        // activity itself.
        this.context = this.activity.getApplicationContext();
        this.goodsId = goodsId;
        this.goodsTitle=goodsTitle;
        this.callback = callback;

        this.topPicInfo = topPicInfo;
        this.labInfo = labInfo;
        this.goodsInfoProvider = goodsInfoProvider;
        this.storeInfo = storeInfo;
        this.recommendInfo = recommendInfo;
        this.detailPicProvider = detailPicProvider;
        // Calls detailPicProvider straight away, so a null provider throws here.
        detailPics = this.detailPicProvider.getDetailPics();
        this.hotSaleInfo = hotSaleInfo;
        this.commentIntro = commentIntro;
        this.goodsQuestion = goodsQuestion;
        this.goodsDetail = goodsDetail;
    }


    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen; null just empties it. No notify is issued, so refresh must follow.
     */
    public void setDataList(List<HomePickData> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's view type is its entry's module type, compared against the TYPE_ constants in
        // onCreateViewHolder.
        return dataList.get(position).getModuleType();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * 添加评论监听
     */
    public void setOnCommentsMoreListener(CommentsMoreListener commentsMoreListener) {
        this.commentsMoreListener = commentsMoreListener;
    }

    /**
     * Description: 根据类型创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        com.dtk.lib_base.log.LogUtil.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // Checks the view type against each known constant in turn and inflates that module's
        // layout without a parent view; each branch creates the matching holder, and some holders
        // also get the callback or goods data.
        if (viewType == TYPE_BANNER_FIX) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            holder = new HomeModuleBannerFixVH(view, activity);

        } else if (viewType == TYPE_JIGSAW_STYLE2) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            holder = new HomeModuleJigsawPuzzleStyle2VH2(view, activity);

        } else if (viewType == TYPE_JIGSAW_STYLE3) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            holder = new HomeModuleJigsawPuzzleStyle3VH(view, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE4) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            holder = new HomeModuleJigsawPuzzleStyle4VH(view, activity);
        } else if (viewType == TYPE_TOP_GOODS_PIC) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            holder = new GoodsDetailModule0TopGoodsPic(view, activity);
        } else if (viewType == TYPE_TOP_LAB) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_1_top_lab, null);
            holder = new GoodsDetailModule1GoodsLab(view, activity);
        } else if (viewType == TYPE_PRICE) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_price, null);
            holder = new ModuleCommodityPriceVH(view, activity, callback);
        } else if (viewType == TYPE_TITLE) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_title, null);
            holder = new ModuleCommodityTitleVH(view, activity, callback);
        } else if (viewType == TYPE_DETAIL_RIGHT){ // 右侧详情布局
            view = android.view.View.inflate(parent.getContext(), R.layout.detail_layout_right, null);
            holder = new ModuleDetailRightVH(view, activity);
        } else if (viewType == TYPE_COUPON) {
            // 根据优惠券样式选择布局,其余样式使用默认布局
            if (couponStyle == 2) {
                view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon2, null);
                holder = new ModuleCommodityCouponVH(view, activity, callback, couponStyle);
            } else if (couponStyle == 3) {
                view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon3, null);
                holder = new ModuleCommodityCouponVH(view, activity, callback, couponStyle);
            } else if (couponStyle == 4) {
                view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon4, null);
                holder = new ModuleCommodityCouponVH(view, activity, callback, couponStyle);
            } else if (couponStyle == 5) {
                view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon5, null);
                holder = new ModuleCommodityCouponVH(view, activity, callback, couponStyle);
            } else {
                // Style 0, which is the default, style 1 and any value outside 2 to 5 use the
                // plain coupon layout; styles 2 to 5 each have their own layout but share the same
                // holder class.
                view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon, null);
                holder = new ModuleCommodityCouponVH(view, activity, callback, couponStyle);
            }
        }else if (viewType == TYPE_INTRODUCE) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_module_commodity_introduce, null);
            holder = new ModuleCommodityIntroduceVH(view, activity, callback);
        } else if (viewType == TYPE_COMMENTS) {
            view = View.inflate(parent.getContext(), R.layout.layout_goods_details_comments_module, null);
            // Only the comments holder receives the goods id and title at creation.
            holder = new GoodsDetailModuleCommonts(view, activity, goodsId, goodsTitle);
        } else if (viewType == TYPE_STORE) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_3_top_goods_store, null);
            holder = new GoodsDetailModule3GoodsStore(view, activity);
        } else if (viewType == TYPE_RECOMMEND) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            holder = new GoodsDetailModule4Recommend(view, activity);
        } else if (viewType == TYPE_GRAPHIC_1_TITLE) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            holder = new GoodsDetailModule5Graphic1Title(view, activity);
        } else if (viewType == TYPE_GRAPHIC_2) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_5_graphic_2, null);
            holder = new GoodsDetailModule5Graphic2(view, activity);
        } else if (viewType == TYPE_HOT_SALE_1_TITLE) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            holder = new GoodsDetailModule6HotSale1Title(view, activity);
        } else if (viewType == TYPE_HOT_SALE_2) {
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            holder = new GoodsDetailModule6HotSale2(view, activity);
        } else {
            // Any type with no branch, including TYPE_UNKNOWN (-1) and unlisted numbers such as
            // 17, gets an empty placeholder, so an unexpected module type never leaves holder
            // unassigned.
            view = android.view.View.inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
            holder = new ModuleEmptyPlaceVH(view, activity);
        }
        return holder;
    }


    /**
     * 清空各模块的显示个数
     */
    public void clearModuleCounts() {
        // Used with putModuleCount to rebuild the counts; after clearing, banner rows get null and
        // jigsaw style 2 rows fall back to 4 until new counts are put.
        this.moduleCountMap.clear();
    }

    /**
     * 记录模块的显示个数
     *
     * @param moduleId 模块id
     * @param count    显示个数
     */
    public void putModuleCount(String moduleId, int count) {
        // A repeated module id overwrites the earlier count. Nothing is refreshed here, so the
        // count is only used on the next bind of that module.
        this.moduleCountMap.put(moduleId, count);
    }


    /**
     * Passed to the title holder on each bind; no notify is issued, so an already bound title
     * changes only after a refresh.
     */
    public void setShowTitle(boolean show){
        this.showTitle=show;
    }

    /**
     * 设置价格相关参数
     *
     * @param priceStyle 价格样式
     * @param size       尺寸
     * @param gap        间距
     */
    public void setPriceParams(int priceStyle, int size, int gap) {
        // Stored only; the price holder receives these values on each bind before its data, so
        // they apply from the next bind on.
        this.priceStyle = priceStyle;
        this.priceSize = size;
        this.priceGap = gap;
    }

    /**
     * Description: 绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current adapter position instead of the position argument to index
        // dataList for the rows that read their own entry.
        int realPosition = holder.getAdapterPosition();
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            GoodsDetailModule0TopGoodsPic module = (GoodsDetailModule0TopGoodsPic) holder;
            module.bindData(topPicInfo, enabled);
        } else if (holder instanceof GoodsDetailModule1GoodsLab) {
            GoodsDetailModule1GoodsLab module = (GoodsDetailModule1GoodsLab) holder;
            module.bindData(labInfo, enabled);
        } else if (holder instanceof ModuleCommodityPriceVH) {
            ModuleCommodityPriceVH module = (ModuleCommodityPriceVH) holder;
            // Price parameters are pushed before bindData so that the price is drawn with the
            // current style, size and gap.
            module.setPriceParams(priceStyle, priceSize, priceGap);
            module.bindData(goodsInfoProvider, enabled);
        } else if (holder instanceof ModuleCommodityTitleVH) {
            ModuleCommodityTitleVH module = (ModuleCommodityTitleVH) holder;
            module.bindData(goodsInfoProvider, enabled,showTitle);
        } else if (holder instanceof ModuleCommodityIntroduceVH) {
            ModuleCommodityIntroduceVH module = (ModuleCommodityIntroduceVH) holder;
            module.bindData(goodsInfoProvider, enabled);
        } else if (holder instanceof ModuleCommodityCouponVH) {
            ModuleCommodityCouponVH module = (ModuleCommodityCouponVH) holder;
            module.bindData(goodsInfoProvider, enabled);
        } else if (holder instanceof HomeModuleBannerFixVH) {
            // The banner gets its entry, its position and the count stored for its module id; the
            // map yields null when no count was put for that id, and that value is passed on as
            // is.
            HomePickData data = dataList.get(realPosition);
            HomeModuleBannerFixVH module = (HomeModuleBannerFixVH) holder;
            module.setMode(-1);
            //使用模块id对应的显示个数
            module.bindData(data, realPosition, moduleCountMap.get(data.getModuleId()));
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            //拼图模块
            HomePickData data = dataList.get(realPosition);
            HomeModuleJigsawPuzzleStyle2VH2 module = (HomeModuleJigsawPuzzleStyle2VH2) holder;
            //绑定数据,未记录个数时默认4个
            int displayCount = 4;
            // Unboxing a missing count (null) throws a NullPointerException, which is caught here,
            // so displayCount stays at 4.
            try {
                displayCount = moduleCountMap.get(data.getModuleId());
            } catch (Exception e) {
            }
            // Worked example: a stored count of 6 binds 6, no stored count binds 4, and a stored
            // count of 0 is also replaced by 4.
            module.bindData(data, displayCount == 0 ? 4 : displayCount);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            //拼图模块
            HomePickData data = dataList.get(realPosition);
            HomeModuleJigsawPuzzleStyle3VH module = (HomeModuleJigsawPuzzleStyle3VH) holder;
            module.setMode(-1);
            module.bindData(data, realPosition);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            //拼图模块
            HomePickData data = dataList.get(realPosition);
            HomeModuleJigsawPuzzleStyle4VH module = (HomeModuleJigsawPuzzleStyle4VH) holder;
            module.setMode(-1);
            module.bindData(data, realPosition);
        } else if (holder instanceof GoodsDetailModuleCommonts) {
            // The more-comments callback is installed again on every bind and reads the listener
            // field only when clicked, so a listener set after binding still takes effect; with no
            // listener, clicks do nothing.
            GoodsDetailModuleCommonts moduleCommonts = (GoodsDetailModuleCommonts) holder;
            //查看更多评论的监听
            moduleCommonts.setOnMoreListener(() -> {
                if (commentsMoreListener != null) {
                    commentsMoreListener.onClick();
                }
            });
            moduleCommonts.bindData(commentIntro, enabled);
        } else if (holder instanceof GoodsDetailModule3GoodsStore) {
            GoodsDetailModule3GoodsStore module = ((GoodsDetailModule3GoodsStore) holder);
            module.bindData(storeInfo, enabled);
        } else if (holder instanceof GoodsDetailModule4Recommend) {
            GoodsDetailModule4Recommend module = (GoodsDetailModule4Recommend) holder;
            module.bindData(recommendInfo, enabled);
        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {
            GoodsDetailModule5Graphic1Title module = (GoodsDetailModule5Graphic1Title) holder;
            // The title row gets the whole cached picture list, while each picture row carries its
            // own picture as JSON in its entry.
            module.bindData(detailPics);
        } else if (holder instanceof GoodsDetailModule5Graphic2) {
            // 图文详情单个图片
            DetailPicBean detailPicBean = new Gson().fromJson(dataList.get(realPosition).getModuleDataJsonStr(), new TypeToken<DetailPicBean>() {
            }.getType());
            // The picture was parsed just above with Gson from this row's own JSON string, on
            // every bind, instead of being taken from the shared picture list.
            GoodsDetailModule5Graphic2 module = (GoodsDetailModule5Graphic2) holder;
            module.bindData(detailPicBean);
        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {
            // The hot-sale title row takes no data.
            GoodsDetailModule6HotSale1Title module = (GoodsDetailModule6HotSale1Title) holder;
            module.bindData();
        } else if (holder instanceof GoodsDetailModule6HotSale2) {
            GoodsDetailModule6HotSale2 module = (GoodsDetailModule6HotSale2) holder;
            module.bindData(hotSaleInfo);
        }else if (holder instanceof ModuleDetailRightVH) {
            ModuleDetailRightVH module = (ModuleDetailRightVH) holder;
            // Unlike the comments listener, the right-panel listener is passed by value at bind
            // time, so one set later reaches the holder only after the row is bound again.
            module.bindData(goodsInfoProvider,rightListener);
        }
    }

    /**
     * Description: 列表总数
     */
    @Override
    public int getItemCount() {
        // One row per data entry, even for rows that draw their content from the shared providers
        // rather than from the entry.
        return dataList.size();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Rebinds every row; needed after setDataList, setShowTitle, setPriceParams,
        // putModuleCount and setDetailPicProvider, none of which notify.
        notifyDataSetChanged();
    }

    /**
     * Read when the more-comments button is clicked; set through setOnCommentsMoreListener.
     */
    private CommentsMoreListener commentsMoreListener;
    /**
     * Read when the right-panel row is bound; set through setRightListener.
     */
    private RightListener rightListener;

    /**
     * 查看更多评论监听
     */
    public interface CommentsMoreListener {
        void onClick();
    }

    /**
     * 详情页右侧模块监听
     */
    public interface RightListener {
        void onClick();
    }

    /**
     * Like the other provider setters below, replaces the shared data and rebinds all rows, since
     * any number of rows may read it.
     */
    public void setTopPicInfo(TopPicInfo topPicInfo) {
        this.topPicInfo = topPicInfo;
        notifyDataSetChanged();
    }

    public void setLabInfo(LabInfo labInfo) {
        this.labInfo = labInfo;
        notifyDataSetChanged();
    }

    public void setGoodsInfoProvider(GoodsInfoProvider goodsInfoProvider) {
        this.goodsInfoProvider = goodsInfoProvider;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
        notifyDataSetChanged();
    }

    /**
     * Replaces the provider and re-reads its picture list but issues no notify, so the graphic
     * rows show the new pictures only after a later refresh.
     */
    public void setDetailPicProvider(DetailPicProvider detailPicProvider){
        this.detailPicProvider=detailPicProvider;
        detailPics=this.detailPicProvider.getDetailPics();
    }


    /**
     * 设置recommend和hotSale
     */
    public void setRecommendAndHotSale(RecommendInfo recommendInfo, HotSaleInfo hotSaleInfo) {
        // TYPE_RECOMMEND - 4 is 8 - 4, so position 4 is marked changed; the full refresh that
        // follows rebinds every row anyway, which also covers the new hot-sale data.
        this.recommendInfo = recommendInfo;
        //更新位置4的项
        notifyItemChanged(TYPE_RECOMMEND - 4);
        this.hotSaleInfo = hotSaleInfo;
        //刷新所有项
        notifyDataSetChanged();
    }

    /**
     * Every holder that takes the flag receives the new value through the full rebind.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        //刷新所有项
        notifyDataSetChanged();
    }

    /**
     * Stored from the constructor.
     */
    private GoodsDetailNewBean goodsDetail;

    /**
     * Stored from the constructor.
     */
    private GoodsQuestionResponse goodsQuestion ;

    /**
     * Same effect as setTopPicInfo: replaces the top picture data and rebinds every row.
     */
    public void updateTopPicInfo(TopPicInfo topPicInfo) {
        this.topPicInfo = topPicInfo;
        //刷新所有项
        notifyDataSetChanged();
    }

    /**
     * @param rightListener
     */
    public void setRightListener(RightListener rightListener){
            // Stored only; the right-panel row picks it up on its next bind.
            this.rightListener = rightListener;
    }
}
