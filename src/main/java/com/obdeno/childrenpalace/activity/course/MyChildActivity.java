/*
 * Lists the user's children, loads them from the server, and keeps the list in step with adds,
 * edits and deletes. onCreate binds an empty list to ChildListAdapter and then sends request
 * 100603; onPostHandle turns each returned map into a ChildEntity and refreshes the adapter. The
 * add button opens ChildInfoActivity under request code 10010, and its result either appends a
 * child or replaces one. Deletion goes through the static deleteChildInfo, which keeps the id in a
 * static field so that the 100606 success branch can remove the matching item.
 */
package com.obdeno.childrenpalace.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.course.ChildListAdapter;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.course.ChildEntityList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 类说明 :我的子女列表页面
 * 
 */
public class MyChildActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so that the static deleteChildInfo can send requests; it is reassigned in each
     * onCreate and so refers to the most recently created instance.
     */
    private static HttpManger http;
    private List<ChildEntity> childList;
    private ListView childListView;
    private ChildListAdapter childListAdapter;

    /**
     * Read back when the 100606 reply arrives, because that request is sent with no response class
     * and the reply carries no child to match against.
     */
    private static String deleteChildId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_child);
        http = new HttpManger(this, bHandler, this);
        initView();
        getChildData();

    }

    /**
     * 初始化UI
     */
    private void initView() {

        // The adapter holds this same list, so later adds and removes appear once
        // notifyDataSetChanged is called.
        childList = new ArrayList<ChildEntity>();
        ViewUtil.bindView(findViewById(R.id.top_title), "我的子女");

        ImageView addImage = (ImageView) findViewById(R.id.rightButton4);
        addImage.setImageResource(R.drawable.activity_my_child_add_btn);
        addImage.setVisibility(View.VISIBLE);
        addImage.setOnClickListener(this);

        childListView = (ListView) findViewById(R.id.child_list);
        childListAdapter = new ChildListAdapter(this, childList);
        childListView.setAdapter(childListAdapter);

    }

    /**
     * 获取子女列表数据
     */
    private void getChildData() {
        // Request 100603 is sent with an empty parameter map; the reply is parsed as
        // ChildEntityList.
        HashMap<String, String> map = new HashMap<String, String>();
        http.httpRequest(100603, map, false,
                ChildEntityList.class, true, false);
    }

    /**
     * 个人中心-我的子女-删除子女信息
     * 
     * 请求参数: { childId：子女id }
     */
    public static void deleteChildInfo(String childId) {
        // Stored before the request is sent, since onPostHandle uses it to find which child to
        // remove.
        deleteChildId = childId;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("childId", childId);
        // A null response class is passed, so the success branch depends only on deleteChildId.
        http.httpRequest(100606, map, false, null, true,
                false);
    }

    @Override
    protected void onPostHandle(int requestType, Object response,
            boolean isSuccess, int errorCode, Object configurationVersion,
            Object message) {
        if (isSuccess) {
            switch (requestType) {
            case 100603:
                ChildEntityList childEntityList = (ChildEntityList) response;
                if (childEntityList != null) {
                    List<Map<String, String>> mChildList = childEntityList
                            .getChildList();
                    if (mChildList != null && mChildList.size() > 0) {
                        for (int i = 0; i < mChildList.size(); i++) {
                            // Each map is copied into a new ChildEntity by
                            // MapToBeanUtil.toJavaBean and appended, so entries already in
                            // childList are kept.
                            ChildEntity childEntity = (ChildEntity) MapToBeanUtil
                                    .toJavaBean(new ChildEntity(),
                                            mChildList.get(i));
                            childList.add(childEntity);
                        }

                        if (childList != null && childList.size() > 0) {
                            childListAdapter.notifyDataSetChanged();
                        }
                    }

                }
                break;
            case 100606:
                CustomToast.getInstance(MyChildActivity.this).showToast(
                        "删除子女信息成功");
                // Every child whose id equals deleteChildId is removed, and the adapter is
                // refreshed after each removal.
                for (int i = 0; i < childList.size(); i++) {
                    if (deleteChildId.equals(childList.get(i).getChildId())) {
                        childList.remove(i);
                        childListAdapter.notifyDataSetChanged();
                    }
                }

                break;
            default:
                break;
            }
        } else {
            if (message != null) {
                CustomToast.getInstance(MyChildActivity.this).showToast(
                        message.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.rightButton4:
            Intent intent = new Intent(MyChildActivity.this,
                    ChildInfoActivity.class);
            // Type 0 is passed for the add case; the same request code 10010 is matched in
            // onActivityResult.
            intent.putExtra("type", 0);
            startActivityForResult(intent, 10010);
            break;

        default:
            break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 10010:
            // Result 10000 appends the returned child to the end of the list.
            if (resultCode == 10000) { // 新增子女
                if (data != null) {
                    ChildEntity childEntity = (ChildEntity) data
                            .getSerializableExtra("childEntity");
                    if (childList != null && childEntity != null) {
                        childList.add(childEntity);

                        childListAdapter.notifyDataSetChanged();

                    }
                }

            } else if (resultCode == 10001) {// 编辑子女
                ChildEntity childEntity = (ChildEntity) data
                        .getSerializableExtra("childEntity");
                if (childList != null && childEntity != null) {
                    for (int i = 0; i < childList.size(); i++) {
                        if (childEntity.getChildId().equals(
                                childList.get(i).getChildId())) {
                            childList.remove(i);
                            childList.add(childEntity);
                            childListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            break;

        default:
            break;
        }
    }

}
