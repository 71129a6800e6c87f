/*
 * Poster dialog listener for CommodityDetailActivity that routes each action through the enclosing
 * activity held in this$0. Share settings are requested from the activity's presenter. Save
 * renders the poster layout through SaveBitmapUtils. The two share methods turn the same layout
 * into a bitmap and send it through ShareUtils to the WEIXIN or WEIXIN_CIRCLE target.
 */
package com.prirebex.qdz.buyer.detail;

import android.widget.RelativeLayout;

import com.prirebex.qdz.buyer.detail.presenter.CommodityDetailPresenter;
import com.prirebex.qdz.utils.SaveBitmapUtils;
import com.prirebex.qdz.widgets.PosterDetailDialog;
import com.prirebex.qdz.widgets.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CommodityDetailActivity$16 implements PosterDetailDialog.PosterListener {
    final CommodityDetailActivity this$0;

    @Override
    public void ShareSetting() {
        ((CommodityDetailPresenter) this.this$0.mPresenter).getUserShareType();
    }

    @Override
    public void PosterSave(RelativeLayout shareRelativeLayout) {
        SaveBitmapUtils.getBitmapByView(this.this$0, shareRelativeLayout);
    }

    @Override
    public void ShareSourcePicToWEIXIN(RelativeLayout shareRelativeLayout) {
        ShareUtils.WxBitmapShare(this.this$0, SaveBitmapUtils.getBitmap(this.this$0, shareRelativeLayout), SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout shareRelativeLayout) {
        ShareUtils.WxBitmapShare(this.this$0, SaveBitmapUtils.getBitmap(this.this$0, shareRelativeLayout), SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    CommodityDetailActivity$16(CommodityDetailActivity this$0) {
        this.this$0 = this$0;
    }
}
