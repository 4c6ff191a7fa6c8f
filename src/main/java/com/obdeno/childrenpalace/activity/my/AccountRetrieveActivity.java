/*
 * Shows the account retrieval screen: onCreate inflates its layout and sets the header title
 * through ViewUtil, with no listeners or data loading of its own.
 */
package com.obdeno.childrenpalace.activity.my;

import android.os.Bundle;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.util.ViewUtil;

/**
 * 账号找回
 *
 */
public class AccountRetrieveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_retrieve);
        ViewUtil.bindView(findViewById(R.id.top_title), "账号找回");
    }
}
