/*
 * Parses the downloaded backup and decides whether the user has to choose between versions. The
 * JSON result becomes the server list, local data comes from getLocalToServerFormatData, and every
 * local entry is compared with every server entry. A conflict is a same-type pair with the same
 * clock id whose models are not equal. Without a conflict the data is merged through
 * getNormalSynchronizationData and onMergeFinished on the subscribing thread, and nothing is
 * emitted. With a conflict a SynchronizationPair is emitted for the dialog.
 */
package com.cyralin.alarmclock.service;

import android.text.TextUtils;
import android.util.Log;

import com.cyralin.alarmclock.entity.synchronization.SynchronizationData;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.ObservableOnSubscribe;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import io.reactivex.ObservableEmitter;

public class ParseDownloadedData implements ObservableOnSubscribe<SynchronizationService.SynchronizationPair> {

    public final DownloadObserver observer;
    /**
     * Raw BaseResponse; its result is cast to String and parsed as the JSON array of detail
     * entries.
     */
    public final BaseResponse response;

    public ParseDownloadedData(DownloadObserver observer,
            BaseResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<SynchronizationService.SynchronizationPair> emitter) {
        try {
            SynchronizationData serverData = new SynchronizationData();
            List<SynchronizationData.SynchronizationDetailData> synchronizationDatas
                    = new ArrayList<>();
            String jsonResult = (String)response
                    .getResult();
            // A null or empty result leaves the server list empty, so no conflict can arise and
            // every local entry survives the merge unchanged.
            if (!TextUtils.isEmpty(jsonResult)) {
                synchronizationDatas = new Gson().fromJson(jsonResult,
                        new TypeToken<List<SynchronizationData.SynchronizationDetailData>>() {
                        }.getType());
            }
            serverData.getData().addAll(synchronizationDatas);
            // The local snapshot is read here on the io thread, at parse time rather than at
            // request time.
            SynchronizationData localData = observer.service.getLocalToServerFormatData();

            List<SynchronizationData.SynchronizationDetailData> onlineDataList =
                    serverData.getData();
            List<SynchronizationData.SynchronizationDetailData> localDataList =
                    localData.getData();
            // Set to true by the first conflict and never reset. The loops keep scanning, but only
            // this flag decides the outcome.
            Boolean is = false;
            for (int i = 0; i < localDataList.size(); i++) {
                SynchronizationData.SynchronizationDetailData localData1
                        = localDataList.get(i);
                for (int j = 0; j < onlineDataList.size(); j++) {
                    SynchronizationData.SynchronizationDetailData onlineData
                            = onlineDataList.get(
                            j);
                    // Both sides use the server numbering: 1 countdown, 2 alarm, 3 anniversary. A
                    // type missing from the switch is never compared.
                    if (onlineData.getType() == localData1.getType()) {
                        switch (onlineData.getType()) {
                            case 1://倒计时
                                // Example: a local and a server countdown that both have clock id
                                // 42 flag a conflict only when equals reports their models as
                                // different. Same id with equal models counts as already in sync.
                                if (onlineData.getCountDownClockModel()
                                        .getClockId()
                                        == localData1.getCountDownClockModel()
                                        .getClockId()) {
                                    //id相同但内容不同，需要用户选择
                                    if (!onlineData.getCountDownClockModel()
                                            .equals(
                                                    localData1
                                                            .getCountDownClockModel())) {
                                        is = true;
                                    }
                                }
                                break;
                            case 2://闹钟
                                if (onlineData.getAlarmClockModel()
                                        .getClockId()
                                        == localData1.getAlarmClockModel()
                                        .getClockId()) {
                                    //id相同但内容不同，需要用户选择
                                    if (!onlineData.getAlarmClockModel()
                                            .equals(
                                                    localData1
                                                            .getAlarmClockModel())) {
                                        is = true;
                                    }
                                }
                                break;
                            case 3://纪念日
                                if (onlineData.getAnniversaryModel()
                                        .getClockId()
                                        == localData1.getAnniversaryModel()
                                        .getClockId()) {
                                    //id相同但内容不同，需要用户选择
                                    if (!onlineData.getAnniversaryModel()
                                            .equals(
                                                    localData1
                                                            .getAnniversaryModel())) {
                                        is = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
            // Without a conflict the merge, the local rewrite and the upload request all start
            // right here on the io thread, and no pair reaches the dialog consumer.
            if (!is) {
                Log.d(SynchronizationService.getLogTag(), "没有去重的情况");
                SynchronizationData normalSynchronizationData =
                        observer.service.getNormalSynchronizationData(serverData,
                                localData);
                observer.service.onMergeFinished(normalSynchronizationData);
            } else {
                Log.d(SynchronizationService.getLogTag(), "有去重的情况");
                // SynchronizationPair is an inner class of the service, so it is created through
                // the service instance.
                emitter.onNext(observer.service.new SynchronizationPair(serverData,
                        localData));
            }
        } catch (Exception e) {
            // Any parse or conversion failure ends the sync quietly: nothing is merged, no dialog
            // appears, and the flow still completes below.
            Log.d(SynchronizationService.getLogTag(), "下载解析数据有异常，停止同步");
        }
        // Reached after the try block whether or not an exception was caught, so the subscription
        // ends even when nothing was emitted.
        emitter.onComplete();
    }
}
