/*
 * Edits the list of values for one specification, shown as removable chips under a given title,
 * and returns them with the caller's position on submit. The constructor copies the values when
 * present; onCreate sets the title, wires add, close and submit, and adds a chip for each starting
 * value through AddSpecification. Adding appends a value and a chip, tapping a chip removes both,
 * and submit passes position and the list back in their current order.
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
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.InputEditText;

import java.util.ArrayList;
import java.util.List;

public class MerchantPublishSpecificationValueDialog extends Dialog {
    private TextView tv_dialog_title;
    private InputEditText et_add;
    private TextView tv_new_add;
    private FlowLabelLayout ll_specifications;
    /**
     * Stays null when the constructor got null and nothing has been added; submit then hands null
     * to the listener.
     */
    private List<String> specificationValueList;
    /**
     * Passed to the listener unchanged so the caller can tell which specification these values
     * belong to.
     */
    private int position;
    private String title;
    private Context context;
    private onSpecificationDataListener specificationDataListener;

    public MerchantPublishSpecificationValueDialog(Context context, int position, String title, List<String> specificationValue, onSpecificationDataListener specificationDataListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.position = position;
        this.title = title;
        // A null input is accepted here; a non-null one is copied, so later edits do not reach the
        // caller's list.
        if (specificationValue != null) {
            specificationValueList = new ArrayList<>(specificationValue);
        }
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
        tv_dialog_title.setText(title);
        tv_new_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                String s = et_add.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // The first added value creates the list when none was given.
                if (specificationValueList == null) {
                    specificationValueList = new ArrayList<>();
                    specificationValueList.add(s);
                    AddSpecification(s);
                } else {
                    // indexOf compares with equals, so duplicates are exact text matches: with "S"
                    // present, adding "S" shows the toast while "s" is added.
                    int i = specificationValueList.indexOf(s);
                    if (i >= 0) {
                        ToastUtils.showShort("该规格'" + s + "'已存在");
                    } else {
                        specificationValueList.add(s);
                        AddSpecification(s);
                    }
                }
                // Cleared after both an add and a rejected duplicate; empty input returned earlier
                // and leaves the field as it was.
                et_add.setText("");
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (specificationDataListener != null) {
                specificationDataListener.addData(position, specificationValueList);
            }
            dismiss();
        });
        // Starting values get chips through the same AddSpecification used for new values.
        if (specificationValueList != null) {
            for (int i = 0; i < specificationValueList.size(); i++) {
                AddSpecification(specificationValueList.get(i));
            }
        }
    }

    private void AddSpecification(String specification) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_add_specification_layout, null, false);
        TextView tv_specification = view.findViewById(R.id.tv_specification);
        tv_specification.setText(specification);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_specifications.removeView(view);
                // indexOf finds the first entry equal to this chip's text, and that entry is
                // removed from the list.
                specificationValueList.remove(specificationValueList.indexOf(specification));
            }
        });
        ll_specifications.addView(view);
    }

    /**
     * Submit callback that receives the unchanged position and the value list, which may be null.
     */
    public interface onSpecificationDataListener {
        void addData(int position, List<String> data);
    }
}
