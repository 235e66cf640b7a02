/*
 * Binds the sleep screen to SleepFragmentViewModel. Five observable inputs on the view model (the
 * has-data LiveData, the alarm text, the seven-day data, the begin/login text and the news list)
 * each own a registration index and a dirty bit. A change or a new view model sets bits, and
 * executeBindings then re-reads only the dirty inputs and updates only their views. Each input is
 * re-registered each time it is read, so observation follows whichever object the current view
 * model holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.entity.SevenDaySleepData;
import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.ui.tab_bar.viewmodel.SleepFragmentViewModel;
import com.cyralin.starfish.widget.CubicBezierChart;
import com.cyralin.starfish.widget.HistogramView;

import java.util.List;

public class SleepFragmentBinding extends ViewDataBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the 18-element bindings array. Slots 9–17 are
        // views that have ids but no binding expressions, which is why the constructor does not
        // clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297216, 9);
        sViewsWithIds.put(2131297214, 10);
        sViewsWithIds.put(2131297786, 11);
        sViewsWithIds.put(2131297655, 12);
        sViewsWithIds.put(2131296899, 13);
        sViewsWithIds.put(2131297788, 14);
        sViewsWithIds.put(2131297658, 15);
        sViewsWithIds.put(2131296900, 16);
        sViewsWithIds.put(2131297787, 17);
    }

    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final HistogramView mHistogramView;

    /**
     * Input bits: 0x1 has-data, 0x2 alarm text, 0x4 seven-day data, 0x8 begin/login text, 0x10
     * news list, 0x20 view model replaced, 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;

    public SleepFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }

    public SleepFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching registration indices 0–4 in onFieldChange.
        super(bindingComponent, root, 5
                , (CubicBezierChart) bindings[4]
                , (Group) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (NormalTitleBarModule) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (View) bindings[11]
                , (View) bindings[17]
                , (View) bindings[14]
        );
        this.lineChart.setTag(null);
        this.sleepDataGroup.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHistogramView = (HistogramView) bindings[5];
        this.mHistogramView.setTag(null);
        this.sleepNewsList.setTag(null);
        this.nextAlarmText.setTag(null);
        this.beginOrLoginText.setTag(null);
        this.nextAlarmLabel.setTag(null);
        this.noSleepDataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60),
            // so a full rebind refreshes every bound view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelHasSleepData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewmodelNextAlarm((ObservableField) object, fieldId);
            case 2:
                return onChangeViewmodelListData((ObservableField) object, fieldId);
            case 3:
                return onChangeViewmodelBeginOrLogin((ObservableField) object, fieldId);
            case 4:
                return onChangeViewmodelListSleepNews((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewmodel((SleepFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewmodelBeginOrLogin(ObservableField<String> viewmodelBeginOrLogin, int fieldId) {
        // Field id 0 means the whole observable changed. Other property ids are ignored, so no
        // rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelHasSleepData(MutableLiveData<Boolean> viewmodelHasSleepData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelListData(ObservableField<List<SevenDaySleepData>> viewmodelListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelListSleepNews(ObservableField<List<SleepNewsBean>> viewmodelListSleepNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelNextAlarm(ObservableField<String> viewmodelNextAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable SleepFragmentViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every input mask. A new view model therefore has all five fields re-read
            // and re-registered, and its click command rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @java.lang.Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SleepFragmentViewModel viewmodel = this.viewmodel;
        int sleepDataGroupVisibility;
        java.lang.String nextAlarm;
        List<SevenDaySleepData> listData;
        java.lang.String beginOrLogin;
        List<SleepNewsBean> listSleepNews;
        BindingCommand beginOrLoginCommand;
        int noSleepDataVisibility;

        // 0x7f covers all seven input bits. Without any of them, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the has-data bit, the view-model bit and the full-rebind bit.
            long hasSleepDataDirtyFlags = dirtyFlags & 0x61L;
            if (hasSleepDataDirtyFlags != 0) {
                LiveData<Boolean> viewmodelHasSleepData;
                if (viewmodel != null) {
                    viewmodelHasSleepData = viewmodel.hasSleepData;
                } else {
                    viewmodelHasSleepData = null;
                }
                // This moves the observation to the current LiveData, or drops it when there is
                // none.
                updateLiveDataRegistration(0, viewmodelHasSleepData);
                // safeUnbox turns null into false, so a missing view model or an unset value shows
                // the empty view.
                boolean hasSleepData = ViewDataBinding.safeUnbox(viewmodelHasSleepData != null ? viewmodelHasSleepData.getValue() : null);
                if (hasSleepDataDirtyFlags != 0) {
                    if (hasSleepData) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                // the data group and the empty view are shown alternately
                if (hasSleepData) {
                    // View.GONE is 8 and View.VISIBLE is 0. For example, with hasSleepData true
                    // the group gets 0 and the empty view gets 8.
                    noSleepDataVisibility = 8;
                } else {
                    noSleepDataVisibility = 0;
                }
                if (hasSleepData) {
                    sleepDataGroupVisibility = 0;
                } else {
                    sleepDataGroupVisibility = 8;
                }
            } else {
                // These defaults are never applied, because the visibility views are only touched
                // under the 0x61 mask below.
                sleepDataGroupVisibility = 0;
                noSleepDataVisibility = 0;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewmodelNextAlarm;
                if (viewmodel != null) {
                    viewmodelNextAlarm = viewmodel.alarmText;
                } else {
                    viewmodelNextAlarm = null;
                }
                // Registering at index 1 makes a later alarmText change arrive as onFieldChange(1,
                // ...), which sets 0x2. For example, with only 0x2 set, this block and the two
                // text setters run, while the chart, list and visibility blocks are skipped.
                updateRegistration(1, viewmodelNextAlarm);
                if (viewmodelNextAlarm != null) {
                    nextAlarm = viewmodelNextAlarm.get();
                } else {
                    nextAlarm = null;
                }
            } else {
                nextAlarm = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<List<SevenDaySleepData>> viewmodelListData;
                if (viewmodel != null) {
                    viewmodelListData = viewmodel.sevenDaySleepData;
                } else {
                    viewmodelListData = null;
                }
                updateRegistration(2, viewmodelListData);
                if (viewmodelListData != null) {
                    listData = viewmodelListData.get();
                } else {
                    listData = null;
                }
            } else {
                listData = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewmodelBeginOrLogin;
                if (viewmodel != null) {
                    // Unlike the other inputs, this one is reached through a getter, so whatever
                    // object it returns on each pass becomes the one registered.
                    viewmodelBeginOrLogin = viewmodel.getBeginOrLogin();
                } else {
                    viewmodelBeginOrLogin = null;
                }
                updateRegistration(3, viewmodelBeginOrLogin);
                if (viewmodelBeginOrLogin != null) {
                    beginOrLogin = viewmodelBeginOrLogin.get();
                } else {
                    beginOrLogin = null;
                }
            } else {
                beginOrLogin = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<List<SleepNewsBean>> viewmodelListSleepNews;
                if (viewmodel != null) {
                    viewmodelListSleepNews = viewmodel.sleepNews;
                } else {
                    viewmodelListSleepNews = null;
                }
                updateRegistration(4, viewmodelListSleepNews);
                if (viewmodelListSleepNews != null) {
                    listSleepNews = viewmodelListSleepNews.get();
                } else {
                    listSleepNews = null;
                }
            } else {
                listSleepNews = null;
            }

            // The command is a plain field that is not observed. It is refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewmodel != null) {
                beginOrLoginCommand = viewmodel.startSleepCommand;
            } else {
                beginOrLoginCommand = null;
            }
        } else {
            // No input is dirty, and each later check uses a subset of 0x7f, so none of these
            // values reach a view.
            noSleepDataVisibility = 0;
            listData = null;
            sleepDataGroupVisibility = 0;
            beginOrLogin = null;
            nextAlarm = null;
            listSleepNews = null;
            beginOrLoginCommand = null;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // The line chart and the histogram are fed the same list.
            BindingAdapters.setLineChartData(this.lineChart, listData);
            BindingAdapters.setHvData(this.mHistogramView, listData);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.sleepDataGroup.setVisibility(sleepDataGroupVisibility);
            this.noSleepDataView.setVisibility(noSleepDataVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setSleepNewsList(this.sleepNewsList, listSleepNews);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The same alarm string is written to both text views.
            TextViewBindingAdapter.setText(this.nextAlarmText, nextAlarm);
            TextViewBindingAdapter.setText(this.nextAlarmLabel, nextAlarm);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.beginOrLoginText, beginOrLogin);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null view model passes a null command for the begin/login text.
            CommandBindingAdapter.onClickCommand(this.beginOrLoginText, beginOrLoginCommand, false);
        }
    }
}
