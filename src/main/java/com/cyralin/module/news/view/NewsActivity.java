/*
 * Shows a news screen that the router opens by its path: onCreate inflates the layout, then
 * initData wires the back button to close the activity and puts a NewsFragment into the fl_news
 * container.
 */
package com.cyralin.module.news.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.module.news.R;
import com.cyralin.module.news.fragment.NewsFragment;

@Route(path = "/news/activity/news")
public class NewsActivity extends AppCompatActivity {
    private void initData() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only when the container is empty, because after recreation the
        // FragmentManager restores the earlier fragment and adding another would stack a
        // duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_news) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_news, NewsFragment.newInstance(0,true, false, true))
                    .commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Runs after setContentView, since initData looks up views in the inflated layout.
        initData();
    }
}
