package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cyralin.comm.entity.AuthorizationEvent;
import com.cyralin.comm.entity.UpdataMsgBean;
import com.cyralin.comm.service.DownAPKService;
import com.cyralin.starfish.widget.UpdatePop;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * Offers an app update in UpdatePop: downloads it through DownAPKService, or installs the package
 * already downloaded for that version.
 */
public class AppUpdateManager {

    private OnUpdatePopDismissListener dismissListener;
    private boolean confirmed;

    public AppUpdateManager() {
    }

    /** Told, with whether the user chose to update, once the update popup has closed. */
    public void setIsCommentPopup(OnUpdatePopDismissListener listener) {
        this.dismissListener = listener;
    }

    public void showUpdatePop(UpdataMsgBean bean, final Activity activity) {
        final UpdataMsgBean.AppverUpdateBean.DetailBean detail = bean.getAppver_update().getDetail();
        // DownAPKService keeps the last downloaded package with its version code.
        final boolean downloaded = CacheManager.getInstance().getInt("DOWNLOAD_INSTALL_VERSION_CODE", 0) == detail.getVersion_code()
                && !TextUtils.isEmpty(CacheManager.getInstance().getString("DOWNLOAD_LOCAL_URL"));
        final UpdatePop updatePop = new UpdatePop(activity);
        updatePop.setData(bean);
        updatePop.setInstallState(downloaded);
        updatePop.setUpdateClickListener(new UpdatePop.UpdateClickListener() {
            @Override
            public void cancel() {
                updatePop.dismiss();
            }

            @Override
            public boolean confirm() {
                confirmed = true;
                Intent intent = new Intent(activity, DownAPKService.class);
                if (downloaded) {
                    intent.putExtra("SERVICE_ACTION", "INSTALL_OLD_PACKAGE");
                } else {
                    intent.putExtra("apk_url", detail.getDownload_address());
                    intent.putExtra("versionCode", detail.getVersion_code());
                }
                activity.startService(intent);
                // Progress is shown only while a new package downloads.
                return !downloaded;
            }

            @Override
            public void stopDown() {
                EventBus.getDefault().post(new AuthorizationEvent());
            }
        });
        updatePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss(confirmed);
                }
            }
        });
        updatePop.showPopupWindow();
    }

    public interface OnUpdatePopDismissListener {
        void onDismiss(boolean confirmed);
    }
}
