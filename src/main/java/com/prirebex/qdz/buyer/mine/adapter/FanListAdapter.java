/*
 * Binds a fan list row: the display name falls back from nickname to user name, the ID and join
 * time get fixed text prefixes, and the avatar loads through GlideUtils with the app logo as its
 * error image.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.FanListBean;
import com.prirebex.qdz.utils.GlideUtils;

public class FanListAdapter extends BaseQuickAdapter<FanListBean, BaseViewHolder> {

    public FanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanListBean item) {
        // A null or empty nickname falls back to the user name.
        if (item.getNickName()!=null&&!item.getNickName().equals("")){
            helper.setText(R.id.tv_name, item.getNickName());
        }else {
            helper.setText(R.id.tv_name, item.getUserName());
        }

        helper.setText(R.id.tv_id, "ID:" + item.getVipId());
        helper.setText(R.id.tv_time, "加入时间:" + item.getAddTime());
        // Avatar paths containing "http" load as given; any other path is prefixed with the static
        // host.
        if (item.getAvatar()!=null&&item.getAvatar().contains("http")){
            GlideUtils.loadIsError(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.user_icon), R.mipmap.qdz_logo);
        } else {
            GlideUtils.loadIsError(mContext, "https://static.example/"+item.getAvatar(), (ImageView) helper.getView(R.id.user_icon), R.mipmap.qdz_logo);
        }


    }
}
