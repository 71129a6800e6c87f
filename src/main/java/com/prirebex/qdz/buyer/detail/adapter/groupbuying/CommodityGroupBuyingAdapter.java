/*
 * Shows the open groups of a list held by reference and subscribes each created holder to the
 * shared countdown clock. On every tick, each holder redraws its remaining time. Remaining time is
 * the bean's timeStamp minus the clock's elapsed milliseconds, so timeStamp is read as the
 * milliseconds left when the clock was made. onBindViewHolder stores the bean on the holder for
 * later ticks to use. The join click checks the same difference again before calling the listener.
 */
package com.prirebex.qdz.buyer.detail.adapter.groupbuying;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.TimeUtil;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The open groups of a goods: leader, how many members are lacking and the time left, which
 * counts down on each tick of the ICountDownCenter. "去拼单" hands the group's id to the click
 * listener while time is left.
 */
public class CommodityGroupBuyingAdapter extends RecyclerView.Adapter<CommodityGroupBuyingAdapter.Holder> {

    private final Context mContext;
    /**
     * Kept by reference, not copied, so the caller's later changes show only after a notify.
     */
    private final List<CommodityGroupBuyingBean.GroupBuyingBean> mData;
    private final ICountDownCenter mCenter;
    private OnGroupClickListener mClickListener;

    public CommodityGroupBuyingAdapter(Context context, List<CommodityGroupBuyingBean.GroupBuyingBean> data, ICountDownCenter center) {
        mContext = context;
        mData = data;
        mCenter = center;
    }

    public void setClickListener(OnGroupClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_group_buying, parent, false));
        // Every created holder is added as an observer and never removed here. Only the clock's
        // deleteObservers drops them.
        mCenter.addObserver(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommodityGroupBuyingBean.GroupBuyingBean bean = mData.get(position);
        // The holder keeps the bean so that later ticks redraw the group it now shows, even after
        // recycling.
        holder.bean = bean;
        GlideUtils.load(mContext, bean.getPhoto(), holder.iv_photo);
        holder.tv_name.setText(bean.getNickName());
        // Example: lackNum 2 shows "还差2人拼成".
        holder.tv_lack.setText("还差" + bean.getLackNum() + "人拼成");
        // Draws the time at once instead of waiting up to one interval for the next tick.
        holder.showTime(mCenter.getElapsed());
        holder.tv_join.setOnClickListener(v -> {
            // Example: timeStamp 60000 with elapsed 61000 gives -1000, so the join is refused with
            // a toast.
            if (bean.getTimeStamp() - mCenter.getElapsed() <= 0) {
                ToastUtils.showShort("当前拼单已结束");
                return;
            }
            if (mClickListener != null) {
                // id, socket URL and images are passed straight from the bean; the adapter reads
                // them nowhere else.
                mClickListener.onGroupClick(bean.getId(), bean.getWebSocketUrl(), bean.getSuccessImages());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder implements Observer {
        ImageView iv_photo;
        TextView tv_name;
        TextView tv_lack;
        TextView tv_time;
        TextView tv_join;
        CommodityGroupBuyingBean.GroupBuyingBean bean;

        Holder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_lack = itemView.findViewById(R.id.tv_lack);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_join = itemView.findViewById(R.id.tv_join);
        }

        /**
         * "剩余01:02:03.4"; a group whose time is up shows "剩余00:00:00.0".
         */
        void showTime(long elapsed) {
            // A holder made but not yet bound has no bean and ignores ticks.
            if (bean != null) {
                // Both terms are milliseconds: timeStamp 3723400 with elapsed 0 is 1 h 2 min 3.4
                // s, the 01:02:03.4 of the example above.
                tv_time.setText("剩余" + TimeUtil.transferTime(bean.getTimeStamp() - elapsed));
            }
        }

        @Override
        public void update(Observable o, Object elapsed) {
            // Center passes its elapsed milliseconds as a Long, which this cast expects.
            showTime((Long) elapsed);
        }
    }

    public interface OnGroupClickListener {
        /**
         * id: the group to join (sent as helpDetailsId).
         */
        void onGroupClick(int id, String webSocketUrl, List<String> successImages);
    }
}
