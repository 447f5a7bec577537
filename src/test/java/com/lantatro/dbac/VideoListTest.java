/*
 * Exercises the video list. A row's view holder exists only after layout, so row() waits for the
 * holder at a position before returning its item view. One test follows a single player from its
 * row into a separate container under the content frame when the row scrolls away, back into the
 * row, into full screen and back. Back presses leave full screen before they finish the activity.
 * The other test opens the second row's ad page.
 */
package com.lantatro.dbac;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lantatro.dbac.activity.AdActivity;
import com.lantatro.dbac.activity.VideoListActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoListTest extends AppTest {

    /**
     * findViewHolderForAdapterPosition gives null until that position is laid out, hence the wait.
     * Each call looks the holder up again, because holders are recycled while scrolling.
     */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void playsInRowMovesToSmallWindowAndBack() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_item_recycler);
        // Three items are expected before any row is touched.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        FrameLayout container = row(list, 0).findViewById(R.id.list_item_container);
        row(list, 0).findViewById(R.id.list_item_btn).performClick();
        waitFor(() -> container.getChildAt(0) instanceof StandardGSYVideoPlayer);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) container.getChildAt(0);
        assertEquals("http://api.example/img/video1.mp4", player.getUrl());
        assertTrue(player.isPlaying());

        list.scrollBy(0, 2000);
        // Scrolling 2000 pixels takes row 0 off screen. The player must then sit in a container
        // whose parent is the content frame, not in the row.
        waitFor(() -> player.getParent() != null && player.getParent() != container);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(content, player.getParent().getParent());
        list.scrollBy(0, -2000);
        // The row is fetched again after scrolling back, because the view at position 0 may now be
        // a different holder.
        waitFor(() -> player.getParent() == row(list, 0).findViewById(R.id.list_item_container));

        player.getFullscreenButton().performClick();
        assertEquals(activity.findViewById(R.id.video_full_container), player.getParent());
        // The first back press only leaves full screen and returns the player to its row; only the
        // second finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(row(list, 0).findViewById(R.id.list_item_container), player.getParent());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleOpensAdWithItsPage() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_item_recycler);
        row(list, 1).findViewById(R.id.list_item_title).performClick();
        AdActivity ad = next(activity, AdActivity.class);
        // The ad page's WebView is the first child of the content frame. Its shadow records the
        // last loaded URL, and the second row must map to ad 2.
        WebView page = (WebView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://api.example/ad/2", shadowOf(page).getLastLoadedUrl());
    }
}
