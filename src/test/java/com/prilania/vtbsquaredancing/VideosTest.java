/*
 * Tests the video screens against the videos the app stores at startup. Taps on home and video-tab
 * rows start playback of the stored entity, and the more-videos screen merges whole categories.
 * The play screen fetches a play URL, shows recommendations and writes history, while a failed
 * play answer leaves the player untouched. The history screen lists newest first. Most tests begin
 * with startMain, whose wait for a filled home list is what lets the DAO reads that follow return
 * data.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.prilania.commonlibrary.api.ApiWrapper;
import com.prilania.commonlibrary.api.VTBUrl;
import com.prilania.vtbsquaredancing.common.DataProvider;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.entitys.VideoHistoryEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoHistoryDaoUtil;
import com.prilania.vtbsquaredancing.ui.mime.history.HistoryActivity;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoMoreActivity;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoPlayActivity;
import com.prilania.vtbsquaredancing.utils.VTBStringUtils;
import com.prilania.vtbsquaredancing.utils.VTBTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideosTest extends AppTest {

    private MainActivity startMain() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.recycler_one)).getAdapter().getItemCount() > 0);
        return main;
    }

    private static VideoEntity video(Activity activity) {
        return (VideoEntity) activity.getIntent().getSerializableExtra("video");
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    /**
     * Starts the play screen with the given video under the "video" extra, the same key that
     * video() reads back.
     */
    private static VideoPlayActivity play(VideoEntity video) {
        Bundle extras = new Bundle();
        extras.putSerializable("video", video);
        return start(VideoPlayActivity.class, extras);
    }

    @Test
    public void homeAndVideoTabRowsPlayTheirVideo() throws Exception {
        MainActivity main = startMain();
        List<VideoEntity> stored = new VideoDaoUtil(main).getVideoAll();
        // Row positions are used as indices into getVideoAll, so both lists must show videos in
        // stored order, and row 22 needs at least 23 stored videos.
        tapRow(main.findViewById(R.id.recycler_one), 1);
        assertEquals(stored.get(1).getVid(), video(next(main, VideoPlayActivity.class)).getVid());
        tapRow(main.findViewById(R.id.recycler), 22);
        assertEquals(stored.get(22).getVid(), video(next(main, VideoPlayActivity.class)).getVid());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void moreVideosMergeFiveDistinctCategories() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.imageView2).performClick();
        // The hot-picks entry is checked only by its title; the category entry below gets the full
        // content check.
        assertEquals("热门推荐", title(next(main, VideoMoreActivity.class)));
        main.findViewById(R.id.iv_one).performClick();
        VideoMoreActivity more = next(main, VideoMoreActivity.class);
        assertEquals("健康广场舞", title(more));
        RecyclerView grid = more.findViewById(R.id.recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        // listAda is a private field read by reflection and cast unchecked to a list of videos.
        Field field = VideoMoreActivity.class.getDeclaredField("listAda");
        field.setAccessible(true);
        List<VideoEntity> shown = (List<VideoEntity>) field.get(more);
        Set<String> pids = new HashSet<>();
        for (VideoEntity video : shown) {
            pids.add(video.getPid());
        }
        // The first category screen must hold videos from exactly five distinct categories.
        assertEquals(5, pids.size());
        int expected = 0;
        Set<String> categories = new HashSet<>();
        // The expected size is a sum over the categories of DataProvider.getListOne whose pid
        // appears on the screen. Each such category adds the count of all its videos, fetched as
        // one page of 999 with blockingFirst. For example, categories of 12, 8, 20, 5 and 10
        // videos require 55 shown rows.
        for (VideoEntity category : DataProvider.getListOne()) {
            categories.add(category.getPid());
            if (pids.contains(category.getPid())) {
                expected += VTBStringUtils.parseVideoResponeJsonData(
                        new ApiWrapper().getVideoList(VTBUrl.getVideoList(), category.getPid(), 1, 999).blockingFirst()).size();
            }
        }
        // Every shown pid must belong to a listed category.
        assertTrue(categories.containsAll(pids));
        assertEquals(expected, shown.size());
        main.findViewById(R.id.iv_two).performClick();
        assertEquals("广场舞技巧", title(next(main, VideoMoreActivity.class)));
    }

    @Test
    public void playFetchesTheUrlListsRecommendationsAndRecordsHistory() throws Exception {
        VideoEntity video = new VideoDaoUtil(startMain()).getVideoAll().get(0);
        VideoPlayActivity screen = play(video);
        VideoView player = screen.findViewById(R.id.player);
        RecyclerView recommended = screen.findViewById(R.id.rv_tui);
        // The test needs both the running player and a filled recommendation list before checking
        // either.
        waitUntil(() -> player.isPlaying() && recommended.getAdapter().getItemCount() > 0);
        assertTrue(player.getUrl().endsWith("/media/" + video.getVid() + ".mp4"));
        assertEquals(video.getTitle(), ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(video.getWatched() + "人观看", ((TextView) screen.findViewById(R.id.tv_watched)).getText().toString());
        assertEquals(5, recommended.getAdapter().getItemCount());
        VideoHistoryDaoUtil history = new VideoHistoryDaoUtil(screen);
        // Index 0 of getHistoryAll is taken as the newest record, so opening the video must have
        // written it.
        assertEquals(video.getVid(), history.getHistoryAll().get(0).getVid());

        // The 5 ms pause gives the next history record a later time than the first, so the
        // newest-first order between them is fixed.
        Thread.sleep(5);
        tapRow(recommended, 3);
        // Tapping a recommendation plays it in this same screen. The wait ends once the URL has
        // changed and playback runs.
        waitUntil(() -> !player.getUrl().endsWith("/media/" + video.getVid() + ".mp4") && player.isPlaying());
        List<VideoHistoryEntity> watched = history.getHistoryAll();
        // There are two records now, and the newest is the video that is playing.
        assertEquals(2, watched.size());
        assertTrue(player.getUrl().endsWith("/media/" + watched.get(0).getVid() + ".mp4"));
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPlayAnswerOtherThan200LeavesThePlayerAlone() throws Exception {
        // The vid "no-vid" is not among the stored videos, and the play request for it is expected
        // to answer other than 200.
        VideoPlayActivity screen = play(new VideoEntity("无", "", "", "", 0, "no-pid", "no-vid"));
        // Waits until the latest dialog is closed. A dialog must have been shown, or
        // getLatestDialog gives null and this line throws.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        VideoView player = screen.findViewById(R.id.player);
        assertNull(player.getUrl());
        assertFalse(player.isPlaying());
    }

    @Test
    public void historyListsNewestFirstWarnsWhenEmptyAndTapPlaysTheStoredVideo() throws Exception {
        MainActivity main = startMain();
        // Built with no intent and before any history insert, so the empty-list warning must show.
        // This assumes each test starts with empty history.
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_warn).getVisibility());

        List<VideoEntity> stored = new VideoDaoUtil(main).getVideoAll();
        VideoHistoryDaoUtil history = new VideoHistoryDaoUtil(main);
        history.insert(stored.get(4));
        // The same 5 ms gap makes entry 7 newer than entry 4.
        Thread.sleep(5);
        history.insert(stored.get(7));
        // Pausing and resuming is how the screen, already built, comes to show the two new
        // records.
        controller.pause().resume();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_warn).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the newest record, entry 7. Its time text must be the stored vtbTime passed
        // through formatDateTime.
        tapRow(list, 0);
        TextView time = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        assertEquals(VTBTimeUtils.formatDateTime(history.getHistoryAll().get(0).getVtbTime()), time.getText().toString());
        assertEquals(stored.get(7).getTitle(), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        // The tap on row 0 started the play screen with the stored video, pid included.
        VideoEntity played = video(next(screen, VideoPlayActivity.class));
        assertEquals(stored.get(7).getVid(), played.getVid());
        assertEquals(stored.get(7).getPid(), played.getPid());
    }
}
