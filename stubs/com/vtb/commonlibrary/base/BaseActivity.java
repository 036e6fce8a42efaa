// Stand-in for the maker's common library: the base activity.
package com.vtb.commonlibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.vtb.commonlibrary.utils.ToastUtils;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    protected Activity mContext;

    public abstract void initView();

    public abstract void bindEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ToastUtils.init(getApplicationContext());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    @Override
    public void onClick(View view) {
    }

    protected void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
}
