package co.galnotor.shark.ui.fragments;

import co.galnotor.shark.annotations.PerFragment;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog;

import javax.inject.Singleton;

/**
 * Injection entry points for fragments and dialogs. Each listed type gets its injected fields
 * filled by the matching inject method.
 */
@PerFragment
@Singleton
public interface FragmentComponent {

    void inject(SingleEntryFragment singleEntryFragment);

    void inject(VisitListFragment visitListFragment);

    void inject(ImageSetListFragment imageSetListFragment);

    void inject(StoreSelectionFragment storeSelectionFragment);

    void inject(ActivityListFragment activityListFragment);

    void inject(ReferenceDetailFragment referenceImageDetailDialog);

    void inject(SinglePhotoViewFragment singlePhotoViewFragment);

    void inject(ImageReviewDialog imageReviewDialog);

    void inject(ReferenceImageSetSelectionDialog referenceImageSetSelectionDialog);

    void inject(ReferenceImageSetViewSingleFragment referenceImageSetViewSingleFragment);

    void inject(QuestionnaireFragment questionnaireFragment);

    void inject(QuestionFragment questionFragment);

    void inject(QuestionPhotosGridFragment questionPhotosGridFragment);

    void inject(ToDoListFragment toDoListFragment);

    void inject(ImageSetTypeDialogFragment imageSetTypeDialogFragment);

    void inject(ProductGroupDialogFragment productGroupDialogFragment);

    void inject(StoreMapFragment storeMapFragment);

    void inject(CategorySelectionDialog categorySelectionDialog);

    void inject(PasswordChangeDialog passwordChangeDialog);
}
