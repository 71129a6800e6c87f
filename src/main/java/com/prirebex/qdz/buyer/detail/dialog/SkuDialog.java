package com.prirebex.qdz.buyer.detail.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.adapter.SkuAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.BaseBottomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品规格: the goods detail's specification dialog. The user picks one value of each attribute
 * row (SkuAdapter over SkuItemAdapter) and a quantity, then buys now, adds to the cart, joins or
 * starts a group (setPin(1)) or exchanges for contribution value (setContribution(true)); each
 * button hands the matched SKU to the IBuyCommodityListener.
 */
public class SkuDialog extends BaseBottomDialog implements SkuAdapter.IChangeCommodityInfoListener {

    private static final String KEY_CANCEL_OUTSIDE = "sku_cancel_outside";

    private IBuyCommodityListener mBuyCommodityListener = null;
    private FragmentManager mFragmentManager;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private String mTag = super.getFragmentTag();
    /**
     * Stock ceiling of the quantity: the goods' stock until a SKU matches, then the SKU's.
     */
    private int mDefaultNum = 0;
    private String mDefaultPrice;
    private double mDefaultPinPrice;
    private int mHealthStatus;
    private int mPin;
    private boolean mContribution;
    private int mCouponCount;
    private boolean isUrlFor3;

    private SkuAdapter mSkuAdapter;
    private TextView mPrice;
    private TextView mStore;
    private EditText mCommodityNum;
    private String mPicture;
    private CommodityGoodsBean.GoodsListBean mGoodBean;
    private List<CommodityGoodsBean.GoodsAttrSkuBean> attrSku;
    private List<CommodityGoodsBean.GoodsListBean> skuList;
    private String gspId = "";
    private String saleStatus;

    /**
     * The attribute and SKU lists are kept as given; computeData reads the choose flags that
     * SkuItemAdapter sets on the attribute values.
     */
    public static SkuDialog create(FragmentManager fragmentManager, List<CommodityGoodsBean.GoodsAttrSkuBean> attrSku, List<CommodityGoodsBean.GoodsListBean> skuList, String saleStatus) {
        SkuDialog dialog = new SkuDialog();
        dialog.mFragmentManager = fragmentManager;
        dialog.attrSku = attrSku;
        dialog.skuList = skuList;
        dialog.saleStatus = saleStatus;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sku;
    }

    /**
     * Set by dismiss(). If it comes before the dialog exists, onStart closes the dialog as soon
     * as it starts.
     */
    boolean isDismiss = false;

