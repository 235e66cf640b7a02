/*
 * Shows a centered, modal download-progress popup that scales in and out over 200 ms and cannot be
 * closed by touching outside it. onCreateContentView inflates the layout and keeps the percent
 * label and progress bar in fields. setProgress and onProgress then write one value to both views
 * and dismiss the popup once the download is done. Both update methods use those cached views, so
 * they work only after the content view has been created.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyralin.comm.widget.GeneralProgressBar;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.DownLoadImageProgressEvent;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.ScaleConfig;
import razerdp.util.animation.AnimationHelper;

public class DownLoadPop extends BasePopupWindow {
    public View contentView;
    public GeneralProgressBar progressBar;
    public TextView percentText;
    Handler handler = new Handler();

    public DownLoadPop(Context context) {
        super(context);
    }


    public DownLoadPop(Context context, int width, int height) {
        super(context, width, height);
    }

    public DownLoadPop(Fragment fragment) {
        super(fragment);
    }

    public DownLoadPop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public DownLoadPop(Dialog dialog) {
        super(dialog);
    }

    public DownLoadPop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public View onCreateContentView() {
        // Outside touches neither pass through nor dismiss, so only the progress methods close
        // this popup.
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        // The two views found below are kept in fields because the progress methods update them
        // later.
        contentView = createPopupById(R.layout.pop_download_image);


        percentText=contentView.findViewById(R.id.tv_percent);
        progressBar=contentView.findViewById(R.id.pb_progress);

        return contentView;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(200))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(200))
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.CENTER);
    }

    public void setProgress(int progress) {
        // Example: setProgress(45) shows "45%" and moves the bar to 45 without closing the popup.
        // Only a value of exactly 100 dismisses it.
        percentText.setText(progress+"%");
        progressBar.setProgress(progress);
        if(progress==100){
            dismiss();
        }
    }

    public void onProgress(DownLoadImageProgressEvent event){
        percentText.setText(event.getProgress()+"%");
        progressBar.setProgress(event.getProgress());
        // The completion flag decides dismissal here, not the progress value, so an event at 100
        // that is not marked complete keeps the popup visible.
        if(event.getComplete()){
            dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
