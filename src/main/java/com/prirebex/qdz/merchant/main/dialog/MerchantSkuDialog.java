/*
 * A bottom-sheet dialog where a buyer picks one value per product attribute and a quantity, then
 * adds the item to the cart or buys it. create supplies the attribute rows, the SKU list and the
 * sale status. The picture, default price and default stock setters must be called before the view
 * is bound. Each selection change in MerchantSkuAdapter calls back into changeCommodityInfo and
 * then computeData. computeData matches the chosen value IDs to a SKU and updates mGoodBean,
 * batchQuantity and mDefaultNum, which the quantity watcher, the +/- buttons and the purchase
 * buttons all read before calling IBuyCommodityListener.
 */
package com.prirebex.qdz.merchant.main.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.prirebex.qdz.merchant.main.adapter.MerchantSkuAdapter;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.BaseBottomDialog;
import com.prirebex.qdz.widgets.BottomDialog;
import com.prirebex.qdz.widgets.FlowLabelLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品规格
 */
public class MerchantSkuDialog extends BaseBottomDialog implements MerchantSkuAdapter.IChangeCommodityInfoListener {

    /**
     * Bundle keys for the four display settings that onSaveInstanceState stores and onCreate
     * restores.
     */
    private static final String KEY_LAYOUT_RES = "sku_layout_res";
    private static final String KEY_HEIGHT = "sku_height";
    private static final String KEY_DIM = "sku_dim";
    private static final String KEY_CANCEL_OUTSIDE = "sku_cancel_outside";

    private int mLayoutRes = 0;
    private BottomDialog.ViewListener mViewListener = null;
    private IBuyCommodityListener mBuyCommodityListener = null;
    private FragmentManager mFragmentManager;
    /**
     * These defaults come from the base class through super, because the overrides below return
     * these same fields and would read them before they are initialised.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    private String mTag = super.getFragmentTag();
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();
    /**
     * Upper bound on the quantity. It starts from setDefaultStore and is replaced by the matched
     * SKU's count in computeData.
     */
    private int mDefaultNum = 0;
    private String mDefaultPrice;
    /**
     * Quantity at or above which the batch price applies instead of the unit price. It is set only
     * when computeData matches a SKU.
     */
    private int batchQuantity;



    private MerchantSkuAdapter mSkuAdapter;
    private ImageView mPortrait;
    private TextView mPrice;
    private TextView mStore;

    private TextView mMinus;
    private EditText mCommodityNum;
    private TextView mAdd;
    private String mPicture;
    private MerchantYptGoodsDetailBean.skuListBean mGoodBean;
    private FlowLabelLayout ll_labels;
    private List<MerchantYptGoodsDetailBean.attrSkuListBean> attrSku;
    private List<MerchantYptGoodsDetailBean.skuListBean> skuList;
    /**
     * Chosen value IDs, sorted and joined with commas, which are passed to the listener with each
     * purchase.
     */
    private String gspId = "";
    private Button shopCar;
    private Button shopBuy;
    private Button shopPin;
    private TextView mAddShopCart;
    private String saleStatus;


    /**
     * This is the only place attrSku, skuList and saleStatus are assigned; none of them is written
     * to the instance-state bundle.
     */
    public static MerchantSkuDialog create(FragmentManager fragmentManager, List<MerchantYptGoodsDetailBean.attrSkuListBean> attrSku, List<MerchantYptGoodsDetailBean.skuListBean>skuList,String saleStatus){

        MerchantSkuDialog dialog = new MerchantSkuDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.attrSku = attrSku;
        dialog.skuList = skuList;
        dialog.saleStatus=saleStatus;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four settings are restored only when the fragment is recreated; on a fresh start the
        // field defaults stay.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putInt(KEY_HEIGHT, mHeight);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
        super.onSaveInstanceState(outState);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sku;
    }


    /**
     * dismiss sets this flag and show clears it. onStart checks it so that a fragment restarted
     * after being dismissed closes again instead of reappearing.
     */
    boolean isDismiss=false;
    @Override
    public void onStart() {
        super.onStart();
        if (isDismiss) {
            dismiss();
        }
    }


    @Override
    public void bindView(View view) {
        Log.d("Dialog","SkuDialog");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> getDialog().dismiss());

