/*
 * Home-tab section that shows a banner carousel, a horizontal album strip and a two-column
 * wallpaper grid, all filled from one list handed in through setList. The type string given at
 * construction is kept in the arguments, picks the item layouts in initView and is passed on to
 * the "more" screens. setList may run before or after initView. It fills the three shared lists
 * and refreshes whatever adapters and banner already exist, while initView reuses lists filled
 * earlier and shows the banner if data came first. Item clicks open detail screens, and some
 * positions first load a reward video ad.
 */
package com.prisanex.dark.ui.mime.main.fra;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.dark.R;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.ui.adapter.AlbumAdapter;
import com.prisanex.dark.ui.adapter.ImageAdapter;
import com.prisanex.dark.ui.adapter.MainWallpaperAdapter;
import com.prisanex.dark.ui.mime.album.AlbumDetailsActivity;
import com.prisanex.dark.ui.mime.album.AlbumListActivity;
import com.prisanex.dark.ui.mime.classification.ClassificationActivity;
import com.prisanex.dark.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class WallpaperFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner; //轮播图
    @BindView(R.id.tv_more)
    TextView tvMore; //查看更多
    @BindView(R.id.tv_more2)
    TextView tvMore2; //查看更多2
    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne; //相册列表
    @BindView(R.id.recycler_two)
    RecyclerView recyclerTwo; //壁纸列表

    /**
     * Category key for this tab; initView compares it with two values that switch both lists to
     * their alternate item layouts, and the "more" links pass it on under the key "type".
     */
    private String type;
    private AlbumAdapter adapterOne;
    private List<WallpaperEntity> listOne; //首层相册列表数据源
    private MainWallpaperAdapter adapterTwo;
    private List<WallpaperEntity> listTwo; //次层壁纸列表数据源

    private List<WallpaperEntity> listBanner = new ArrayList<>(); //轮播图数据源
    /**
     * Set once showBanner has configured the banner, so initView does not configure it again when
     * setList already did.
     */
    private boolean isShowBanner = false;

    public WallpaperFragment() {
    }

    /**
     * The type goes into the arguments bundle as well as the field, so initView can read it from
     * the arguments, which the framework keeps when it rebuilds the fragment through the no-arg
     * constructor.
     */
    public WallpaperFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    public static WallpaperFragment newInstance(String type) {
        return new WallpaperFragment(type);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

    @Override
    public void initView() {
        // Reads the type back from the arguments rather than the field, because the field is unset
        // on a fragment rebuilt through the no-arg constructor.
        type = getArguments().getString("type");
        //初始化相册列表数据源和适配器
        if (listOne == null) {
            listOne = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Both named types use the alternate album item layout; every other type, null included,
        // falls through to the default layout.
        if ("biaoqing_bao_data".equals(type)) {
            adapterOne = new AlbumAdapter(mContext, listOne, R.layout.item_main_wallpaper_album_two);
        } else if ("touxiang_wallpaper_data".equals(type)) {
            adapterOne = new AlbumAdapter(mContext, listOne, R.layout.item_main_wallpaper_album_two);
        } else {
            adapterOne = new AlbumAdapter(mContext, listOne, R.layout.item_main_wallpaper_album);
        }
        recyclerOne.addItemDecoration(new ItemDecorationPading(10));
        recyclerOne.setLayoutManager(linearLayoutManager);
        recyclerOne.setAdapter(adapterOne);
        //初始化壁纸列表数据源和适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
            //禁止列表自身纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        recyclerTwo.setLayoutManager(gridLayoutManager);
        recyclerTwo.setHasFixedSize(true);
        recyclerTwo.addItemDecoration(new ItemDecorationPading(10));
        recyclerTwo.setNestedScrollingEnabled(false);
        if (listTwo == null) {
            listTwo = new ArrayList<>();
        }
        if ("biaoqing_bao_data".equals(type)) {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper_two);
        } else if ("touxiang_wallpaper_data".equals(type)) {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper_two);
        } else {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper);
        }
        recyclerTwo.setAdapter(adapterTwo);
        //展示轮播图
        if (listBanner.size() > 0 && !isShowBanner) {
            showBanner();
        }
    }

    @Override
    public void bindEvent() {
        tvMore.setOnClickListener(this);
        tvMore2.setOnClickListener(this);
        //相册列表item的点击事件（每隔三个位置先展示激励视频广告）
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Positions 0, 3, 6 and so on load a reward video first, while position 4, for
                // example, opens the album at once. A load error and closing the ad both lead to
                // the same album screen with the tapped item.
                if (position % 3 == 0) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("wallpaperDetails", listOne.get(position));
                            skipAct(AlbumDetailsActivity.class, bundle);
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("wallpaperDetails", listOne.get(position));
                            skipAct(AlbumDetailsActivity.class, bundle);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("wallpaperDetails", listOne.get(position));
                    skipAct(AlbumDetailsActivity.class, bundle);
                }
            }
        });
        //壁纸列表item的点击事件（每隔五个位置先展示激励视频广告）
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Positions 0, 5, 10 and so on go through a reward video first, while position 7
                // opens details directly. A load error and closing the ad both call startDetails
                // with the tapped item.
                if (position % 5 == 0) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            startDetails(listTwo.get(position));
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            startDetails(listTwo.get(position));
                        }
                    });
                } else {
                    startDetails(listTwo.get(position));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more: //查看相册更多
                startAlbum(type);
                break;
            case R.id.tv_more2: //查看壁纸更多
                startClass(type);
                break;
        }
    }

    //跳转相册列表
    private void startAlbum(String type) {
        // The album list receives the tab type under the key "type", the same key this fragment
        // uses for its own arguments.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(AlbumListActivity.class, bundle);
    }

    //跳转壁纸分类总列表
    private void startClass(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(ClassificationActivity.class, bundle);
    }

    //跳转壁纸详情
    private void startDetails(WallpaperEntity wallpaperEntity) {
        Bundle bundle = new Bundle();
        // Wallpaper details use the key "wallpaperDetails", the same key the album clicks use for
        // AlbumDetailsActivity.
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    /**
     * Builds all three display lists by random sampling from list, and a null list leaves the
     * current contents untouched. Each loop pass draws its own random indexes, so the same entry
     * can appear several times in the grid and banner, and each call gives a different result.
     */
    public void setList(List<WallpaperEntity> list) {
        if (list != null) {
            // listTwo is only null before initView has run, when no adapters exist yet, so both
            // lists are created here and initView later adopts them. Otherwise they are cleared in
            // place, keeping the objects that initView passed to the adapters.
            if (listTwo == null) {
                listTwo = new ArrayList<>();
                listOne = new ArrayList<>();
            } else {
                listTwo.clear();
                listOne.clear();
            }
            listBanner.clear();
            if (list != null && list.size() > 0) {
                Set<String> categoryList = new HashSet<>();
                for (int i = 0; i < list.size(); i++) {
                    int position = new Random().nextInt(list.size());
                    // The size check still allows an add while the set holds 5, so the strip has
                    // at most 6 albums of distinct categories. With only list.size() random draws,
                    // fewer may appear even when more categories exist.
                    if (categoryList.size() <= 5 && !categoryList.contains(list.get(position).getClasses())) {
                        categoryList.add(list.get(position).getClasses());
                        listOne.add(list.get(position));
                    }
                    // i runs from 0 to 30 here, so the grid gets at most 31 picks; a list of 10
                    // items gives 10 picks.
                    if (i <= 30) {
                        int position2 = new Random().nextInt(list.size());
                        listTwo.add(list.get(position2));
                    }
                    // i runs from 0 to 5, so the banner gets at most 6 entries, and fewer when
                    // list has under 6 items.
                    if (i <= 5) {
                        int position3 = new Random().nextInt(list.size());
                        listBanner.add(list.get(position3));
                    }
                }
            }
            if (adapterTwo != null) {
                adapterTwo.notifyDataSetChanged();
            }
            if (adapterOne != null) {
                adapterOne.notifyDataSetChanged();
            }
            // banner stays null until the views are bound; in that case initView shows the banner
            // from the lists filled here.
            if (banner != null) {
                showBanner();
            }
        }
    }

    //加载轮播图
    private void showBanner() {
        // Each call sets a new adapter over listBanner, so banner clicks index the same list that
        // setList just filled.
        isShowBanner = true;
        banner.addBannerLifecycleObserver(mContext)//添加生命周期观察者
                .setAdapter(new ImageAdapter(listBanner))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20)
                .setBannerRound(20)
                .setLoopTime(5000)
                .setIndicatorSelectedColor(Color.WHITE);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                startDetails(listBanner.get(position));
            }
        });
    }

    /**
     * The banner loops automatically only between onStart and onStop, and onDestroy releases it.
     */
    @Override
    public void onStart() {
        super.onStart();
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }
}
