/*
 * Wraps a list of synced entries. Each SynchronizationDetailData carries a numeric type, a clock
 * id, and slots for an alarm, an anniversary and a countdown model. Entry equality works field by
 * field through each model's own equals. The wrapper's equals stays at reference identity.
 */
package com.cyralin.alarmclock.entity.synchronization;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SynchronizationData {
    /**
     * Starts as an empty ArrayList, so getData is non-null until setData stores another list,
     * possibly null. That list is then held by reference.
     */
    public List<SynchronizationDetailData> data = new ArrayList<>();

    public List<SynchronizationDetailData> getData() {
        return data;
    }

    public void setData(List<SynchronizationDetailData> data) {
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Falls back to Object.equals, which is reference identity. Two wrappers holding equal
        // lists are still unequal unless they are the same instance.
        return super.equals(obj);
    }

    /**
     * One synced entry. type is compared in equals, while clockId is stored but never compared
     * there.
     */
    public static class SynchronizationDetailData {
        public long clockId;
        public int type;
        public AlarmClockModel alarmClockModel;
        public AnniversaryModel anniversaryModel;
        public CountDownClockModel countDownClockModel;

        public AlarmClockModel getAlarmClockModel() {
            return alarmClockModel;
        }

        public AnniversaryModel getAnniversaryModel() {
            return anniversaryModel;
        }

        public long getClockId() {
            return clockId;
        }

        public CountDownClockModel getCountDownClockModel() {
            return countDownClockModel;
        }

        public int getType() {
            return type;
        }

        public void setAlarmClockModel(AlarmClockModel alarmClockModel) {
            this.alarmClockModel = alarmClockModel;
        }

        public void setAnniversaryModel(AnniversaryModel anniversaryModel) {
            this.anniversaryModel = anniversaryModel;
        }

        public void setClockId(long clockId) {
            this.clockId = clockId;
        }

        public void setCountDownClockModel(CountDownClockModel countDownClockModel) {
            this.countDownClockModel = countDownClockModel;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj){
                return true;
            }
            if (obj != null && SynchronizationDetailData.class == obj.getClass()){
                final SynchronizationDetailData synchronizationDetailData = (SynchronizationDetailData) obj;
                // Each model slot follows the same rule. Both null gives true, both set delegates
                // to the model's equals, and exactly one null leaves the result false. For
                // example, this has an alarm model while the other has none, so iSAlarm is false
                // and the entries differ.
                Boolean iSAlarm = this.alarmClockModel == null && synchronizationDetailData.alarmClockModel == null;
                if (this.alarmClockModel != null && synchronizationDetailData.alarmClockModel != null){
                    iSAlarm = alarmClockModel.equals(synchronizationDetailData.alarmClockModel);
                }
                Boolean iSAnniversary = false;
                if (this.anniversaryModel == null && synchronizationDetailData.anniversaryModel == null){
                    iSAnniversary = true;
                }
                if (this.anniversaryModel != null && synchronizationDetailData.anniversaryModel != null){
                    iSAnniversary = anniversaryModel.equals(synchronizationDetailData.anniversaryModel);
                }
                Boolean iSCountDown = false;
                if (this.countDownClockModel == null && synchronizationDetailData.countDownClockModel == null){
                    iSCountDown = true;
                }
                if (this.countDownClockModel != null && synchronizationDetailData.countDownClockModel != null){
                    iSCountDown = countDownClockModel.equals(synchronizationDetailData.countDownClockModel);
                }
                // All three slot results and the type must hold. clockId is left out, so entries
                // with different ids but equal content and type compare equal.
                return type == synchronizationDetailData.type && iSAlarm && iSAnniversary && iSCountDown;
            }
            return false;
        }
    }
}
