/*
 * Error screen offering two choices, both of which call Gc from BaseActivity and then start
 * SplashScreenActivity; the "no" choice also shows a thank-you toast first.
 */
package com.obdeno.childrenpalace.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.SplashScreenActivity;
import com.obdeno.childrenpalace.view.CustomToast;

public class ShowErrorActivity extends BaseActivity {
    TextView no, yes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_message);

        no = (TextView) findViewById(R.id.nonono);
        no.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomToast.getInstance(ShowErrorActivity.this).showToast("感谢协助！");
                Gc();
                Intent intent = new Intent(ShowErrorActivity.this,
                        SplashScreenActivity.class);
                // This activity is not finished here, so it stays in the back stack beneath the
                // new splash screen.
                startActivity(intent);

            }
        });
        yes = (TextView) findViewById(R.id.yesyesyes);
        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Gc();
                Intent intent = new Intent(ShowErrorActivity.this,
                        SplashScreenActivity.class);
                // Same path as the "no" handler, minus the toast.
                startActivity(intent);
            }
        });
    }
}
