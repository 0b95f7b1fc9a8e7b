/*
 * Hosts the app's four main pages in a ViewPager and keeps a row of radio buttons in step with the
 * page shown, whichever side the change starts from. initView builds the fragments and the buttons
 * in the same order, so index i in each list, the page index and the button's switch case all
 * agree. It then fills the local dancing table on first run on a background thread, and asks the
 * presenter for videos. When the videos arrive they are stored through VideoDaoUtil, then read
 * back into the first and third pages.
 */
package com.prilania.vtbsquaredancing.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.DBDancingOneEntity;
import com.prilania.vtbsquaredancing.entitys.DBDancingTwoEntity;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DBDancingDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DancingDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoDaoUtil;
import com.prilania.vtbsquaredancing.ui.adapter.MainAdapter;
import com.prilania.vtbsquaredancing.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbsquaredancing.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbsquaredancing.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.vtbsquaredancing.ui.mime.main.fra.TwoMainFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {

    @BindView(R.id.main_page)
    ViewPager pageView;
    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;

    /**
     * Must hold the buttons in page order, because onPageSelected indexes this list with the page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MineMainFragment mineFra;
    /**
     * Order here fixes page indices 0 to 3, which the button listener's setCurrentItem calls rely
     * on.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Local dancing table; copy() fills it only while it is empty.
     */
    private DancingDaoUtil dao;
    /**
     * Store for fetched videos; the pages read from it, not from the network response.
     */
    private VideoDaoUtil videoDao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(mineFra);


        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);
        radiobuttons.add(rb_three);
        radiobuttons.add(rb_mine);

        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // ViewPager keeps up to three pages on either side of the current one, which with four
        // pages covers all of them, so the first and third fragments stay in place for showList
        // calls.
        pageView.setOffscreenPageLimit(3);
        pageView.setAdapter(adapter);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is 0 to 3, matching the four entries added to radiobuttons above.
                RadioButton radioButton = radiobuttons.get(position);
                // Detached so that setChecked does not run onCheckedChangeListener, which would
                // call setCurrentItem again for the page just selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                // Reattached so later taps on this button still switch pages.
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_two.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_three.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);

        // Both DAO helpers must exist before copy() and the video callback use them.
        dao = new DancingDaoUtil(this);
        videoDao = new VideoDaoUtil(this);

        // Done before videoRequest(), which calls into presenter.
        createPresenter(new MainPresenter(this));


        copy();
        videoRequest();

    }

    private void copy() {
        // A count of zero means the table has never been filled: the dialog is shown and rows are
        // copied. Any other count skips the copy and shows no dialog.
        if (dao.getDancingCount() == 0) {
            showLoadingDialog();
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Runs on an io thread because of subscribeOn, so the database reads and the
                    // bulk insert stay off the main thread.
                    DBDancingDaoUtil daoUtil = new DBDancingDaoUtil(mContext);
                    List<DBDancingOneEntity> listOne = daoUtil.getDancingOneList();
                    List<DBDancingTwoEntity> listTwo = daoUtil.getDancingTwoList();
                    dao.insertAll(listOne, listTwo);
                    // The emitted value only signals that the insert finished; its content is not
                    // read.
                    emitter.onNext("");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                // observeOn puts this on the main thread, where the dialog can be hidden.
                @Override
                public void accept(String done) throws Exception {
                    hideLoadingDialog();
                }
            });
        }

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only the checked event acts. The button being unchecked fires too, with isChecked false,
     * and is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                // Maps each button id to the index of its fragment in mFragmentList.
                switch (compoundButton.getId()) {

                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        pageView.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        pageView.setCurrentItem(2);
                        break;
                    case R.id.rb_mine:
                        pageView.setCurrentItem(3);
                        break;
                }
            }


        }
    };

    private void showList() {
        // The first page gets the result of getVideoOnLimit(20), while the third page gets the
        // full stored list.
        oneFra.showList(videoDao.getVideoOnLimit(20));
    }

    private void showVideo() {
        threeFra.showList(videoDao.getVideoAll());
        showList();
    }


    private void videoRequest() {
        presenter.getVideoList();
    }

    @Override
    public void getVideoListSuccess(List<VideoEntity> videoList) {
        // The fetched list is stored first, then showVideo reads the pages' data back from the
        // store.
        videoDao.insertAll(videoList);
        showVideo();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
