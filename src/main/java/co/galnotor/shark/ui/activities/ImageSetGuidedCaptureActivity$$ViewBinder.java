/*
 * Binds the guided capture activity's view fields and click handlers to views in its layout, on
 * top of what the base capture binder already binds. bind first lets the superclass bind its own
 * views. It then looks up each view by resource ID and casts it to the field's declared type where
 * the field is not a plain View. Where the activity has a handler for the view, it attaches a
 * debouncing click listener that calls that method. Every view that gets a listener is also stored
 * on the ViewHolder, which bind returns as the Unbinder.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

public class ImageSetGuidedCaptureActivity$$ViewBinder<T extends ImageSetGuidedCaptureActivity> extends BaseMultipleVisualDataCaptureActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The superclass binds the base activity's views and returns the holder built by
        // createViewHolder; the cast holds because this class overrides that method to return its
        // own ViewHolder subtype.
        ViewHolder viewHolder = (ViewHolder) super.bind(finder, target, source);
        // findRequiredView throws when the source has no view with the ID, and the quoted text
        // names the field in that error; castView then checks the found view against the field's
        // declared type.
        target.fabMenu = finder.castView(finder.findRequiredView(source, R.id.fab_menu, "field 'fabMenu'"), R.id.fab_menu, "field 'fabMenu'");
        View view;
        // The shared local lets one lookup serve three purposes: assigning the field, recording
        // the view on the holder and attaching the listener.
        view = finder.findRequiredView(source, R.id.fab_menu_mark, "field 'fabMenuMark' and method 'toggleReference'");
        target.fabMenuMark = finder.castView(view, R.id.fab_menu_mark, "field 'fabMenuMark'");
        viewHolder.fabMenuMarkView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // reaches toggleReference once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleReference();
            }
        });
        target.guideLayout = finder.castView(finder.findRequiredView(source, R.id.layout_guided_shoot, "field 'guideLayout'"), R.id.layout_guided_shoot, "field 'guideLayout'");
        view = finder.findRequiredView(source, R.id.image_view_arrow_bottom, "field 'arrowBottom' and method 'bottomArrowClicked'");
        // The arrow fields are declared as plain View, so no castView step is needed here.
        target.arrowBottom = view;
        viewHolder.arrowBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_arrow_right, "field 'arrowRight' and method 'rightTopArrowClicked'");
        target.arrowRight = view;
        viewHolder.arrowRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightTopArrowClicked();
            }
        });
        // This arrow and the plain right arrow share rightTopArrowClicked; the activity picks
        // which of the two is shown from its current row.
        view = finder.findRequiredView(source, R.id.image_view_arrow_right_top, "field 'arrowRightTop' and method 'rightTopArrowClicked'");
        target.arrowRightTop = view;
        viewHolder.arrowRightTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightTopArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_arrow_left, "field 'arrowLeft' and method 'leftTopArrowClicked'");
        target.arrowLeft = view;
        viewHolder.arrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftTopArrowClicked();
            }
        });
        // Like the right pair, both left arrows route to the same handler, leftTopArrowClicked.
        view = finder.findRequiredView(source, R.id.image_view_arrow_left_top, "field 'arrowLeftTop' and method 'leftTopArrowClicked'");
        target.arrowLeftTop = view;
        viewHolder.arrowLeftTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftTopArrowClicked();
            }
        });
        // The guide lines, guide images and orientation views only get fields and no listeners, so
        // they are not stored on the holder.
        target.topLine = finder.findRequiredView(source, R.id.guide_line_top, "field 'topLine'");
        target.leftLine = finder.findRequiredView(source, R.id.guide_line_left, "field 'leftLine'");
        target.rightLine = finder.findRequiredView(source, R.id.guide_line_right, "field 'rightLine'");
        target.draweeTop = finder.castView(finder.findRequiredView(source, R.id.drawee_guide_top, "field 'draweeTop'"), R.id.drawee_guide_top, "field 'draweeTop'");
        target.draweeLeft = finder.castView(finder.findRequiredView(source, R.id.drawee_guide_left, "field 'draweeLeft'"), R.id.drawee_guide_left, "field 'draweeLeft'");
        target.draweeRight = finder.castView(finder.findRequiredView(source, R.id.drawee_guide_right, "field 'draweeRight'"), R.id.drawee_guide_right, "field 'draweeRight'");
        target.horizontalOrientation = finder.castView(finder.findRequiredView(source, R.id.orientation_view_h, "field 'horizontalOrientation'"), R.id.orientation_view_h, "field 'horizontalOrientation'");
        target.verticalOrientation = finder.castView(finder.findRequiredView(source, R.id.orientation_view_v, "field 'verticalOrientation'"), R.id.orientation_view_v, "field 'verticalOrientation'");
        view = finder.findRequiredView(source, R.id.layout_photo_shoot_direction_selection, "field 'photoShootDirectionSelectionLayout' and method 'directionSelectionLayout'");
        // The activity's handler for this container has an empty body; attaching the listener
        // makes the container take taps that would otherwise reach the views beneath it.
        target.photoShootDirectionSelectionLayout = finder.castView(view, R.id.layout_photo_shoot_direction_selection, "field 'photoShootDirectionSelectionLayout'");
        viewHolder.directionSelectionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.directionSelectionLayout();
            }
        });
        view = finder.findRequiredView(source, R.id.selection_background_container_rtl, "field 'rtlContainer' and method 'directionHighlighted'");
        target.rtlContainer = finder.castView(view, R.id.selection_background_container_rtl, "field 'rtlContainer'");
        viewHolder.rtlContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // directionHighlighted is the one handler that receives the clicked view, and both
                // direction toggles share it.
                target.directionHighlighted(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.selection_background_container_ltr, "field 'ltrContainer' and method 'directionHighlighted'");
        target.ltrContainer = finder.castView(view, R.id.selection_background_container_ltr, "field 'ltrContainer'");
        viewHolder.ltrContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.directionHighlighted(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_continue, "field 'continueButton' and method 'photoShootSelectionCommitted'");
        target.continueButton = finder.castView(view, R.id.button_continue, "field 'continueButton'");
        viewHolder.continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photoShootSelectionCommitted();
            }
        });
        target.rtlArrowImageView = finder.findRequiredView(source, R.id.image_view_arrow_rtl, "field 'rtlArrowImageView'");
        target.rtlImageView = finder.findRequiredView(source, R.id.image_view_rtl, "field 'rtlImageView'");
        target.ltrArrowImageView = finder.findRequiredView(source, R.id.image_view_arrow_ltr, "field 'ltrArrowImageView'");
        target.ltrImageView = finder.findRequiredView(source, R.id.image_view_ltr, "field 'ltrImageView'");
        view = finder.findRequiredView(source, R.id.guided_toggle, "field 'guidedToggle' and method 'toggleGuided'");
        target.guidedToggle = finder.castView(view, R.id.guided_toggle, "field 'guidedToggle'");
        viewHolder.guidedToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleGuided();
            }
        });
        // done and viewGrid have no matching field in the activity, so their views are kept only
        // on the holder.
        view = finder.findRequiredView(source, R.id.fab_menu_done, "method 'done'");
        viewHolder.doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        view = finder.findRequiredView(source, R.id.fab_menu_view_grid, "method 'viewGrid'");
        viewHolder.viewGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewGrid();
            }
        });
        return viewHolder;
    }

    /**
     * Supplies the holder type that the cast in bind expects to get back from super.bind.
     */
    @Override
    protected ViewHolder<T> createViewHolder(final T target) {
        return new ViewHolder<T>(target);
    }

    /**
     * Holds one reference per view that had a click listener attached in bind, alongside whatever
     * the base holder keeps.
     */
    protected static class ViewHolder<T extends ImageSetGuidedCaptureActivity> extends BaseMultipleVisualDataCaptureActivity$$ViewBinder.ViewHolder<T> {
        View fabMenuMarkView;
        View arrowBottomView;
        View arrowRightView;
        View arrowRightTopView;
        View arrowLeftView;
        View arrowLeftTopView;
        View directionSelectionLayoutView;
        View rtlContainerView;
        View ltrContainerView;
        View continueButtonView;
        View guidedToggleView;
        View doneView;
        View viewGridView;

        protected ViewHolder(final T target) {
            super(target);
        }
    }
}
