/*
 * A centred dialog that lists every open group through CommodityGroupBuyingAdapter. One Center is
 * shared by the adapter and the RecyclerView and drives the rows' countdowns. A row click gives
 * the group's id, which is turned back into its index in the list before the listener is called.
 * On dismiss, the Center's observers are removed.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.Center;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.CommodityGroupBuyingAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;

import java.util.List;

/**
 * Every open group of the goods, each with its countdown; "去拼单" hands the group's position in
 * the list to the listener and closes the dialog.
 */
public class GroupBuyingMoreDialog extends Dialog {

    private final List<CommodityGroupBuyingBean.GroupBuyingBean> mList;
    private final GroupBuyingMoreDialogListener mListener;
    /**
     * One instance is shared by every row and by the RecyclerView it is bound to. Its observers
     * are cleared when the dialog is dismissed.
     */
    private final Center mCenter = new Center(100, false);

    public GroupBuyingMoreDialog(Context context, List<CommodityGroupBuyingBean.GroupBuyingBean> list, GroupBuyingMoreDialogListener listener) {
        super(context, R.style.dialog);
        mList = list;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_buying_more);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.rv_group_buying);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommodityGroupBuyingAdapter adapter = new CommodityGroupBuyingAdapter(getContext(), mList, mCenter);
        adapter.setClickListener((id, webSocketUrl, successImages) -> {
            // The adapter reports an id, not a position, so the list is scanned for the first
            // entry with that id. With ids 7, 9 and 12, a click on 9 calls GroupBuying(1). If no
            // id matches, nothing is called, but the dialog still closes.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == id) {
                    // There is no null check here, so the dialog must be built with a listener.
                    mListener.GroupBuying(i);
                    break;
                }
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        mCenter.bindRecyclerView(recyclerView);
        // A Dialog holds only one dismiss listener, so this replaces any set earlier and releases
        // the Center when the dialog closes.
        setOnDismissListener(dialog -> mCenter.deleteObservers());
    }

    public interface GroupBuyingMoreDialogListener {
        /**
         * position: the chosen group's index in the list.
         */
        void GroupBuying(int position);
    }
}
