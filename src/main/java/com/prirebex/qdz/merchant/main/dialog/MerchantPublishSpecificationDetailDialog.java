/*
 * Shows one data row of a specification table in a dialog, lets the user edit part of that row,
 * step to other rows and hand the edited table back. The table is descartes: row 0 supplies the
 * column titles and later rows hold the data, with column 0 never shown. addData builds the title
 * row and the row at position, refreshState fades out the arrow buttons that cannot move, and
 * refreshData swaps in a new data row after position changes. Edits are written straight into
 * descartes, which submit passes whole, title row included, to the listener.
 */
package com.prirebex.qdz.merchant.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.prirebex.qdz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格详情
 */
public class MerchantPublishSpecificationDetailDialog extends Dialog implements View.OnClickListener {
    private TableLayout tab_layout;
    private TextView tv_last, tv_submit, tv_next;
    private Context context;
    /**
     * Index into descartes of the data row on screen; refreshState disables the last arrow at row
     * 1 and the next arrow at the final row.
     */
    private int position;
    /**
     * Working copy of the table; row 0 only supplies titles, rows from 1 are the ones position
     * points at.
     */
    private List<List<String>> descartes = new ArrayList<>();
    private onSpecificationDataListener onSpecificationDataListener;

    public MerchantPublishSpecificationDetailDialog(Context context, List<List<String>> list, int position, onSpecificationDataListener onSpecificationDataListener) {
        super(context, R.style.dialog);
        this.context = context;
        // Each row is copied into a new list, so edits change only this dialog's copy and never
        // the caller's row lists.
        for (int i = 0; i < list.size(); i++) {
            descartes.add(new ArrayList<>(list.get(i)));
        }
        this.position = position;
        this.onSpecificationDataListener = onSpecificationDataListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_publish_specification_detail);
        tab_layout = findViewById(R.id.tab_layout);
        tv_last = findViewById(R.id.tv_last);
        tv_submit = findViewById(R.id.tv_submit);
        tv_next = findViewById(R.id.tv_next);
        // addData needs tab_layout looked up first, and refreshState runs after the listeners are
        // set because it may clear them again for an arrow at an end.
        addData();
        findViewById(R.id.iv_close).setOnClickListener(this);
        tv_last.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        refreshState();
    }

    //表格数据添加
    private void addData() {
        //第一行标题
        TableRow tableRow = new TableRow(context);
        // Column 0 is skipped in both rows, so a table with n columns shows n - 1 cells per row.
        for (int i = 1; i < descartes.get(0).size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_specification_detail_edit_text_layout, null, false);
            TextView tv_specification = view.findViewById(R.id.tv_specification);
            tv_specification.setText(descartes.get(0).get(i));
            tableRow.addView(view);
        }
        // This title row sits at index 0 of tab_layout, which refreshData relies on when it
        // replaces the data row at index 1.
        tab_layout.addView(tableRow, new TableLayout.LayoutParams(-1, -2));

        //第二行具体数据
        TableRow tableRow1 = new TableRow(context);
        for (int i = 1; i < descartes.get(position).size(); i++) {
            // Only the last three columns are editable: for a row of size 6, i runs 1 to 5 and
            // size - i is 5, 4, 3, 2, 1, so columns 1 and 2 become read-only text and columns 3, 4
            // and 5 become inputs.
            if (descartes.get(position).size() - i <= 3) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_specification_detail_edit_layout, null, false);
                EditText et_specification = view.findViewById(R.id.et_specification);
                // Every editable cell except the last column accepts digits only; in the size 6
                // example columns 3 and 4 are numeric and column 5 takes any text.
                if (descartes.get(position).size() - 1 != i) {
                    et_specification.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // The text is set before the watcher is attached, so filling the field does not
                // write back into descartes.
                et_specification.setText(descartes.get(position).get(i));
                // finalI fixes the column, but position is read when the text changes, so the
                // write goes to whatever row position names at that moment.
                int finalI = i;
                et_specification.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change stores the full field text with no checks, so a cleared
                        // field becomes an empty string in the table.
                        descartes.get(position).set(finalI, s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                tableRow1.setGravity(Gravity.CENTER);
                tableRow1.addView(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_specification_detail_edit_text_layout, null, false);
                TextView tv_specification = view.findViewById(R.id.tv_specification);
                tv_specification.setText(descartes.get(position).get(i));
                // Read-only cells get a white background and grey text to set them apart from the
                // inputs.
                tv_specification.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_specification.setTextColor(Color.parseColor("#BEC1C7"));
                tableRow1.addView(view);
            }
        }
        tab_layout.addView(tableRow1, new TableLayout.LayoutParams(-1, -1));
    }

    //刷新表格数据
    private void refreshData() {
        // Index 0 is the title row, so this drops the old data row; the loop below builds the new
        // one the same way addData does and appends it in its place.
        tab_layout.removeViewAt(1);
        TableRow tableRow2 = new TableRow(context);
        for (int i = 1; i < descartes.get(position).size(); i++) {
            if (descartes.get(position).size() - i <= 3) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_specification_detail_edit_layout, null, false);
                EditText et_specification = view.findViewById(R.id.et_specification);
                if (descartes.get(position).size() - 1 != i) {
                    et_specification.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                et_specification.setText(descartes.get(position).get(i));
                int finalI = i;
                et_specification.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        descartes.get(position).set(finalI, s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                tableRow2.setGravity(Gravity.CENTER);
                tableRow2.addView(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_publish_specification_detail_edit_text_layout, null, false);
                TextView tv_specification = view.findViewById(R.id.tv_specification);
                tv_specification.setText(descartes.get(position).get(i));
                tv_specification.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_specification.setTextColor(Color.parseColor("#BEC1C7"));
                tableRow2.addView(view);
            }
        }
        tab_layout.addView(tableRow2, new TableLayout.LayoutParams(-1, -1));
    }

    //改变数据切换按钮状态
    private void refreshState() {
        // With only the title row and at most one data row there is nothing to step to, so both
        // arrows are faded and get no click listener.
        if (descartes.size() <= 2) {
            tv_last.setAlpha(0.3f);
            tv_last.setOnClickListener(null);
            tv_next.setAlpha(0.3f);
            tv_next.setOnClickListener(null);
        } else {
            // Both arrows are re-enabled first, since an earlier call may have removed their
            // listeners, and then the one at the current end is disabled again.
            tv_last.setAlpha(1.0f);
            tv_last.setOnClickListener(this);
            tv_next.setAlpha(1.0f);
            tv_next.setOnClickListener(this);
            if (position == descartes.size() - 1) {
                tv_next.setAlpha(0.3f);
                tv_next.setOnClickListener(null);
            } else if (position == 1) {
                tv_last.setAlpha(0.3f);
                tv_last.setOnClickListener(null);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_last:
                // position changes before the refreshes so refreshState judges the arrows for the
                // new row and refreshData rebuilds the table row from it.
                position--;
                refreshState();
                refreshData();
                break;
            case R.id.tv_submit:
                if (onSpecificationDataListener != null) {
                    // The listener receives this dialog's own table, title row included, with the
                    // edits made in every row visited.
                    onSpecificationDataListener.ModifyData(descartes);
                }
                dismiss();
                break;
            case R.id.tv_next:
                position++;
                refreshState();
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * Submit callback that receives the edited working copy of the table.
     */
    public interface onSpecificationDataListener {
        void ModifyData(List<List<String>> value);
    }
}
