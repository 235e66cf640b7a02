/*
 * Binds one news list item: an image, a title, a source and a push-date text, plus a click handler
 * on the root layout. The setters store a fragment or a bean, mark a dirty bit and request a
 * rebind. executeBindings later takes the dirty bits and copies only the affected bean fields into
 * the views. A click opens the bean's URL through the fragment, and only when both are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment;

public class NewsItemBinding extends ViewDataBindingBase4 implements NewsClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mRoot;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    /**
     * Dirty bits: 0x1 means the fragment changed, 0x2 the bean changed, and 0x4 a full rebind. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 5 tagged views: the root in slot 0 and the four item views in slots 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Tags were only needed to find the views during mapping, so each one is cleared once its
        // view is held.
        this.newsImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.sourceText.setTag(null);
        this.pushdateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created once here, but attached to the root only during a full rebind (bit 0x4).
        this.mClickListener = new NewsClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of adding to them. 0x4 is part of both checks in
            // executeBindings (0x4 & 6 = 4 and 0x4 & 4 = 4), so the texts, the image and the
            // listener are all set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 goes to setSaf and 21 goes to setBean. Any other id returns false, which tells the
        // caller this binding has no such variable.
        if (19 == variableId) {
            setSaf((SleepAnalysisFragment) variable);
        } else if (21 == variableId) {
            setBean((SleepNewsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSaf(@Nullable SleepAnalysisFragment Saf) {
        this.saf = Saf;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings (1 & 6 = 0, 1 & 4 = 0). A new
            // fragment therefore updates no view and is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable SleepNewsBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x2 passes the 6L check, so the next executeBindings refreshes all four
            // bean-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @java.lang.Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetPics1609;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetSource;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetPushdate;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetTitle;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setter that runs while views
            // are being bound marks new bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SleepNewsBean bean = this.bean;

        // 6L is the bean bit plus the full-rebind bit.
        if ((dirtyFlags & 6L) != 0) {


            if (bean != null) {
                // read bean.getPics1609()
                androidxDatabindingViewDataBindingSafeUnboxBeanGetPics1609 = bean.getPics1609();
                // read bean.getSource()
                androidxDatabindingViewDataBindingSafeUnboxBeanGetSource = bean.getSource();
                // read bean.getPushdate()
                androidxDatabindingViewDataBindingSafeUnboxBeanGetPushdate = bean.getPushdate();
                // read bean.getTitle()
                androidxDatabindingViewDataBindingSafeUnboxBeanGetTitle = bean.getTitle();
            } else {
                // With no bean, all four values are null, so the texts and the image are cleared
                // instead of keeping the last item's data.
                androidxDatabindingViewDataBindingSafeUnboxBeanGetPics1609 = null;
                androidxDatabindingViewDataBindingSafeUnboxBeanGetSource = null;
                androidxDatabindingViewDataBindingSafeUnboxBeanGetPushdate = null;
                androidxDatabindingViewDataBindingSafeUnboxBeanGetTitle = null;
            }
            BindingAdapters.setSleepNewsListIv(this.newsImage, androidxDatabindingViewDataBindingSafeUnboxBeanGetPics1609);
            TextViewBindingAdapter.setText(this.sourceText, androidxDatabindingViewDataBindingSafeUnboxBeanGetSource);
            TextViewBindingAdapter.setText(this.pushdateText, androidxDatabindingViewDataBindingSafeUnboxBeanGetPushdate);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxBeanGetTitle);
        }

        if ((dirtyFlags & 4L) != 0) {
            mRoot.setOnClickListener(mClickListener);
        }
    }

    /**
     * The fields are copied into locals first, so one click works on a single consistent fragment
     * and bean.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // saf
        com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment sSaf = this.saf;
        // saf != null
        boolean sSafJavaLangObjectNull = (sSaf) != (null);
        // bean.getHttps_url()
        java.lang.String beanGetHttpsUrl = null;
        // bean
        com.cyralin.starfish.entity.SleepNewsBean sBean = this.bean;
        // bean != null
        boolean sBeanJavaLangObjectNull = (sBean) != (null);



        // Nothing happens unless both the fragment and the bean are set. If the bean has no URL,
        // gotoNewsDetail receives null.
        if (sSafJavaLangObjectNull) {



            if (sBeanJavaLangObjectNull) {


                if (sBean != null) {
                    // read bean.getHttps_url()
                    beanGetHttpsUrl = sBean.getHttps_url();
                }


                sSaf.gotoNewsDetail(beanGetHttpsUrl);
            }
        }
    }
}
