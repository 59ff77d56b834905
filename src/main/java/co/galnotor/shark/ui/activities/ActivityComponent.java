package co.galnotor.shark.ui.activities;

import io.realm.Realm;

/**
 * Injection entry points for the activities. Each inject method fills the injected fields of the
 * given activity; getRealm hands out a new Realm that the caller must close.
 */
public interface ActivityComponent {

    void injectBaseActivity(BaseActivity baseActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectVisitActivity(VisitActivity visitActivity);

    void injectImageSetActivity(ImageSetActivity imageSetActivity);

    void injectSettingsActivity(SettingsActivity settingsActivity);

    void injectStoreImageCaptureActivity(StoreImageCaptureActivity storeImageCaptureActivity);

    void injectImageSetGuidedCaptureActivity(ImageSetGuidedCaptureActivity imageSetGuidedCaptureActivity);

    void injectProofImageCaptureActivity(ProofImageCaptureActivity proofImageCaptureActivity);

    void injectProofVideoCaptureActivity(ProofVideoCaptureActivity proofVideoCaptureActivity);

    void injectSingleImageViewActivity(SingleImageViewActivity singleImageViewActivity);

    void injectSplashActivity(SplashActivity splashActivity);

    void injectReportListActivity(ReportListActivity reportListActivity);

    void injectMessageListActivity(MessageListActivity messageListActivity);

    void injectActivityActivity(ActivityActivity activityActivity);

    void injectWebViewActivity(WebViewActivity webViewActivity);

    void injectAssignmentListActivity(AssignmentListActivity assignmentListActivity);

    void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity);

    void injectAssignmentActivity(AssignmentActivity assignmentActivity);

    Realm getRealm();
}
