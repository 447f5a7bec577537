/*
 * Robolectric tests of the betting screen, its two chart fragments and the graph screen against
 * the local server. Each test signs in, then open waits for the background loads to store history
 * rows and for the first bet, after which bets are tapped and the wallet text, the LitePal WinBean
 * and GameBean rows and the chart points are checked.
 */
package com.lantatro.dbac;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.lantatro.dbac.activity.GameActivity;
import com.lantatro.dbac.activity.GraphActivity;
import com.lantatro.dbac.bean.GameBean;
import com.lantatro.dbac.bean.WinBean;
import com.lantatro.dbac.view.SampleVideo;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameTest extends AppTest {

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Opens the game once the charts have filled their history, and waits for its first bet. */
    private static GameActivity open() throws InterruptedException {
        // The history is written off the main thread, so the row counts are polled with real
        // sleeps; the 20 second cap ends the wait without failing, and the waitFor below fails if
        // the rows never arrive.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while ((DataSupport.count(WinBean.class) < 301 || DataSupport.count(GameBean.class) < 301)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // 302 GameBean rows and a wallet of 100 mark that the first bet has been placed on top of
        // the stored history.
        waitFor(() -> DataSupport.count(GameBean.class) == 302 && text(game, R.id.tv_wallet).equals("100"));
        return game;
    }

    /** The points of the chart in fragment (or the first chart of activity), once its last is last. */
    private static List<Entry> chart(FragmentActivity activity, String fragment, float last) {
        // With no tag, the first fragment the manager lists is used.
        View view = (fragment == null ? activity.getSupportFragmentManager().getFragments().get(0)
                : activity.getSupportFragmentManager().findFragmentByTag(fragment)).getView();
        LineChart chart = view.findViewById(R.id.chart);
        // Polls until the 300th point, index 299, equals last, meaning the chart has redrawn with
        // the newest value; the float comparison is exact, so last must be the very value plotted,
        // such as 50 for a wallet of 50.
        waitFor(() -> chart.getData() != null
                && chart.getData().dataSets.get(0).entries().get(299).y == last);
        return chart.getData().dataSets.get(0).entries();
    }

    @Test
    public void betsRecordWinsSaveAnswersAndRedrawCharts() throws Exception {
        signIn();
        GameActivity game = open();
        assertEquals("JPY", text(game, R.id.tv_wallet_currency));
        String url = ((SampleVideo) game.findViewById(R.id.video_player)).getUrl();
        assertTrue(url, url.matches("http://api.example/img/video\\d.mp4") && text(game, R.id.tv_title_video).length() > 0);
        assertEquals("100", text(game, R.id.tv_player));
        // The first bet is stored as a win, 1.
        assertEquals(1, DataSupport.findLast(WinBean.class).getWin());
        // Losing the stake of 100 takes the wallet from 100 to 0 and stores 0 as the last win.
        click(game, R.id.rl_bg_lose);
        waitFor(() -> text(game, R.id.tv_wallet).equals("0"));
        assertEquals(0, DataSupport.findLast(WinBean.class).getWin());
        // A tie raises the GameBean count from 302 to 304 and makes tv_win_6 visible; tapping it
        // brings the wallet to 50, stored in the last GameBean, and a win of 1.
        click(game, R.id.rl_bg_tie);
        waitFor(() -> DataSupport.count(GameBean.class) == 304);
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv_win_6).getVisibility());
        click(game, R.id.tv_win_6);
        waitFor(() -> text(game, R.id.tv_wallet).equals("50"));
        assertEquals(50.0, DataSupport.findLast(GameBean.class).getDispWallet(), 0);
        assertEquals(1, DataSupport.findLast(WinBean.class).getWin());

        ((RadioButton) game.findViewById(R.id.rb_game_winchart)).setChecked(true);
        // Choosing the win chart tab hides layout_cm.
        assertEquals(View.GONE, game.findViewById(R.id.layout_cm).getVisibility());
        // fragment1 plots 300 points ending at the wallet of 50; fragment2 ends at the last win,
        // 1, with the lost bet, 0, just before it; the graph screen's chart ends at 50 with 0
        // before it.
        assertEquals(300, chart(game, "fragment1", 50).size());
        assertEquals(0f, chart(game, "fragment2", 1).get(298).y, 0);
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class).setup().get();
        assertEquals(0f, chart(graph, null, 50).get(298).y, 0);
    }

    @Test
    public void chartsRedrawAfterTheirViewsAreRebuilt() throws Exception {
        signIn();
        GameActivity game = open();
        // Detaching and reattaching each fragment rebuilds its view, so chart() then reads a new
        // LineChart that must be redrawn from stored data, ending at wallet 100 and win 1.
        for (String tag : new String[]{"fragment1", "fragment2"}) {
            Fragment fragment = game.getSupportFragmentManager().findFragmentByTag(tag);
            game.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            game.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        }
        chart(game, "fragment1", 100);
        chart(game, "fragment2", 1);
        // A lost bet must reach the rebuilt charts too, bringing both last points to 0.
        click(game, R.id.rl_bg_lose);
        chart(game, "fragment1", 0);
        chart(game, "fragment2", 0);
    }

    @Test
    public void gameModeTwoBetsOnTheChosenSide() throws Exception {
        String ticket = signIn();
        // Server-side settings are changed before the game opens, so it starts with gameSetting 2
        // and the other listed values.
        post("/setting/save", "ticket", ticket, "LogicSetting", "4", "BetSetting", "2", "gameSetting", "2",
                "Commission", "1", "Currency", "USD", "PointRate", "100");
        GameActivity game = open();
        // In this mode tv_win_6 stays hidden and the first bet is on P.
        assertEquals(View.GONE, game.findViewById(R.id.tv_win_6).getVisibility());
        assertEquals("P", DataSupport.findLast(GameBean.class).getBetbetSelect());
        // Tapping the banker area moves the stake: its background becomes the ys_zhuangv drawable
        // and the player stake reads 0.
        click(game, R.id.rl_bg_banker);
        assertEquals(R.drawable.ys_zhuangv, shadowOf(game.findViewById(R.id.rl_bg_banker).getBackground()).getCreatedFromResId());
        assertEquals("0", text(game, R.id.tv_player));
        // Winning on B takes the wallet from 100 to 200, the banker stake reads 100 and the last
        // GameBean records B.
        click(game, R.id.rl_bg_win);
        waitFor(() -> text(game, R.id.tv_wallet).equals("200"));
        assertEquals("100", text(game, R.id.tv_banker));
        assertEquals("B", DataSupport.findLast(GameBean.class).getBetbetSelect());
    }
}
