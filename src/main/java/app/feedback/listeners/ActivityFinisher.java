/*
 * Closes the bound activity whenever the observed data changes, but only when that activity is one
 * of a fixed set of screen classes. The emitted value is never read, so any emission, null
 * included, acts as the trigger. One instance is tied to one activity at construction. On each
 * change it tests that activity's runtime class and either calls finish() or does nothing, so
 * registering it on an unlisted screen has no effect.
 */
package app.feedback.listeners;

import android.app.Activity;

import java.util.Objects;

import androidx.lifecycle.Observer;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.RulesLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersCategoryActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersListActivity;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;

/**
 * Carries no state besides the activity, so every emission repeats the same type test against the
 * same instance.
 */
public final class ActivityFinisher implements Observer {
   /**
    * Declared as BaseViewModelActivity but read through its Activity supertype, so the instanceof
    * tests see the concrete subclass, and subclasses of a listed screen match as well.
    */
   public final BaseViewModelActivity activity;

   public ActivityFinisher(BaseViewModelActivity activity) {
      this.activity = activity;
   }

   /**
    * Observer callback; the value argument is ignored entirely.
    */
   @Override
   public final void onChanged(Object value) {
      Activity target = this.activity;
      // Throws NullPointerException for a null activity. Without this check a null would fail
      // every instanceof test and the change would be dropped without any error.
      Objects.requireNonNull(target);
      // Only the screens listed here close themselves on this change
      if (target instanceof AboutLoyaltyActivity ||
              target instanceof CabinetChangePassActivity ||
              target instanceof CabinetProfileActivity ||
              target instanceof CabinetSecureActivity ||
              target instanceof CabinetSecureAuthActivity ||
              target instanceof CabinetSettingsActivity ||
              target instanceof CardManagementActivity ||
              target instanceof CardStatementFilterActivity ||
              target instanceof CardStatementItemActivity ||
              target instanceof CardStatementListActivity ||
              target instanceof FaqItemActivity ||
              target instanceof FaqListActivity ||
              target instanceof PromoCodeEnterActivity ||
              target instanceof RulesLoyaltyActivity ||
              target instanceof SupportActivity ||
              target instanceof SupportWalletActivity ||
              target instanceof ProgramPartnersCategoryActivity ||
              target instanceof ProgramPartnersItemActivity ||
              target instanceof ProgramPartnersListActivity ||
              target instanceof RenneLioActivity ||
              target instanceof ActionCoffeeTicketsActivity ||
              target instanceof JalrotraSurveyActivity) {

         // Runs once per matching emission, so a later emission on the same screen calls finish()
         // again.
         target.finish();
      }
   }
}
