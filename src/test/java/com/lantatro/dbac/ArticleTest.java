/*
 * Robolectric tests of the article screens against the local API server. The list loads two cards
 * in the chosen language and opens the detail screen with the tapped card's id, a card built from
 * a TW entry loads its cover, each menu entry opens the list, and the detail screen shows its
 * title and HTML body in the chosen language.
 */
package com.lantatro.dbac;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lantatro.dbac.activity.ArticalDetailActivity;
import com.lantatro.dbac.activity.ArticalListActivity;
import com.lantatro.dbac.activity.MenuListActivity;
import com.lantatro.dbac.adapter.ArticalListAdapter;
import com.lantatro.dbac.bean.ArticalListBean;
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
        // commit writes the language before the activity is built, so the screen reads it when it
        // starts.
        App.preferences.edit().putString("language", "JP").commit();
        ArticalListActivity list = Robolectric.buildActivity(ArticalListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.rv_artical_list);
        // The list loads asynchronously; waiting for the second view holder means both cards from
        // the server's answer are laid out.
        waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, cards.getAdapter().getItemCount());
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新機能", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        // The detail screen gets the article id as a string extra; the first card's id in the
        // server data is "5".
        assertEquals("5", started(list, ArticalDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void taiwanCardsShowTheTraditionalCover() {
        App.preferences.edit().putString("language", "TW").commit();
        ArticalListActivity list = Robolectric.buildActivity(ArticalListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.rv_artical_list);
        // Waiting for the server's two cards first keeps the late answer from overwriting the
        // single card set by setArticals below.
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        ((ArticalListAdapter) cards.getAdapter()).setArticals(new Gson().fromJson("{list:[{id:'9',title:{tw:'封面'},"
                + "cover:{cn:'http://api.example/none.png',tw:'http://api.example/img/tw.png'}}]}", ArticalListBean.class).getList());
        // Waits until the rebound row shows the injected title, so the holder read next belongs to
        // the new card and not an old one.
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null && ((TextView) cards.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_title)).getText().toString().equals("封面"));
        ImageView cover = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover);
        // Passes once any drawable has been set on the card's cover.
        waitFor(() -> cover.getDrawable() != null);
    }

    @Test
    public void menuEntriesOpenTheList() {
        MenuListActivity menu = Robolectric.buildActivity(MenuListActivity.class).setup().get();
        // started takes each recorded intent off the queue, so each check sees only the start
        // caused by its own click.
        for (int id : new int[]{R.id.menu_artical_1, R.id.menu_artical_2, R.id.menu_artical_3}) {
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
        // The last loadDataWithBaseURL call holds the page the screen built: an html page with a
        // style head, the paragraphs and the image tag with the article's image address.
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<html><head><style") && html.contains("<p>百家乐规则</p>")
                && html.contains("<img src=\"http://api.app.example/img/article3.png\">"));
        // A second detail screen for article 1, built after switching to KO, checks that the title
        // follows the language in force when the screen is created.
        App.preferences.edit().putString("language", "KO").commit();
        TextView korean = Robolectric.buildActivity(ArticalDetailActivity.class, new Intent().putExtra("id", "1")).setup().get().findViewById(R.id.tv_title);
        waitFor(() -> korean.getText().length() > 0);
        assertEquals("공략 기초", korean.getText().toString());
    }
}
