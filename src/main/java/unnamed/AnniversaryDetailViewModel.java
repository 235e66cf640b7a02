/*
 * Holds the state bound to one anniversary's detail view: observable text fields the layout reads,
 * plus delete and edit commands that report to the rest of the app through EventBus instead of
 * returning results. The caller must set anniversaryId and anniversaryEntity before either command
 * fires, because both are read only when the command runs. Construction fills weatherText at once
 * from the cached address and weather data, so the weather line shows whatever the cache held at
 * that moment.
 */
package unnamed;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.event.AnniversariesEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import org.greenrobot.eventbus.EventBus;

public class AnniversaryDetailViewModel extends AnniversaryItem {
    public long anniversaryId;
    public AnniversariesEntity anniversaryEntity;
    public ObservableField<SpannableString> spannableDays = new ObservableField("");
    public ObservableField<String> dayCountText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> weatherText = new ObservableField<>("");
    public ObservableField<Boolean> isSticky = new ObservableField<>(false);

    //删除，并发送删除事件
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The order is: remove the record from the repository, post a command-1000
            // AnniversariesEvent carrying the entity, then post the alarm update. Reading getSubId
            // and getAlarmType needs anniversaryEntity to be non-null.
            AnniversariesRepository.getInstance().deleteAnniversaries(anniversaryId);
            AnniversariesEvent anniversariesEvent = new AnniversariesEvent();
            anniversariesEvent.setCommand(1000);
            anniversariesEvent.setEntity(anniversaryEntity);
            EventBus.getDefault().post(anniversariesEvent);
            //更新闹钟任务
            UpdateAlarmTaskEvent updateAlarmTaskEvent = new UpdateAlarmTaskEvent(anniversaryId, anniversaryEntity.getSubId(), anniversaryEntity.getAlarmType(), false);
            // The alarm event is posted sticky, so EventBus keeps it as the latest event of its
            // type and also delivers it to a subscriber that registers later. The false argument
            // is passed to UpdateAlarmTaskEvent as it stands.
            EventBus.getDefault().postSticky(updateAlarmTaskEvent);
        }
    });

    //编辑，发送编辑事件
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isSticky starts false, so this command posts nothing until something sets it true.
            // When it is true, an AnniversariesEvent with command 1002 and the current entity goes
            // out as a normal, non-sticky post.
            if (isSticky.get()) {
                AnniversariesEvent anniversariesEvent = new AnniversariesEvent();
                anniversariesEvent.setCommand(1002);
                anniversariesEvent.setEntity(anniversaryEntity);
                EventBus.getDefault().post(anniversariesEvent);
            }
        }
    });

    /**
     * Instance field initializers, including address and weatherStatus declared further down, run
     * after super returns and before this body. initLocationWeather therefore overwrites their
     * empty defaults rather than being overwritten by them.
     */
    public AnniversaryDetailViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        new ObservableField<>("天");
        Boolean.valueOf(false);
        //定位天气
        initLocationWeather();
    }

    public String address = "";
    public String weatherStatus = "";
    public void initLocationWeather() {
        address = CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS", "");
        //天气情况
        WeatherEntity weatherEntity = CacheManager.getInstance().getObject("WEATHER_JSON", WeatherEntity.class);
        String temperature = "";
        if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {
            WeatherEntity.FutureBean bean = weatherEntity.getFuture().get(0);
            // The outer check needs only one forecast day, but this one also needs a second day
            // and non-empty day icons before today's entry at index 0 is used. Otherwise
            // temperature stays empty and weatherStatus keeps its current value, since the field
            // is not cleared here.
            if (weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 1
                    && bean.getWeatherDayIcons() != null && bean.getWeatherDayIcons().size() > 0) {
                if (bean.getWeatherDayStatus().equals(bean.getWeatherNightStatus())) {
                    weatherStatus = bean.getWeatherDayStatus();
                } else {
                    // When day and night differ, for example day Sunny and night Cloudy, the
                    // status becomes Sunny转Cloudy; equal statuses appear once.
                    weatherStatus = bean.getWeatherDayStatus() + "转" + bean.getWeatherNightStatus();
                }
                // Example: blue 12 and red 20 give 12~20°.
                temperature = bean.getBlueCentigrade() + "~" + bean.getRedCentigrade() + "°";
            }
        }
        // The parts are joined with two spaces each. With address X and no usable forecast on the
        // first call, the result is X followed by four spaces.
        weatherText.set(address + "  " + temperature + "  " + weatherStatus);
    }

}
