/*
 * Routed web screen that shows the injected URL and title in a JsbridgeWebFragment placed in the
 * activity's frame layout. initData injects the extras, registers for EventBus events and adds the
 * fragment once. Key presses go to the fragment first, and a ClosePageEvent finishes the activity.
 */
package com.cyralin.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.web.entity.ClosePageEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.GeneralWebBinding;
import unnamed.JumpHtmlBR;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LogUtils;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/web/general")
public class GeneralWebActivity extends BaseActivity<GeneralWebBinding, JumpHtmlViewModel> {

    /**
     * ARouter fills these three fields from the route's extras when inject runs in initData.
     */
    @Autowired(name = "H5_url")
    public String H5_URL;

    @Autowired(name = "h5_title")
    public String h5_title;

    @Autowired(name = "TYPE_KEY")
    public String TYPE_KEY;

    public FrameLayout mFrameLayout;
    public FragmentManager mFragmentManager;
    public AgentWebFragment mAgentWebFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common;
    }

    @Override
    public int initVariableId() {
        return JumpHtmlBR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.i("跳转web中心");
        // Registered here and unregistered in onDestroy, so ClosePageEvent only reaches an
        // activity that has been initialized.
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);
        mFrameLayout = findViewById(R.id.container_framelayout);
        mFragmentManager = getSupportFragmentManager();
        openFragment(TYPE_KEY);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Bundle keys under which the URL and title are handed to the fragment.
     */
    private static final String url_key = "url_key";
    private static final String url_title = "url_title";

    private void openFragment(String type) {
        // If a fragment with this tag is already attached, it is reused, so no second web fragment
        // is added.
        mAgentWebFragment = (AgentWebFragment) mFragmentManager.findFragmentByTag(JsbridgeWebFragment.class.getName());
        if (mAgentWebFragment != null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        int containerId = R.id.container_framelayout;
        Bundle bundle = new Bundle();
        mAgentWebFragment = JsbridgeWebFragment.getInstance(bundle);
        transaction.add(containerId, mAgentWebFragment, JsbridgeWebFragment.class.getName());
        // The URL and title are put into the Bundle that was passed to getInstance, after the add
        // but before commit.
        bundle.putString(url_key, H5_URL);
        bundle.putString(url_title, h5_title);
        transaction.commit();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWebFragment != null) {
            // The fragment gets the key first, and the default handling runs only if the fragment
            // does not consume it.
            if (mAgentWebFragment.onFragmentKeyDown(keyCode, event)) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(ClosePageEvent closePageEvent) {
        LogUtils.e("main", "关闭页面");
        // Events that arrive while the activity is already finishing are ignored, so finish is not
        // called twice.
        if (this.isFinishing()) {
            return;
        } else {
            LogUtils.e("main", "关闭页面");
            this.finish();
        }

    }

    @Override public void themeEnable() {
        super.themeEnable();
        // Runs super first, then forces themeEnable to false whatever the base class set.
        themeEnable = false;
    }
}
