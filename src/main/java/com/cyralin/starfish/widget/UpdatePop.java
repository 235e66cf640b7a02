/*
 * Shows an app update dialog that first offers the update and can then switch to a download
 * progress view. The constructor registers the popup on the default EventBus and onDestroy
 * unregisters it; while it is registered, UpgradeBean events update the title and progress bar on
 * the main thread, or close the popup once the download is complete. setData fills in the text
 * from the update data and wires the buttons, handing each decision to the UpdateClickListener.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyralin.comm.entity.UpdataMsgBean;
import com.cyralin.comm.entity.UpgradeBean;
import com.cyralin.comm.widget.GeneralProgressBar;
import com.cyralin.starfish.R;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.v2.BasePopupWindow;

import unnamed.CacheManager;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdatePop extends BasePopupWindow {
    public UpdataMsgBean updateData;
    public UpdateClickListener updateClickListener;

    public UpdatePop(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_update_head);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(UpgradeBean upgradeBean){
        if (upgradeBean.isComplete()){
            dismiss();
        }else {
            String downTitle = String.format(getContext().getString(R.string.updata_download_title),upgradeBean.getPercentage()+"%    ",upgradeBean.getTotalLength());
            LogUtils.e("main","更新进度"+upgradeBean.getProgress());
            TextView title = (TextView) findViewById(R.id.update_progress_title);
            title.setText(downTitle);
            GeneralProgressBar generalProgressBar = (GeneralProgressBar) findViewById(R.id.main_progress);
            generalProgressBar.setProgress(upgradeBean.getProgress());
        }
    }

    /**
     * This must run before setInstallState, which reads updateData.
     */
    public void setData(UpdataMsgBean updataMsgBean) {
        updateData = updataMsgBean;
        LogUtils.e("main","升级数据"+ JsonUtils.toJson(updataMsgBean));
        findViewById(R.id.gb_update_cancel_textview).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the offered version string under the NOT_UPDATA cache key;
                        // closing the popup is left to the listener's cancel.
                        CacheManager.getInstance().put("NOT_UPDATA",updataMsgBean.getAppver_update().getDetail().getNew_version());
                        if (updateClickListener != null){
                            updateClickListener.cancel();
                        }
                    }
                }
        );
        // A forced update hides the cancel button, so only confirm remains.
        if (updataMsgBean.getAppver_update().getDetail().isForce_update()){
            findViewById(R.id.gb_update_cancel_textview).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.gb_update_content_textview)).setText(updataMsgBean.getAppver_update().getDetail().getUpdate_content());
        ((TextView) findViewById(R.id.gb_update_version_textview)).setText("新版本升级"+updataMsgBean.getAppver_update().getDetail().getNew_version());
        findViewById(R.id.gb_update_confirm_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (updateClickListener != null){
                            // The listener's return value chooses the next state: true swaps the
                            // offer content for the progress layout inside this same popup, and
                            // false closes it.
                            boolean isShow = updateClickListener.confirm();
                            LogUtils.e("main","更新进度是否显示"+isShow);
                            if (isShow){
                                findViewById(2131297693).setVisibility(View.GONE);
                                findViewById(R.id.pop_progress_layout).setVisibility(View.VISIBLE);
                            }else {
                                dismiss();
                            }
                        }

                    }
                }
        );
        findViewById(R.id.dismiss_button).setOnClickListener(
                view -> {
                    // Called directly, so setUpdateClickListener must have been called before this
                    // button is tapped; the download is stopped before the popup closes.
                    updateClickListener.stopDown();
                    dismiss();
                }
        );
    }

    /**
     * Switches the labels between install and upgrade wording for the same version; the confirm
     * view is cast to TextView here, so it must be one in the layout.
     */
    public void setInstallState(boolean isShowInstall) {
        LogUtils.i("main","是否显示进度"+isShowInstall);
        TextView ok = (TextView) findViewById(R.id.gb_update_confirm_layout);
        TextView cancel = (TextView) findViewById(R.id.gb_update_cancel_textview);
        if (isShowInstall){
            ((TextView) findViewById(R.id.gb_update_version_textview)).setText("已下载最新"+updateData.getAppver_update().getDetail().getNew_version()+"安装包");
        }else {
            ((TextView) findViewById(R.id.gb_update_version_textview)).setText("新版本升级"+updateData.getAppver_update().getDetail().getNew_version());
        }
        ok.setText(isShowInstall?"安装":"升级");
        cancel.setText(isShowInstall?"不安装":"不升级");
    }

    public void setUpdateClickListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    /**
     * confirm returns whether the progress view should be shown instead of closing the popup.
     */
    public  interface  UpdateClickListener{
        void cancel();
        boolean confirm();
        void stopDown();
    }


}
