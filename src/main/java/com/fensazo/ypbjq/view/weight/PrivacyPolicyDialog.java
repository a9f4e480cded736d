/*
 * Builds and shows a privacy-consent AlertDialog when this Dialog is created. The message gets
 * clickable, colored spans over the two bracketed document titles, each opening WebActivity with a
 * page address and a title. The disagree and agree buttons save false or true under the
 * "agreement" key in SpUtils, call the registered OnCenterItemClickListener and dismiss the
 * AlertDialog. The listener has to be set with setOnCenterClickListener before a button is tapped
 * to be called.
 */
package com.fensazo.ypbjq.view.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.ypbjq.R;
import com.fensazo.ypbjq.controller.activity.WebActivity;

public class PrivacyPolicyDialog extends Dialog {
    /**
     * Used for the builder, the inflater and for starting WebActivity.
     */
    private Context mContext;

    /**
     * The AlertDialog this instance shows; its buttons dismiss it.
     */
    private AlertDialog dialog;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
        mContext=context;
    }
    /**
     * Can be null; both buttons check it before calling.
     */
    private OnCenterItemClickListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext,R.style.dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_policy, null);
        TextView tv_content=inflate.findViewById(R.id.sa_content);
        final SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受全部条款后\n方可使用本软件，\n谢谢您的合作!!!");

        // 设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("pass_data", "https://docs.example/app/privacy_policy.html");
                intent.putExtra("pass_name", "隐私政策");
                mContext.startActivity(intent);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("pass_data", "https://docs.example/app/user_agreemen.html");
                intent.putExtra("pass_name", "用户协议");
                mContext.startActivity(intent);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets match the text: the first three lines with their line breaks take 17 + 15 + 14 =
        // 46 chars, so 46–52 covers 《隐私政策》, 52 is 和 and 53–59 covers 《用户协议》; editing the text
        // means moving these ranges.
        sp.setSpan(clickableSpan, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickableSpan1, 53, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(sp);

        ///////////////////////////////////////////////////////////////////////////
        // 设置部分文字颜色
        ///////////////////////////////////////////////////////////////////////////
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff6222"));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff6222"));
        // Same ranges as the click spans, so the color marks exactly the tappable titles.
        sp.setSpan(foregroundColorSpan, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(foregroundColorSpan1, 53, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ///////////////////////////////////////////////////////////////////////////
        // 配置给TextView
        ///////////////////////////////////////////////////////////////////////////
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the background flash when a title is tapped.
        tv_content.setHighlightColor(Color.parseColor("#00000000"));
        // Set again after the color spans were added, so the TextView shows them too.
        tv_content.setText(sp);

        builder.setView(inflate);
        // Back and outside taps cannot close it, so the user has to choose one of the two buttons.
        builder.setCancelable(false);
        // show() returns the built AlertDialog, kept so the button handlers can dismiss it.
        dialog= builder.show();

        TextView sa_disagree=inflate.findViewById(R.id.sa_disagree);
        // The choice is saved before the listener runs, so the listener can read the new value;
        // the listener gets this outer dialog, while only the AlertDialog is dismissed here.
        sa_disagree.setOnClickListener(v -> {
            SpUtils.getInstance().putBoolean("agreement",false);
            if (listener!=null){
                listener.OnCenterItemClick(this,sa_disagree);
            }
            dialog.dismiss();
        });

        TextView sa_agree=inflate.findViewById(R.id.sa_agree);
        // Same order as disagree: save true, notify, then dismiss.
        sa_agree.setOnClickListener(v -> {
            SpUtils.getInstance().putBoolean("agreement",true);
            if (listener!=null){
                listener.OnCenterItemClick(this,sa_agree);
            }
            dialog.dismiss();
        });



    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives this dialog and the tapped button view, letting the caller tell agree from disagree
     * by the view.
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(PrivacyPolicyDialog dialog, View view);
    }
}
