/*
 * Checks, under Robolectric, that every layout listed in DataBinderMapperImpl inflates into a
 * binding whose root and public view and nested-binding fields are all set. One running
 * registration activity supplies the inflater and resources for every layout. A failing assertion
 * names the layout, or the layout and field, by resource entry name.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.brarotra.rosneft.DataBinderMapperImpl;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetRegistrationActivity;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its binding class, with its views. */
    @Test
    public void everyMappedLayoutGetsItsBindingWithItsViews() throws Exception {
        // Inside the registration screen: layouts that host the navigation fragment inflate only
        // inside an activity, and there they find its fragment already in place.
        AppCompatActivity context = Robolectric.buildActivity(CabinetRegistrationActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        // The mapper's keys are layout resource ids, and iterating by index visits each one
        // exactly once.
        for (int i = 0; i < DataBinderMapperImpl.LAYOUT_IDS.size(); i++) {
            int layoutId = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i);
            String name = resources.getResourceEntryName(layoutId);
            // The FrameLayout parent lets the root's layout parameters resolve, while false keeps
            // the root detached, so each layout inflates on its own and nothing piles up between
            // iterations.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            assertNotNull(name, binding.getRoot());
            // Walks from the binding's runtime class up to, but not including, ViewDataBinding, so
            // fields declared on a superclass are checked as well as those of the class itself.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only public instance fields of view or binding type are checked, and a null
                    // there fails with the layout and field name.
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
