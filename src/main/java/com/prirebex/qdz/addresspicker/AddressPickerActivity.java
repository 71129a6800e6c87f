package com.prirebex.qdz.addresspicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.model.AreaListBean;
import com.prirebex.qdz.base.BaseMvpActivity;

import java.util.ArrayList;

/**
 * 地区选择: province, city, county and street, each level from the server's area list below the
 * level before. It opens on the ids passed in. Picking a street (or an area with nothing below it)
 * returns RESULT_OK with the ids and names; the option button, when the caller gives its text
 * ("全部", "取消选择"), returns RESULT_OPTION with the ids and names the picker was opened on.
 */
public class AddressPickerActivity extends BaseMvpActivity<AddressPickerPresenter> implements AddressPickerView {

    public static final int REQUEST_CODE = 24334;
    public static final int RESULT_OPTION = 108;

    private static final String[] ID_KEYS = {"provinceId", "cityId", "countyId", "streetId"};
    private static final String[] NAME_KEYS = {"provinceName", "cityName", "countyName", "streetName"};
    /**
     * The id asked for the provinces, the level with no area above it.
     */
    private static final String ROOT_ID = "0";

    private final String[] ids = new String[4];
    private final String[] names = new String[4];
    private final TextView[] tabs = new TextView[4];
    /**
     * The level whose areas the list shows (0 province ... 3 street).
     */
    private int level;
    /**
     * The list shown was asked for by a pick, not by opening or by a tab.
     */
    private boolean afterPick;
    private AreaAdapter mAdapter;

    public static void start(Activity activity, String provinceId, String cityId, String countyId, String streetId,
                             String provinceName, String cityName, String countyName) {
        activity.startActivityForResult(intent(activity, null, provinceId, cityId, countyId, streetId,
                provinceName, cityName, countyName), REQUEST_CODE);
    }

    /**
     * @param type       every caller passes 1; the picker does not read it
     * @param optionText the text of the button that returns RESULT_OPTION
     */
    public static void start(Activity activity, int type, String optionText, String provinceId, String cityId,
                             String countyId, String streetId, String provinceName, String cityName, String countyName) {
        activity.startActivityForResult(intent(activity, optionText, provinceId, cityId, countyId, streetId,
                provinceName, cityName, countyName), REQUEST_CODE);
    }

    /**
     * As start, with the result going to the fragment's onActivityResult; a null optionText shows no
     * option button.
     */
    public static void startForResult(Fragment fragment, int type, String optionText, String provinceId, String cityId,
                                      String countyId, String streetId, String provinceName, String cityName, String countyName) {
        fragment.startActivityForResult(intent(fragment.requireContext(), optionText, provinceId, cityId, countyId,
                streetId, provinceName, cityName, countyName), REQUEST_CODE);
    }

    private static Intent intent(Context context, String optionText, String provinceId, String cityId, String countyId,
                                 String streetId, String provinceName, String cityName, String countyName) {
        return new Intent(context, AddressPickerActivity.class)
                .putExtra("optionText", optionText)
                .putExtra("provinceId", provinceId)
                .putExtra("cityId", cityId)
                .putExtra("countyId", countyId)
                .putExtra("streetId", streetId)
                .putExtra("provinceName", provinceName)
                .putExtra("cityName", cityName)
                .putExtra("countyName", countyName);
    }

    @Override
    protected AddressPickerPresenter createPresenter() {
        return new AddressPickerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_picker;
    }

    @Override
    protected void initData() {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("选择地区");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());

        TextView option = findViewById(R.id.top_view_success);
        String optionText = getIntent().getStringExtra("optionText");
        if (optionText != null) {
            option.setText(optionText);
            option.setVisibility(View.VISIBLE);
            option.setOnClickListener(v -> {
                Intent data = new Intent();
                for (String key : ID_KEYS) {
                    data.putExtra(key, getIntent().getStringExtra(key));
                }
                for (String key : NAME_KEYS) {
                    data.putExtra(key, getIntent().getStringExtra(key));
                }
                setResult(RESULT_OPTION, data);
                finish();
            });
        } else {
            option.setVisibility(View.GONE);
        }

        int[] tabIds = {R.id.tv_province, R.id.tv_city, R.id.tv_county, R.id.tv_street};
        for (int i = 0; i < 4; i++) {
            ids[i] = getIntent().getStringExtra(ID_KEYS[i]);
            names[i] = getIntent().getStringExtra(NAME_KEYS[i]);
            tabs[i] = findViewById(tabIds[i]);
            final int tabLevel = i;
            // A tab goes back to its level once the level above it is chosen.
            tabs[i].setOnClickListener(v -> {
                if (tabLevel == 0 || !TextUtils.isEmpty(ids[tabLevel - 1])) {
                    afterPick = false;
                    showLevel(tabLevel);
                }
            });
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AreaAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> pick(mAdapter.getItem(position)));

        // Opens on the deepest level whose parent was passed in.
        int start = 0;
        while (start < 3 && !TextUtils.isEmpty(ids[start])) {
            start++;
        }
        showLevel(start);
    }

    private void showLevel(int level) {
        this.level = level;
        mAdapter.replaceData(new ArrayList<>());
        showTabs();
        showLoading();
        mPresenter.getAreaList(level == 0 ? ROOT_ID : ids[level - 1]);
    }

    private void showTabs() {
        for (int i = 0; i < 4; i++) {
            boolean reached = i == 0 || !TextUtils.isEmpty(ids[i - 1]);
            tabs[i].setVisibility(reached ? View.VISIBLE : View.GONE);
            tabs[i].setText(TextUtils.isEmpty(names[i]) || i == level && TextUtils.isEmpty(ids[i]) ? "请选择" : names[i]);
            tabs[i].setTextColor(i == level ? Color.parseColor("#E53935") : Color.parseColor("#283347"));
        }
    }

    private void pick(AreaListBean.ListBean area) {
        ids[level] = area.getId();
        names[level] = area.getAreaName();
        for (int i = level + 1; i < 4; i++) {
            ids[i] = null;
            names[i] = null;
        }
        if (level == 3) {
            finishWithPick();
        } else {
            afterPick = true;
            showLevel(level + 1);
        }
    }

    private void finishWithPick() {
        Intent data = new Intent();
        for (int i = 0; i < 4; i++) {
            data.putExtra(ID_KEYS[i], ids[i]);
            data.putExtra(NAME_KEYS[i], names[i]);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onAreaListSuccess(AreaListBean bean) {
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            // The area chosen last has nothing below it: that is the pick. Opened on such an area,
            // the picker shows its level instead.
            if (afterPick) {
                finishWithPick();
            } else if (level > 0) {
                showLevel(level - 1);
            }
            return;
        }
        for (AreaListBean.ListBean area : bean.getList()) {
            // A street passed in comes without its name; it is known once its level is shown.
            if (area.getId() != null && area.getId().equals(ids[level])) {
                names[level] = area.getAreaName();
            }
        }
        mAdapter.replaceData(bean.getList());
        mAdapter.setSelectedId(ids[level]);
        showTabs();
    }
}
