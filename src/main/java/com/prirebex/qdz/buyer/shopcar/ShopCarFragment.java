/*
 * Runs the cart page. It shows either the login prompt or the cart list, depending on whether a
 * user token is stored. It keeps the shown total in step with the chosen entries, and it forwards
 * count changes, removals and settlement to ShopCarPresent. ShopCarAdapter holds the chosen entry
 * ids, which the total, the delete button and the settle button all read. Each total is requested
 * from the server through getSettlement and written by onSettlementSuccess. A successful removal
 * reloads the whole page.
 */
package com.prirebex.qdz.buyer.shopcar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.buyer.shopcar.adapter.ShopCarAdapter;
import com.prirebex.qdz.buyer.shopcar.bean.CartBean;
import com.prirebex.qdz.buyer.shopcar.bean.GoodsCountBean;
import com.prirebex.qdz.buyer.shopcar.bean.ShopCarSettlementBean;
import com.prirebex.qdz.buyer.shopcar.present.ShopCarPresent;
import com.prirebex.qdz.buyer.shopcar.view.ShopCarView;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the signed-in user's cart. Chosen entries are totalled, removed or settled (the order
 * screen with their gcs); logged out, the page offers the login screen, whose result (code 3)
 * MainActivity answers by reloading this page. Page 2 of MainActivity.
 */
public class ShopCarFragment extends BaseMvpFragment<ShopCarPresent> implements ShopCarView {

    private View llLogin;
    private View llBottom;
    private RecyclerView rvCart;
    private TextView tvTotal;
    /**
     * This is created in initData, so it is null until then; setReloadPage checks for that before
     * touching it.
     */
    private ShopCarAdapter shopCarAdapter;

    @Override
    protected ShopCarPresent createPresenter() {
        return new ShopCarPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected void initView(View rootview) {
        llLogin = rootview.findViewById(R.id.ll_login);
        llBottom = rootview.findViewById(R.id.ll_bottom);
        rvCart = rootview.findViewById(R.id.rv_cart);
        tvTotal = rootview.findViewById(R.id.tv_total);
        rootview.findViewById(R.id.btn_login).setOnClickListener(v -> toLogin());
        // Both the delete and the settle button refuse to act when nothing is chosen, and show a
        // toast instead.
        rootview.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            if (shopCarAdapter.getChosenIds().length == 0) {
                MyToast.showShort(mContext, R.string.toast_choose_cart_goods);
                return;
            }
            mPresenter.getRemoveGood(shopCarAdapter.getChosenIds());
        });
        rootview.findViewById(R.id.btn_settlement).setOnClickListener(v -> {
            if (shopCarAdapter.getChosenIds().length == 0) {
                MyToast.showShort(mContext, R.string.toast_choose_cart_goods);
                return;
            }
            // The chosen ids go to the order screen as one comma-joined string; for example,
            // entries 5 and 7 go as "5,7".
            OrderActivity.start(getActivity(), shopCarAdapter.getChosenGcs());
        });
    }

    @Override
    protected void initData() {
        rvCart.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCarAdapter = new ShopCarAdapter();
        rvCart.setAdapter(shopCarAdapter);
        shopCarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The entry is read before the branch, so the count buttons can use its id and its
            // current count.
            CartBean.CartListBean item = shopCarAdapter.getData().get(position);
            // The ids are not constants here, so no switch.
            if (view.getId() == R.id.cb_choose) {
                // A toggle changes which entries are totalled, so the total is requested again at
                // once.
                shopCarAdapter.toggle(position);
                setTotal();
            } else if (view.getId() == R.id.tv_reduce) {
                // A count goes no lower than 1; removal takes the entry out.
                if (item.getCount() > 1) {
                    // The shown count is not changed here. It changes in onGoodCountSuccess once
                    // the server answers. For example, at count 2 this asks for 1, and at count 1
                    // the minus button does nothing.
                    mPresenter.getGoodCount(item.getId(), item.getCount() - 1);
                }
            } else if (view.getId() == R.id.tv_add) {
                mPresenter.getGoodCount(item.getId(), item.getCount() + 1);
            }
        });
        // This is the first load; later loads come from setPageIsHint and from successful
        // removals.
        setReloadPage();
    }

    @Override
    protected void setPageIsHint() {
        // This page has a translucent status bar, unlike the other pages.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setStatusBarColor(true, true);
        }
        // Reloading each time the page becomes visible picks up a login or cart change made on
        // another screen.
        setReloadPage();
    }

    /**
     * 加载页面数据: the cart when signed in, else the offer to log in.
     */
    public void setReloadPage() {
        if (shopCarAdapter == null) {
            return;
        }
        // Choices are dropped before reloading, so ids of removed entries do not stay chosen. With
        // nothing chosen, setTotal shows 0 without a request.
        shopCarAdapter.clearChosen();
        setTotal();
        // A user counts as signed in when the stored user token is not empty.
        boolean isLogin = !TextUtils.isEmpty(MyAppUtils.getUserToken());
        llLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        rvCart.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        llBottom.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        if (isLogin) {
            mPresenter.getGoodsCart();
        } else {
            // When logged out, the list is emptied so that entries from a previous session do not
            // remain.
            shopCarAdapter.replaceData(new ArrayList<>());
        }
    }

    private void toLogin() {
        // The intent is built on the application context rather than on the fragment's context.
        startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class)
                .putExtra("code", 3), 0);
    }

    /**
     * The total of the chosen entries comes from the server's settlement; none chosen is 0.
     */
    private void setTotal() {
        // For example, chosen entries 5 and 7 give "5,7", which goes to getSettlement, and
        // onSettlementSuccess writes the result. With none chosen, gcs is empty and 0 is shown
        // without a request.
        String gcs = shopCarAdapter.getChosenGcs();
        if (gcs.isEmpty()) {
            tvTotal.setText(getString(R.string.format_shop_car_total, MathUtil.priceForAppWithSign(0)));
        } else {
            mPresenter.getSettlement(gcs);
        }
    }

    @Override
    public void onGoodsCartSuccess(List<CartBean.CartListBean> list) {
        shopCarAdapter.replaceData(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void onGoodCountSuccess(long gcId, GoodsCountBean bean) {
        List<CartBean.CartListBean> data = shopCarAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Entries are matched by cart entry id. The new count is taken from the server's
            // reply, not from the value that was requested.
            if (data.get(i).getId() == gcId) {
                data.get(i).setCount(bean.getCount());
                shopCarAdapter.notifyItemChanged(i);
            }
        }
        // Only a chosen entry affects the total, so a count change on an unchosen entry makes no
        // settlement request.
        if (shopCarAdapter.isChosen(gcId)) {
            setTotal();
        }
    }

    @Override
    public void onRemoveGoodSuccess() {
        // A full reload fetches the cart again and clears the choices, instead of removing rows
        // one by one.
        setReloadPage();
    }

    @Override
    public void onSettlementSuccess(ShopCarSettlementBean bean) {
        tvTotal.setText(getString(R.string.format_shop_car_total, MathUtil.priceForAppWithSign(bean.getTotalPrice())));
    }

    /**
     * Only the token error is handled here; any other business error shows nothing from this
     * method.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // 444: the login is no longer valid.
        if (errorBean.getCode() == BaseObserver.TOKEN_ERROR) {
            MyToast.showShort(mContext, errorBean.getMessage());
            toLogin();
        }
    }

    /**
     * The cart page shows no loading indicator, so both methods are left empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