        //recyclerview
        RecyclerView rvSku = view.findViewById(R.id.rv_sku);
        rvSku.setLayoutManager(new LinearLayoutManager(getContext()));
        mSkuAdapter = new MerchantSkuAdapter();
        // The footer is inflated with the RecyclerView's grandparent as layout-params root, with
        // attachToRoot false so that the adapter can add it as a footer.
        View mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.item_sku_num, (ViewGroup) rvSku.getParent().getParent(), false);
        mCommodityNum = (EditText) mFooterView.findViewById(R.id.et_number);
        mCommodityNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Once a SKU is matched, the price follows the quantity. For example, with
                // batchQuantity 10, "12" shows the batch price and "9" shows the unit price.
                String num = mCommodityNum.getText().toString();
                if (!TextUtils.isEmpty(num)) {
                    if (mGoodBean != null) {
                        if (batchQuantity <= Integer.parseInt(num)) {
                            mPrice.setText(MathUtil.priceForAppWithSign(mGoodBean.getBatchPrice()));
                        } else {
                            mPrice.setText(MathUtil.priceForAppWithSign(mGoodBean.getUnivalence()));
                        }
                    }
                } else {
                    // An empty field is refilled with "1". setText re-enters this watcher, which
                    // then prices and clamps the 1.
                    mCommodityNum.setText("1");
                    mCommodityNum.setSelection(mCommodityNum.getText().length());
                }
                if (!TextUtils.isEmpty(num)) {
                    // Quantities above the current stock are clamped to it.
                    if (Integer.parseInt(num) > mDefaultNum) {
                        // For example, with stock 0 a refilled "1" is cut to "0" here, so the
                        // quantity can read 0.
                        mCommodityNum.setText(String.valueOf(mDefaultNum));
                        mCommodityNum.setSelection(mCommodityNum.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mMinus = mFooterView.findViewById(R.id.tv_minus);
        mAdd = mFooterView.findViewById(R.id.tv_add);
        // Minus stops at 1. An empty field is treated as 1, so pressing minus then changes
        // nothing.
        mMinus.setOnClickListener(v -> {
            String currentNumber = mCommodityNum.getText().toString();
            if (currentNumber == null || currentNumber.equals("")) {
                currentNumber = "1";
            }
            int number = Integer.parseInt(currentNumber);

            if (number > 1) {
                number--;
                mCommodityNum.setText(String.valueOf(number));
            }
        });
        // Plus stops at mDefaultNum, the same cap the watcher enforces when typing.
        mAdd.setOnClickListener(v -> {
            String currentNumber = mCommodityNum.getText().toString();
            if (currentNumber == null || currentNumber.equals("")) {
                currentNumber = "1";
            }
            int number = Integer.parseInt(currentNumber);
            if (number < mDefaultNum) {
                number++;
                mCommodityNum.setText(String.valueOf(number));
            }
        });
        // setListener(this) routes attribute selections from the adapter to changeCommodityInfo.
        mSkuAdapter.addFooterView(mFooterView);
        mSkuAdapter.setListener(this);
        rvSku.setAdapter(mSkuAdapter);

        // 初始化其他组件
        mPortrait = view.findViewById(R.id.iv_pic);
        mPrice = view.findViewById(R.id.tv_money);
        mStore = view.findViewById(R.id.tv_repertory);
        ll_labels = view.findViewById(R.id.ll_labels);

        MyLog.e("测试","==="+mPicture);
        // The picture, default price and default stock are read only here, so calling their
        // setters after binding leaves the views unchanged.
        GlideUtils.load(getContext(), mPicture, mPortrait);
        mPrice.setText(MathUtil.priceForAppWithSign(mDefaultPrice));
        mStore.setText(String.format(getString(R.string.format_store), String.valueOf(mDefaultNum)));

        shopBuy=view.findViewById(R.id.btn_buy);
        shopPin=view.findViewById(R.id.btn_pin);
        shopCar=view.findViewById(R.id.btn_add_cart);
        // The pin row is shown and the bottom row hidden. The pin button is relabelled as "buy
        // now" and acts as the purchase button.
        LinearLayout ll_bottom=view.findViewById(R.id.ll_bottom);
        LinearLayout ll_pin=view.findViewById(R.id.ll_pin);
        ll_pin.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
        shopPin.setText("立即购买");

        // Adding to the cart always sends the unit price, whatever the quantity.
        shopCar.setOnClickListener(view1 -> {

            if (mGoodBean == null){
                MyToast.showShort(getContext(), R.string.toast_choose_spec);
                return;
            }
            String skuId = mGoodBean.getSkuId();
            String price = String.valueOf(mGoodBean.getUnivalence());
            String number = mCommodityNum.getText().toString();
            if (mBuyCommodityListener != null) {
                mBuyCommodityListener.skuAddShopCart(skuId, gspId, price, number);
            }
        });

        // The purchase price uses the same threshold as the watcher. For example, with
        // batchQuantity 5, a quantity of 5 sends the batch price and 4 sends the unit price.
        shopPin.setOnClickListener(view1 -> {
            if (mGoodBean == null){
                MyToast.showShort(getContext(), R.string.toast_choose_spec);

                return;
            }
            String skuId = mGoodBean.getSkuId();
            String number = mCommodityNum.getText().toString();
            String price="";
            int num= Integer.valueOf(number);
            if (num>=batchQuantity){
                price= String.valueOf(mGoodBean.getBatchPrice());
            }else {
                price= String.valueOf(mGoodBean.getUnivalence());
            }
            if (mBuyCommodityListener != null) {
                mBuyCommodityListener.skuBuyCommodity(skuId,gspId,price,number);
            }
        });

        // The external view listener runs after this method's own bindings, so it can replace
        // them.
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }


        if (attrSku!=null&&attrSku.size()>0) {
            mSkuAdapter.replaceData(attrSku);
            // isNotify is false, so preselected values update the price and stock without sending
            // commodity info to the listener.
            computeData(false);

        }
        // Any status other than "0", including a missing one, greys out and disables the buy and
        // cart buttons.
        if (!"0".equals(saleStatus)){//0表示上架
            shopBuy.setBackgroundResource(R.drawable.bg_shop_buy_out);
            shopBuy.setClickable(false);
            shopCar.setBackgroundResource(R.drawable.bg_shop_cart_out);
            shopCar.setClickable(false);
        }
    }


    /**
     * The selection is recomputed from scratch on each call: the previous gspId and SKU are
     * cleared first, so a partial choice leaves no stale match behind.
     */
    private void computeData(boolean isNotify) {
        gspId = "";
        mGoodBean = null;
        List<Integer> chooseList = new ArrayList<>();
        String commodityInfo = "";
        for (int i = 0; i <attrSku.size(); i++) {
            for (int j = 0; j < attrSku.get(i).getGoodsSpecsAttrs().size(); j++) {
                if(attrSku.get(i).getGoodsSpecsAttrs().get(j).isChoose()){
                    chooseList.add(attrSku.get(i).getGoodsSpecsAttrs().get(j).getValueId());
                    // When isNotify is true, one "key:value" line per chosen value is collected
                    // for the listener.
                    if (isNotify) {
                        commodityInfo += attrSku.get(i).getAttrKey() + ":" + attrSku.get(i).getGoodsSpecsAttrs().get(j).getAttrValue() + "\n";
                    }
                }
            }
        }
        // Every attribute row needs one chosen value before a SKU can match. Until then gspId
        // stays "", and mGoodBean stays null.
        if(chooseList.size()<attrSku.size()){
            return;
        }
        // Sorting makes the match independent of row order. For example, chosen IDs 12 and 3 give
        // realGsp "312" and gspId "3,12".
        Collections.sort(chooseList);
        String realGsp="";

        // gspId is filled before the SKU lookup, so if no SKU's gspId equals realGsp, gspId is
        // non-empty while mGoodBean stays null.
        for (int i = 0; i < chooseList.size(); i++) {
            realGsp+=chooseList.get(i);
            if(gspId.equals("")){
                gspId+=chooseList.get(i);
            }else{
                gspId+=","+chooseList.get(i);
            }
        }
        for (int i = 0; i < skuList.size(); i++) {
            if(skuList.get(i).getGspId().equals(realGsp)){
                mGoodBean=skuList.get(i);
                batchQuantity=mGoodBean.getBatchQuantity();
                // This relies on the quantity field holding digits, which the watcher maintains by
                // refilling empty text with "1".
                int num=Integer.parseInt(mCommodityNum.getText().toString());

                if (batchQuantity<=num){
                    mPrice.setText(MathUtil.priceForAppWithSign(mGoodBean.getBatchPrice()));
                }else {
                    mPrice.setText(MathUtil.priceForAppWithSign(mGoodBean.getUnivalence()));
                }
                mStore.setText(String.format(getString(R.string.format_store), String.valueOf(mGoodBean.getCount())));
                // The matched SKU's stock becomes the new cap for the plus button and the watcher,
                // raising or lowering it.
                mDefaultNum= (int) mGoodBean.getCount();
                // For example, a quantity of 8 with stock 5 becomes "5". That setText runs the
                // watcher, which reprices for the new quantity.
                if (Integer.valueOf(mCommodityNum.getText().toString())>(int) mGoodBean.getCount()){
                    mCommodityNum.setText(String.valueOf(mGoodBean.getCount()));
                }
                // The listener hears only about selection changes from the adapter, and only when
                // a SKU matched.
                if (isNotify && mBuyCommodityListener != null){
                    mBuyCommodityListener.changeCommodityInfo(commodityInfo);
                }
                // The first SKU whose gspId matches wins.
                break;
            }
        }
    }

    public void setPicture(String picture) {
        mPicture = picture;
    }

    public void setDefaultStore(int defaultStore){
        mDefaultNum = defaultStore;
    }

    public void setDefaultPrice(String defaultPrice){
        mDefaultPrice = defaultPrice;
    }

    /**
     * This is private and set only from create. show needs this manager both to look up the tag
     * and to show the dialog.
     */
    private MerchantSkuDialog setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public MerchantSkuDialog setViewListener(BottomDialog.ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public void setBuyCommodityListener(IBuyCommodityListener listener) {
        mBuyCommodityListener = listener;
    }

    public MerchantSkuDialog setCancelOutside(boolean cancel) {
        mIsCancelOutside = cancel;
        return this;
    }

    public MerchantSkuDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    public MerchantSkuDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public MerchantSkuDialog setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * These overrides let the base dialog read the values given through the setters or restored
     * from the bundle.
     */
    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    /**
     * The flag is set even when no dialog exists yet, so onStart closes the dialog if it later
     * starts.
     */
    @Override
    public void dismiss() {
        if(getDialog()!=null) {
            getDialog().dismiss();
        }
        isDismiss = true;
    }

    /**
     * If a fragment with this tag is already registered, its dialog is shown again; otherwise the
     * dialog is added through the base class's show(FragmentManager).
     */
    public MerchantSkuDialog show() {
        isDismiss = false;
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(mTag);
        if (df != null) {
            df.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    /**
     * position is ignored: the whole selection is recomputed and the listener is notified.
     */
    @Override
    public void changeCommodityInfo(int position) {
        computeData(true);
    }

    /**
     * Returns "" after a toast when no SKU is matched. It also returns "" when the quantity is 0,
     * which happens when the stock is 0.
     */
    public String getNumber(){
        String number = mCommodityNum.getText().toString();
        if(mGoodBean==null){
            MyToast.showShort(getContext(), R.string.toast_choose_spec);
            return "";
        }
        if (Integer.parseInt(number) == 0) {
            return "";
        }
        return number;
    }

    /**
     * Returns "" after the same toast when no SKU is matched, so a caller must check for an empty
     * result.
     */
    public String getSkuId(){
        if(mGoodBean==null){
            MyToast.showShort(getContext(), R.string.toast_choose_spec);
            return "";
        }
        return mGoodBean.getSkuId();
    }

    /**
     * Callbacks receive the price and the quantity as strings taken from the bean and the quantity
     * field.
     */
    public interface IBuyCommodityListener {

        void skuBuyCommodity(String skuId, String gspId, String price, String number);

        void skuPinCommodity(String choose, String stock, double price, String number);

        void skuAddShopCart(String skuId, String gspId, String price, String number);

        void skuConversionCommodity(int type, String choose, String stock, String price, String amount);

        /**
         * info holds one "key:value" line per chosen attribute value, each ending in a newline.
         */
        void changeCommodityInfo(String info);
    }
}
