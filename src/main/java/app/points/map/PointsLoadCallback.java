/*
 * Rebuilds the points map from a freshly loaded pair of map objects and favorite ids. onSuccess
 * stamps the sync time and refills the fragment's favoriteIds and mapObjects. It empties the
 * clustered placemark collection and tapListeners, then walks mapObjects in order, turning each
 * Station, PartnerWithPoint or PetroleumRefinery into a placemark with a matching tap listener.
 * Station icons are drawn on a Canvas and memoised in MapImageCache's clusterCache or markerCache,
 * keyed by every input that changes the picture, so equal stations share one ImageProvider. Last,
 * the whole collection is clustered.
 */
package app.points.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.runtime.image.ImageProvider;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import app.common.AppUtils;
import app.map.image.MapImageCache;
import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PointsLoadCallback implements AsyncResultObserver.SuccessCallback {
  /**
   * Fragment whose lastSyncMillis, favoriteIds, mapObjects, tapListeners and clusterCollection are
   * overwritten on every success.
   */
  public final PointsMapFragment pointsFragment;

  public PointsLoadCallback(PointsMapFragment fragment) {
    pointsFragment = fragment;
  }

  @Override
  public final void onSuccess(Object data) {
    PointsMapFragment this$0 = pointsFragment;
    // data must be an android.util.Pair with a collection of AbsMapObject first and a collection
    // of Integer ids second; any other type fails this cast with ClassCastException.
    Pair pair = (Pair) data;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(pair, "data");
    // Stamped before anything can fail, so the time is recorded even if a null half of the pair
    // throws further down.
    this$0.lastSyncMillis = System.currentTimeMillis();
    // Clear-then-addAll keeps the set object but leaves exactly this load's ids in it; duplicate
    // ids collapse because it is a HashSet.
    this$0.favoriteIds.clear();
    HashSet<Integer> hashSet = this$0.favoriteIds;
    Object obj = pair.second;
    Intrinsics.checkNotNull(obj);
    hashSet.addAll((Collection) obj);
    // Emptied before pair.first is checked, so a null first half throws with mapObjects already
    // empty but the old placemarks still on the map.
    this$0.mapObjects.clear();
    List<AbsMapObject> list = this$0.mapObjects;
    Object obj2 = pair.first;
    Intrinsics.checkNotNull(obj2);
    list.addAll((Collection) obj2);
    // The collection must already exist; checkNotNull throws otherwise, so this callback may only
    // run after the map has created clusterCollection.
    ClusterizedPlacemarkCollection clusterizedPlacemarkCollection = this$0.clusterCollection;
    Intrinsics.checkNotNull(clusterizedPlacemarkCollection);
    clusterizedPlacemarkCollection.clear();
    // Cleared together with the placemarks because the loop appends one new listener for each
    // placemark it adds.
    this$0.tapListeners.clear();
    // Read once for the whole loop; it decides per station between the plain icon and the price
    // marker.
    PointsFilter pointsFilter = AppPrefs.getPointsFilter();
    // size is the last index. An empty list gives -1, so the loop is skipped and an empty
    // collection is still clustered at the end.
    int size = this$0.mapObjects.size() - 1;
    if (size >= 0) {
      int i = 0;
      while (true) {
        int i2 = i + 1;
        AbsMapObject absMapObject = this$0.mapObjects.get(i);
        // Null entries, and objects of any other AbsMapObject subclass, get neither a placemark
        // nor a listener.
        if (absMapObject != null) {
          if (absMapObject instanceof Station) {
            Station station = (Station) absMapObject;
            Point point = new Point(station.lat, station.lng);
            ImageProvider imageProvider;
            // The price-free icon is used when prices are hidden app-wide or the filter turns
            // prices off; otherwise the price marker branch below runs.
            if (AppPrefs.instance.isPriceHidden() || !pointsFilter.isShowPriceOnMap()) {
              MapImageCache mapImageCache = MapImageCache.INSTANCE;
              boolean z = this$0.favoriteIds.contains(station.id);
              Intrinsics.checkNotNullParameter(station, "station");
              PointsFilter pointsFilter2 = AppPrefs.getPointsFilter();
              // The key joins brand, pzs, favorite flag, yagas and the filter's isShowYandexFuel
              // with ';'. For example, brand b, pzs false, favorite true, yagas false and setting
              // true give "b;false;true;false;true". A null brand becomes "null".
              String str2 = station.brand + ';' + station.pzs + ';' + z + ';' + station.yagas + ';' + pointsFilter2.isShowYandexFuel();
              imageProvider = MapImageCache.clusterCache.get(str2);
              if (imageProvider == null) {
                // i3 is the empty band kept above the station icon; i4 is extra width, which only
                // one brand case sets, for favorites.
                int i3;
                int i4 = 0;
                Drawable drawable;
                // pzs stations take azsType4Icon with no top band, whatever their brand.
                if (station.pzs) {
                  drawable = MapImageCache.azsType4Icon;
                  i3 = 0;
                } else {
                  String str3 = station.brand;
                  if (str3 != null) {
                    // Each brand picks its icon and top band; a null or unmatched brand falls back
                    // to azsType0Icon with eightDp.
                    switch (str3) {
                      case "tnk":
                        drawable = MapImageCache.azsType1Icon;
                        i3 = MapImageCache.tenDp;
                        break;
                      case "slavneft":
                        drawable = MapImageCache.azsType3Icon;
                        i3 = MapImageCache.fourDp;
                        break;
                      case "ptk":
                        drawable = MapImageCache.azsType5Icon;
                        i3 = MapImageCache.eightDp;
                        break;
                      case "rosneft":
                        drawable = MapImageCache.azsType0Icon;
                        // This brand alone widens favorites by elevenDp; its star is then drawn
                        // fiveDp in from the right edge further below.
                        if (z) {
                          i4 = MapImageCache.elevenDp;
                        }
                        i3 = MapImageCache.nineDp;
                        break;
                      default:
                        drawable = MapImageCache.azsType0Icon;
                        i3 = MapImageCache.eightDp;
                        break;
                    }
                  } else {
                    drawable = MapImageCache.azsType0Icon;
                    i3 = MapImageCache.eightDp;
                  }
                }
                Intrinsics.checkNotNull(drawable);
                // The bitmap is the icon's intrinsic size plus i4 across and i3 down. For example,
                // a 40×50 icon with i3 = 8 and i4 = 0 gives 40×58.
                Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() + i4, drawable.getIntrinsicHeight() + i3, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                // The overlay is painted first with its existing bounds, so the station icon drawn
                // next covers it where they overlap.
                if (station.yagas && pointsFilter2.isShowYandexFuel()) {
                  Drawable drawable2 = MapImageCache.yandexFuelIcon;
                  mapImageCache.drawableToProvider(drawable2);
                  Intrinsics.checkNotNull(drawable2);
                  drawable2.draw(canvas);
                }
                // The icon spans from y = i3 to the bitmap bottom, leaving the top i3 band free
                // for the star.
                drawable.setBounds(0, i3, drawable.getIntrinsicWidth(), canvas.getHeight());
                drawable.draw(canvas);
                if (z) {
                  // selected stations get the badge at the right edge
                  if (station.pzs) {
                    // Translating the canvas shifts the star's own bounds so its right side meets
                    // the bitmap's right edge. The vertical shift is 0, i3 − twoDp or fourDp
                    // depending on brand.
                    canvas.translate(canvas.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), 0.0f);
                  } else if (Intrinsics.areEqual(station.brand, "slavneft")) {
                    canvas.translate(canvas.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), i3 - MapImageCache.twoDp);
                  } else if (Intrinsics.areEqual(station.brand, "rosneft")) {
                    canvas.translate((float) (canvas.getWidth() - MapImageCache.starIcon.getIntrinsicWidth()) - MapImageCache.fiveDp, (float) MapImageCache.fourDp);
                  } else {
                    canvas.translate(canvas.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), 0.0f);
                  }
                  MapImageCache.starIcon.draw(canvas);
                }
                ImageProvider fromBitmap = ImageProvider.fromBitmap(createBitmap);
                // Later stations with the same key reuse this provider without redrawing; nothing
                // here ever removes entries.
                MapImageCache.clusterCache.put(str2, fromBitmap);
                imageProvider = fromBitmap;
                Intrinsics.checkNotNullExpressionValue(imageProvider, "imageProvider");
              }
            } else {
              MapImageCache mapImageCache2 = MapImageCache.INSTANCE;
              // Price for the filter's fuel type. A null result makes checkNotNullExpressionValue
              // throw before any drawing.
              Number priceByFuelType = station.getPriceByFuelType(pointsFilter.getFuelType());
              Intrinsics.checkNotNullExpressionValue(priceByFuelType, "absMapObject.getPriceByFuelType(filter.fuelType)");
              float floatValue = priceByFuelType.floatValue();
              boolean contains = this$0.favoriteIds.contains(station.id);
              Intrinsics.checkNotNullParameter(station, "station");
              PointsFilter pointsFilter3 = AppPrefs.getPointsFilter();
              // Unlike the plain key, this one includes the float price, so each distinct price,
              // for example 52.3, gets its own cached bitmap.
              String str4 = station.brand + ';' + floatValue + ';' + station.pzs + ';' + contains + ';' + station.yagas + ';' + pointsFilter3.isShowYandexFuel();
              imageProvider = MapImageCache.markerCache.get(str4);
              if (imageProvider == null) {
                // splitPrice yields two strings: the first is drawn with textPaint, the second to
                // its right with labelPaint.
                Pair<String, String> splitPrice = AppUtils.splitPrice(floatValue);
                String str5 = splitPrice.first;
                String str6 = splitPrice.second;
                int i5;
                Drawable drawable3;
                if (station.pzs) {
                  drawable3 = MapImageCache.azsType4Icon;
                  i5 = 0;
                } else {
                  String str7 = station.brand;
                  if (str7 != null) {
                    // Same icon choice as the plain branch, except no favorite widening: every
                    // brand besides the tenDp and fourDp cases uses eightDp.
                    switch (str7) {
                      case "tnk":
                        drawable3 = MapImageCache.azsType1Icon;
                        i5 = MapImageCache.tenDp;
                        break;
                      case "slavneft":
                        drawable3 = MapImageCache.azsType3Icon;
                        i5 = MapImageCache.fourDp;
                        break;
                      case "ptk":
                        drawable3 = MapImageCache.azsType5Icon;
                        i5 = MapImageCache.eightDp;
                        break;
                      case "rosneft":
                        drawable3 = MapImageCache.azsType0Icon;
                        i5 = MapImageCache.eightDp;
                        break;
                      default:
                        drawable3 = MapImageCache.azsType0Icon;
                        i5 = MapImageCache.eightDp;
                        break;
                    }
                  } else {
                    drawable3 = MapImageCache.azsType0Icon;
                    i5 = MapImageCache.eightDp;
                  }
                }
                Intrinsics.checkNotNull(drawable3);
                // oneHundredSevenDp of extra width holds the price plate to the right of the icon.
                Bitmap createBitmap2 = Bitmap.createBitmap(drawable3.getIntrinsicWidth() + MapImageCache.oneHundredSevenDp, drawable3.getIntrinsicHeight() + i5, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(createBitmap2);
                RectF rectF;
                Paint paint;
                Paint paint2;
                int i6;
                if (station.pzs) {
                  // The plate runs from the icon's horizontal middle to oneDp short of the right
                  // edge; its top and bottom depend on brand. i6 is used in the text baseline
                  // below.
                  rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (float) MapImageCache.smallTextSize, (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.smallTextSize));
                  paint = MapImageCache.strokePaint;
                  paint2 = MapImageCache.fillPaint;
                  i6 = MapImageCache.nineteenDp;
                } else {
                  String str8 = station.brand;
                  if (str8 != null) {
                    switch (str8) {
                      case "tnk":
                        rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (float) (MapImageCache.fourDp + i5), (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.sixDp));
                        paint = MapImageCache.strokePaint;
                        paint2 = MapImageCache.fillPaint;
                        i6 = MapImageCache.smallTextSize;
                        break;
                      case "slavneft":
                        rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (float) MapImageCache.smallTextSize, (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.smallTextSize));
                        paint = MapImageCache.strokePaint;
                        paint2 = MapImageCache.fillPaint;
                        i6 = MapImageCache.nineteenDp;
                        break;
                      case "ptk":
                        rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (float) (MapImageCache.fourDp + i5), (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.sixDp));
                        paint = MapImageCache.strokePaint;
                        paint2 = MapImageCache.fillPaint;
                        i6 = MapImageCache.smallTextSize;
                        break;
                      case "rosneft":
                        // The top is a fraction of the bitmap height: with height 80 and i5 = 8,
                        // it sits at 80 / 3.2 + 8 = 33.
                        rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (((float) canvas2.getHeight()) / 3.2f) + ((float) i5), (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.sixDp));
                        paint = MapImageCache.strokePaint;
                        paint2 = MapImageCache.fillPaint;
                        i6 = MapImageCache.smallTextSize;
                        break;
                      default:
                        rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (((float) canvas2.getHeight()) / 3.2f) + ((float) i5), (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.sixDp));
                        paint = MapImageCache.strokePaint;
                        paint2 = MapImageCache.fillPaint;
                        i6 = MapImageCache.smallTextSize;
                        break;
                    }
                  } else {
                    rectF = new RectF(((float) drawable3.getIntrinsicWidth()) / 2.0f, (((float) canvas2.getHeight()) / 3.2f) + ((float) i5), (float) (canvas2.getWidth() - MapImageCache.oneDp), (float) (canvas2.getHeight() - MapImageCache.sixDp));
                    paint = MapImageCache.strokePaint;
                    paint2 = MapImageCache.fillPaint;
                    i6 = MapImageCache.smallTextSize;
                  }
                }
                float f = (float) MapImageCache.fourDp;
                // Fill first, then stroke, so the outline lies on top; both use corner radius
                // fourDp.
                canvas2.drawRoundRect(rectF, f, f, paint2);
                canvas2.drawRoundRect(rectF, f, f, paint);
                if (station.yagas && pointsFilter3.isShowYandexFuel()) {
                  Drawable drawable4 = MapImageCache.yandexFuelIcon;
                  mapImageCache2.drawableToProvider(drawable4);
                  Intrinsics.checkNotNull(drawable4);
                  drawable4.draw(canvas2);
                }
                // The baseline is the icon height minus (i6 − i5): height 50, i6 19 and i5 4 give
                // 35. The second string sits twentyFourDp further right and fiveDp higher.
                canvas2.drawText(str5, (float) drawable3.getIntrinsicWidth(), (float) (drawable3.getIntrinsicHeight() - (i6 - i5)), MapImageCache.textPaint);
                canvas2.drawText(str6, ((float) drawable3.getIntrinsicWidth()) + ((float) MapImageCache.twentyFourDp), (float) (drawable3.getIntrinsicHeight() - ((i6 - i5) + MapImageCache.fiveDp)), MapImageCache.labelPaint);
                // The icon is drawn after the plate and text, so it covers the plate's left half.
                drawable3.setBounds(0, i5, drawable3.getIntrinsicWidth(), canvas2.getHeight());
                drawable3.draw(canvas2);
                if (contains) {
                  // selected stations get the badge at the right edge
                  if (station.pzs) {
                    canvas2.translate(canvas2.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), 0.0f);
                  } else if (Intrinsics.areEqual(station.brand, "slavneft")) {
                    canvas2.translate(canvas2.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), i5 - MapImageCache.twoDp);
                  } else if (Intrinsics.areEqual(station.brand, "rosneft")) {
                    // For this brand the star drops by fourDp + i5 here, unlike its fiveDp inward
                    // shift in the plain branch.
                    canvas2.translate(canvas2.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), (float) (MapImageCache.fourDp + i5));
                  } else {
                    canvas2.translate(canvas2.getWidth() - MapImageCache.starIcon.getIntrinsicWidth(), 0.0f);
                  }
                  MapImageCache.starIcon.draw(canvas2);
                }
                ImageProvider fromBitmap2 = ImageProvider.fromBitmap(createBitmap2);
                MapImageCache.markerCache.put(str4, fromBitmap2);
                imageProvider = fromBitmap2;
                Intrinsics.checkNotNullExpressionValue(imageProvider, "imageProvider");
              }
            }
            // The listener holds this station; the placemark then gets the listener stored at
            // index i.
            this$0.tapListeners.add(new StationTapListener(this$0, absMapObject));
            ClusterizedPlacemarkCollection clusterizedPlacemarkCollection2 = this$0.clusterCollection;
            Intrinsics.checkNotNull(clusterizedPlacemarkCollection2);
            clusterizedPlacemarkCollection2.addPlacemark(point, imageProvider, new IconStyle()).addTapListener(this$0.tapListeners.get(i));
          } else if (absMapObject instanceof PartnerWithPoint) {
            PartnerWithPoint partnerWithPoint = (PartnerWithPoint) absMapObject;
            Partner.Point point2 = partnerWithPoint.point;
            Point point3 = new Point(point2.lat, point2.lng);
            // The partner icon comes from the resource of the partner's category. A null provider
            // makes checkNotNull throw.
            ImageProvider providerForResource = MapImageCache.INSTANCE.getProviderForResource(PartnerCategory.getPartnerCategoryById(partnerWithPoint.partner.categoryId).getIconMap());
            this$0.tapListeners.add(new PartnerTapListener(this$0, absMapObject));
            ClusterizedPlacemarkCollection clusterizedPlacemarkCollection3 = this$0.clusterCollection;
            Intrinsics.checkNotNull(clusterizedPlacemarkCollection3);
            Intrinsics.checkNotNull(providerForResource);
            clusterizedPlacemarkCollection3.addPlacemark(point3, providerForResource, new IconStyle()).addTapListener(this$0.tapListeners.get(i));
          } else if (absMapObject instanceof PetroleumRefinery) {
            PetroleumRefinery petroleumRefinery = (PetroleumRefinery) absMapObject;
            Point point4 = new Point(petroleumRefinery.lat, petroleumRefinery.lng);
            // All refineries share the single ic_npz resource icon.
            ImageProvider providerForResource2 = MapImageCache.INSTANCE.getProviderForResource(R.drawable.ic_npz);
            this$0.tapListeners.add(new RefineryTapListener(this$0, absMapObject));
            ClusterizedPlacemarkCollection clusterizedPlacemarkCollection4 = this$0.clusterCollection;
            Intrinsics.checkNotNull(clusterizedPlacemarkCollection4);
            Intrinsics.checkNotNull(providerForResource2);
            clusterizedPlacemarkCollection4.addPlacemark(point4, providerForResource2, new IconStyle()).addTapListener(this$0.tapListeners.get(i));
          }
        }
        // Stops after index size has been handled; otherwise it moves to the next index.
        if (i2 > size) {
          break;
        }
        i = i2;
      }
    }
    ClusterizedPlacemarkCollection clusterizedPlacemarkCollection5 = this$0.clusterCollection;
    Intrinsics.checkNotNull(clusterizedPlacemarkCollection5);
    // In MapKit's clusterPlacemarks(clusterRadius, minZoom) this means radius 60 and minimum zoom
    // 15. It runs once, after every placemark is added, so the clustering covers the full set.
    clusterizedPlacemarkCollection5.clusterPlacemarks(60.0d, 15);
  }
}
