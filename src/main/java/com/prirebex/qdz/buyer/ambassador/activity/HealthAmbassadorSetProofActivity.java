/*
 * Lets the user set a WeChat payment-code image and then confirm a redemption, returning RESULT_OK
 * to the caller. On start it asks the presenter for the stored code URL and shows it, while
 * picking a picture replaces the preview and queues one local file. Confirm either uploads that
 * file, saves its URL and then sends the redemption save, or sends the save directly when nothing
 * new was picked but a stored URL exists. Each step runs from the presenter callback of the step
 * before it, so paymentCodeUrl, imgPath and exchangeId carry the state along the chain.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.picture.utils.PictureBean;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.ambassador.present.HealthAmbassadorSetProofPresent;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorSetProofView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HealthAmbassadorSetProofActivity extends BaseMvpActivity<HealthAmbassadorSetProofPresent> implements HealthAmbassadorSetProofView {

    @BindView(R.id.cv_paymentCodeUrl)
    CardView cv_paymentCodeUrl;
    @BindView(R.id.iv_paymentCodeUrl)
    ImageView iv_paymentCodeUrl;
    @BindView(R.id.ll_addition)
    LinearLayout ll_addition;

    /**
     * Callers match this code in onActivityResult; startForResult launches the screen with it.
     */
    public static final int REQUEST_CODE = 24355;

    //收款码
    private String paymentCodeUrl;
    //上传图片的集合
    private List<File> imgPath = new ArrayList<>();
    //核销id
    private String exchangeId;

    @Override
    protected HealthAmbassadorSetProofPresent createPresenter() {
        return new HealthAmbassadorSetProofPresent(this);
    }

    /**
     * The result comes back under request code REQUEST_CODE. Without an exchangeId the final
     * save step is never sent.
     */
    public static void startForResult(Activity mActivity, String exchangeId) {
        Intent mIntent = new Intent(mActivity, HealthAmbassadorSetProofActivity.class);
        mIntent.putExtra("exchangeId", exchangeId);
        mActivity.startActivityForResult(mIntent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_ambassador_set_proof;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        Intent intent = getIntent();
        if (intent != null)
            exchangeId = intent.getStringExtra("exchangeId");
        // The presenter hides this loading indicator whether the fetch succeeds or fails.
        showLoading();
        mPresenter.getUserWxPaymentCodeUrl();

    }


    @OnClick({R.id.cv_paymentCodeUrl, R.id.ll_addition, R.id.top_view_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_paymentCodeUrl:
            case R.id.ll_addition:
                openPictureSelector();
                break;
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_confirm:
                submitData();
                break;
        }
    }

    /**
     * A queued file takes priority over any stored URL and replaces it once uploaded. With no file
     * and no URL, only a toast asks for the code. With a URL but no exchangeId, nothing is sent at
     * all.
     */
    private void submitData() {
        if (imgPath.size() > 0) {
            showLoadingDialog("上传图片中...");
            mPresenter.getUploadCulturePic(imgPath);
        } else {
            if (!TextUtils.isEmpty(paymentCodeUrl)) {
                if (!TextUtils.isEmpty(exchangeId)) {
                    showLoadingDialog();
                    mPresenter.saveHealthExchangeByUseId(exchangeId, 2);
                }
            } else {
                ToastUtils.showShort("请上传微信收款码");
            }

        }
    }

    public void openPictureSelector() {
        // Each picture in the callback clears imgPath before adding itself, so only the last
        // selected picture stays queued; three picks leave just the third. Clearing paymentCodeUrl
        // means the new image is the only code that counts until the upload returns a URL.
        PictureSelectorUtils.Companion.openMultipleSelector(this, 1, false, 4, pictureBeans -> {
            for (int i = 0; i < pictureBeans.size(); i++) {
                String imgUrl = pictureBeans.get(i).getCompressPath();
                ll_addition.setVisibility(View.GONE);
                cv_paymentCodeUrl.setVisibility(View.VISIBLE);
                GlideUtils.load(HealthAmbassadorSetProofActivity.this, imgUrl, iv_paymentCodeUrl);
                paymentCodeUrl = "";
                imgPath.clear();
                imgPath.add(new File(imgUrl));
            }
            return null;
        });
    }

    @Override
    public void onUpLoadImgSuccess(CulturalPublishUploadPicBean bean) {
        // Only the first returned picture URL is used. An empty or missing list ends the chain
        // here with no further request.
        if (bean != null && bean.getPicList() != null && bean.getPicList().size() > 0) {
            paymentCodeUrl = bean.getPicList().get(0);
            // Any value without "http" in it is taken as a relative path and prefixed with the
            // static host, so "a/b.png" becomes that host followed by "a/b.png".
            if (!TextUtils.isEmpty(paymentCodeUrl) && !paymentCodeUrl.contains("http")) {
                paymentCodeUrl = "https://static.mall.example/" + paymentCodeUrl;
            }
            showLoadingDialog("上传图片中...");
            mPresenter.updateUserWxPaymentCodeUrl(paymentCodeUrl);
        }
    }

    @Override
    public void onGetUserWxPaymentCodeUrlSuccess(String result) {
        // The result is stored even when empty, which leaves the add button visible and makes
        // confirm require a new picture.
        paymentCodeUrl = result;
        if (!TextUtils.isEmpty(paymentCodeUrl)) {
            ll_addition.setVisibility(View.GONE);
            cv_paymentCodeUrl.setVisibility(View.VISIBLE);
            if (paymentCodeUrl.contains("http")) {
                GlideUtils.loadIsError(HealthAmbassadorSetProofActivity.this, paymentCodeUrl, iv_paymentCodeUrl);
            } else {
                GlideUtils.loadIsError(HealthAmbassadorSetProofActivity.this, "https://static.mall.example/" + paymentCodeUrl, iv_paymentCodeUrl);
            }
        }
    }

    @Override
    public void onUpdateUserWxPaymentCodeUrlSuccess(String paymentCodeUrl) {
        // The parameter is not read; the field set in onUpLoadImgSuccess already holds the saved
        // URL. Status 2 is the same value the direct path in submitData sends.
        if (!TextUtils.isEmpty(exchangeId)) {
            showLoadingDialog();
            mPresenter.saveHealthExchangeByUseId(exchangeId, 2);
        }
    }

    @Override
    public void onSaveHealthExchangeByUseId(BaseModel<String> model) {
        // An empty intent with RESULT_OK tells the caller the proof is set; the server data in
        // model is not forwarded.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

}
