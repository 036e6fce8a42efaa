/*
 * Search screen that takes a keyword from the text box, a history tag or a hot-search tag, and
 * opens the results screen when the wallpaper store has matches. Search terms live in one record
 * store under two types, "ordinary" for the user's history and "hot" for suggested terms, and both
 * lists are reloaded from it on every resume. Typed searches and history taps save the term again
 * before searching, hot-search taps do not, and the history list is refreshed after each search.
 */
package com.prisanex.dark.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.vtb.commonlibrary.widget.dialog.ConfirmDialog;
import com.vtb.commonlibrary.widget.dialog.DialogUtil;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.dark.R;
import com.prisanex.dark.entitys.SearchRecordsEntity;
import com.prisanex.dark.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.adapter.FlowAdapter;
import com.prisanex.dark.ui.adapter.SearchHotAdapter;
import com.prisanex.dark.utils.VTBStringUtils;
import com.prisanex.dark.widget.view.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.tv_search_back)
    TextView tvBack; //返回
    @BindView(R.id.iv_search_delete)
    ImageView ivDelete; //删除
    @BindView(R.id.recycler_search_one)
    RecyclerView recyclerOne; //历史搜索
    @BindView(R.id.recycler_search_two)
    RecyclerView recyclerTwo; //热门搜索
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_clear)
    ImageView ivClear;

    private FlowAdapter adapter;
    private List<SearchRecordsEntity> listOne;
    private List<SearchRecordsEntity> listTwo;
    private SearchHotAdapter adapter2;

    /**
     * Store of search terms; the same object serves history under the type "ordinary" and hot
     * terms under "hot".
     */
    private SearchRecordsDao dao;
    /**
     * Wallpaper store, queried only to check whether a keyword has any match before the results
     * screen opens.
     */
    private WallpaperDao waDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        dao = new SearchRecordsDao(mContext);
        waDao = new WallpaperDao(mContext);
        //初始化历史搜索的数据源和样式
        if (listOne == null) {
            listOne = new ArrayList<>();
        }
        // History tags are laid out by a line-wrapping layout manager, and auto-measure lets the
        // list size itself from the rows it lays out.
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        recyclerOne.setLayoutManager(autoLineFeedLayoutManager);
        recyclerOne.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FlowAdapter(mContext, listOne, R.layout.item_flow_search);
        recyclerOne.setAdapter(adapter);
        //初始化热门搜索的数据源和样式
        if (listTwo == null) {
            listTwo = new ArrayList<>();
        }
        // Two staggered columns; with gap handling off, the scroll listener below rebuilds the
        // span assignment on every scroll event.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE); //禁用StaggeredGridLayoutManager的间隙处理
        recyclerTwo.setLayoutManager(staggeredGridLayoutManager);
        recyclerTwo.setHasFixedSize(true);
        recyclerTwo.addItemDecoration(new ItemDecorationPading(2));
        adapter2 = new SearchHotAdapter(mContext, listTwo, R.layout.item_hot_search);
        recyclerTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerTwo.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerTwo.getLayoutManager();
                    layoutManager.invalidateSpanAssignments(); //滚动时重新计算跨度分配
                }
            }
        });
        recyclerTwo.setAdapter(adapter2);
    }

    @Override
    public void bindEvent() {
        tvBack.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        //“历史搜索”条目点击事件
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A history tap searches with storage on, so insertOrUp saves the term again.
                etSearch.setText(listOne.get(position).getVtbName());
                search(true);
            }
        });
        //“热门搜索”条目点击事件
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hot taps pass false, so suggested terms are searched without being added to
                // history.
                etSearch.setText(listTwo.get(position).getVtbName());
                search(false);
            }
        });
        //为键盘的右下角的actionID设置其点击监听器
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An unspecified action also counts, so an action with no set type still triggers
                // a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //执行搜索并隐藏键盘
                    search(true);
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_back: //返回
                finish();
                break;
            case R.id.iv_search_delete: //清空所有历史搜索
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否清空所有历史搜索？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Removes only "ordinary" records, so hot terms stored under "hot" stay.
                        dao.deleteAll("ordinary");
                        listOne.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_search_clear: //清空输入框
                etSearch.setText("");
                break;
        }
    }

    //开始模糊查询
    private void search(boolean isStorage) {
        // Whitespace-only input trims to empty, shows a toast and returns before anything is saved
        // or queried.
        String s = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        if (isStorage) { //存入历史搜索
            // The term is saved before the lookup, so it enters history even when the search finds
            // nothing.
            dao.insertOrUp("ordinary", s);
        }
        //根据是否查找到内容进行跳转
        if (waDao.getWallpaperInLike("", s).size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", s);
            skipAct(SearchShowActivity.class, bundle);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // Reloads history so a term just saved shows at once, also when the search found nothing.
        showListOne();
    }

    @Override
    protected void onResume() {
        // Both lists are read from the store each time the screen returns to the front, including
        // after the results screen closes.
        super.onResume();
        showListOne();
        showListTwo();
    }

    //加载历史搜索
    private void showListOne() {
        listOne.clear();
        listOne.addAll(dao.getSearchRecordsAllInType("ordinary"));
        adapter.notifyDataSetChanged();
    }

    //加载热门搜索
    private void showListTwo() {
        listTwo.clear();
        listTwo.addAll(dao.getSearchRecordsAllInType("hot"));
        adapter2.notifyDataSetChanged();
    }
}
