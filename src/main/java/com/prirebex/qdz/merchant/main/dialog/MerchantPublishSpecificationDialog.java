/*
 * Lets the user build a list of specification names, shown as removable chips, and returns it on
 * submit. The constructor copies the given list; onCreate wires the add, close and submit actions
 * and adds one chip per existing entry through AddSpecification. Adding appends to
 * specificationList and adds a chip, while tapping a chip removes both the chip and the matching
 * entries, keeping the list and the chips in step.
 */
package com.prirebex.qdz.merchant.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.bean.MerchantPublishSpecificationListBean;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.InputEditText;

import java.util.ArrayList;
import java.util.List;

public class MerchantPublishSpecificationDialog extends Dialog {
    private TextView tv_dialog_title;
    private InputEditText et_add;
    private TextView tv_new_add;
    private FlowLabelLayout ll_specifications;
    /**
     * Working copy of the names; each entry has a chip in ll_specifications, in the order the
     * entries were added.
     */
    private List<MerchantPublishSpecificationListBean> specificationList;
    private Context context;
    private onSpecificationDataListener specificationDataListener;

    public MerchantPublishSpecificationDialog(Context context, List<MerchantPublishSpecificationListBean> list, onSpecificationDataListener specificationDataListener) {
        super(context, R.style.dialog);
        this.context = context;
        // Copying keeps adds and removes away from the caller's list; list must not be null,
        // because the ArrayList copy constructor throws on null.
        specificationList = new ArrayList<>(list);
        this.specificationDataListener = specificationDataListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_publish_specification);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        et_add = findViewById(R.id.et_add);
        tv_new_add = findViewById(R.id.tv_new_add);
        ll_specifications = findViewById(R.id.ll_specifications);
        tv_new_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                String s = et_add.getText().toString();
                // Empty input returns before anything changes, so the field is not cleared either.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (specificationList == null) {
                    specificationList = new ArrayList<>();
                    specificationList.add(new MerchantPublishSpecificationListBean(s));
                    AddSpecification(s);
                } else {
                    // Names are matched with equals, so the check is exact and case sensitive:
                    // with "red" present, entering "Red" still adds a new entry.
                    boolean hasChildName = false;
                    for (int i = 0; i < specificationList.size(); i++) {
                        if (specificationList.get(i).getSpecificationName().equals(s)) {
                            hasChildName = true;
                            // A duplicate only shows a short toast naming the value; the list and
                            // the chips stay as they are.
                            ToastUtils.showShort("该规格'" + s + "'已存在");
                        }
                    }
                    if (!hasChildName) {
                        specificationList.add(new MerchantPublishSpecificationListBean(s));
                        AddSpecification(s);
                    }
                }
                // The field is cleared after both an add and a rejected duplicate.
                et_add.setText("");
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (specificationDataListener != null) {
                // Hands over the working list itself, with every add and remove made since the
                // dialog opened.
                specificationDataListener.addData(specificationList);
            }
            dismiss();
        });
        // Chips for the starting entries are built here, after the listeners are wired, through
        // the same AddSpecification path used for new entries.
        if (specificationList != null) {
            for (int i = 0; i < specificationList.size(); i++) {
                AddSpecification(specificationList.get(i).getSpecificationName());
            }
        }
    }

    private void AddSpecification(String specification) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_add_specification_layout, null, false);
        TextView tv_specification = view.findViewById(R.id.tv_specification);
        tv_specification.setText(specification);
        // The handler closes over specification, so a tap removes this chip and the list entries
        // whose name equals that text.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_specifications.removeView(view);
                for (int i = 0; i < specificationList.size(); i++) {
                    if (specification.equals(specificationList.get(i).getSpecificationName())) {
                        specificationList.remove(i);
                    }
                }
            }
        });
        ll_specifications.addView(view);
    }

    /**
     * Submit callback that receives the working list of names.
     */
    public interface onSpecificationDataListener {
        void addData(List<MerchantPublishSpecificationListBean> data);
    }
}
