/*
 * Shows a proof image and a caption for a finished redemption. With a proof URL it loads the
 * image, prefixing the static host for relative paths, and captions it as uploaded, adding the
 * time if one is given. Without a proof URL it hides the image and captions the sale as completed.
 * Tapping the image opens it full screen, and the got-it button dismisses the dialog.
 */
package com.prirebex.qdz.buyer.ambassador.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.DetailImagesActivity;
import com.prirebex.qdz.utils.GlideUtils;

import java.util.ArrayList;

public class HealthAmbassadorProofDialog extends Dialog {

    private Context context;
    private String proofUrl; //凭证图片地址
    private String paymentTime; //支付时间

    public HealthAmbassadorProofDialog(Context context, String proofUrl, String paymentTime) {
        super(context, R.style.dialog);
        this.context = context;
        this.proofUrl = proofUrl;
        this.paymentTime = paymentTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_health_ambassador_proof);
        TextView tv_content = findViewById(R.id.tv_content);
        ImageView iv_proof = findViewById(R.id.iv_proof);
        // The caption depends on two things, whether a proof exists and whether a time exists,
        // which gives four possible texts.
        if (!TextUtils.isEmpty(proofUrl)) {
            if (proofUrl.contains("http")) {
                GlideUtils.loadAdjustViewBounds(context, proofUrl, iv_proof);
            } else {
                GlideUtils.loadAdjustViewBounds(context, "https://static.mall.example/" + proofUrl, iv_proof);
            }
            if (!TextUtils.isEmpty(paymentTime)) {
                tv_content.setText("于" + paymentTime + " 上传凭证");
            } else {
                tv_content.setText("已上传凭证");
            }
        } else {
            iv_proof.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(paymentTime)) {
                tv_content.setText("于" + paymentTime + " 完成回购销售");
            } else {
                tv_content.setText("已完成回购销售");
            }
        }

        ArrayList<String> imageList = new ArrayList<>();
        // A null or empty proofUrl goes into the list unchanged; the image is hidden in that case,
        // so the viewer cannot be opened from it.
        imageList.add(TextUtils.isEmpty(proofUrl) || proofUrl.contains("http") ? proofUrl : "https://static.mall.example/" + proofUrl);
        findViewById(R.id.iv_proof).setOnClickListener(v -> DetailImagesActivity.start(context, imageList, 0));
        findViewById(R.id.tv_got_it).setOnClickListener(v -> dismiss());
    }
}
