/*
 * Checks the article screens against the bundled article list read through DBDancingDaoUtil. The
 * tests cover three paths: the home tab's article list, a row whose ad setting is on, and the more
 * screen that lists every article. Each path ends in assertDetail. It compares the detail screen's
 * title and date, then walks every content block and checks which of text or image is visible and
 * what the text says.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbsquaredancing.entitys.ContentEntity;
import com.prilania.vtbsquaredancing.entitys.DBDancingThreeEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DBDancingDaoUtil;
import com.prilania.vtbsquaredancing.ui.mime.details.DancingArticleActivity;
import com.prilania.vtbsquaredancing.ui.mime.info.DancingArticleMoreActivity;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class ArticlesTest extends AppTest {

    /**
     * The list is read from the application on each test instance, so every test compares against
     * the same bundled data the app uses.
     */
    private final List<DBDancingThreeEntity> bundled = new DBDancingDaoUtil(RuntimeEnvironment.getApplication()).getDancingThreeList();

    private void assertDetail(DancingArticleActivity detail, DBDancingThreeEntity article) {
        assertEquals(article.getTitle(), ((TextView) detail.findViewById(R.id.tv_title_name)).getText().toString());
        // Only the text before the first space of create_time is expected; for a value of the form
        // "A B", the view must show "A".
        assertEquals(article.getCreate_time().split(" ")[0], ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        RecyclerView blocks = detail.findViewById(R.id.recycler);
        // Tapping block 0 lays the list out through tapRow, so every block has a view holder for
        // the loop below; the tap itself is not checked.
        tapRow(blocks, 0);
        List<ContentEntity> content = article.getContent();
        assertEquals(content.size(), blocks.getAdapter().getItemCount());
        for (int i = 0; i < content.size(); i++) {
            View row = blocks.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(R.id.tv_con);
            // Type 1 marks an image block, whose text is gone and image visible. Any other type is
            // a text block, whose text must equal the block's content.
            boolean image = content.get(i).getType() == 1;
            assertEquals(image ? View.GONE : View.VISIBLE, text.getVisibility());
            assertEquals(image ? View.VISIBLE : View.GONE, row.findViewById(R.id.iv_img).getVisibility());
            if (!image) {
                assertEquals(content.get(i).getContent(), text.getText().toString());
            }
        }
    }

    @Test
    public void homeTabListsArticlesAndTapOpensTheDetail() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.recycler_two);
        // The home list shows at most 30 articles, or all of them when fewer are bundled.
        assertEquals(Math.min(30, bundled.size()), list.getAdapter().getItemCount());
        // Row 1 must open bundled article 1, so rows map to articles position for position.
        tapRow(list, 1);
        assertDetail(next(main, DancingArticleActivity.class), bundled.get(1));
    }

    @Test
    public void rewardAdRowStillOpensTheArticleWhenTheAdFails() {
        // This confirms that ads are switched on before the tap, so row 3 takes its ad path and
        // still has to open bundled article 3.
        assertTrue(Share.getInstance().showAllAD());
        MainActivity main = start(MainActivity.class, null);
        tapRow(main.findViewById(R.id.recycler_two), 3);
        assertDetail(next(main, DancingArticleActivity.class), bundled.get(3));
    }

    @Test
    public void moreListsEveryArticle() {
        MainActivity main = start(MainActivity.class, null);
        // The more link opens the full list; the next started activity must be
        // DancingArticleMoreActivity.
        main.findViewById(R.id.tv_more).performClick();
        DancingArticleMoreActivity more = next(main, DancingArticleMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.recycler);
        assertEquals(bundled.size(), list.getAdapter().getItemCount());
        // Tapping the last row checks that the more list reaches the end of the bundled data and
        // that its last row opens the last article.
        tapRow(list, bundled.size() - 1);
        assertDetail(next(more, DancingArticleActivity.class), bundled.get(bundled.size() - 1));
    }
}
