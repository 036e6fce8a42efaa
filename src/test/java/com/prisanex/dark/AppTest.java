/*
 * Robolectric tests that drive the real screens through clicks and editor actions, then check what
 * the screens start, show and save. A shared SearchRecordsDao seeds and reads the "ordinary"
 * history directly. The helpers tap a view, let the main looper run, and return the intent started
 * next, or null if none.
 */
package com.prisanex.dark;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.dark.entitys.SearchRecordsEntity;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.mime.main.MainActivity;
import com.prisanex.dark.ui.mime.search.SearchActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Created for each test instance on the application context, over the same dark.db the screens
     * use.
     */
    private final SearchRecordsDao dao = new SearchRecordsDao(RuntimeEnvironment.getApplication());
    private Activity activity;

    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    private Intent tap(View view) {
        view.performClick();
        // Idling runs the work the click posted, such as a fragment commit or a dialog button
        // handler, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent tapItem(int id, int position) {
        // position indexes the RecyclerView's attached children, not the adapter's data.
        return tap(((RecyclerView) find(id)).getChildAt(position));
    }

    private Activity open(Intent intent) throws Exception {
        // Builds the activity class named in the intent, with that intent, as if the system had
        // launched it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static int count(Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Saves each word as an "ordinary" record in order, so the last word is newest, and only then
     * builds the search screen.
     */
    private void search(String... history) {
        for (String word : history) dao.insertOrUp("ordinary", word);
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private Intent type(String word) {
        EditText input = find(R.id.et_search);
        input.setText(word);
        // Fires the search action the way the keyboard's search key would; the result is null when
        // the screen started nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(activity).getNextStartedActivity();
    }

    private String history() {
        String words = "";
        // Joins the history newest first, separated by spaces; an empty table gives "".
        for (SearchRecordsEntity record : dao.getSearchRecordsAllInType("ordinary")) words += record.getVtbName() + " ";
        return words.trim();
    }

    private void main() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void searchOpensWithHistoryInWrappingFlowAndHotWords() {
        // The first word is 290 zeros, too wide for a row. History reads 风景, 城市, then that word,
        // so the two short words share a row and the long one wraps to the left edge below.
        search(String.format("%0290d", 0), "城市", "风景");
        RecyclerView flow = find(R.id.recycler_search_one);
        assertEquals("风景", ((TextView) flow.getChildAt(0)).getText().toString());
        assertEquals(flow.getChildAt(0).getTop(), flow.getChildAt(1).getTop());
        assertEquals(flow.getChildAt(0).getLeft(), flow.getChildAt(2).getLeft());
        assertTrue(flow.getChildAt(2).getTop() > flow.getChildAt(0).getTop());
        // The four hot words come from the seeded data and show alongside the history.
        assertEquals(4, count(activity, R.id.recycler_search_two));
    }

    @Test
    public void searchActionSavesAndShowsMatches() throws Exception {
        search();
        assertEquals(2, count(open(type("可爱")), R.id.recycler));
        assertNull(type("无此壁纸"));
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        assertNull(type("  "));
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        // A word with no match starts nothing but is still saved, a blank word is neither searched
        // nor saved, and the newest word leads.
        assertEquals("无此壁纸 可爱", history());
    }

    @Test
    public void tappedHistoryWordMovesToTopAndHotWordIsNotSaved() {
        search("城市", "风景");
        assertEquals("城市", tapItem(R.id.recycler_search_one, 1).getStringExtra("searchKey"));
        // Tapping the older word 城市 moves it ahead of 風景's row, because insertOrUp gives it a new
        // id.
        assertEquals("城市 风景", history());
        assertEquals("风景", tapItem(R.id.recycler_search_two, 0).getStringExtra("searchKey"));
        // Had the tapped hot word been saved, 风景 would now lead; the order is unchanged.
        assertEquals("城市 风景", history());
    }

    @Test
    public void deleteIconEmptiesHistoryOnlyWhenConfirmed() {
        search("风景");
        tap(find(R.id.iv_search_delete));
        assertEquals("是否清空所有历史搜索？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative button keeps the history; confirming afterwards clears it and the visible
        // list, while the four rows of type "hot" stay.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("风景", history());
        tap(find(R.id.iv_search_delete));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", history());
        assertEquals(0, count(activity, R.id.recycler_search_one));
        assertEquals(4, dao.getSearchRecordsAllInType("hot").size());
    }

    @Test
    public void clearIconEmptiesInputAndBackCloses() {
        search();
        EditText input = find(R.id.et_search);
        input.setText("风景");
        tap(find(R.id.iv_search_clear));
        assertEquals("", input.getText().toString());
        tap(find(R.id.tv_search_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperQueryFiltersByTypeAndNameOrClass() {
        WallpaperDao wallpapers = new WallpaperDao(RuntimeEnvironment.getApplication());
        // An empty type searches every type.
        assertEquals(1, wallpapers.getWallpaperInLike("", "小狗").size());
        assertEquals(0, wallpapers.getWallpaperInLike("touxiang_wallpaper_data", "可爱").size());
    }

    @Test
    public void startShowsFirstTypeAndTypeTextsSwitchIt() throws Exception {
        main();
        // texts[0] is never tapped, since round 0 checks the start screen; the last round taps
        // back to the first type.
        int[] texts = {0, R.id.tv_biaoqing, R.id.tv_touxiang, R.id.tv_wallpaper};
        String[] types = {"wallpaper_data", "biaoqing_bao_data", "touxiang_wallpaper_data", "wallpaper_data"};
        for (int i = 0; i < 4; i++) {
            if (i > 0) tap(find(texts[i]));
            assertEquals(types[i], ((WallpaperEntity) tapItem(R.id.recycler_two, 1).getSerializableExtra("wallpaperDetails")).getType());
            // i % 3 == 0 holds at i = 0 and 3, the two "wallpaper_data" rounds, whose first cell
            // is expected to be 240 px high; the other types expect 120.
            assertEquals(i % 3 == 0 ? 240 : 120, ((RecyclerView) find(R.id.recycler_two)).getChildAt(0).getHeight());
        }
        assertTrue(open(tap(find(R.id.tv_search))) instanceof SearchActivity);
        // recreate destroys and rebuilds the activity, and the wallpaper grid still holds five
        // items afterwards.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(5, count(activity, R.id.recycler_two));
    }

    @Test
    public void homeShowsOneAlbumPerClassGridAndBanner() {
        main();
        RecyclerView albums = find(R.id.recycler_one);
        Set<CharSequence> classes = new HashSet<>();
        for (int i = 0; i < albums.getChildCount(); i++) classes.add(((TextView) albums.getChildAt(i).findViewById(R.id.tv_name)).getText());
        // Equal sizes mean no class appears twice among the visible albums.
        assertTrue(classes.size() > 0 && classes.size() == albums.getChildCount());
        assertEquals(5, count(activity, R.id.recycler_two));
        assertEquals(5, ((Banner) find(R.id.banner)).getRealCount());
    }

    @Test
    public void albumOpensItsWallpapersAfterTheAdStandIn() throws Exception {
        main();
        Intent intent = tapItem(R.id.recycler_one, 0);
        String album = ((WallpaperEntity) intent.getSerializableExtra("wallpaperDetails")).getClasses();
        // The opened list should hold one wallpaper for the "动漫" album and two for any other
        // album.
        assertEquals("动漫".equals(album) ? 1 : 2, count(open(intent), R.id.recycler));
    }

    @Test
    public void wallpaperAndBannerOpenDetails() throws Exception {
        main();
        Intent intent = tapItem(R.id.recycler_two, 0);
        Activity details = open(intent);
        assertEquals(((WallpaperEntity) intent.getSerializableExtra("wallpaperDetails")).getName(), ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) details.findViewById(R.id.iv_image)).getDrawable());
        Banner banner = find(R.id.banner);
        // The banner's first page is a child of the RecyclerView inside its ViewPager2, and
        // tapping it should open details as well.
        assertNotNull(open(tap(((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0))).findViewById(R.id.tv_name));
    }

    @Test
    public void moreTextsListTheTypesAlbumsAndWallpapers() throws Exception {
        main();
        // tv_more expects the type's three albums and tv_more2 its five wallpapers.
        assertEquals(3, count(open(tap(find(R.id.tv_more))), R.id.recycler));
        assertEquals(5, count(open(tap(find(R.id.tv_more2))), R.id.recycler));
    }
}
