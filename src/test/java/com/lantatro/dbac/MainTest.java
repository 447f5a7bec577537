/*
 * Robolectric tests of the main screen after sign-in. It shows the server's settings, a video and
 * two article lists, sends an unknown ticket back to login, and its buttons reset the wallet and
 * logic, empty the local LitePal tables, open the other screens and log out.
 */
package com.lantatro.dbac;

import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantatro.dbac.activity.AdActivity;
import com.lantatro.dbac.activity.ArticalListActivity;
import com.lantatro.dbac.activity.GameActivity;
import com.lantatro.dbac.activity.MainActivity;
import com.lantatro.dbac.activity.MenuListActivity;
import com.lantatro.dbac.activity.SettingActivity;
import com.lantatro.dbac.bean.GameBean;
import com.lantatro.dbac.bean.WinBean;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.view.SampleVideo;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Settings text, a video title and tv_3 gone are the signs that each asynchronous load has
     * been applied.
     */
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(main, R.id.tv_logic).length() > 0 && text(main, R.id.tv_title_video).length() > 0
                && main.findViewById(R.id.tv_3).getVisibility() == View.GONE);
        return main;
    }

    @Test
    public void showsSettingsVideoAndArticleCategories() throws Exception {
        signIn();
        MainActivity main = open();
        // Codes as the account's settings hold them on the server; the commission line shows a
        // string resource rather than server text.
        assertEquals("ZZ9A", text(main, R.id.tv_logic));
        assertEquals("PS", text(main, R.id.tv_bet_mode));
        assertEquals("GM1", text(main, R.id.tv_bet));
        assertEquals(main.getString(R.string.without_commission), text(main, R.id.tv_commision));
        assertEquals("100", text(main, R.id.tv_rate));
        assertEquals("JPY", text(main, R.id.tv_currency));
        SampleVideo player = main.findViewById(R.id.video_player);
        assertTrue(player.getUrl(), player.getUrl().matches("http://api.example/img/video\\d.mp4"));
        // rv_1 and rv_2 each hold two cards; devider2 shows while devider3 stays hidden along with
        // tv_3.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_1)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_2)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.devider2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.devider3).getVisibility());
        ImageView menu = main.findViewById(R.id.iv_menu);
        // A RoundedBitmapDrawable shows the menu image and the first card's cover were loaded and
        // rounded, not left empty or as another drawable.
        waitFor(() -> menu.getDrawable() instanceof RoundedBitmapDrawable);
        RecyclerView rows = main.findViewById(R.id.rv_1);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && ((ImageView) rows
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_article_cover)).getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void unknownTicketGoesBackToLogin() {
        // A ticket the server does not know makes main store an empty ticket and return to login.
        App.preferences.edit().putString("ticket", "stale").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(main::isFinishing);
        assertEquals("", App.preferences.getString("ticket", null));
        started(main, LoginActivity.class);
    }

    @Test
    public void actionsResetClearAndOpenScreens() throws Exception {
        signIn();
        // One row in each table gives tv_clear something to delete; the sum of 0 below covers both
        // tables.
        new WinBean().save();
        new GameBean().save();
        MainActivity main = open();
        click(main, R.id.tv_reset_wallet);
        assertEquals("wallet reset", toast());
        click(main, R.id.tv_reset_logic);
        assertEquals("logic reset", toast());
        click(main, R.id.tv_clear);
        assertEquals("success", toast());
        assertEquals(0, DataSupport.count(WinBean.class) + DataSupport.count(GameBean.class));

        // started takes each intent off the queue, so the main screen can be clicked again and
        // each check sees only its own start.
        click(main, R.id.btn_set);
        started(main, SettingActivity.class);
        click(main, R.id.start);
        started(main, GameActivity.class);
        click(main, R.id.artical_list);
        started(main, ArticalListActivity.class);
        click(main, R.id.iv_menu);
        started(main, MenuListActivity.class);
        click(main, R.id.tv_title_video);
        // The video title opens AdActivity with an ad page address as the "url" extra.
        String url = started(main, AdActivity.class).getStringExtra("url");
        assertTrue(url, url.matches("http://api.example/ad/\\d"));

        // Logout empties the stored ticket and opens login.
        click(main, R.id.logout);
        assertEquals("", App.preferences.getString("ticket", null));
        started(main, LoginActivity.class);
    }
}
