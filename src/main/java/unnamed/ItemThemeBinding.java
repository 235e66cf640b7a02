/*
 * Binds one theme tile to its view model. Five observable fields feed the views: the thumbnail
 * image, the status description text and its visibility, and the theme name. The selected state
 * both sets the container background and shows the in-use icon, and the click command goes on the
 * thumbnail. A field change or new view model ORs one bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the bits, re-registers only the fields whose
 * bits are set, and writes only the views that depend on them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.R;
import com.cyralin.starfish.ui.theme.ItemThemeViewModel;
import com.cyralin.starfish.widget.RoundImageView;

public class ItemThemeBinding extends ItemThemeBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views that have ids but no binding expressions get indices 6 and 7 here, so mapBindings
     * can return them too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297785, 6);
        sViewsWithIds.put(2131296841, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout themeContainer;
    @NonNull
    public final TextView statusDescriptionView;
    @NonNull
    public final ImageView useIconView;
    @NonNull
    public final TextView themeNameView;
    // bits: 0x1 url, 0x2 tagVisible, 0x4 themeName, 0x8 themeStatusDescription,
    // 0x10 useVisible, 0x20 vm, 0x40 invalidate all
    public long mDirtyFlags = -1L;

    public ItemThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 5 come from tagged views, 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable-field slots, one per view-model field registered in executeBindings.
        // Bindings 7, 2 and 6 are handed to the base class, and the other views become fields
        // here.
        super(bindingComponent, root, 5,
                (ImageView) bindings[7], (RoundImageView) bindings[2],
                (View) bindings[6]);

        // thumbnailView belongs to the base class, so its tag can only be cleared after super
        // returns.
        this.thumbnailView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeContainer = (RelativeLayout) bindings[1];
        this.themeContainer.setTag(null);
        this.statusDescriptionView = (TextView) bindings[3];
        this.statusDescriptionView.setTag(null);
        this.useIconView = (ImageView) bindings[4];
        this.useIconView.setTag(null);
        this.themeNameView = (TextView) bindings[5];
        this.themeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask tested during binding, so this single bit refreshes every
            // view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted; any other id leaves variableSet false.
        if (17 == variableId) {
            setVm((ItemThemeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemThemeViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70) and in 0x60, so a new
            // view model re-reads all five fields and the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 thumbnail, 1 showTag, 2 title, 3 permissionLabel, 4
        // selected. Each handler sets its own bit only when fieldId is 0 and returns false
        // otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmTagVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmThemeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmThemeStatusDescription((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmUseVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUrl(ObservableField<String> vmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTagVisible(ObservableField<Boolean> vmTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmThemeName(ObservableField<String> vmThemeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmThemeStatusDescription(ObservableField<String> vmThemeStatusDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUseVisible(ObservableField<Boolean> vmUseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps any change that arrives
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemThemeViewModel vm = this.vm;
        BindingCommand vmClickCommand;
        String vmUrlGet;
        int statusDescriptionVisibility;
        String vmThemeNameGet;
        boolean vmUseVisibleValue;
        String vmThemeStatusDescriptionGet;
        int useIconVisibility;

        // 0x7f is the union of the five field bits, the view-model bit and the invalidate bit;
        // when none is set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The click command is re-read only for a new view model or a full invalidation.
            vmClickCommand = (dirtyFlags & 0x60L) != 0 && vm != null ? vm.clickCommand : null;

            // Each block tests its own field bit together with 0x60. An update to one field
            // therefore leaves the other four registrations and their views alone.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> vmUrl = null;
                if (vm != null) {
                    vmUrl = vm.thumbnail;
                }
                // Re-points slot 0's listener to the current view model's thumbnail field, or to
                // nothing when the view model is null.
                updateRegistration(0, vmUrl);

                if (vmUrl != null) {
                    vmUrlGet = vmUrl.get();
                } else {
                    vmUrlGet = null;
                }
            } else {
                vmUrlGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> vmTagVisible = null;
                if (vm != null) {
                    vmTagVisible = vm.showTag;
                }
                updateRegistration(1, vmTagVisible);

                // A missing view model or a null Boolean reads as false, which hides the status
                // description.
                boolean vmTagVisibleGet = ViewDataBinding.safeUnbox(vmTagVisible != null ? vmTagVisible.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vmTagVisibleGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                statusDescriptionVisibility = vmTagVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                statusDescriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> vmThemeName = null;
                if (vm != null) {
                    vmThemeName = vm.title;
                }
                updateRegistration(2, vmThemeName);

                if (vmThemeName != null) {
                    vmThemeNameGet = vmThemeName.get();
                } else {
                    vmThemeNameGet = null;
                }
            } else {
                vmThemeNameGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> vmThemeStatusDescription = null;
                if (vm != null) {
                    // The status description text is taken from permissionLabel.
                    vmThemeStatusDescription = vm.permissionLabel;
                }
                updateRegistration(3, vmThemeStatusDescription);

                if (vmThemeStatusDescription != null) {
                    vmThemeStatusDescriptionGet = vmThemeStatusDescription.get();
                } else {
                    vmThemeStatusDescriptionGet = null;
                }
            } else {
                vmThemeStatusDescriptionGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> vmUseVisible = null;
                if (vm != null) {
                    vmUseVisible = vm.selected;
                }
                updateRegistration(4, vmUseVisible);

                Boolean vmUseVisibleGet = null;
                if (vmUseVisible != null) {
                    vmUseVisibleGet = vmUseVisible.get();
                }

                boolean vmUseVisibleJavaLangBoolean = ViewDataBinding.safeUnbox(vmUseVisibleGet);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmUseVisibleJavaLangBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Both values come from the selected field. vmUseVisibleValue goes to the
                // background adapter, and the unboxed copy picks the icon's visibility: true shows
                // it, false or null hides it with GONE.
                vmUseVisibleValue = vmUseVisibleGet != null ? vmUseVisibleGet.booleanValue() : false;
                useIconVisibility = vmUseVisibleJavaLangBoolean ? View.VISIBLE : View.GONE;
            } else {
                vmUseVisibleValue = false;
                useIconVisibility = 0;
            }
        } else {
            // These defaults are never written to a view, because every update below is gated by a
            // mask that lies inside 0x7f.
            vmUseVisibleValue = false;
            vmClickCommand = null;
            vmUrlGet = null;
            useIconVisibility = 0;
            vmThemeStatusDescriptionGet = null;
            statusDescriptionVisibility = 0;
            vmThemeNameGet = null;
        }
        // The image is reloaded when the thumbnail field, the view model or everything is dirty; a
        // null URL is passed to the adapter unchanged.
        if ((dirtyFlags & 0x61L) != 0) {
            RoundImageView thumbnailView = this.thumbnailView;
            ImageBindingAdapters.loadImage(thumbnailView, vmUrlGet,
                    ViewDataBinding.getDrawableFromResource(thumbnailView, R.drawable.picture_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(this.thumbnailView, R.drawable.picture_image_placeholder));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click command is attached to the thumbnail, not to the root layout.
            CommandBindingAdapter.onClickCommand(this.thumbnailView, vmClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The selected flag sets the container background and the icon visibility in the same
            // pass.
            SkinBindingAdapters.setThemeBg(this.themeContainer, vmUseVisibleValue);
            this.useIconView.setVisibility(useIconVisibility);
        }
        // The status description's text and its visibility are gated by different bits, so a label
        // change leaves the visibility as it was, and the reverse.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.statusDescriptionView, vmThemeStatusDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.statusDescriptionView.setVisibility(statusDescriptionVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.themeNameView, vmThemeNameGet);
        }
    }
}
