/*
 * Binds the schedule screen's view model and adapter to a month label, navigation images, a hide
 * image, a calendar and a RecyclerView. The setters and the observable callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings takes a locked snapshot of those bits and
 * rereads only the values whose bit groups are dirty. While doing so it re-registers the month
 * text field in slot 0 and the schedule list in slot 1, so their changes flow back through
 * onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.ui.schedule.ItemScheduleViewModel;
import com.cyralin.starfish.ui.schedule.ScheduleViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScheduleBinding extends AbstractScheduleBinding {

      @Nullable
      public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

      @Nullable
      public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();


      static {
          // Views found by id fill slots 6, 7 and 8, which the constructor casts to the title bar,
          // the CalendarLayout and the CalendarView.
          SPARSE_VIEW_IDS.put(R.id.normal, 6);
          SPARSE_VIEW_IDS.put(2131296507, 7);
          SPARSE_VIEW_IDS.put(2131296508, 8);
      }

      // bits: 0x1 vm.monthValue, 0x2 vm.scheduleList, 0x4 vm, 0x8 adapter, 0x10 full rebind
      public long dirtyFlags = -1L;

      @NonNull
      public final RelativeLayout rootLayout;

      public ScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
      }
      public ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // The count 2 matches the two registration slots used by updateRegistration and
          // onFieldChange: 0 for vm.monthValue and 1 for vm.scheduleList.
          super(bindingComponent, root, 2
              , (AppCompatImageView) bindings[5]
              , (com.haibin.calendarview.CalendarLayout) bindings[7]
              , (com.haibin.calendarview.CalendarView) bindings[8]
              , (ImageView) bindings[3]
              , (ImageView) bindings[2]
              , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[6]
              , (com.cyralin.starfish.widget.ShRecycleView) bindings[4]
              , (TextView) bindings[1]
              );
          this.hideImage.setTag(null);
          this.nextImage.setTag(null);
          this.lastImage.setTag(null);
          this.rootLayout = (RelativeLayout) bindings[0];
          this.rootLayout.setTag(null);
          this.recyclerView.setTag(null);
          this.monthText.setTag(null);
          setRootTag(root);
          // Starts with only the full-rebind bit 0x10, so the first pass sets the layout manager
          // and divider and binds every other group.
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
          synchronized(this) {
              dirtyFlags = 0x10L;
          }
          requestRebind();
      }

      @Override
      public boolean hasPendingBindings() {
          synchronized(this) {
              if (dirtyFlags != 0) {
                  return true;
              }
          }
          return false;
      }

      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
          // Variable id 17 is the view model and id 2 is the adapter. Any other id returns false.
          if (17 == variableId) {
              setVm((com.cyralin.starfish.ui.schedule.ScheduleViewModel) variable);
          }
          else if (2 == variableId) {
              setAdapter((ScheduleAdapter) variable);
          }
          else {
              variableSet = false;
          }
          return variableSet;
      }

      @Override
      public void setVm(@Nullable ScheduleViewModel Vm) {
          this.vm = Vm;
          synchronized(this) {
              dirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(17);
          super.requestRebind();
      }
      @Override
      public void setAdapter(@Nullable ScheduleAdapter Adapter) {
          this.adapter = Adapter;
          synchronized(this) {
              dirtyFlags |= 0x8L;
          }
          notifyPropertyChanged(2);
          super.requestRebind();
      }

      private boolean onChangeVmMonthValue(ObservableField<String> VmMonthValue, int fieldId) {
          // Only fieldId 0 marks the month text dirty (0x1). Any other id returns false and
          // schedules nothing.
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x1L;
              }
              return true;
          }
          return false;
      }
      private boolean onChangeVmScheduleList(ObservableList<ItemScheduleViewModel> VmScheduleList, int fieldId) {
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x2L;
              }
              return true;
          }
          return false;
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // The localFieldId is the slot passed to updateRegistration in executeBindings. Unknown
          // slots return false.
          switch (localFieldId) {
              case 0 :
                  return onChangeVmMonthValue((ObservableField<String>) object, fieldId);
              case 1 :
                  return onChangeVmScheduleList((ObservableList<ItemScheduleViewModel>) object, fieldId);
          }
          return false;
      }

      @Override
      public void executeBindings() {
          long dirtyFlags = 0;
          synchronized(this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0;
          }
          ScheduleViewModel vm = this.vm;
          String vmMonthValueGet = null;
          ScheduleAdapter adapter = this.adapter;
          BindingCommand vmSetNextDateCommand = null;
          ItemBinding vmScheduleListItemBinding = null;
          BindingCommand vmSetLastDateCommand = null;
          ObservableField<String> vmMonthValue = null;
          ObservableList<ItemScheduleViewModel> vmScheduleList = null;
          BindingCommand vmSetDateCommand = null;
          BindingCommand vmClickHideCommand = null;

          // 0x1f means any bit is set. The nested checks then narrow down which values to reread.
          if ((dirtyFlags & 0x1fL) != 0) {


                  // 0x15 is monthValue, vm or full rebind. For example, setVm leaves 0x4, and 0x4
                  // & 0x15 = 0x4, so the text is reread. A list-only change (0x2) gives 0 and
                  // leaves the month text alone.
                  if ((dirtyFlags & 0x15L) != 0) {
                          // read vm.monthValue
                          vmMonthValue = (vm != null) ? vm.monthValue : null;
                          // Re-points slot 0 at the current field, so later set() calls on it
                          // reach onChangeVmMonthValue. A null value drops the registration.
                          updateRegistration(0, vmMonthValue);


                          if (vmMonthValue != null) {
                                  // read vm.monthValue.get()
                                  vmMonthValueGet = vmMonthValue.get();
                          }
                  }
                  // 0x1e is list, vm, adapter or full rebind. An adapter-only change (0x8) still
                  // rereads the list and itemBinding, because the setAdapter call below needs all
                  // three together.
                  if ((dirtyFlags & 0x1eL) != 0) {

                          // read vm.scheduleList
                          vmScheduleList = (vm != null) ? vm.scheduleList : null;
                          updateRegistration(1, vmScheduleList);

                          // read vm.itemBinding
                          vmScheduleListItemBinding = (vm != null) ? vm.itemBinding : null;
                  }
                  // 0x14 is vm or full rebind. The click commands are reread only when the view
                  // model is replaced, not when its month text or list changes.
                  if ((dirtyFlags & 0x14L) != 0) {

                          if (vm != null) {
                                  // read vm.setLastDateCommand
                                  vmSetLastDateCommand = vm.setLastDateCommand;
                                  // read vm.setNextDateCommand
                                  vmSetNextDateCommand = vm.setNextDateCommand;
                                  // read vm.setDateCommand
                                  vmSetDateCommand = vm.setDateCommand;
                                  // read vm.clickHideCommand
                                  vmClickHideCommand = vm.clickHideCommand;
                          }
                  }
          }
          if ((dirtyFlags & 0x14L) != 0) {
                  CommandBindingAdapter.onClickCommand(this.hideImage, vmClickHideCommand, true);
                  CommandBindingAdapter.onClickCommand(this.nextImage, vmSetNextDateCommand, false);
                  CommandBindingAdapter.onClickCommand(this.lastImage, vmSetLastDateCommand, false);
                  CommandBindingAdapter.onClickCommand(this.monthText, vmSetDateCommand, false);
          }
          // Runs only on a full rebind, so the layout manager and divider are set once rather than
          // on every view-model swap.
          if ((dirtyFlags & 0x10L) != 0) {
                  RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
                  RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.vertical());
          }
          if ((dirtyFlags & 0x1eL) != 0) {
                  // Passes the list, item binding and adapter together, with null for the
                  // remaining optional arguments.
                  me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmScheduleListItemBinding, vmScheduleList, adapter, null, null, null);
          }
          if ((dirtyFlags & 0x15L) != 0) {
                  // Sets null text when vm or its monthValue is null.
                  TextViewBindingAdapter.setText(this.monthText, vmMonthValueGet);
          }
      }
  }
