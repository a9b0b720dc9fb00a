/*
 * Click handler that reveals the partner detail card. The overlay slides up from one full height
 * below its place while the map panel fades in. Both animations run for 300 ms and keep their end
 * state. The fade carries a panel listener from this package, and the activity's animated flag is
 * set to true.
 */
package app.ui.cabinet.partners.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity;

public final class PartnerCardShowAnimationListener implements View.OnClickListener {
    public final PartnerItemActivity activity;

    @Override
    public final void onClick(View view) {
        PartnerItemActivity activity = this.activity;
        // Slide the detail card up from below while fading in the overlay
        AnimationSet animationSet = new AnimationSet(true);
        // Type 1 is Animation.RELATIVE_TO_SELF, so Y moves from 1.0, one full view height down, to
        // 0 while X stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        translateAnimation.setDuration((long) 300);
        translateAnimation.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration((long) 300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new PartnerPanelShowListener(activity));
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Both views are made visible before their animations are attached, so the animations have
        // something on screen to draw.
        activity.mBind.overlayView.getRoot().setVisibility(View.VISIBLE);
        activity.mBind.mapPanel.setVisibility(View.VISIBLE);
        // Each animation is attached to its own view: the fade to the map panel, the slide to the
        // overlay.
        activity.mBind.mapPanel.setAnimation(alphaAnimation);
        activity.mBind.overlayView.getRoot().setAnimation(translateAnimation);
        activity.animated = true;
        animationSet.startNow();
    }

    public PartnerCardShowAnimationListener(PartnerItemActivity partnerItemActivity) {
        this.activity = partnerItemActivity;
    }
}
