/*
 * Drives the settings screens under Robolectric. The helper open() builds SettingActivity and
 * waits until its point rate and video title have been filled asynchronously. Saving tests sign in
 * first and keep the returned ticket, so the settings stored after confirm can be fetched and
 * checked: radio buttons, currency dialog and rate field all feed one saved record. The other
 * tests cover a refused empty rate, the ad link on the video title, the list rows that open
 * settings, and paging on the base screen.
 */
package com.lantatro.dbac;

import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantatro.dbac.activity.AdActivity;
import com.lantatro.dbac.activity.SettingActivity;
import com.lantatro.dbac.activity.SettingBaseActivity;
import com.lantatro.dbac.activity.SettingListActivity;
import com.lantatro.dbac.view.SampleVideo;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {

    /**
     * Both fields fill asynchronously after setup, so reading them right after setup() could see
     * empty text. The wait ends only when both are non-empty.
     */
    private static SettingActivity open() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText rate = setting.findViewById(R.id.et_point_rate);
        TextView title = setting.findViewById(R.id.video_title);
        waitFor(() -> rate.getText().length() > 0 && title.getText().length() > 0);
        return setting;
    }

    @Test
    public void loadsSettingsAndSavesChoices() throws Exception {
        // The ticket is kept because the stored settings are fetched with it at the end of the
        // test.
        String ticket = signIn();
        SettingActivity setting = open();
        // The expected defaults on load are the first logic, bet and game mode options and the
        // second commission option.
        assertTrue(((RadioButton) setting.findViewById(R.id.rb_logic_mode_1)).isChecked());
        assertTrue(((RadioButton) setting.findViewById(R.id.rb_bet_mode_1)).isChecked());
        assertTrue(((RadioButton) setting.findViewById(R.id.rb_game_mode_1)).isChecked());
        assertTrue(((RadioButton) setting.findViewById(R.id.rb_commission_mode_2)).isChecked());
        String[] currencies = setting.getResources().getStringArray(R.array.currency_text);
        Button currency = setting.findViewById(R.id.btn_currency);
        // On load the currency button shows the first entry of the currency_text array.
        assertEquals(currencies[0], currency.getText().toString());
        assertTrue(((SampleVideo) setting.findViewById(R.id.video_player)).getUrl().startsWith("http://api.example/img/video"));

        ((RadioButton) setting.findViewById(R.id.rb_logic_mode_3)).setChecked(true);
        ((RadioButton) setting.findViewById(R.id.rb_game_mode_2)).setChecked(true);
        click(setting, R.id.btn_currency);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 with id 2 picks the third currency. Idling the main looper lets the dialog's
        // click callback update the button text before it is read.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(getMainLooper()).idle();
        assertEquals(currencies[2], currency.getText().toString());
        ((EditText) setting.findViewById(R.id.et_point_rate)).setText("250");
        click(setting, R.id.btn_confirm);
        // Confirm saves and finishes the activity. Waiting until it is finishing comes before the
        // stored settings are fetched with the ticket.
        waitFor(setting::isFinishing);
        String saved = post("/setting", "ticket", ticket);
        // The whole fetched response is the failure message. The expected values are "5" for the
        // third logic option, "2" for game mode 2, "CNY" for currency index 2, and the typed rate
        // "250".
        assertTrue(saved, saved.contains("\"LogicSetting\":\"5\"") && saved.contains("\"gameSetting\":\"2\"")
                && saved.contains("\"Currency\":\"CNY\"") && saved.contains("\"PointRate\":\"250\""));
    }

    @Test
    public void emptyVideoListLeavesTheScreenUp() throws Exception {
        // Copies the default data into a temporary folder with the videos array replaced by an
        // empty one, then passes that folder to serve. The settings screen therefore gets no
        // video.
        Path folder = Files.createTempDirectory("api");
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), UTF_8), JsonObject.class);
        data.add("videos", new JsonArray());
        Files.write(folder.resolve("api-data.json"), data.toString().getBytes(UTF_8));
        Files.copy(Paths.get("stubs/placeholder.png"), folder.resolve("placeholder.png"));
        serve(folder);
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText rate = setting.findViewById(R.id.et_point_rate);
        // open() cannot be used here because the title never fills. This wait ends once the rate
        // is shown and OkGo's client has no running calls, and idling the looper then runs any
        // queued callbacks.
        waitFor(() -> rate.getText().length() > 0 && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
        assertEquals("", ((TextView) setting.findViewById(R.id.video_title)).getText().toString());
    }

    @Test
    public void emptyPointRateIsRefused() throws Exception {
        signIn();
        SettingActivity setting = open();
        ((EditText) setting.findViewById(R.id.et_point_rate)).setText(" ");
        // A single space counts as empty. Confirm must show the please_enter_point_rate toast and
        // leave the activity open.
        click(setting, R.id.btn_confirm);
        assertEquals(setting.getString(R.string.please_enter_point_rate), toast());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void videoTitleOpensAd() throws Exception {
        signIn();
        SettingActivity setting = open();
        click(setting, R.id.video_title);
        // started() gives the intent for the AdActivity launched by the title click, and its url
        // extra must lie under the /ad/ path.
        assertTrue(started(setting, AdActivity.class).getStringExtra("url").startsWith("http://api.example/ad/"));
    }

    @Test
    public void listRowsOpenSettings() {
        SettingListActivity list = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        // Each of the three rows is clicked in turn, and each must start SettingActivity.
        for (int id : new int[]{R.id.llcGeneral, R.id.llcLogic, R.id.llcHotKey}) {
            click(list, id);
            started(list, SettingActivity.class);
        }
    }

    @Test
    public void basePagesStepWithTheirVideos() {
        SettingBaseActivity base = Robolectric.buildActivity(SettingBaseActivity.class).setup().get();
        TextView page = base.findViewById(R.id.tv_base);
        // These are pairs of arrow and expected page title. A right press on the last page leaves
        // 【LOGIC②】 in place, and left presses step back to 【BASE】.
        String[] steps = {"right", "【LOGIC①】", "right", "【LOGIC②】", "right", "【LOGIC②】", "left", "【LOGIC①】", "left", "【BASE】"};
        for (int i = 0; i < steps.length; i += 2) {
            click(base, "right".equals(steps[i]) ? R.id.iv_right_setting : R.id.iv_left_setting);
            assertEquals(steps[i + 1], page.getText().toString());
            // On every page the player inside fl_setting_base is expected to carry the same mp4
            // URL.
            SampleVideo video = base.findViewById(R.id.fl_setting_base).findViewById(R.id.video_player);
            assertEquals("http://api.example/img/upload/media/201705/241226551063.mp4", video.getUrl());
        }
        assertFalse(base.isFinishing());
        // On the first page, one more left press finishes the activity instead of turning the
        // page.
        click(base, R.id.iv_left_setting);
        assertTrue(base.isFinishing());
    }
}
