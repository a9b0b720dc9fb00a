/*
 * Renders a map cluster label as a bitmap: the text centered in a yellow disc with a black ring
 * around it. The disc is sized to the text's diagonal so the whole string fits inside. getId keys
 * the provider by the text, so equal labels share one id.
 */
package app.map.image2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.yandex.runtime.image.ImageProvider
import kotlin.math.abs
import kotlin.math.sqrt
import ru.brarotra.rosneft.R

class ClusterTextImageProvider(private val context: Context, private val text: String) : ImageProvider() {
    override fun getId(): String {
        return "text_$text"
    }

    override fun getImage(): Bitmap {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getMetrics(displayMetrics)
        val textPaint = Paint()
        textPaint.textSize = 15 * displayMetrics.density
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        val width: Float = textPaint.measureText(text)
        val metricsInt = textPaint.fontMetrics
        val textHeight: Float = abs(metricsInt.bottom) + abs(metricsInt.top)
        // Radius is half the text box's diagonal plus 3dp of padding. For example, at density 2,
        // width 40 and height 30 give a diagonal of 50, so the radius is 25+6=31 px.
        val radius = sqrt((width * width + textHeight * textHeight).toDouble())
            .toFloat() / 2f + 3 * displayMetrics.density
        val lineWidth = 2 * displayMetrics.density
        val outsideRadius = radius + lineWidth
        // The bitmap side is the outer diameter rounded to the nearest pixel. In the example, an
        // outer radius of 31+4=35 gives a 70-pixel square.
        val bitmap = Bitmap.createBitmap(
            ((2 * outsideRadius).toDouble() + 0.5).toInt(), ((2 * outsideRadius).toDouble() + 0.5).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.color_cluster_black)
        // The black disc is drawn first at the outer radius. The smaller yellow disc drawn over it
        // leaves a ring 2dp wide.
        canvas.drawCircle((bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(), outsideRadius, paint)
        paint.color = ContextCompat.getColor(context, R.color.color_cluster_yellow)
        canvas.drawCircle((bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(), radius, paint)
        canvas.drawText(
            text, (bitmap.width / 2).toFloat(),
            (bitmap.height / 2).toFloat() - (metricsInt.ascent + metricsInt.descent) / 2,
            textPaint
        )
        return bitmap
    }
}
