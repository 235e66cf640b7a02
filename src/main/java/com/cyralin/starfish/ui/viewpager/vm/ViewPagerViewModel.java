/*
 * Feeds a data-bound ViewPager with demo pages built in the constructor. It titles each page by
 * its index and shows a toast on every page switch.
 */
package com.cyralin.starfish.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ItemAdapterHolder;
import unnamed.PageItemViewModel;
import unnamed.ToastUtils3;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class ViewPagerViewModel extends BaseViewModel {
    public ItemAdapterHolder<String> stringSubject = new ItemAdapterHolder<>();
    public ObservableList<PageItemViewModel> pages = new ObservableArrayList<>();
    public ItemBinding<PageItemViewModel> pageTemplate = ItemBinding.of(1, 2131493081);
    //自定义条目标题
    public final BindingViewPagerAdapter.PageTitles<PageItemViewModel> pageTitleProvider = new BindingViewPagerAdapter.PageTitles<PageItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, PageItemViewModel page) {
            // Titles count from zero while page labels count from one, so the first page's title
            // is 条目0 and its label is 第1个页面.
            return "条目" + position;
        }
    };
    //切换事件
    public BindingCommand<Integer> pageSwitchCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            // Receives the new page index from the binding and only shows a short toast with it.
            ToastUtils3.showShort("ViewPager切换：" + index);
        }
    });

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);

        // Runs from 1 to 3 inclusive, so exactly three pages are added, labelled 第1个页面 through
        // 第3个页面.
        for (int i = 1; i <= 3; i++) {
            PageItemViewModel model = new PageItemViewModel(this, "第" + i + "个页面");
            pages.add(model);
        }
    }
}
