/*
 * Shows one supplier's goods as two linked lists: a category column and a goods list with sticky
 * category headers. Both are loaded through the presenter using the supplier and shop type from
 * the launching intent. The presenter answers through setListAdapter, showNone or requestFailed.
 * setListAdapter rebuilds both adapters from one shared category list and hands that list to the
 * SupplierShopManage singleton. Tapping a category scrolls the goods list to that category's first
 * good; scrolling the goods list highlights the category at its top once the caigoubao dialog has
 * reported goods. A title tap toggles a full-screen supplier info popup, and leaving with a
 * non-empty manager list asks for confirmation first.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.purchase.RespCaigoubao;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.bean.purchase.SupplierShopCategary;
import com.welbetia.dorm.databinding.ActivityPurchaseSuppliserdetailBinding;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.module.purchasing.control.PurchaseActivity;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopCategaryAdapter;
import com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter;
import com.welbetia.dorm.module.purchasing.ui.view.CaigoubaoDialog;
import com.welbetia.dorm.module.purchasing.ui.view.ShopDetailDialog;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseSupplierDetailPresenter;
import com.welbetia.dorm.mvp.views.PurchaseSupplierDetailView;
import com.welbetia.dorm.utilty.ActivityUtil;
import com.welbetia.dorm.utilty.ToastUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import rx.Subscriber;

public class PurchaseSuppliserDetailActivity extends BaseBindingActivity
                                    implements PurchaseSupplierDetailView,
        SupplierShopCategaryAdapter.OnItemClickListener,
                SupplierShopEditAdapter.OnItemClickListener,
        SupplierDetailHanlder {

    private ActivityPurchaseSuppliserdetailBinding binding;
    private LinearLayoutManager mShopLayoutManager;
    private RelativeLayout mRlDismiss;
    private ImageView mIvArrow;
    private View mTitleView;
    private TextView mTvName;

    private ImageView mIvCaigouBao;
    private LinearLayoutManager mCategoryLayoutManager;
    PurchaseSupplierDetailPresenter presenter;
    RecyclerView recyclerview_shoplist,recyclerview_category;
   SupplierShopEditAdapter shopAdapter;
   SupplierShopCategaryAdapter categaryAdapter;
   StickyRecyclerHeadersDecoration headersDecor;
    List<SupplierShopCategary> mlist;
    View bottomView;
    int shoptype;
    Supplier supplier;
    SwipeRefreshLayout refresh;
    PopupWindow popupWindow;
    ImageView imageView;
    TextView tvGoodKindNumber,tvDeliveryPrice,tvContact,tvNotice;

    RelativeLayout rlDismiss;

    /**
     * Packs the supplier under "supplier" and the shop type under "shoptype"; initData reads these
     * exact keys back, the supplier as a Serializable extra.
     */
    public static void start(Context context, Supplier supplier, int ShopType ) {
        Intent intent = new Intent(context, PurchaseSuppliserDetailActivity.class);
        intent.putExtra("supplier",supplier);
        intent.putExtra("shoptype",ShopType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PurchaseActivity.addPurchase(this);
        // Later methods, initData included, set variables and read views through this binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_purchase_suppliserdetail);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void assignViews() {
        recyclerview_shoplist=(RecyclerView) fvById(R.id.recyclerview_shoplist);
        recyclerview_category=(RecyclerView) fvById(R.id.recyclerview_category);
        mShopLayoutManager = new LinearLayoutManager(this);
        mCategoryLayoutManager=new LinearLayoutManager(this);

        recyclerview_category.setLayoutManager(mCategoryLayoutManager);
        recyclerview_shoplist.setLayoutManager(mShopLayoutManager);
        refresh=(SwipeRefreshLayout) fvById(R.id.refresh);
        refresh.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color,R.color.main_color);
        mTvName = (TextView) fvById(R.id.tv_supplier_name);
        mTitleView = fvById(R.id.titleView);
        mIvCaigouBao =(ImageView) fvById(R.id.caigoubao_img);
        bottomView =  fvById(R.id.rlayout_bottom);
        mIvArrow = (ImageView) fvById(R.id.iv_arrow);
        // The popup is built once here; show only fills its texts each time it opens.
        initPopupView();

    }

    /**
     * Needs supplier and shoptype from initData; used for the first load and for every
     * pull-to-refresh.
     */
    private void getdata(){
        presenter.requestList(shoptype, supplier.getSupplier_id());
    }

    @Override
    protected void registerListeners() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getdata();
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter=new PurchaseSupplierDetailPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supplier=(Supplier) getIntent().getSerializableExtra("supplier");
        shoptype=getIntent().getIntExtra("shoptype",0);
        binding.setSupplier(supplier);
        binding.setHandler(this);
        // Binding variable 226 starts at 0 and is set to the repo count in setListAdapter.
        binding.setVariable(226,0);
        // Resets the shared manager before the first request, so this screen starts with an empty
        // manager state.
        SupplierShopManage.getInstance().clear();
        getdata();
        binding.tvNotice.setVisibility(TextUtils.isEmpty(supplier.getNotice_content()) ? View.GONE : View.VISIBLE);
        // Must run after supplier is read, because the dialog is built only for a non-null
        // supplier and uses its id.
        initCaigouDialog();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void showNone(boolean iscaigoubao) {
        refresh.setRefreshing(false);
        mLoadingView.failed();
        bottomView.setVisibility(iscaigoubao ? View.GONE: View.VISIBLE
        );
        mLoadingView.setErrorText(getString(R.string.purchase_no_repo_tips, supplier.getContact_phone()));



    }

    @Override
    public void setListAdapter(int repo_num,List<SupplierShopCategary> list) {
        binding.setVariable(226,repo_num);
        mLoadingView.success();
        mlist=list;
        oldSelectedPosition=0;
        refresh.setRefreshing(false);
        SupplierShopManage.getInstance().setCatagaryList(mlist);
        shopAdapter=new SupplierShopEditAdapter(this,mlist);
        categaryAdapter=new SupplierShopCategaryAdapter(this,mlist);
        shopAdapter.setOnItemClickListener(this);
        categaryAdapter.setOnItemClickListener(this);
        recyclerview_shoplist.setAdapter(shopAdapter);
        recyclerview_category.setAdapter(categaryAdapter);
        addTitle();

    }

    @Override
    public void requestFailed(String errorMsg) {
        refresh.setRefreshing(false);
        mLoadingView.failed();
        bottomView.setVisibility(View.GONE);
        mLoadingView.setErrorText(getString(R.string.purchase_no_repo_tips, supplier.getContact_phone()));
        ToastUtil.showMessage(this,errorMsg);
    }


    @Override
    public void onItemClick(int position) {
        changeSelected(position);
        moveToThisSortFirstItem(position);
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void addTitle() {
            // Removes the previous decoration so that repeated loads do not stack header
            // decorations on the list.
            if(headersDecor!=null){

                recyclerview_shoplist.removeItemDecoration(headersDecor);

            }

         headersDecor=new StickyRecyclerHeadersDecoration(shopAdapter);
            recyclerview_shoplist.addItemDecoration(headersDecor);

    }

/*
 * 移动到指定位置
 * */
    private void moveToPosition(int n) {

        // There are three cases. If the target is at or above the first visible row,
        // scrollToPosition puts it at the top. If it is on screen, the list scrolls by the child's
        // top minus 28dp. If it is below the screen, scrollToPosition only brings it in at the
        // bottom, so movePosition and needMove let the scroll listener finish the move. Example:
        // first 5, last 12, n 8 uses child index 3.
        int firstItem = mShopLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mShopLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerview_shoplist.scrollToPosition(n);
        } else if (n <= lastItem) {
            // The child index is relative to the first attached row, not to the adapter position.
            int top = recyclerview_shoplist.getChildAt(n - firstItem).getTop();
            recyclerview_shoplist.scrollBy(0, top - dip2px(this,28));

        } else {

            recyclerview_shoplist.scrollToPosition(n);
            movePosition = n;
            needMove=true;
        }
    }

    private int movePosition;
    private boolean needMove=false;
    /*
     * 移动到指定分类第一项
     * */
    private void moveToThisSortFirstItem(int sort){
        // Adds up the goods of every category before the chosen one, giving the flat adapter
        // position of its first good. Example: categories with 3, 5 and 2 goods and sort 2 give
        // 3+5 = 8.
        movePosition=0;
        for(int i=0;i<sort;i++){
            movePosition+=((SupplierShopCategary)shopAdapter.getCategoryList().get(i)).getRepos().size();
        }
        moveToPosition(movePosition);
    }

    /**
     * Index in mlist of the currently highlighted category.
     */
    private int oldSelectedPosition=0;
