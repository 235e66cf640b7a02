package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.UserDataSetUpViewModel;

/**
 * Binds UserDataSetUpViewModel to the user setup layout. The name is two-way: edits in nameText
 * are written back to viewModel.nickname.
 */
public class UserDataSetUpBindingImpl extends UserDataSetUpBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views for slots 6–11. Slots 0–5 are the tagged views bound below.
        sViewsWithIds.put(R.id.normal, 6);
        sViewsWithIds.put(2131297705, 7);
        sViewsWithIds.put(2131297721, 8);
        sViewsWithIds.put(2131297713, 9);
        sViewsWithIds.put(2131297712, 10);
        sViewsWithIds.put(2131297711, 11);
    }

    // views
    @NonNull
    public final RelativeLayout maleLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final LinearLayout femaleLayout;
    @NonNull
    public final AppCompatTextView birthdayText;

    // fields
    public long dirtyFlags = -1L;

    public UserDataSetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: bound views 0–5 plus id-only views 6–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Lets the anonymous listener reach the view through its enclosing binding.
     */
    public static AppCompatTextView getNameText(UserDataSetUpBindingImpl binding) {
        return binding.nameText;
    }

    // writes the edited name back into viewModel.nickname
    public InverseBindingListener nameInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first. Nothing is written when viewModel or userName is null, so
            // edits made in that state are not stored.
            String textValue = TextViewBindingAdapter.getTextString(getNameText(UserDataSetUpBindingImpl.this));
            // is vm not null
            boolean vmJavaobjectNull = false;
            // is vm.nickname not null
            boolean vmNameJavaLangObjectNull = false;
            ObservableField<String> vmName = null;
            UserDataSetUpViewModel vm = UserDataSetUpBindingImpl.this.vm;

            vmJavaobjectNull = (vm) != (null);
            if (vmJavaobjectNull) {

                vmName = vm.nickname;

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {

                    // Setting userName fires onChangeViewModelUserName. That marks bit 0x2 and
                    // schedules a rebind of nameText from the value just typed.
                    vmName.set(textValue);
                }
            }
        }
    };

    public UserDataSetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 is userBirthday and local id 1 is userName.
        super(bindingComponent, root, 2
            , (NormalTitleBarModule) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maleLayout = (RelativeLayout) bindings[1];
        this.maleLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.birthdayLayout = (LinearLayout) bindings[3];
        this.birthdayLayout.setTag(null);
        this.femaleLayout = (LinearLayout) bindings[4];
        this.femaleLayout.setTag(null);
        this.birthdayText = (AppCompatTextView) bindings[5];
        this.birthdayText.setTag(null);
        setRootTag(root);
        // Instance field initializers, including nameInverseBindingListener, have already run by
        // this point, so the first bind can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask in executeBindings, so it alone rebinds every view and
            // reattaches the text watcher.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id that setViewModel announces. Any other id returns false.
        if (1 == variableId) {
            setViewModel((UserDataSetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserDataSetUpViewModel Vm) {
        // The view model is stored before bit 0x4 is set, so the bind that bit triggers reads it.
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBirthday((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserBirthday(ObservableField<String> ViewModelUserBirthday, int fieldId) {
        // ObservableField reports a value change with field id 0. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserDataSetUpViewModel viewModel = this.vm;
        // The birthday row has no command: UserDataSetUpActivity opens the date dialog itself.
        ObservableField<String> viewModelUserName = null;
        String viewModelUserBirthdayGet = null;
        BindingCommand viewModelFemaleSelectCommand = null;
        ObservableField<String> viewModelUserBirthday = null;
        String viewModelUserNameGet = null;
        BindingCommand viewModelMaleSelectCommand = null;
        BindingCommand viewModelAvatarClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = full invalidate 0x8 + new view model 0x4 + userBirthday 0x1. The userName
            // block uses 0xe, with bit 0x2 in place of 0x1.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelUserBirthday = viewModel.birthday;
                    }
                    // This runs with a null field too, so slot 0 follows the current view model.
                    updateRegistration(0, viewModelUserBirthday);

                if (viewModelUserBirthday != null) {
                    viewModelUserBirthdayGet = viewModelUserBirthday.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelUserName = viewModel.nickname;
                    }
                    updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // The commands are plain fields, so they are re-read only when the view model changes
            // or on a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelMaleSelectCommand = viewModel.maleCommand;
                        viewModelFemaleSelectCommand = viewModel.femaleCommand;
                        viewModelAvatarClickCommand = viewModel.avatarClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.maleLayout, viewModelMaleSelectCommand, false);
            CommandBindingAdapter.onClickCommand(this.femaleLayout, viewModelFemaleSelectCommand, false);
            CommandBindingAdapter.onClickCommand(this.avatar, viewModelAvatarClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelUserNameGet);
        }
        // The watcher is attached only on a full invalidate. The listener reads viewModel at the
        // moment it fires, so a new view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInverseBindingListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.birthdayText, viewModelUserBirthdayGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
