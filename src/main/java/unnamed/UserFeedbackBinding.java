/*
 * Two-way data binding for a feedback form. The view model's description and contact
 * ObservableFields fill two text inputs, edits flow back through inverse listeners, and its submit
 * command is attached to the submit button. Dirty bits link the parts: 0x1 marks a description
 * change, 0x2 a contact change, 0x4 a new view model and 0x8 a full rebind. Field changes and
 * setViewModel set bits and request a rebind, and executeBindings later takes the bits and updates
 * only the views whose masks match.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserFeedbackBinding extends ViewBindingBase2 {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 4 to 11 of the 12-element bindings array. Slots 1 to 3 are left for
        // views found by binding tag, and slot 0 is the root.
        sViewsWithIds.put(androidx.core.R.id.normal, 4);
        sViewsWithIds.put(2131296653, 5);
        sViewsWithIds.put(2131297724, 6);
        sViewsWithIds.put(2131296651, 7);
        sViewsWithIds.put(2131297726, 8);
        sViewsWithIds.put(2131296747, 9);
        sViewsWithIds.put(2131297124, 10);
        sViewsWithIds.put(2131296401, 11);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public UserFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public UserFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked, matching local ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        );
        // Clearing the tags on the inputs, root and submit button removes the binding tags
        // mapBindings used to find them.
        this.contactInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask in executeBindings() (0xd, 0xe, 0xc, 0x8), so a full rebind reads
            // both fields and the command, and installs the text watchers.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known; others return false.
        if (1 == variableId) {
            setViewModel((com.cyralin.starfish.news.vm.UserFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyralin.starfish.news.vm.UserFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 matches masks 0xd, 0xe and 0xc but not 0x8. A new view model therefore
            // re-reads both fields and the command without reinstalling the text watchers.
            dirtyFlags |= 0x4L;
        }
        // Id 1 is the same variable id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the description field and 1 is the contact field, the same ids passed to
        // updateRegistration in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFeedbackEdittext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFeedbackEdittext(androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackEdittext, int fieldId) {
        // ObservableField reports a set value with fieldId 0. Returning true makes the base class
        // request a rebind; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone, int fieldId) {
        // Same as the description handler, but bit 0x2 selects only the contact branches (mask
        // 0xe).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one synchronized block means a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand submitButtonClickCommand = null;
        // Read once into a local, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        com.cyralin.starfish.news.vm.UserFeedbackViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackEdittext = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        java.lang.String viewModelFeedbackEdittextGet = null;
        java.lang.String viewModelUserPhoneGet = null;

        // 0xf covers every bit, so this gate reads view model values whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelFeedbackEdittext = viewModel.description;
                    }
                    // Re-registers local id 0 on the current description field even when it is
                    // null, so a replaced view model's old field stops reporting here.
                    updateRegistration(0, viewModelFeedbackEdittext);


                if (viewModelFeedbackEdittext != null) {
                    viewModelFeedbackEdittextGet = viewModelFeedbackEdittext.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelUserPhone = viewModel.contact;
                    }
                    updateRegistration(1, viewModelUserPhone);


                if (viewModelUserPhone != null) {
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
            // The command depends only on the view model, hence mask 0xc (bits 0x4 or 0x8), which
            // ignores the field bits.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        submitButtonClickCommand = viewModel.submitCommand;
                    }


            }
        }
        // For example, typing in contactInput sets viewModel.contact and onFieldChange sets 0x2.
        // On the next pass 0x2 matches 0xe here but not 0xd, so only the contact text is
        // rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, viewModelUserPhoneGet);
        }
        // Watchers are installed only on a full rebind. feedbackInputListener goes on contactInput
        // and phoneInputListener on descriptionInput, each writing that input's text back to its
        // own field.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelFeedbackEdittextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, a null command is passed here.
            CommandBindingAdapter.onClickCommand(this.submitButton, submitButtonClickCommand, false);
        }
    }

    /**
     * Copies contactInput's text into viewModel.contact, skipping the write when the view model or
     * its field is null. Once the field is registered, the set reaches onFieldChange with local id
     * 1 and queues a contact rebind.
     */
    public androidx.databinding.InverseBindingListener feedbackInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            // localize variables for thread safety
            com.cyralin.starfish.news.vm.UserFeedbackViewModel viewModel = UserFeedbackBinding.this.viewModel;
            // viewModel.contact != null
            boolean viewModelFeedbackEdittextJavaLangObjectNull = false;
            // viewModel
            boolean viewModelJavaLangObjectNull = false;

            // viewModel.contact
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackEdittext = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackEdittext = viewModel.contact;

                viewModelFeedbackEdittextJavaLangObjectNull = (viewModelFeedbackEdittext) != (null);
                if (viewModelFeedbackEdittextJavaLangObjectNull) {




                    viewModelFeedbackEdittext.set(text);
                }
            }
        }
    };
    /**
     * Mirror of feedbackInputListener for descriptionInput and viewModel.description, whose set
     * reaches local id 0 and bit 0x1.
     */
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            com.cyralin.starfish.news.vm.UserFeedbackViewModel viewModel = UserFeedbackBinding.this.viewModel;
            // viewModel.description != null
            boolean viewModelFeedbackEdittextJavaLangObjectNull = false;
            // viewModel
            boolean viewModelJavaLangObjectNull = false;

            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackEdittext = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackEdittext = viewModel.description;

                viewModelFeedbackEdittextJavaLangObjectNull = (viewModelFeedbackEdittext) != (null);
                if (viewModelFeedbackEdittextJavaLangObjectNull) {




                    viewModelFeedbackEdittext.set(text);
                }
            }
        }
    };
}
