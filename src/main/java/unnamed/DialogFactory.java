package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract factory for creating a Dialog
 */
public interface DialogFactory {

	/**
	 * 创建用于交互的DIALOG
     */
	public Dialog createDialog(@NonNull DialogInfo dialogInfo);
	
	/**
	 * 直接弹出提示
     */
	public void showDialog(int type, @Nullable Context context, @Nullable ToastPosition position, String msg, Drawable icon, int iconStyle);

}
