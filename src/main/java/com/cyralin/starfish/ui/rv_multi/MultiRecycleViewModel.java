/*
 * Builds a fixed demo list of 20 items with three row types and maps each item's type tag to its
 * own row layout through a single ItemBinding callback.
 */
package com.cyralin.starfish.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AnniversaryItem;
import unnamed.HeadItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LeftItem;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.RightItem;

public class MultiRecycleViewModel extends BaseViewModel {


    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
        // Index 0 becomes the head, even indices become left rows and odd indices become right
        // rows. That gives 1 head, 9 left rows (2 to 18) and 10 right rows (1 to 19).
        for (int i = 0; i < 20; i++) {
            if (i == 0) {
                //头部
                AnniversaryItem item = new HeadItem(this);
                item.multiItemType("head");
                items.add(item);
                continue;
            }
            String content = "我是第" + i + "条";
            if (i % 2 == 0) {
                //我是左布局
                AnniversaryItem<MultiRecycleViewModel> item = new LeftItem(this, content);
                item.multiItemType("left");
                items.add(item);
            } else {
                //我是右布局
                AnniversaryItem<MultiRecycleViewModel> item = new RightItem(this, content);
                item.multiItemType("right");
                items.add(item);
            }
        }
    }

    /**
     * Declared below the constructor, but Java runs field initializers before the constructor
     * body, so items is already non-null when the loop adds to it.
     */
    public ObservableList<AnniversaryItem> items = new ObservableArrayList<>();
    public ItemBinding<AnniversaryItem> itemBinding = ItemBinding.of(new OnItemBind<AnniversaryItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AnniversaryItem item) {
            // The tag set by multiItemType is read back and cast to String, so it must be a String
            // or the cast throws.
            String itemType = (String) item.getItemType();
            // Every branch binds variable id 1 with a per-type layout; an item with any other tag
            // gets nothing set in this callback.
            if ("head".equals(itemType)) {
                itemBinding.set(1, 2131493044);
            } else if ("left".equals(itemType)) {
                itemBinding.set(1, 2131493045);
            } else if ("right".equals(itemType)) {
                itemBinding.set(1, 2131493046);
            }
        }
    });
}
