/*
 * Runs the launch sequence: a two-second countdown, the privacy agreement dialog while the stored
 * flag is unset, the storage permission request, and then presenter.initWithPermissions. The
 * contract's toMain callback shows a splash ad in layout_ad. When the ad reports it is done, start
 * opens MainActivity after one more second and finishes this screen. The countdown subscription is
 * kept in countdown so onDestroy can dispose it.
 */
package com.prilania.vtbsquaredancing.ui.mime.launcher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.PermissionUtil;
import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.commonlibrary.widget.dialog.PermissionsDialog;
import com.prilania.vtbsquaredancing.common.App;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 * 1、闪屏页
 * 2、用户隐私政策通知（展示同意协议和隐私视窗）
 * 3、权限设置窗口
 * 4、开屏广告1秒后进入到首页
 **/
public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {
    @BindView(com.prilania.vtbsquaredancing.R.id.layout_ad)
    FrameLayout layout_ad;
    private Disposable countdown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prilania.vtbsquaredancing.R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval(0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s; map turns these into 2, 1
        // and 0, and take(3) completes after the third. So onComplete calls permissionsCheck about
        // two seconds after onCreate, and onNext ignores the values.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Integer>() {
            @Override
            public Integer apply(Long increaseTime) throws Exception {
                return (int) (2 - increaseTime);
            }
        }).take(3).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs during the subscribe call, so countdown is set before onCreate
                // returns and onDestroy can dispose it.
                countdown = d;
            }

            @Override
            public void onNext(Integer integer) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                permissionsCheck();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A launcher closed within the countdown never reaches permissionsCheck.
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, both a full grant and a refusal lead to start.
        if (requestCode == 1) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                start();
            } else {
                start();
            }
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    private void start() {
        // The one-second delay counts from this call. finish removes the launcher so Back from
        // MainActivity does not return to it, and any exception from starting the activity is only
        // printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    private void initThridSdk() {
    }

    @Override
    public void onClick(View view) {
    }

    private void permissionsCheck() {
        // While the stored agreement flag is false the flow stops here, and the dialog's onYes
        // callback continues it.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
            return;
        }
        // Below Android 6.0, storage permissions are granted at install time, so the presenter is
        // initialised directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                initThridSdk();
                presenter.initWithPermissions();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions();
                }
            }
        } else {
            initThridSdk();
            presenter.initWithPermissions();
        }
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // RxPermissions emits a single Boolean that is true only when every requested
                // permission is granted. A refusal adds a toast asking the user to enable them by
                // hand, but initialisation goes ahead either way.
                if (!aBoolean) {
                    showToast("请手动开启权限");
                }
                presenter.initWithPermissions();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                initThridSdk();
                // The permission request starts before the agreement flag is saved, and both
                // happen in this callback, so later launches skip the dialog.
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the whole app through the App singleton.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy and agreement links open the same screen, which learns which
                // document to show from the enum name in "type".
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "跳跳学舞");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "跳跳学舞");
                startActivity(intent);
            }
        });
        dialog.show();
    }


    @Override
    public void toMain() {
        // start runs only when the ad listener calls jumpToMainScene, so moving on to MainActivity
        // waits on the splash ad.
        AdShowUtils.getInstance().loadSplashAd(LauncherActivity.this, layout_ad, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                start();
            }
        });

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
