/*
 * Screen listing online ringtones and letting the user set one as the reminder ringtone. initData
 * sets up the RecyclerView adapter and requests the list with the current ringtone's name so that
 * entry is flagged. It also observes selectedMusic, and each pick opens a confirm dialog. On
 * confirm, entries whose identify is "1" need membership. Otherwise an existing local mp3 is used
 * at once, or startDownLoad fetches it behind a progress popup. Both of these paths post a
 * RingEvent and finish with RESULT_OK.
 */
package com.cyralin.starfish.ui.anniversaries.onnet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.starfish.event.RingEvent;
import com.cyralin.starfish.ui.menber.MemberActivity;
import com.cyralin.starfish.widget.DownLoadPop;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AlertDialogBuilder;
import unnamed.BaseDataBinding;
import unnamed.LogUtils;
import unnamed.OnNetMusicAdapter;
import unnamed.SkinThemeManager;
import unnamed.UserUtils;
import unnamed.MusicDownloader;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileDownloadCallback;
import unnamed.ToastUtils3;

public class OnNetMusicActivity extends BaseActivity<BaseDataBinding, OnNetViewModel> {

    public OnNetMusicAdapter onNetAdapter;
    public DownLoadPop downLoadPop;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492913;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The "select" extra must be present, because its name is read on the next request without
        // a null check.
        MusicEntity ri = getIntent().getParcelableExtra("select");
        //RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        onNetAdapter = new OnNetMusicAdapter(OnNetMusicActivity.this, new ArrayList<OnNetMusicBean>(), viewModel);
        binding.recyclerView.setAdapter(onNetAdapter);
        //请求数据
        viewModel.getOnNetMusicList(ri.getName(), "0", "100");
        //订阅选中的提醒铃声
        viewModel.selectedMusic.observe(OnNetMusicActivity.this, new Observer<OnNetMusicBean>() {
            @Override
            public void onChanged(OnNetMusicBean bean) {
                new AlertDialogBuilder(OnNetMusicActivity.this)
                        .builder()
                        .setTitle("是否将此铃音设为当前提醒铃音？")
                        .setNegativeButton("确定", v -> {
                            // Members may set any ringtone, and non-members only those whose
                            // identify is not "1". identify must be non-null, since equals is
                            // called on it.
                            if (UserUtils.isMember() || !bean.getIdentify().equals("1")) {
                                // startDownLoad writes to the same folder and file name, so a
                                // finished download is found here next time and is not fetched
                                // again.
                                String localPath = getExternalFilesDir("file") + "/helpSleep/";
                                String localName = bean.getName() + ".mp3";
                                File filePath = new File(localPath + localName);
                                if (filePath.exists()) {
                                    // The event type is chosen by identify (4 for "1", 2
                                    // otherwise). It is posted sticky here, so a subscriber that
                                    // registers later still receives it, unlike the plain post
                                    // after a download.
                                    EventBus.getDefault().postSticky(bean.getIdentify().equals("1") ? new RingEvent(4, bean.getName(), bean.getUrl()) : new RingEvent(2, bean.getName(), bean.getUrl()));
                                    setResult(Activity.RESULT_OK, getIntent());
                                    finish();
                                } else {
                                    startDownLoad(bean);
                                }
                            } else {
                                new AlertDialogBuilder(OnNetMusicActivity.this)
                                        .builder()
                                        .setTitle("此铃音为会员铃音，开通会员可畅享全部铃音")
                                        .setNegativeButton("确定", view -> {
                                            startActivity(MemberActivity.class);
                                        })
                                        .setPositiveButton("取消", view -> {

                                        })
                                        .setPositiveBtnColor("#aaaaaa")
                                        .setNegativeBtnColor("#11C4A7")
                                        .show();
                            }
                        })
                        .setPositiveButton("取消", v -> {
                        })
                        .setPositiveBtnColor("#aaaaaa")
                        .setNegativeBtnColor(SkinThemeManager.getInstance().getSkinValue("color1"))
                        .show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onNetAdapter.clearPlayer();
    }

    //开始下载
    public void startDownLoad(OnNetMusicBean bean) {
        downLoadPop = new DownLoadPop(OnNetMusicActivity.this);
        downLoadPop.showPopupWindow();
        MusicDownloader.getInstance(bean.getName()).load(bean.getUrl(), new FileDownloadCallback(getExternalFilesDir("file") + "/helpSleep/", bean.getName() + ".mp3") {
            @Override
            public void onError(Throwable e) {
                LogUtils.i("main", "下载错误");
                ToastUtils3.showShort("设置失败");
            }

            @Override
            public void onSuccess(Object o) {
                downLoadPop.setProgress(100);
                EventBus.getDefault().post(bean.getIdentify().equals("1") ? new RingEvent(4, bean.getName(), bean.getUrl()) : new RingEvent(2, bean.getName(), bean.getUrl()));
                Intent intent = getIntent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void progress(long progress, long total, String id) {
                // The cast to double avoids integer division: 512 of 2048 bytes gives 0.25 * 100 =
                // 25.
                int pro = (int) ((double) progress / total * 100);
                downLoadPop.setProgress(pro);
            }
        });
    }
}
