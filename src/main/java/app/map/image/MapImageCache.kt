/*
 * Holds process-wide drawing resources for map markers: two string-keyed LRU caches of
 * ImageProviders, a memo from drawable resource id to provider, preloaded station and star
 * drawables, four shared Paints and pixel sizes converted from dp. The Paints and the star's
 * bounds are configured once in init, when the object is first touched, so callers get them ready
 * to draw with. getProviderForResource rasterizes a resource through drawableToProvider and
 * remembers the result, so each id is turned into a bitmap once while it keeps yielding a
 * drawable.
 */
package app.map.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.LruCache

import androidx.appcompat.content.res.AppCompatResources

import com.yandex.runtime.image.ImageProvider

import app.util.StringUtils

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R

object MapImageCache {
    /**
     * LruCache's default sizeOf counts each entry as 1, so each of these caches keeps at most 300
     * providers and evicts the least recently used beyond that.
     */
    @JvmField val markerCache: LruCache<String, ImageProvider> = LruCache<String, ImageProvider>(300)
    @JvmField val clusterCache: LruCache<String, ImageProvider> = LruCache<String, ImageProvider>(300)
    /**
     * Only non-null providers are ever put here, so a resource whose drawable comes back empty is
     * looked up again on every call.
     */
    private val drawableIdCache: MutableMap<Int, ImageProvider?> = HashMap()

    @JvmField val azsType0Icon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_azs_type_0)
    @JvmField val azsType3Icon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_azs_type_3)
    @JvmField val azsType1Icon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_azs_type_1)
    @JvmField val azsType5Icon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_azs_type_5)
    @JvmField val azsType4Icon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_azs_type_4)
    @JvmField val starIcon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_star)
    @JvmField val yandexFuelIcon = AppCompatResources.getDrawable(App.instance, R.drawable.ic_yandex_fuel)

    /**
     * Shared mutable Paints: a change made by one caller stays in effect for every later drawing
     * that uses the same object.
     */
    @JvmField val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField val oneDp = StringUtils.dpToPx(1f)
    @JvmField val twoDp = StringUtils.dpToPx(2f)
    private val threeDp = StringUtils.dpToPx(3f)
    @JvmField val fourDp = StringUtils.dpToPx(4f)
    @JvmField val fiveDp = StringUtils.dpToPx(5f)
    @JvmField val sixDp = StringUtils.dpToPx(6f)
    private val sevenDp = StringUtils.dpToPx(7f)
    @JvmField val eightDp = StringUtils.dpToPx(8f)
    @JvmField val nineDp = StringUtils.dpToPx(9f)
    @JvmField val tenDp = StringUtils.dpToPx(10f)
    @JvmField val elevenDp = StringUtils.dpToPx(11f)
    @JvmField val nineteenDp = StringUtils.dpToPx(19f)
    private val largeTextSize = StringUtils.dpToPx(20f)
    @JvmField val smallTextSize = StringUtils.dpToPx(12f)
    private val fortyFourDp = StringUtils.dpToPx(44f)
    @JvmField val twentyFourDp = StringUtils.dpToPx(24f)
    @JvmField val oneHundredSevenDp = StringUtils.dpToPx(107f)

    init {
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = -11776
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = -485592
        strokePaint.strokeWidth = StringUtils.dpToPx(1f).toFloat()
        textPaint.textSize = largeTextSize.toFloat()
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.color = Color.BLACK
        labelPaint.textSize = smallTextSize.toFloat()
        labelPaint.style = Paint.Style.FILL_AND_STROKE
        labelPaint.color = Color.BLACK


        // Bounds are set once at intrinsic size so the star can be drawn without a per-draw
        // setBounds; the !! throws if the drawable could not be loaded.
        starIcon!!.setBounds(0, 0, starIcon.intrinsicWidth, starIcon.intrinsicHeight)
    }

    fun getProviderForResource(resource: Int): ImageProvider? {
        return if (drawableIdCache.containsKey(resource)) drawableIdCache[resource] else {
            val d = AppCompatResources.getDrawable(
                App.instance,
                resource
            )
            if (StringUtils.isNullDrawable(d)) null else {
                val provider = drawableToProvider(d)
                drawableIdCache[resource] = provider
                provider
            }
        }
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap of its intrinsic size; d must be non-null and
     * report a positive width and height, since Bitmap.createBitmap rejects zero or negative
     * sizes.
     */
    fun drawableToProvider(d: Drawable?): ImageProvider {
        val b = Bitmap.createBitmap(d!!.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        d.setBounds(0, 0, c.width, c.height)
        d.draw(c)
        return ImageProvider.fromBitmap(b)
    }
}
