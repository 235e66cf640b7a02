// Stand-in for the MVVMHabit framework's BaseActivity (customised in-house copy, served by no registry).
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.RxTimer;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Theme background shared by every screen; SkinThemeManager writes these.
     */
    public static String themePath = "";
    public static boolean lightThemeStatusBar;
    public static boolean bgAlpha;
    public static Drawable bgDrawable;

    public V binding;
    public VM viewModel;
    /**
     * When still true after themeEnable(), the theme background is drawn behind the layout.
     */
    public boolean themeEnable = true;
    /**
     * Seconds the screen was last in the foreground, set when it pauses.
     */
    public long onlineTime;
    public boolean applyPermission;
    public RxTimer rxTimer;

    private long resumeTime;
    private ImageView themeView;
    private ProgressDialog progressDialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Returns null to have the view model made from the class's second type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Runs before the theme background is applied; a screen without it sets themeEnable false.
     */
    public void themeEnable() {
        themeEnable = true;
    }

    public int isKillProcess() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        themeEnable();
        updateTheme();
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass());
        }
        if (binding != null) {
            binding.setVariable(initVariableId(), viewModel);
            binding.setLifecycleOwner(this);
        }
        getLifecycle().addObserver(viewModel);
    }

    private Class<? extends BaseViewModel> viewModelClass() {
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<? extends BaseViewModel>) arg;
                }
                break;
            }
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            type = raw.getGenericSuperclass();
        }
        return BaseViewModel.class;
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                }
                progressDialog.setMessage(title);
                progressDialog.show();
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        uc.startActivityEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> clz) {
                startActivity(clz);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Transparent status bar; dark status-bar text on a light theme.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(lightThemeStatusBar).init();
    }

    /**
     * Puts the current theme background behind the layout (child 0 of the content frame) and sets
     * the status-bar text colour; run again when the theme changes.
     */
    public void updateTheme() {
        if (!themeEnable) {
            return;
        }
        FrameLayout content = getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (themeView == null) {
            themeView = new ImageView(this);
            themeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            content.addView(themeView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (TextUtils.isEmpty(themePath)) {
            themeView.setImageDrawable(null);
            themeView.setVisibility(View.GONE);
        } else {
            themeView.setImageDrawable(bgDrawable);
            themeView.setAlpha(bgAlpha ? 0.8f : 1f);
            themeView.setVisibility(View.VISIBLE);
        }
        ImmersionBar.with(this).statusBarDarkFont(lightThemeStatusBar).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPause() {
        super.onPause();
        onlineTime = (SystemClock.elapsedRealtime() - resumeTime) / 1000;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
