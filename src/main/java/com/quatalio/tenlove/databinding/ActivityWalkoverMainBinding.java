/*
 * Binds the walkover main screen, a LinearLayout root holding a ViewPager, a PageIndicatorView, a
 * FrameLayout and two controls. inflate produces the tree, and bind resolves the five required
 * children in a fixed order. bind stops at the first absent child and throws with its resource
 * name, so a returned instance has all five fields set. No listeners or adapters are attached
 * here.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.tenlove.R;
import com.rd.PageIndicatorView;

public final class ActivityWalkoverMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The PageIndicatorView class from the com.rd library is stored with its own type, so callers
     * can use it without casting.
     */
    @NonNull
    public final PageIndicatorView pageIndicatorView;

    @NonNull
    public final FrameLayout pagerFramelayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as TextView, not Button, which matches the type bind assigns it to.
     */
    @NonNull
    public final TextView walkoverLoginButton;

    @NonNull
    public final Button walkoverRegister;

    private ActivityWalkoverMainBinding(@NonNull LinearLayout rootView,
                                        @NonNull PageIndicatorView pageIndicatorView,
                                        @NonNull FrameLayout pagerFramelayout, @NonNull ViewPager viewPager,
                                        @NonNull TextView walkoverLoginButton, @NonNull Button walkoverRegister) {
        this.rootView = rootView;
        this.pageIndicatorView = pageIndicatorView;
        this.pagerFramelayout = pagerFramelayout;
        this.viewPager = viewPager;
        this.walkoverLoginButton = walkoverLoginButton;
        this.walkoverRegister = walkoverRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalkoverMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalkoverMainBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the LinearLayout root itself, not parent.
        View root = inflater.inflate(R.layout.activity_walkover_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalkoverMainBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so that the message after a break names the missing view.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. For example, if pageIndicatorView and
            // pager_framelayout are found but view_pager is not, id keeps view_pager's ID and the
            // message names it. The login and register controls are then not searched.
            id = R.id.pageIndicatorView;
            PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorView == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.pager_framelayout;
            FrameLayout pagerFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (pagerFramelayout == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.walkoverLoginButton;
            TextView walkoverLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (walkoverLoginButton == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.walkoverRegister;
            // Assigning to Button means a view of another class with this ID throws
            // ClassCastException instead of taking the break.
            Button walkoverRegister = ViewBindings.findChildViewById(rootView, id);
            if (walkoverRegister == null) {
                break missingId;
            }

            // All five children exist; the root must be a LinearLayout for this cast to succeed.
            return new ActivityWalkoverMainBinding((LinearLayout) rootView, pageIndicatorView,
                    pagerFramelayout, viewPager, walkoverLoginButton, walkoverRegister);
        }
        // getResourceName gives the package:type/entry form of the missing ID for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
