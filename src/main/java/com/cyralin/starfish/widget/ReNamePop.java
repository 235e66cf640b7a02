/*
 * Presents a bottom-sliding popup for entering an alarm note. It has a text field, cancel and
 * confirm buttons, and a flow of preset tags that fill the field when tapped. onCreateContentView
 * wires the buttons and tag taps, while initData binds presetTags to the tag layout. initData must
 * therefore be called after the content view exists for the tags to appear. Both buttons notify
 * the optional listener first and then dismiss the popup.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyralin.starfish.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import com.zhy.view.flowlayout.TagAdapter;
import razerdp.util.animation.TranslationConfig;

/**
 * @目的 闹钟备注弹窗
 */

public class ReNamePop extends BasePopupWindow {
    public OnPopClickListener onPopClickListener;
    public TagFlowLayout tagLayout;
    public EditText inputText;
    public View contentView;
    /**
     * Filled only by the single-Context constructor, so popups built with the other constructors
     * start with no preset tags.
     */
    public List<String> presetTags = new ArrayList<>();//预设标签

    public ReNamePop(Context context) {
        super(context);
        //预设标签初始化
        presetTags.add("工作闹钟");
        presetTags.add("考试");
        presetTags.add("还款日");
        presetTags.add("喝水");
        presetTags.add("吃药");
        presetTags.add("交房租");
        presetTags.add("过生日");
    }


    public ReNamePop(Context context, int width, int height) {
        super(context, width, height);
    }

    public ReNamePop(Fragment fragment) {
        super(fragment);
    }

    public ReNamePop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public ReNamePop(Dialog dialog) {
        super(dialog);
    }

    public ReNamePop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.pop_re_name);
        tagLayout = contentView.findViewById(R.id.tagLayout);
        inputText = contentView.findViewById(R.id.et_input);
        inputText.requestFocus();
        TextView cancel_tv = contentView.findViewById(R.id.tv_cancel);
        TextView sure_tv = contentView.findViewById(R.id.tv_sure);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPopClickListener != null) {
                    onPopClickListener.onCancelClick();
                }
                dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopClickListener != null) {
                    // Passes whatever is in the field at tap time, which may be empty.
                    onPopClickListener.onSureClick(inputText.getText().toString());
                }
                dismiss();
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes presetTags, the same list given to the adapter in initData, so
                // it names the tag that was tapped. Its text replaces the field's contents and the
                // cursor moves to the end.
                inputText.setText(presetTags.get(position));
                inputText.setSelection(inputText.getText().length());
                return false;
            }
        });

        return contentView;
    }

    public void initData() {
        tagLayout.setAdapter(new TagAdapter<String>(presetTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is drawn from its own inflated item_preset_tag view showing the tag
                // text.
                View view = LayoutInflater.from(ReNamePop.this.getContext()).inflate(R.layout.item_preset_tag, null);
                TextView tv = view.findViewById(R.id.tv_presetTag);
                tv.setText(s);
                return view;
            }
        });
        // Focus is requested again after binding so the text field stays the input target.
        inputText.requestFocus();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM.duration(200))
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.BOTTOM);

    }

    public void setText(String text) {
        // Null or empty text leaves the field unchanged; any other text replaces it, with the
        // cursor placed at its end.
        if (!TextUtils.isEmpty(text)) {
            inputText.setText(text);
            inputText.setSelection(text.length());
        }
    }

    public void setOnPopClickListener(OnPopClickListener listener) {
        this.onPopClickListener = listener;
    }

    public OnPopClickListener getOnPopClickListener() {
        return this.onPopClickListener;
    }

    public interface OnPopClickListener {
        void onCancelClick();

        void onSureClick(String content);
    }

}
