/*
 * Lays out one share poster per data entry, each sized from the given screen width, with a
 * background taken from its entry and a QR code built from the same QrCode string on every page.
 * When a user logo address is given, the logo is fetched as a rounded bitmap and embedded in the
 * centre of the QR code; otherwise a plain QR code is drawn at once. Taps on a poster's background
 * image are passed to the listener as a position within the data list.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorShareBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyDensityUtils;
import com.prirebex.qdz.utils.QRCodeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HealthAmbassadorShareAdapter extends RecyclerView.Adapter<HealthAmbassadorShareAdapter.ViewHolder> {
    private List<HealthAmbassadorShareBean> data;
    /**
     * Width in pixels applied to every poster; the poster height is derived from it.
     */
    private int sreenWidth;

    private ForecastAdapterListener forecastAdapterListener;
    private RecyclerView parentRecycler;
    private String userLogo, QrCode;
    /**
     * Position of the most recent onBindViewHolder call, returned by getPosition. Because
     * RecyclerView can bind rows ahead of display, this need not be the poster currently shown.
     */
    private int position;

    public interface ForecastAdapterListener {
        void onClick(int pos);
    }

    public HealthAmbassadorShareAdapter(List<HealthAmbassadorShareBean> data, String userLogo, String QrCode,String nickName, int sreenWidth, ForecastAdapterListener forecastAdapterListener) {
        this.data = data;
        this.sreenWidth = sreenWidth;
        this.userLogo = userLogo;
        this.QrCode = QrCode;
        this.forecastAdapterListener = forecastAdapterListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.parentRecycler = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_ambassador_share_detail_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        this.position = position;
        HealthAmbassadorShareBean healthAmbassadorShareBean = data.get(position);
        ViewGroup.LayoutParams lp = holder.mLayout.getLayoutParams();
        lp.width = sreenWidth;
        // The height is 1.778 times the width, roughly a 9:16 portrait poster: a width of 1080
        // gives (int) 1920.24, which is 1920.
        lp.height = (int) (sreenWidth * 1.778);

        holder.mLayout.setLayoutParams(lp);


        holder.imageView.setBackgroundResource(healthAmbassadorShareBean.getBg_drawable());

        Typeface typeface = Typeface.createFromAsset(QdzApplication.getContext().getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        holder.tv_title.setTypeface(typeface);

        // Glide fetches the logo as a 200 by 200 bitmap, centre-cropped with rounded corners. The
        // QR code is generated around it and set only when that bitmap arrives, so the QR view
        // stays empty until then.
        if (userLogo != null && !userLogo.equals("")) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_no)// 占位
                    .dontTransform()
                    .error(R.mipmap.default_no)//错误
                    .transform(new CenterCrop(), new RoundedCorners(100));
            //加载用户图片
            Glide.with(QdzApplication.getContext()).asBitmap().apply(options).override(200, 200).load(userLogo).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap profilePicture, Transition<? super Bitmap> transition) {
                    //替换二维码中间的logo
                    Bitmap createQRCodeWithLogo = QRCodeUtil.createQRCodeWithLogo(QrCode, MyDensityUtils.dp2px(500), profilePicture, Color.BLACK, Color.WHITE);
                    holder.iv_mine_qr.setImageBitmap(createQRCodeWithLogo);
                }
            });
        } else {
            // Without a logo address, the QR code is produced synchronously during the bind.
            Bitmap createQRCode = QRCodeUtil.createQRCode(QrCode, MyDensityUtils.dp2px(500), Color.BLACK, Color.WHITE);
            holder.iv_mine_qr.setImageBitmap(createQRCode);
        }

        // The user info row is shown only when a user name is stored in Constant; its avatar
        // reuses the same userLogo address.
        if (!TextUtils.isEmpty(Constant.userName)) {
            holder.ll_user_info.setVisibility(View.VISIBLE);
            GlideUtils.load(QdzApplication.getContext(), userLogo, holder.user_icon);
            holder.tv_user_name.setText(Constant.userName);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Reports the last bound position, not the tapped or centred one.
     */
    public int getPosition() {

        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout mLayout;
        public ImageView imageView;
        private TextView tv_title;
        private LinearLayout ll_user_info;
        private CircleImageView user_icon;
        private TextView tv_user_name;
        private ImageView iv_mine_qr;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_detail);
            mLayout = itemView.findViewById(R.id.rl_haibao);
            iv_mine_qr = itemView.findViewById(R.id.iv_mine_qr);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_user_info = itemView.findViewById(R.id.ll_user_info);
            user_icon = itemView.findViewById(R.id.user_icon);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            // Only the background image view reacts to taps, not the whole poster.
            itemView.findViewById(R.id.iv_detail).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.d("DiscreteScrollView", getAdapterPosition() + "");
            if (forecastAdapterListener != null) {
                // The modulo maps the adapter position back into the data list, so position 5 with
                // 3 entries gives 2. NO_POSITION (-1) would stay -1, since Java's remainder keeps
                // the sign of the dividend.
                forecastAdapterListener.onClick(getAdapterPosition() % data.size());
            }
        }
    }


}
