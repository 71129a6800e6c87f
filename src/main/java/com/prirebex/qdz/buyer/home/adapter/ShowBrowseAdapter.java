/*
 * Lists browsing records from MyBrowseBean.GuysBean, showing a name, count, time text and avatar
 * on each row. It extends BaseQuickAdapter directly and takes its layout id from the caller.
 */
package com.prirebex.qdz.buyer.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.home.bean.MyBrowseBean;
import com.prirebex.qdz.utils.GlideUtils;

public class ShowBrowseAdapter extends BaseQuickAdapter<MyBrowseBean.GuysBean, BaseViewHolder> {
    public ShowBrowseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBrowseBean.GuysBean item) {
        // A null or empty nickname falls back to the user id, so both branches overwrite the
        // recycled name cell.
        if (item.getNickName() != null && !item.getNickName().equals("")) {
            helper.setText(R.id.tv_name,item.getNickName());
        }else{
            helper.setText(R.id.tv_name,item.getUserId());
        }
        helper.setText(R.id.tv_count,item.getCount());
        helper.setText(R.id.tv_time,item.getTimeStr());

        // An avatar URL containing http is loaded as given; anything else is appended to the
        // static host. qdz_logo appears when the load fails.
        if( item.getPhotoUrl()!=null&&item.getPhotoUrl().contains("http")){
            GlideUtils.loadIsError(mContext,item.getPhotoUrl(),helper.getView(R.id.user_icon),R.mipmap.qdz_logo);
        }else{
            GlideUtils.loadIsError(mContext,"https://static.example/"+item.getPhotoUrl(),helper.getView(R.id.user_icon),R.mipmap.qdz_logo);
        }

    }
}