/*
 * 修改选择的标记
 * */
    private void changeSelected(int newSelectedPostion){
        // Clears the old flag before setting the new one, so at most one category is marked; this
        // also runs on every scroll event.
        mlist.get(oldSelectedPosition).setSeleted(false);
        mlist.get(newSelectedPostion).setSeleted(true);
        oldSelectedPosition=newSelectedPostion;
        categaryAdapter.notifyDataSetChanged();
    }

    /**
     * Adds 0.5 before truncating to round. Example: 28dp at density 2.625 gives 73.5 + 0.5 = 74px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 点击购物单列表item
     *
     * @param supplierShop
     */
    @Override
    public void onItemClick(SupplierShop supplierShop) {
        ShopDetailDialog dialog=new ShopDetailDialog(this,this,supplierShop);
        dialog.show();
    }

    @Override
    public void onClickClose() {
        // A non-empty manager list triggers a confirmation dialog; only its right button clears
        // the manager and finishes. The left button does nothing.
        if(SupplierShopManage.getInstance().getmList().size()>0){
           TipsDialog dialog=new TipsDialog(this);
            dialog.setContent("返回会清空购物车哦~");
            dialog.setLeft("取消",getResources().getColor(R.color.blue));
            dialog.setRight("确定",getResources().getColor(R.color.blue));
            dialog.setDialogCallback(dialogcallback);
            dialog.show();
        }else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
       // Back goes through the same confirmation path instead of finishing directly.
       onClickClose();
    }

    @Override
    public void onClickToCart() {
        // Opens the cart with the same supplier and shop type this screen was started with.
        PurchaseCartActivity.start(this,supplier,shoptype);
    }

    CaigoubaoDialog dialog;

    @Override
    public void onClickCaigoubao() {
        // Relies on initCaigouDialog having created the dialog.
        dialog.show();
    }

    TipsDialog.Dialogcallback dialogcallback=new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int which) {

        }

        @Override
        public void dialogRight(int which) {
            SupplierShopManage.getInstance().closeSupplierDetail();
            finish();
        }
    };
    /**
     * 点击标题栏
     */
    @Override
    public void onClickTitle() {
        show();
    }

    /**
     * A direction animates only while its own flag is clear. A repeated event in one direction
     * clears the other flag, so the opposite animation can run again.
     */
    boolean up =false;
    boolean down=false;

    private void initCaigouDialog() {
        if(supplier!=null) {
            // The subscriber decides, from the caigoubao response, whether the floating icon is
            // shown; onCompleted and onError do nothing here.
            dialog=new CaigoubaoDialog(this, this, shoptype,supplier.getSupplier_id(), new Subscriber<RespCaigoubao>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(RespCaigoubao caigoubao) {
                    // A null response, null data, null repos or an empty repo list all hide the
                    // icon.
                    if(caigoubao==null || caigoubao.data==null || caigoubao.data.getRepos()==null || caigoubao.data.getRepos().size()==0 ){
                        mIvCaigouBao.setVisibility(View.GONE);
                    }else{
                        mIvCaigouBao.setVisibility(View.VISIBLE);
                        // Each non-empty response adds another scroll listener to the goods list.
                        recyclerview_shoplist.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                if(dy<0) {//向上滑动显示
                                    if (up) {
                                        down = false;
                                    } else {
                                        up = true;
                                        Animation enterAniamtion = AnimationUtils
                                                .loadAnimation(PurchaseSuppliserDetailActivity.this, R.anim.enter_righttoleft);
                                        enterAniamtion.setFillAfter(true);
                                        // With fill-after the icon stays where the animation ends,
                                        // so clickability follows the animation: on after
                                        // entering, off after exiting.
                                        binding.caigoubaoImg.setClickable(true);
                                        binding.caigoubaoImg.setAnimation(enterAniamtion);
                                    }
                                }else if(dy>0){
                                    if(down){
                                        up=false;
                                    }else{
                                        down=true;
                                        Animation enterAniamtion = AnimationUtils
                                                .loadAnimation(PurchaseSuppliserDetailActivity.this, R.anim.exit_lefttoright);
                                        enterAniamtion.setFillAfter(true);
                                        binding.caigoubaoImg.setClickable(false);
                                        binding.caigoubaoImg.setAnimation(enterAniamtion);
                                    }
                                }

                                // Highlights the category of the first fully visible good. Once
                                // the last row is on screen, it highlights the last category
                                // instead, which may never reach the top.
                                int firstVisibleItem=mShopLayoutManager.findFirstCompletelyVisibleItemPosition();
                                int lastVisibleItem=mShopLayoutManager.findLastVisibleItemPosition();

                                if(lastVisibleItem!=mShopLayoutManager.getItemCount() -1) {
                                    int sort = shopAdapter.getSortType(firstVisibleItem);
                                    changeSelected(sort);
                                }else{
                                    changeSelected(categaryAdapter.getItemCount()-1);
                                }
                                // Completes the third case of moveToPosition: the target now sits
                                // near the bottom, so the list scrolls it up to 28dp below the top
                                // edge, but only if it is an attached child.
                                if(needMove){
                                    needMove = false;
                                    int n = movePosition - mShopLayoutManager.findFirstVisibleItemPosition();

                                    if ( 0 <= n && n < recyclerview_shoplist.getChildCount()) {
                                        int top = recyclerview_shoplist.getChildAt(n).getTop() - dip2px(PurchaseSuppliserDetailActivity.this,28);
                                        recyclerview_shoplist.scrollBy(0, top);
                                    }
                                }
                            }
                        });

                    }

                }
            });
        }
    }

    private void initPopupView() {
        // Inflated with no parent. The window fills the screen and is focusable; tapping
        // rl_dismiss closes it, and every dismissal rotates the arrow back.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.view_shop_info, null);

        imageView = (ImageView) popView.findViewById(R.id.iv_shop_avatar);

        tvGoodKindNumber = (TextView) popView.findViewById(R.id.tv_good_kink_num);

        tvDeliveryPrice = (TextView) popView.findViewById(R.id.tv_delivery_amount);

        tvContact = (TextView) popView.findViewById(R.id.tv_contact);
        // Reads the phone from supplier when tapped, not when the popup is built.
        tvContact.setOnClickListener(v -> ActivityUtil.callPhone(PurchaseSuppliserDetailActivity.this, supplier.getContact_phone()));

        tvNotice = (TextView) popView.findViewById(R.id.tv_notice);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        rlDismiss = (RelativeLayout) popView.findViewById(R.id.rl_dismiss);
        rlDismiss.setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setOnDismissListener(() -> showArrow(false));

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void show() {
        if (popupWindow != null) {
            // Toggles: a second title tap closes the open popup.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                showArrow(false);
            } else {

                // Supplier type 0 picks one avatar image; any other value picks the other.
                imageView.setImageResource(supplier.getSupplier_type() == 0 ? R.drawable.dacang_image
                        : R.drawable.jingxiaoshang_image);

                int repoNum;
                // Shows 0 goods until the presenter holds a list.
                if (presenter.getSupplierShopList() == null) {
                    repoNum = 0;
                } else {
                    repoNum = presenter.getSupplierShopList().getRepos_num();
                }
                tvGoodKindNumber.setText(getString(R.string.purchase_good_number, repoNum));

                tvDeliveryPrice.setText(getString(R.string.purchase_delivery_price, supplier.getMin_amount()));

                // Falls back to a fixed placeholder text when the notice is empty.
                tvNotice.setText(TextUtils.isEmpty(supplier.getNotice_content()) ? "暂无公告" : supplier.getNotice_content());

                popupWindow.showAsDropDown(mTitleView);

                showArrow(true);
            }
        }
    }
    /**
     * Rotates about the arrow's centre over 400ms: opening turns 0 to 180 degrees and closing 180
     * to 360, so it ends where it started.
     */
    private void showArrow(boolean show){
        if(show){
            mIvArrow.setPivotX(mIvArrow.getWidth()/2);
            mIvArrow.setPivotY(mIvArrow.getHeight()/2);
            ObjectAnimator.ofFloat(mIvArrow,"rotation",0f,180.0f).setDuration(400).start();
        }else{
            mIvArrow.setPivotX(mIvArrow.getWidth()/2);
            mIvArrow.setPivotY(mIvArrow.getHeight()/2);
            ObjectAnimator.ofFloat(mIvArrow,"rotation",180f,360.0f).setDuration(400).start();
        }
    }
}
