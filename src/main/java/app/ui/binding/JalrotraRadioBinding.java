/*
 * Wraps a LinearLayout row holding a radio button and a text view, using view binding rather than
 * data binding. bind() looks up both children by id and builds the instance, and getRoot() returns
 * the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import ru.brarotra.rosneft.R;

public final class JalrotraRadioBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView jalrotraText;

  public JalrotraRadioBinding(LinearLayout rootView,
      LinearLayout containerRadioButtonJalrotra,
      AppCompatRadioButton radiobuttonJalrotra,
      AppCompatTextView textJalrotra) {
    this.rootView = rootView;
    this.radioButton = radiobuttonJalrotra;
    this.jalrotraText = textJalrotra;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static JalrotraRadioBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container, so bind() throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout containerRadioButtonJalrotra = (LinearLayout) rootView;

      id = R.id.radiobutton_jalrotra;
      AppCompatRadioButton radiobuttonJalrotra = (AppCompatRadioButton) rootView.findViewById(id);
      if (radiobuttonJalrotra == null) {
        // Leaves the block with id still holding the id of the view that was not found; the code
        // after the block reports it.
        break missingId;
      }

      id = R.id.text_jalrotra;
      AppCompatTextView textJalrotra = (AppCompatTextView) rootView.findViewById(id);
      if (textJalrotra == null) {
        break missingId;
      }

      return new JalrotraRadioBinding((LinearLayout) rootView, containerRadioButtonJalrotra,
          radiobuttonJalrotra, textJalrotra);
    }
    // For example, if text_jalrotra is absent, the message ends with that id's resource name as
    // getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