    @Override
    public void onStart() {
        super.onStart();
        if (isDismiss) {
            dismiss();
        }
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(v -> getDialog().dismiss());

        RecyclerView rvSku = view.findViewById(R.id.rv_sku);
        rvSku.setLayoutManager(new LinearLayoutManager(getContext()));
        mSkuAdapter = new SkuAdapter();
        View mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.item_sku_num, (ViewGroup) rvSku.getParent(), false);
        mCommodityNum = mFooterView.findViewById(R.id.et_number);
        mCommodityNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = mCommodityNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    // An emptied field is refilled with "1".
                    mCommodityNum.setText("1");
                    mCommodityNum.setSelection(mCommodityNum.getText().length());
                } else {
                    // Quantities below 1 or above the stock are clamped to that range.
                    String clamped = String.valueOf(Math.min(Math.max(Integer.parseInt(num), 1), mDefaultNum));
                    if (!clamped.equals(num)) {
                        mCommodityNum.setText(clamped);
                        mCommodityNum.setSelection(mCommodityNum.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mFooterView.findViewById(R.id.tv_minus).setOnClickListener(v -> {
            int number = currentNumber();
            // Minus never takes the quantity below 1.
            if (number > 1) {
                mCommodityNum.setText(String.valueOf(number - 1));
            }
        });
        mFooterView.findViewById(R.id.tv_add).setOnClickListener(v -> {
            int number = currentNumber();
            // Add never takes the quantity past the stock.
            if (number < mDefaultNum) {
                mCommodityNum.setText(String.valueOf(number + 1));
            }
        });
        mSkuAdapter.addFooterView(mFooterView);
        mSkuAdapter.setListener(this);
        rvSku.setAdapter(mSkuAdapter);

        ImageView mPortrait = view.findViewById(R.id.iv_pic);
        mPrice = view.findViewById(R.id.tv_money);
        mStore = view.findViewById(R.id.tv_repertory);
        GlideUtils.load(getContext(), mPicture, mPortrait);
        if (mPin == 1) {
            mPrice.setText(MathUtil.priceForAppWithSign(mDefaultPinPrice));
        } else {
            mPrice.setText(MathUtil.priceForAppWithSign(mDefaultPrice));
        }
        mStore.setText(String.format(getString(R.string.format_store), String.valueOf(mDefaultNum)));

        Button shopBuy = view.findViewById(R.id.btn_buy);
        Button shopCar = view.findViewById(R.id.btn_add_cart);
        LinearLayout ll_bottom = view.findViewById(R.id.ll_bottom);
        LinearLayout ll_pin = view.findViewById(R.id.ll_pin);
        LinearLayout ll_conversion = view.findViewById(R.id.ll_conversion);
        // One button row: group buying, exchange for contribution value, or buy/cart. Goods with
        // coupons to exchange (couponCount > 0) are bought only, never put in the cart.
        if (mPin == 1) {
            ll_pin.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else if (mContribution) {
            ll_conversion.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else if (mCouponCount > 0) {
            shopCar.setVisibility(View.GONE);
        }

        shopCar.setOnClickListener(v -> {
            if (checkChosen() && mBuyCommodityListener != null) {
                mBuyCommodityListener.skuAddShopCart(mGoodBean.getSkuId(), gspId, String.valueOf(currentPrice()), mCommodityNum.getText().toString());
            }
        });
        shopBuy.setOnClickListener(v -> {
            if (checkChosen() && mBuyCommodityListener != null) {
                mBuyCommodityListener.skuBuyCommodity(mGoodBean.getSkuId(), gspId, String.valueOf(currentPrice()), mCommodityNum.getText().toString());
            }
        });
        view.findViewById(R.id.btn_pin).setOnClickListener(v -> {
            if (checkChosen() && mBuyCommodityListener != null) {
                mBuyCommodityListener.skuPinCommodity(mGoodBean.getSkuId(), gspId, currentPrice(), mCommodityNum.getText().toString());
            }
        });
        // Type 1: cash plus contribution value; type 2: contribution value only.
        view.findViewById(R.id.btn_conversion_cash).setOnClickListener(v -> {
            if (checkChosen() && mBuyCommodityListener != null) {
                mBuyCommodityListener.skuConversionCommodity(1, mGoodBean.getSkuId(), gspId, String.valueOf(currentPrice()), mCommodityNum.getText().toString());
            }
        });
        view.findViewById(R.id.btn_conversion_all).setOnClickListener(v -> {
            if (checkChosen() && mBuyCommodityListener != null) {
                mBuyCommodityListener.skuConversionCommodity(2, mGoodBean.getSkuId(), gspId, String.valueOf(currentPrice()), mCommodityNum.getText().toString());
            }
        });

        // One silent pass, so that values already chosen in attrSku match a SKU on first display.
        if (attrSku != null && attrSku.size() > 0) {
            mSkuAdapter.replaceData(attrSku);
            computeData(false);
        }
        // Any status other than "0" (on sale) greys out and disables the buy and cart buttons.
        if (!"0".equals(saleStatus)) {
            shopBuy.setBackgroundResource(R.drawable.bg_shop_buy_out);
            shopBuy.setClickable(false);
            shopCar.setBackgroundResource(R.drawable.bg_shop_cart_out);
            shopCar.setClickable(false);
        }
    }

    private int currentNumber() {
        String currentNumber = mCommodityNum.getText().toString();
        return TextUtils.isEmpty(currentNumber) ? 1 : Integer.parseInt(currentNumber);
    }

    /**
     * Until a full choice has matched a SKU, a button only shows "请选择规格".
     */
    private boolean checkChosen() {
        if (mGoodBean == null) {
            MyToast.showShort(getContext(), R.string.toast_choose_spec);
            return false;
        }
        return true;
    }

    /**
     * The matched SKU's group price in group mode, its health price for an ambassador when the
     * goods has one, else its price.
     */
    private double currentPrice() {
        if (mPin == 1) {
            return mGoodBean.getPinPrice();
        }
        if (mHealthStatus == 1 && Constant.isAmbassador) {
            return mGoodBean.getHealthPrice();
        }
        return mGoodBean.getPrice();
    }

    /**
     * Matches the chosen values to a SKU. The sorted value ids joined with no separator are
     * compared with each SKU's gspId; joined with commas they are the gspId handed to the
     * listener. Picks 12 and 3 give "312" and "3,12". A choice that matches no SKU holds none.
     */
    private void computeData(boolean isNotify) {
        gspId = "";
        mGoodBean = null;
        List<Integer> chooseList = new ArrayList<>();
        String commodityInfo = "";
        for (int i = 0; i < attrSku.size(); i++) {
            for (int j = 0; j < attrSku.get(i).getGoodsSpecsAttrs().size(); j++) {
                if (attrSku.get(i).getGoodsSpecsAttrs().get(j).isChoose()) {
                    chooseList.add(attrSku.get(i).getGoodsSpecsAttrs().get(j).getValueId());
                    commodityInfo += attrSku.get(i).getAttrKey() + ":" + attrSku.get(i).getGoodsSpecsAttrs().get(j).getAttrValue() + "\n";
                }
            }
        }
        // Every attribute row needs a chosen value before a SKU can match.
        if (chooseList.size() < attrSku.size()) {
            return;
        }
        Collections.sort(chooseList);
        String realGsp = "";
        for (int i = 0; i < chooseList.size(); i++) {
            realGsp += chooseList.get(i);
            gspId += gspId.equals("") ? String.valueOf(chooseList.get(i)) : "," + chooseList.get(i);
        }
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.get(i).getGspId().equals(realGsp)) {
                mGoodBean = skuList.get(i);
                mPrice.setText(MathUtil.priceForAppWithSign(currentPrice()));
                mStore.setText(String.format(getString(R.string.format_store), String.valueOf(mGoodBean.getCount())));
                // The SKU's stock becomes the ceiling, and a larger quantity is lowered to it.
                mDefaultNum = mGoodBean.getCount();
                if (currentNumber() > mDefaultNum) {
                    mCommodityNum.setText(String.valueOf(mDefaultNum));
                }
                if (isNotify && mBuyCommodityListener != null) {
                    mBuyCommodityListener.changeCommodityInfo(commodityInfo);
                }
                break;
            }
        }
    }

    public void setPicture(String picture) {
        mPicture = picture;
    }

    public void setDefaultStore(int defaultStore) {
        mDefaultNum = defaultStore;
    }

    public void setDefaultPrice(String defaultPrice) {
        mDefaultPrice = defaultPrice;
    }

    public void setDefaultPinPrice(double defaultPinPrice) {
        mDefaultPinPrice = defaultPinPrice;
    }

    public void setHealthStatus(int healthStatus) {
        mHealthStatus = healthStatus;
    }

    /**
     * 1: the goods is bought in a group (the group button row and price).
     */
    public void setPin(int pin) {
        mPin = pin;
    }

    /**
     * True: the goods is exchanged for contribution value (the two exchange buttons).
     */
    public void setContribution(boolean contribution) {
        mContribution = contribution;
    }

    public void setCouponCount(int couponCount) {
        mCouponCount = couponCount;
    }

    public void setisUrlFor3(boolean isUrlFor3) {
        this.isUrlFor3 = isUrlFor3;
    }

    public void setBuyCommodityListener(IBuyCommodityListener listener) {
        mBuyCommodityListener = listener;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    @Override
    public void dismiss() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        // Set even when no dialog exists yet, so that a later onStart closes it.
        isDismiss = true;
    }

    public SkuDialog show() {
        isDismiss = false;
        // A fragment already added under the tag is shown again instead of adding a second one.
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(mTag);
        if (df != null && df.getDialog() != null) {
            df.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    @Override
    public void changeCommodityInfo(int position) {
        computeData(true);
    }

    public interface IBuyCommodityListener {

        void skuBuyCommodity(String skuId, String gspId, String price, String number);

        void skuPinCommodity(String choose, String stock, double price, String number);

        void skuAddShopCart(String skuId, String gspId, String price, String number);

        void skuConversionCommodity(int type, String choose, String stock, String price, String amount);

        void changeCommodityInfo(String info);
    }
}
