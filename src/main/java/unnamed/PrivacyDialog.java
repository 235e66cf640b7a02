package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.UrlBean;

/**
 * First-run consent dialog. It links the user agreement and the privacy policy from the cloud
 * agreement. Agreeing stores CONSENT_AUTHORIZATION, which analytics and the first-run flow
 * wait for, and then calls the agree listener. Refusing stores nothing and ends the process,
 * as the agreement-update dialog does; the dialog cannot be cancelled otherwise.
 */
public class PrivacyDialog extends Dialog {
    public AgreementBean agreement;
    public OnAgreeListener agreeListener;
    public LinearLayout contentView;

    public PrivacyDialog(Context context, AgreementBean agreement) {
        super(context);
        this.agreement = agreement;
    }

    /**
     * Builds the title, the message with its two links and the two buttons.
     */
    public PrivacyDialog initAssembly() {
        Context context = getContext();
        int padding = DensityUtils.dp2px(context, 20);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        contentView.addView(title);

        String userName = "《用户协议》";
        String privacyName = "《隐私政策》";
        String text = "感谢您的信任。我们非常重视您的个人信息和隐私保护，请您在使用前仔细阅读并充分理解"
                + userName + "和" + privacyName + "。点击“同意”即表示您已阅读并同意上述条款。";
        SpannableString message = new SpannableString(text);
        setLink(message, text.indexOf(userName), userName.length(), "用户协议", agreement.getUser_agreement());
        setLink(message, text.indexOf(privacyName), privacyName.length(), "隐私政策", agreement.getPrivacy());
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(14);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setPadding(0, padding / 2, 0, padding);
        contentView.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button refuse = new Button(context);
        refuse.setText("不同意");
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
            }
        });
        Button agree = new Button(context);
        agree.setText("同意");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
                if (agreeListener != null) {
                    agreeListener.onAgreelistener(PrivacyDialog.this);
                }
            }
        });
        buttons.addView(refuse, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        contentView.addView(buttons);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    public PrivacyDialog setAgreeListener(OnAgreeListener listener) {
        this.agreeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    /**
     * A name without a url in the cloud agreement stays plain text.
     */
    public void setLink(SpannableString message, int start, int length, String title, UrlBean urlBean) {
        if (urlBean == null || urlBean.getDetail() == null || urlBean.getDetail().getUrl() == null) {
            return;
        }
        String url = urlBean.getDetail().getUrl();
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/web/general")
                        .withString("h5_title", title)
                        .withString("H5_url", url)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3C8CFF"));
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnAgreeListener {
        void onAgreelistener(Dialog dialog);
    }
}
