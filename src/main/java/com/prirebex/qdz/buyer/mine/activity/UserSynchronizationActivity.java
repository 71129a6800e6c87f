/*
 * Two-step flow hosted in a ViewPager: step one and step two fragments are created in initData and
 * kept as pages 0 and 1. The fragments move between steps through showNextStep and showLastStep,
 * and they share the team id and name stored on the activity. Setting the name also passes it
 * straight to step two, so that page shows it without reading it back.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.mine.fragment.UserSynchronizationStepOneFragment;
import com.prirebex.qdz.buyer.mine.fragment.UserSynchronizationStepTwoFragment;
import com.prirebex.qdz.widgets.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserSynchronizationActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    ScrollViewPager mViewPager;
    /**
     * The list order is the page index: step one is page 0 and step two is page 1, which is what
     * showNextStep and showLastStep rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    private UserSynchronizationStepOneFragment stepOneFragment;
    private UserSynchronizationStepTwoFragment stepTwoFragment;

    private String teamId;
    private String teamName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_synchronization;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);

        stepOneFragment = new UserSynchronizationStepOneFragment();
        fragments.add(stepOneFragment);

        stepTwoFragment = new UserSynchronizationStepTwoFragment();
        fragments.add(stepTwoFragment);

        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // The limit equals the page count, so both fragments stay alive while the user moves
        // between steps and step two keeps the name it was given.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setIsScroll(false, true);
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * If this runs before initData has created step two, the name is only stored on the activity.
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
        //同步给step2fragment
        if (stepTwoFragment != null) {
            stepTwoFragment.setTeamName(teamName);
        }
    }

    /**
     * Page 1 is step two; the second argument animates the page change.
     */
    public void showNextStep() {
        mViewPager.setCurrentItem(1, true);
    }

    public void showLastStep() {
        mViewPager.setCurrentItem(0, true);
    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }
}
