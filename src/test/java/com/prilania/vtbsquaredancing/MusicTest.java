/*
 * Plays dance tracks on the music screen reached from the main screen's third entry, with
 * Robolectric's ShadowMediaPlayer in place of real audio. The test registers a media description
 * for every track URL, then taps rows and checks the player's state and each row's icon. A tap
 * plays, the same tap pauses, a third tap resumes, and a tap on another row switches tracks,
 * leaving only one stop icon. Destroying the screen must then leave meaIsNull true.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbsquaredancing.entitys.DancingEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DancingDaoUtil;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;
import com.prilania.vtbsquaredancing.ui.mime.music.MusicActivity;
import com.prilania.vtbsquaredancing.utils.MediaPlayerUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;

public class MusicTest extends AppTest {

    /**
     * Set inside the test before icon() is first called.
     */
    private RecyclerView list;

    /**
     * Returns the drawable resource id that the row's play button was created from. The row must
     * be laid out, since findViewHolderForAdapterPosition gives null for a row with no view.
     */
    private int icon(int row) {
        ImageView play = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_play);
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapPlaysPausesPlaysAgainAndSwitches() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        DancingDaoUtil dao = new DancingDaoUtil(main);
        // More than one track is needed because rows 0 and 1 are both tapped.
        waitUntil(() -> dao.getDancingCount() > 1);
        List<DancingEntity> tracks = dao.getDancingAll();
        for (DancingEntity track : tracks) {
            // Each URL gets a 60000 ms duration and no preparation delay, so the shadow player can
            // prepare it at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getUrl()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        main.findViewById(R.id.iv_three).performClick();
        // The music screen is built from the intent that the click recorded, since Robolectric
        // does not launch it by itself.
        ActivityController<MusicActivity> screen = Robolectric.buildActivity(MusicActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MusicActivity music = screen.get();
        list = music.findViewById(R.id.recycler);
        assertEquals(tracks.size(), list.getAdapter().getItemCount());
        // The screen's private playerUtil field is read by reflection, so renaming it breaks this
        // test.
        Field field = MusicActivity.class.getDeclaredField("playerUtil");
        field.setAccessible(true);
        MediaPlayerUtil player = (MediaPlayerUtil) field.get(music);

        tapRow(list, 0);
        waitUntil(player::isPlaying);
        assertEquals(R.mipmap.ic_music_light_stop, icon(0));
        assertEquals(R.mipmap.ic_music_light_play, icon(1));
        // A second tap on the playing row pauses it, and the assertion right after expects this
        // without waiting.
        tapRow(list, 0);
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_music_light_play, icon(0));
        tapRow(list, 0);
        waitUntil(player::isPlaying);
        assertEquals(R.mipmap.ic_music_light_stop, icon(0));
        tapRow(list, 1);
        waitUntil(player::isPlaying);
        assertEquals(R.mipmap.ic_music_light_play, icon(0));
        assertEquals(R.mipmap.ic_music_light_stop, icon(1));

        screen.pause().stop().destroy();
        assertTrue(player.meaIsNull());
    }
}
