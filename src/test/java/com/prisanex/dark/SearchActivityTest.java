package com.prisanex.dark;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.dark.entitys.SearchRecordsEntity;
import com.prisanex.dark.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.mime.search.SearchActivity;
import com.prisanex.dark.ui.mime.search.SearchShowActivity;
import com.prisanex.dark.widget.view.AutoLineFeedLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final SearchRecordsDao dao = new SearchRecordsDao(RuntimeEnvironment.getApplication());
    private SearchActivity activity;

    private void open(String... history) {
        for (String word : history) dao.insertOrUp("ordinary", word);
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private String history() {
        String words = "";
        for (SearchRecordsEntity record : dao.getSearchRecordsAllInType("ordinary")) words += record.getVtbName() + " ";
        return words.trim();
    }

    private Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent search(String word) {
        EditText input = activity.findViewById(R.id.et_search);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithHistoryFlowAndHotWords() {
        open("城市", "风景");
        assertTrue(list(R.id.recycler_search_one).getLayoutManager() instanceof AutoLineFeedLayoutManager);
        assertEquals("风景", ((TextView) list(R.id.recycler_search_one).getChildAt(0)).getText().toString());
        assertEquals(2, list(R.id.recycler_search_one).getAdapter().getItemCount());
        assertEquals(4, list(R.id.recycler_search_two).getAdapter().getItemCount());
    }

    @Test
    public void searchActionSavesAndShowsMatches() {
        open();
        Intent intent = search("可爱");
        assertEquals("可爱", intent.getStringExtra("searchKey"));
        RecyclerView found = Robolectric.buildActivity(SearchShowActivity.class, intent).setup().get().findViewById(R.id.recycler);
        assertEquals(2, found.getAdapter().getItemCount());
        assertNull(search("无此壁纸"));
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        assertNull(search("  "));
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals("无此壁纸 可爱", history());
    }

    @Test
    public void tappedHistoryWordIsSavedAgainAndHotWordIsNot() {
        open("城市", "风景");
        assertEquals("城市", tap(list(R.id.recycler_search_one).getChildAt(1)).getStringExtra("searchKey"));
        assertEquals("城市 风景", history());
        assertEquals("风景", tap(list(R.id.recycler_search_two).getChildAt(0)).getStringExtra("searchKey"));
        assertEquals("城市 风景", history());
    }

    @Test
    public void deleteIconEmptiesHistoryOnlyWhenConfirmed() {
        open("风景");
        tap(activity.findViewById(R.id.iv_search_delete));
        assertEquals("是否清空所有历史搜索？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("风景", history());
        tap(activity.findViewById(R.id.iv_search_delete));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", history());
        assertEquals(0, list(R.id.recycler_search_one).getAdapter().getItemCount());
        assertEquals(4, dao.getSearchRecordsAllInType("hot").size());
    }

    @Test
    public void clearIconEmptiesInputAndBackCloses() {
        open();
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("风景");
        tap(activity.findViewById(R.id.iv_search_clear));
        assertEquals("", input.getText().toString());
        tap(activity.findViewById(R.id.tv_search_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperQueryFiltersByTypeAndNameOrClass() {
        WallpaperDao wallpapers = new WallpaperDao(RuntimeEnvironment.getApplication());
        assertEquals(12, wallpapers.getWallpaperInLike("", "").size());
        assertEquals(3, wallpapers.getWallpaperInLike("biaoqing_bao_data", "").size());
        assertEquals(1, wallpapers.getWallpaperInLike("", "小狗").size());
        assertEquals(0, wallpapers.getWallpaperInLike("touxiang_wallpaper_data", "可爱").size());
    }

    @Test
    public void flowLayoutWrapsWhenRowIsFull() {
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(40, 10));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 3;
            }
        });
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), 0);
        recycler.layout(0, 0, 100, recycler.getMeasuredHeight());
        assertEquals(40, recycler.getChildAt(1).getLeft());
        assertEquals(0, recycler.getChildAt(2).getLeft());
        assertEquals(10, recycler.getChildAt(2).getTop());
        assertEquals(20, recycler.getMeasuredHeight());
    }
}
