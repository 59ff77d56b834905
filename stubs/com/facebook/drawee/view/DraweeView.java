// Stand-in for Fresco's com.facebook.drawee.view.DraweeView: an ImageView that shows its hierarchy's top-level
// drawable and attaches / detaches its controller with the window, as Fresco's does.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;

public class DraweeView<DH extends DraweeHierarchy> extends ImageView {
    private DH hierarchy;
    private DraweeController controller;
    private boolean attached;

    public DraweeView(Context context) {
        super(context);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHierarchy(DH hierarchy) {
        this.hierarchy = hierarchy;
        super.setImageDrawable(hierarchy.getTopLevelDrawable());
        if (controller != null) {
            controller.setHierarchy(hierarchy);
        }
    }

    public DH getHierarchy() {
        if (hierarchy == null) {
            throw new NullPointerException("hierarchy is not set");
        }
        return hierarchy;
    }

    public boolean hasHierarchy() {
        return hierarchy != null;
    }

    public void setController(DraweeController draweeController) {
        if (controller == draweeController) {
            return;
        }
        if (controller != null && attached) {
            controller.onDetach();
        }
        controller = draweeController;
        if (controller != null) {
            controller.setHierarchy(hierarchy);
            if (attached) {
                controller.onAttach();
            }
        }
    }

    public DraweeController getController() {
        return controller;
    }

    public boolean hasController() {
        return controller != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (controller != null) {
            controller.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (controller != null) {
            controller.onDetach();
        }
    }
}
