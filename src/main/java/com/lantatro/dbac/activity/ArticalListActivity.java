/*
 * Shows the articles of category 4 as a vertical list of cards with 15dp spacing. onCreate builds
 * the RecyclerView and its adapter, then calls loadArticals. loadArticals posts the category and
 * paging values and parses the reply with Gson. On errcode 0 it hands the list to the adapter, and
 * on 1002 it opens login and closes this screen.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lantatro.dbac.R;
import com.lantatro.dbac.adapter.ArticalListAdapter;
import com.lantatro.dbac.bean.ArticalListBean;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.view.SpaceItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ArticalListActivity extends BaseActivity{

    private ArticalListAdapter adapter;

    private void loadArticals(){
        BaseRequest request= OkGo.post("http://api.app.example/article");
        // Only page 1 is requested, with up to 100 items, and no later pages are fetched, so the
        // list holds at most the first 100 articles of the category.
        request.params("cateId",4);
        request.params("page",1);
        request.params("pageSize",100);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                Gson jsonParser=new Gson();
                ArticalListBean articleListBean=jsonParser.fromJson(data, ArticalListBean.class);
                // Errcodes other than 0 and 1002 leave the adapter with no list, so the screen
                // stays empty once the dialog closes.
                if(articleListBean.getErrcode()==0){
                    List<ArticalListBean.ListBean> list=articleListBean.getList();
                    adapter.setArticals(list);
                }else if(articleListBean.getErrcode()==1002){
                    startActivity(new Intent(ArticalListActivity.this,LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onAfter(String msg, Exception e) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical_list);
        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.rv_artical_list);
        // The adapter must exist before loadArticals runs, because the success callback calls
        // adapter.setArticals.
        adapter=new ArticalListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(this,15)));
        loadArticals();
    }
}
