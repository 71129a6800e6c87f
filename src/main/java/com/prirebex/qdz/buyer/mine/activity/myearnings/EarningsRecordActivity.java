/*
 * Shows one month's earnings records, with a year-and-month picker above them. initData fixes the
 * current year and month, fills the year strip and starts on the current month. showMonths
 * rebuilds the month grid for a given year, and loadRecords requests the records for cYear and
 * cMonth. Only a month tap copies showYear into cYear, so the year being browsed and the month
 * shown stay apart until then. Each reply replaces the whole list.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.activity.myearnings.adapter.EarningsMonthPickerAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.adapter.EarningsRecordAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.adapter.EarningsYearPickerAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsMonthBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsRecordBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.present.EarningsRecordPresent;
import com.prirebex.qdz.buyer.mine.activity.myearnings.view.EarningsRecordView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Earnings records (收益记录) of one month, the current one first. The picker lists the years from
 * ten back to this one; tapping a year shows its months (this year only up to this month), and only
 * tapping a month changes the month shown.
 */
public class EarningsRecordActivity extends BaseMvpActivity<EarningsRecordPresent> implements EarningsRecordView {

    private TextView tv_time;
    private View ll_picker;
    private EarningsYearPickerAdapter yearAdapter;
    private EarningsMonthPickerAdapter monthAdapter;
    private EarningsRecordAdapter recordAdapter;

    /**
     * Today's year and month, fixed when the screen opens; they cap the years and months offered.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * The month whose records show.
     */
    private int cYear;
    private int cMonth;
    /**
     * The year whose months the picker shows.
     */
    private int showYear;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EarningsRecordActivity.class));
    }

    @Override
    protected EarningsRecordPresent createPresenter() {
        return new EarningsRecordPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnings_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_view_text)).setText("收益记录");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        tv_time = findViewById(R.id.tv_time);
        ll_picker = findViewById(R.id.ll_picker);
        // The time row opens and shuts the picker.
        findViewById(R.id.ll_time).setOnClickListener(v ->
                ll_picker.setVisibility(ll_picker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        RecyclerView rv_year = findViewById(R.id.rv_year);
        rv_year.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearAdapter = new EarningsYearPickerAdapter();
        rv_year.setAdapter(yearAdapter);

        RecyclerView rv_month = findViewById(R.id.rv_month);
        // Months sit four to a row, so a full year fills three rows.
        rv_month.setLayoutManager(new GridLayoutManager(this, 4));
        monthAdapter = new EarningsMonthPickerAdapter();
        rv_month.setAdapter(monthAdapter);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new EarningsRecordAdapter(this);
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {
        Calendar now = Calendar.getInstance();
        currentYear = now.get(Calendar.YEAR);
        currentMonth = now.get(Calendar.MONTH) + 1;
        cYear = currentYear;
        cMonth = currentMonth;

        List<String> years = new ArrayList<>();
        // Eleven entries, newest first: this year and the ten before it.
        for (int year = currentYear; year >= currentYear - 10; year--) {
            years.add(String.valueOf(year));
        }
        yearAdapter.replaceData(years);
        // A year alone chooses nothing: the months shown change, the records stay.
        yearAdapter.setOnItemClickListener((adapter, view, position) ->
                showMonths(Integer.parseInt(yearAdapter.getData().get(position))));
        monthAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // showYear is the year the grid was last built for, so a month picked after browsing
            // another year moves cYear there.
            cYear = showYear;
            cMonth = monthAdapter.getData().get(position).getcMonth();
            // The grid is rebuilt so the selection mark moves to the new month.
            showMonths(showYear);
            ll_picker.setVisibility(View.GONE);
            loadRecords();
        });
        // Starts with the current month marked and its records loading.
        showMonths(cYear);
        loadRecords();
    }

    /**
     * The months of year that can be chosen; the month shown is marked.
     */
    private void showMonths(int year) {
        showYear = year;
        // Example: when currentMonth is 5, the current year lists months 1 to 5 and any earlier
        // year lists all 12.
        int last = year == currentYear ? currentMonth : 12;
        List<EarningsMonthBean> months = new ArrayList<>();
        for (int i = 1; i <= last; i++) {
            EarningsMonthBean bean = new EarningsMonthBean();
            bean.setcMonth(i);
            bean.setMonth(i + "月");
            // Only the shown month is marked, and only in its own year's grid.
            bean.setSelected(year == cYear && i == cMonth);
            months.add(bean);
        }
        monthAdapter.replaceData(months);
    }

    private void loadRecords() {
        // The month is padded to two digits: cMonth 3 gives 03 and 11 stays 11, so the parameter
        // reads year-MM.
        String month = cYear + "-" + (cMonth > 9 ? "" : "0") + cMonth;
        tv_time.setText(cYear + "年" + cMonth + "月");
        Map<String, String> params = new HashMap<>();
        params.put("withdrawalTime", month);
        // The loading indicator shows for every month request.
        showLoading();
        mPresenter.getEarningsRecord(params);
    }

    @Override
    public void onEarningsRecordSuccess(BaseModel<EarningsRecordBean> model) {
        // addDatas replaces the list, so a month with no records shows none.
        if (model.getCode() == 10000 && model.getData() != null && model.getData().getResult() != null) {
            recordAdapter.addDatas(model.getData().getResult());
        } else {
            recordAdapter.addDatas(new ArrayList<>());
            // A success code with no list clears the rows without a message; any other code also
            // shows the server's message.
            if (model.getCode() != 10000) {
                showError(model.getMessage());
            }
        }
    }
}
