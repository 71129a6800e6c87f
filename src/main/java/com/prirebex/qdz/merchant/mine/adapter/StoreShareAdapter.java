/*
 * Builds full-width store share posters in a RecyclerView. Each item lays the store name and a QR
 * code for the store over a background image from the share bean. The QR code is drawn from the
 * qrCode string: plain when there is no store logo, or combined with the logo once Glide has
 * loaded and rounded it. Positions on the poster are given in a 375 by 667 design grid and scaled
 * to the screen width passed in; the poster height is derived from that width during binding.
 * getPosition reports the first laid-out poster, using the RecyclerView captured when the adapter
 * is attached.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorShareBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyDensityUtils;
import com.prirebex.qdz.utils.QRCodeUtil;

import java.util.List;

public class StoreShareAdapter extends RecyclerView.Adapter<StoreShareAdapter.ViewHolder> {

    private List<HealthAmbassadorShareBean> data;
    /**
     * Set only in onAttachedToRecyclerView and null until then, which getPosition checks before
     * using it.
     */
    private RecyclerView parentRecycler;
    /**
     * Pixel width supplied by the caller; every poster is this wide, and horizontal offsets scale
     * from it.
     */
    private int screenWidth;
    /**
     * Not set by the constructor. onBindViewHolder computes it from screenWidth before any
     * ConversionHeight call, so it holds a real value only after the first bind.
     */
    private int screenHeight;
    private String storeName;

    private String storeLogo;
    private String qrCode;

    private float rate;

    /**
     * May be null, in which case taps on a poster are ignored.
     */
    private ForecastAdapterListener forecastAdapterListener;

    /**
     * Receives the position of the tapped poster.
     */
    public interface ForecastAdapterListener {
        void onClick(int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;
    }

    /**
     * Keeps the list and strings by reference. A null or empty storeLogo selects the plain QR
     * code, and screenWidth must be the pixel width each poster should take.
     */
    public StoreShareAdapter(List<HealthAmbassadorShareBean> data, String storeLogo, String qrCode, String storeName, int screenWidth, ForecastAdapterListener forecastAdapterListener) {
        this.data = data;
        this.screenWidth = screenWidth;
        this.storeLogo = storeLogo;
        this.qrCode = qrCode;
        this.storeName = storeName;
        this.forecastAdapterListener = forecastAdapterListener;
    }

    /**
     * Caches the poster container, background image, QR image and store name, and listens for taps
     * on the background image only.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // 显示图片的ImageView
        public ImageView imageView;
        private RelativeLayout mLayout;
        private ImageView iv_mine_qr;
        private TextView tv_store_name;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_detail);
            mLayout = (RelativeLayout) view.findViewById(R.id.rl_haibao);
            iv_mine_qr = view.findViewById(R.id.iv_mine_qr);
            tv_store_name = view.findViewById(R.id.tv_store_name);
            view.findViewById(R.id.iv_detail).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (forecastAdapterListener != null) {
                // The adapter position is reduced modulo the list size before it is reported; with
                // three posters, position 4 is reported as 1.
                forecastAdapterListener.onClick(getAdapterPosition() % data.size());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_share_detail_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HealthAmbassadorShareBean detail = data.get(position);

        // The container is resized first because this step computes screenHeight, which every
        // ConversionHeight call below reads.
        ViewGroup.LayoutParams params = holder.mLayout.getLayoutParams();
        params.width = screenWidth;
        // The factor 1.77866 is about 667/375, the design grid's aspect ratio. A width of 1080
        // gives (int) 1920.95 = 1920 pixels of height.
        params.height = (screenHeight = (int) (screenWidth * 1.77866f));
        rate = 375f / 667f;
        holder.mLayout.setLayoutParams(params);
        holder.tv_store_name.setText(storeName);
        // Loading with the application context keeps the Glide request tied to the application's
        // lifecycle rather than an activity's.
        GlideUtils.load(QdzApplication.getContext(), detail.getBg_drawable(), holder.imageView);
        // Without a logo, the QR code is generated right away as a square of 500dp converted to
        // pixels.
        if (storeLogo == null || storeLogo.equals("")) { //没有头像

            // 背景色为透明白色
            Bitmap mBitmap = QRCodeUtil.createQRCode(qrCode, MyDensityUtils.dp2px(500),Color.BLACK,0x00FFFFFF);
            holder.iv_mine_qr.setImageBitmap(mBitmap);
        } else {
            //有头像  判断
            // error占位符   和   url 为空的时候,显示的图片,只在没有缓存的时候显示
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_no)//图片加载出来前，显示的图片
                    .dontTransform()
                    .error(R.mipmap.default_no); //url为空的时候,显示的图片
            //圆角设置 100像素
            options.transform(new CenterCrop(), new RoundedCorners(100));
            // With a logo, Glide loads it as a 200 by 200 bitmap with rounded corners. The QR
            // image is set only when onResourceReady delivers the bitmap, which happens after this
            // bind returns.
            Glide.with(QdzApplication.getContext())//上下文
                    .asBitmap()  //把gif当位图处理
                    .apply(options)//应用加载图片配置
                    .override(200, 200)
                    .load(storeLogo)//加载图片
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // A null bitmap falls back to the same plain QR code as the no-logo
                            // path.
                            if (resource != null) {
                                Bitmap mBitmap = QRCodeUtil.createQRCodeWithLogo(qrCode, MyDensityUtils.dp2px(500), resource,Color.BLACK,0x00FFFFFF);
                                holder.iv_mine_qr.setImageBitmap(mBitmap);
                            } else {
                                Bitmap mBitmap = QRCodeUtil.createQRCode(qrCode, MyDensityUtils.dp2px(500),Color.BLACK,0x00FFFFFF);
                                holder.iv_mine_qr.setImageBitmap(mBitmap);
                            }
                        }
                    });

        }
        // Each of the two poster templates places the store name and QR code at its own design
        // coordinates. Positions other than 0 and 1 keep the layout params their views already
        // have.
        switch (position) {
            case 0:
                RelativeLayout.LayoutParams paramsStore = (RelativeLayout.LayoutParams) holder.tv_store_name.getLayoutParams();
                // With the 1080 by 1920 example, 434 becomes (int)(434 / 667 × 1920) = 1249 pixels
                // from the top.
                int storeMargin = ConversionHeight(434);
                paramsStore.setMargins(0, storeMargin, 0, 0);
                paramsStore.height = ConversionHeight(36);
                holder.tv_store_name.setLayoutParams(paramsStore);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.iv_mine_qr.getLayoutParams();
                int qrMargin = ConversionHeight(508);
                // Horizontal offsets scale by width, so 107 of 375 at 1080 pixels wide gives 308
                // pixels.
                int qrLeftMargin = ConversionWidth(107);
                params1.setMargins(qrLeftMargin, qrMargin, 0, 0);
                params1.height = ConversionHeight(115);
                // The width also uses ConversionHeight so the QR view stays square; 115 becomes
                // 331 pixels at a height of 1920.
                params1.width = ConversionHeight(115);
                holder.iv_mine_qr.setLayoutParams(params1);
                break;
            case 1:
                RelativeLayout.LayoutParams paramsStore1 = (RelativeLayout.LayoutParams) holder.tv_store_name.getLayoutParams();
                int storeMargin1 = ConversionHeight(163);
                paramsStore1.setMargins(0, storeMargin1, 0, 0);
                paramsStore1.height = ConversionHeight(22);
                holder.tv_store_name.setLayoutParams(paramsStore1);

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.iv_mine_qr.getLayoutParams();
                int qrMargin2 = ConversionHeight(473);
                int qrLeftMargin2 = ConversionWidth(131);
                params2.setMargins(qrLeftMargin2, qrMargin2, 0, 0);
                params2.height = ConversionHeight(115);
                params2.width = ConversionHeight(115);
                holder.iv_mine_qr.setLayoutParams(params2);
                break;
        }

    }

    /**
     * Maps a vertical coordinate from the 667-high design grid to pixels via screenHeight. The
     * fraction is taken first, and the product is truncated toward zero.
     */
    private int ConversionHeight(float value) {
        value = value / 667f;
        return (int) (value * screenHeight);
    }

    /**
     * Works like ConversionHeight, but for the 375-wide grid and screenWidth.
     */
    private int ConversionWidth(float value) {
        value = value / 375f;
        return (int) (value * screenWidth);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the adapter position of the first child currently laid out, which in a scrolling
     * list may be a partly visible poster. It returns NO_POSITION when the adapter is not attached
     * or has no children yet.
     */
    public int getPosition() {
        if (parentRecycler == null || parentRecycler.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        return parentRecycler.getChildAdapterPosition(parentRecycler.getChildAt(0));
    }
}
