/*
 * Shared, stateless click listener whose onClick does nothing; callers reuse the single static
 * instance.
 */
package app.points.map;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener instance = new NoOpClickListener();

  @Override
  public final void onClick(View view) {
  }
}
