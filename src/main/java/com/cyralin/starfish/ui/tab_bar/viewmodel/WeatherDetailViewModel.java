/*
 * Holds the weather detail screen's state as observable fields: address, date, fetch time and a
 * WeatherEntity. Callers fill these and the bound layout displays them. The finishActivity command
 * closes the screen through BaseViewModel.finish().
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.WeatherEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.WeatherRepository;

/**
 * Typed on WeatherRepository, which the second constructor passes to the base class.
 */
public class WeatherDetailViewModel extends BaseViewModel<WeatherRepository> {

    public WeatherDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public WeatherDetailViewModel(@NonNull Application application, WeatherRepository model) {
        super(application, model);
    }

    public ObservableField<String> nowAddress = new ObservableField<>();

    public ObservableField<String> todayDate = new ObservableField<>();

    public ObservableField<String> getWeatherTime = new ObservableField<>();

    public ObservableField<WeatherEntity> weatherEntity = new ObservableField<>();

    public ObservableField<String> getNowAddress() {
        return nowAddress;
    }

    /**
     * Replaces the whole field object, so a binding attached to the old ObservableField stops
     * receiving values set afterwards.
     */
    public void setNowAddress(ObservableField<String> nowAddress) {
        this.nowAddress = nowAddress;
    }

    public ObservableField<String> getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(ObservableField<String> todayDate) {
        this.todayDate = todayDate;
    }

    public ObservableField<String> getGetWeatherTime() {
        return getWeatherTime;
    }

    public void setGetWeatherTime(ObservableField<String> getWeatherTime) {
        this.getWeatherTime = getWeatherTime;
    }

    //关闭界面
    public BindingCommand finishActivity = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Delegates to BaseViewModel, which closes the hosting screen.
            finish();
        }
    });



    public BindingCommand getFinishActivity() {
        return finishActivity;
    }

    /**
     * Swapping the command object affects only bindings that read it after the swap.
     */
    public void setFinishActivity(BindingCommand finishActivity) {
        this.finishActivity = finishActivity;
    }

    public ObservableField<WeatherEntity> getWeatherEntity() {
        return weatherEntity;
    }

    public void setWeatherEntity(ObservableField<WeatherEntity> weatherEntity) {
        this.weatherEntity = weatherEntity;
    }
}
