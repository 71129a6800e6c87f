/*
 * Shows a bottom-sheet month picker where the user steps through years and taps a month; the year
 * and month go to a listener, or a clear action is reported instead. initView reads today's year
 * and month and starts at the preset year, or the current year when none is set. It fills a
 * four-column grid from one shared monthList, which each arrow tap clears and refills. Years run
 * from ten before the current one up to the current one. Use create(manager), set year, month and
 * listener, then call show().
 */
package com.prirebex.qdz.merchant.mine.dialog;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsMonthBean;
import com.prirebex.qdz.merchant.mine.adapter.MerchantMonthPickerAdapter;
import com.prirebex.qdz.widgets.BaseBottomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MerchantDatePickerDialog extends BaseBottomDialog {


    private TextView tv_year, tv_clean;
    private RecyclerView rv_month_picker;
    private ImageView iv_go_left, iv_go_right;
    private MerchantMonthPickerAdapter monthPickerAdapter;
    private FragmentManager mFragmentManager;
    /**
     * Preset year from setYear. The default 0 means unset, and initView replaces it with the
     * current year. It also decides which year shows the preset month as selected.
     */
    private int year;
    /**
     * Preset month, from 1 to 12. With the default 0 no grid item matches, so no month starts out
     * selected.
     */
    private int month;
    // year currently shown in the picker
    private int position;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Factory that stores the manager the custom show() needs. A dialog built any other way leaves
     * mFragmentManager null, and show() then throws.
     */
    public static MerchantDatePickerDialog create(FragmentManager manager) {
        MerchantDatePickerDialog dialog = new MerchantDatePickerDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    /**
     * These start from the base class defaults. The overrides below return these fields, so the
     * builder setters change what the base dialog reads.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();

    @Override
    public void bindView(View view) {
        initView(view);
    }

    /**
     * Runs each time the view is bound. The year limits and the month count come from the device
     * clock at that moment, not from when the dialog was created.
     */
    private void initView(View view) {
        tv_clean = view.findViewById(R.id.tv_clean);
        tv_year = view.findViewById(R.id.tv_year);
        rv_month_picker = view.findViewById(R.id.rv_month_picker);
        iv_go_left = view.findViewById(R.id.iv_go_left);
        iv_go_right = view.findViewById(R.id.iv_go_right);
        Date date = Calendar.getInstance().getTime();
        String getY = getYear(date);
        // Integer.valueOf turns the formatted strings into numbers. For example, "MM" output "05"
        // becomes 5, which is the value the month loops count up to.
        int currentYear = Integer.valueOf(getY);
        String getM = getMonth(date);
        int currentMonth = Integer.valueOf(getM);
        if (year == 0)
            year = currentYear;
        position = year;
        tv_year.setText(position + "");

        // Four columns lay the twelve months out in three rows. Vertical scrolling is switched off
        // so the grid stays fixed inside the dialog.
        GridLayoutManager layoutManager = new GridLayoutManager(QdzApplication.mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        rv_month_picker.setLayoutManager(layoutManager);
        monthPickerAdapter = new MerchantMonthPickerAdapter();
        rv_month_picker.setAdapter(monthPickerAdapter);

        // This one list is captured by the item listener and both arrow listeners. They clear and
        // refill it in place rather than replacing it, so the index passed to onItemChildClick
        // looks up a month from the year now on screen.
        List<EarningsMonthBean> monthList = new ArrayList<>();
        // In the current year only months 1 to today's month are offered. If today is in month 5,
        // the grid holds 1月 to 5月; any other year holds all twelve months.
        if (currentYear == year) {
            for (int i = 1; i <= currentMonth; i++) {
                EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                earningsMonthBean.setcMonth(i);
                earningsMonthBean.setMonth(i + "月");
                if (month == i)
                    earningsMonthBean.setSelected(true);
                monthList.add(earningsMonthBean);
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                earningsMonthBean.setcMonth(i);
                earningsMonthBean.setMonth(i + "月");
                if (month == i)
                    earningsMonthBean.setSelected(true);
                monthList.add(earningsMonthBean);
            }
        }

        monthPickerAdapter.replaceData(monthList);
        // A tap reports the year on screen (position), not the preset year, together with the
        // month number from the shared list. It then closes the dialog.
        monthPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (onClickListener != null)
                    onClickListener.onOptionClick(position, monthList.get(i).getcMonth());
                dismiss();
            }
        });

        // Right arrow: stop at the current year so no future year is offered. Otherwise step
        // forward one year and rebuild the month list.
        iv_go_right.setOnClickListener((v) -> {
            if (position == currentYear)
                return;

            position += 1;

            tv_year.setText(position + "");

            monthList.clear();
            // The preset month is highlighted only when the shown year equals the preset year. In
            // the other branch every month is added unselected.
            if (position == year) {
                if (position == currentYear) {
                    for (int i = 1; i <= currentMonth; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        if (month == i)
                            earningsMonthBean.setSelected(true);
                        monthList.add(earningsMonthBean);
                    }
                } else {
                    for (int i = 1; i <= 12; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        if (month == i)
                            earningsMonthBean.setSelected(true);
                        monthList.add(earningsMonthBean);
                    }
                }

            } else {
                // When the step lands on the current year, the list is cut back to today's month,
                // matching the rule used when the dialog opens.
                if (position == currentYear) {
                    for (int i = 1; i <= currentMonth; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        monthList.add(earningsMonthBean);
                    }
                } else {
                    for (int i = 1; i <= 12; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        monthList.add(earningsMonthBean);
                    }
                }
            }

            monthPickerAdapter.replaceData(monthList);
        });

        // Left arrow: stop once the shown year is ten before the current year, otherwise step back
        // one year and rebuild the list. Starting from the current year, ten taps reach the limit
        // and the eleventh does nothing.
        iv_go_left.setOnClickListener((v) -> {
            if (position == currentYear - 10)
                return;

            position -= 1;

            tv_year.setText(position + "");

            monthList.clear();
            if (position == year) {
                if (position == currentYear) {
                    for (int i = 1; i <= currentMonth; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        if (month == i)
                            earningsMonthBean.setSelected(true);
                        monthList.add(earningsMonthBean);
                    }
                } else {
                    for (int i = 1; i <= 12; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        if (month == i)
                            earningsMonthBean.setSelected(true);
                        monthList.add(earningsMonthBean);
                    }
                }

            } else {
                if (position == currentYear) {
                    for (int i = 1; i <= currentMonth; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        earningsMonthBean.setSelected(true);

                        monthList.add(earningsMonthBean);
                    }
                } else {
                    for (int i = 1; i <= 12; i++) {
                        EarningsMonthBean earningsMonthBean = new EarningsMonthBean();
                        earningsMonthBean.setcMonth(i);
                        earningsMonthBean.setMonth(i + "月");
                        monthList.add(earningsMonthBean);
                    }
                }
            }

            monthPickerAdapter.replaceData(monthList);
        });

        // The clear view calls onCleanClick with no year or month, then closes the dialog. The
        // year and month fields keep their values.
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onCleanClick();
                dismiss();
            }
        });
    }

    /**
     * Formats with the default locale and time zone, and logs the time in milliseconds at debug
     * level. getMonth below does the same with "MM", which gives a two-digit month.
     */
    private String getYear(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(date);
    }

    private String getMonth(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(date);
    }


    public MerchantDatePickerDialog setFragmentManager(FragmentManager manager) {
        this.mFragmentManager = manager;
        return this;
    }

    public MerchantDatePickerDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public MerchantDatePickerDialog setDimAmount(float dim) {
        this.mDimAmount = dim;
        return this;
    }

    public MerchantDatePickerDialog setHeight(int px) {
        this.mHeight = px;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    private OnClickListener onClickListener;

    public void setListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * If a fragment with this dialog's tag is already in the manager, its dialog is shown again,
     * so repeated calls do not add a second copy. Otherwise this dialog is added through the
     * stored manager.
     */
    public BaseBottomDialog show() {
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            fragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    /**
     * onOptionClick receives the year on screen and a month from 1 to 12. onCleanClick fires when
     * the clear view is tapped.
     */
    public interface OnClickListener {
        void onOptionClick(int year, int month);

        void onCleanClick();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_merchant_date_picker_layout;
    }
}
