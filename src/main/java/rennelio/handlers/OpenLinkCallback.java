/*
 * Handles a successful async result by treating it as a GPayLink and starting a VIEW intent on its
 * link text parsed as a Uri.
 */
package rennelio.handlers;

import android.content.Intent;
import android.net.Uri;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.GPayLink;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;

public final class OpenLinkCallback implements AsyncResultObserver.SuccessCallback {
  public final RenneLioActivity activity;

  public OpenLinkCallback(RenneLioActivity activity) {
    this.activity = activity;
  }

  // Opens the received Google Pay link in a viewer.
  @Override
  public final void onSuccess(Object obj) {
    // A result of any other type fails here with ClassCastException.
    GPayLink link = (GPayLink) obj;
    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
  }
}
