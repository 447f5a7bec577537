package com.lantatro.dbac;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lantatro.dbac.activity.ArticalDetailActivity;
import com.lantatro.dbac.activity.ArticalListActivity;
import com.lantatro.dbac.activity.MenuListActivity;
import com.lantatro.dbac.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleTest extends AppTest {

    @Test
    public void listShowsCategoryFourAndOpensDetail() {
        App.preferences.edit().putString("language", "JP").commit();
        ArticalListActivity list = Robolectric.buildActivity(ArticalListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.rv_artical_list);
        waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, cards.getAdapter().getItemCount());
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新機能", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        assertEquals("5", started(list, ArticalDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void menuEntriesOpenTheList() {
        MenuListActivity menu = Robolectric.buildActivity(MenuListActivity.class).setup().get();
        for (int id : new int[]{2131296497, 2131296498, 2131296499}) {
            click(menu, id);
            started(menu, ArticalListActivity.class);
        }
    }

    @Test
    public void detailShowsTitleAndBodyInChosenLanguage() {
        App.preferences.edit().putString("language", "CN").commit();
        Intent intent = new Intent().putExtra("id", "3");
        ArticalDetailActivity detail = Robolectric.buildActivity(ArticalDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("百家乐规则", title.getText().toString());
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webview));
        String html = web.getLastLoadData().data;
        assertTrue(html, html.startsWith("<html><head><style") && html.contains("<p>百家乐规则</p>")
                && html.contains("<img src=\"http://api.app.example/img/article3.png\">"));
        App.preferences.edit().putString("language", "KO").commit();
        TextView korean = Robolectric.buildActivity(ArticalDetailActivity.class, new Intent().putExtra("id", "1")).setup().get().findViewById(R.id.tv_title);
        waitFor(() -> korean.getText().length() > 0);
        assertEquals("공략 기초", korean.getText().toString());
    }
}
