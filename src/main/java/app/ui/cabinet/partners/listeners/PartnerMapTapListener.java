/*
 * Map tap handler bound to one object on the partners map. A tap opens the single-partner screen
 * for that object's point id. The tapped MapObject and Point arguments are ignored, so the object
 * given at construction decides the target.
 */
package app.ui.cabinet.partners.listeners;

import android.content.Context;
import android.content.Intent;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;

import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersItemActivity;

public final class PartnerMapTapListener implements MapObjectTapListener {
    public final ProgramPartnersItemActivity activity;
    public final AbsMapObject mapObject;

    @Override
    public final boolean onMapObjectTap(MapObject mapObject2, Point point) {
        ProgramPartnersItemActivity programPartnersItemActivity = this.activity;
        AbsMapObject absMapObject = this.mapObject;
        // The stored object is cast to Partner.Point. Any other AbsMapObject given to the
        // constructor throws ClassCastException when tapped.
        int pointId = ((Partner.Point) absMapObject).pointId;
        Context context = programPartnersItemActivity;
        // The point id travels under "EXTRA_ID", which PartnerItemActivity must read as an int.
        Intent putExtra = new Intent(context, PartnerItemActivity.class).putExtra("EXTRA_ID", pointId);
        context.startActivity(putExtra);
        // Returning true marks the tap as handled, so the map does not pass it on.
        return true;
    }

    public PartnerMapTapListener(ProgramPartnersItemActivity programPartnersItemActivity, AbsMapObject absMapObject) {
        this.activity = programPartnersItemActivity;
        this.mapObject = absMapObject;
    }
}
