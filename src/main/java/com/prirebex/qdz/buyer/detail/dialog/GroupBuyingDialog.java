/*
 * A centred dialog that fills the screen width and shows the avatars of one group's members. It
 * has a close button and a join button. The constructor only stores its arguments. onCreate adds
 * one square avatar per image address and wires both buttons, and join passes control to the
 * listener.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirebex.qdz.R;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyDensityUtils;

import java.util.List;

/**
 * One group about to be joined: the avatars of its members and "参与拼单", which hands over to the
 * listener (the specification dialog in group mode) and closes the dialog. The group's socket
 * address is kept with it.
 */
public class GroupBuyingDialog extends Dialog {

    private final String mWebSocketUrl;
    private final List<String> mSuccessImages;
    private final GroupBuyingDialogListener mListener;

    public GroupBuyingDialog(Context context, String webSocketUrl, List<String> successImages, GroupBuyingDialogListener listener) {
        super(context, R.style.dialog);
        mWebSocketUrl = webSocketUrl;
        mSuccessImages = successImages;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_buying);
        // Set after setContentView, so the window spans the full width and its height wraps the
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        LinearLayout llMembers = findViewById(R.id.ll_members);
        // A null list leaves the member row empty. Each entry, duplicates included, adds its own
        // ImageView.
        if (mSuccessImages != null) {
            // Converted once, so every avatar is the same 40dp square in pixels.
            int size = MyDensityUtils.dp2px(40);
            for (String image : mSuccessImages) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                GlideUtils.load(getContext(), image, imageView);
                llMembers.addView(imageView);
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_join).setOnClickListener(v -> {
            // The dialog closes before the callback runs; with a null listener, join acts like
            // close.
            dismiss();
            if (mListener != null) {
                mListener.joinGroup();
            }
        });
    }

    public interface GroupBuyingDialogListener {
        void joinGroup();
    }
}
