/*
 * Gates entry to the game activity on privacy consent. On create it sets up the shared data cache
 * and reads the consent value stored under the key "com.shifeng.tkbxz". The default "-1" means no
 * answer has been recorded yet, so a modal dialog is shown. Any other value starts AppActivity
 * directly. Agreeing stores "1" and starts the game; declining closes this activity without
 * storing anything.
 */
package com.galmero.sfplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.cocos.game.AppActivity;
import com.sfplay.lib_commons.DataCache;
import com.sfplay.lib_commons.PrivacyDialog;
import com.sfplay.lib_commons.TextClick;
import com.sfplay.lib_commons.TextClick2;
import com.shifeng.tkbxz.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate so that onResume skips repeating the consent check.
     */
    private boolean checked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Hands this activity to the static fields of the two clickable span classes used in the
        // dialog text.
        TextClick.activity = this;
        TextClick2.activity = this;

        DataCache.getInstance().initSdk(this);
        checked = true;

        // A missing key yields the default "-1", which is treated as no recorded consent.
        if("-1".equals(DataCache.getInstance().getString("com.shifeng.tkbxz","-1"))){
            showPrivacyDialog(this);
        }else{
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
        }
    }

    private void showPrivacyDialog(Context context){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我们将通过《隐私政策》和《用户协议》帮助您了解我们收集、使用、保存、共享个人新的情况，特别是我们所采集的个人信息类型与用途对应。此外，您还能了解 您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们的服务");
        // Offsets are character indexes with an exclusive end: 5 to 11 covers 《隐私政策》 and 12 to 18
        // covers 《用户协议》. Rewording the message means moving these offsets.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")),5,11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new TextClick(),5,11,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new TextClick2(),12,18,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder("不同意并退出");
        stringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")),0,6,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")),0,6,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        PrivacyDialog privacyDialog = new PrivacyDialog(context,"隐私条款提示",stringBuilder,"同意",stringBuilder2);
        privacyDialog.show();
        // Back presses or outside taps cannot close the dialog, so the user must pick one of the
        // two buttons.
        privacyDialog.setCancelable(false);

        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                // The flag is stored before the game starts, so later launches skip the dialog.
                DataCache.getInstance().setString("com.shifeng.tkbxz","1");
                privacyDialog.dismiss();
                Intent intent = new Intent(MainActivity.this, AppActivity.class);
                startActivity(intent);
            }

            @Override
            public void doCancel() {
                // Nothing is stored here, so the dialog appears again on the next launch.
                privacyDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already run the consent check.
        if(checked) return;
        DataCache.getInstance().initSdk(this);
        if("-1".equals(DataCache.getInstance().getString("com.shifeng.tkbxz","-1"))){
            showPrivacyDialog(this);
        }else{
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
        }
    }
}
