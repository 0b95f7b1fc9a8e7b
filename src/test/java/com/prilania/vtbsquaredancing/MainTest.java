/*
 * Checks the main screen. Tab buttons and pager pages must move together in both directions.
 * Bundled music must be seeded into the dancing table only once across two starts. Videos from the
 * server must fill the stored table, tab one's list and tab three's list.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilania.vtbsquaredancing.greendao.daoUtils.DBDancingDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DancingDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoDaoUtil;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    @Test
    public void tabsAndPagesStayInStep() {
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.main_page);
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        // The tabs map to pages by position: rb_three is page 2 and rb_mine is page 3.
        assertEquals(2, pager.getCurrentItem());
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        assertEquals(3, pager.getCurrentItem());
        // Moving the pager must update the tabs too, checking rb_two and unchecking the previously
        // checked rb_mine.
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
    }

    @Test
    public void firstStartSeedsTheMusicOnce() throws Exception {
        DancingDaoUtil dao = new DancingDaoUtil(RuntimeEnvironment.getApplication());
        DBDancingDaoUtil bundled = new DBDancingDaoUtil(RuntimeEnvironment.getApplication());
        // The expected count is list one plus list two from the bundled data, the same two lists
        // that DancingDaoUtil.insertAll stores.
        int expected = bundled.getDancingOneList().size() + bundled.getDancingTwoList().size();
        start(MainActivity.class, null);
        // The latest dialog right after start is taken as the loading dialog; seeding is done when
        // the row count matches and that dialog has closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> dao.getDancingCount() == expected && !loading.isShowing());
        // The second start waits for its own dialog to close, after which the count must still
        // equal expected rather than twice that number.
        start(MainActivity.class, null);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(expected, dao.getDancingCount());
    }

    @Test
    public void startFillsTabOneAndTabThreeFromTheServer() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        VideoDaoUtil videos = new VideoDaoUtil(main);
        RecyclerView hot = main.findViewById(R.id.recycler_one);
        waitUntil(() -> hot.getAdapter().getItemCount() > 0);
        // After the first results arrive, 25 videos are expected in the table, while the hot list
        // on tab one shows 20 of them.
        assertEquals(25, videos.getVideoAll().size());
        assertEquals(20, hot.getAdapter().getItemCount());
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        // Idling after switching to tab three lets that page fill its list before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = main.findViewById(R.id.recycler);
        assertEquals(25, all.getAdapter().getItemCount());
    }
}
