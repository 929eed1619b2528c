/*
 * Checks generated data binding classes without an activity. The first test inflates edit_form
 * through DataBindingUtil and checks that the binding exposes typed views by id, including the
 * included toolbar's views. It also checks that the root maps back to the same binding. The second
 * test builds ItemCatalogueBinding on a hand-made view tree, sets its item and visible variables,
 * and reads the results from the views.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.evnoro.user.model.Catalogue;

import unnamed.EditFormBinding;
import unnamed.ItemCatalogueBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void layoutInflatesToItsBindingWithViewsAndIncludes() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Wrapping the application in AppTheme lets theme attributes referenced by the layout
        // resolve when it is inflated.
        android.view.ContextThemeWrapper themed = new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        EditFormBinding binding = DataBindingUtil.inflate(inflater.cloneInContext(themed), R.layout.edit_form, null, false);

        assertTrue(binding.ideaName instanceof EditText);
        assertEquals(R.id.idea_name, binding.ideaName.getId());
        assertNotNull(binding.ideaImg2);
        assertNotNull(binding.layoutToolbar);
        assertTrue(binding.layoutToolbar.toolbar instanceof Toolbar);
        assertTrue(binding.layoutToolbar.iconNotification instanceof ImageView);
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void catalogueItemBindingTakesItsVariables() {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView name = new TextView(root.getContext());
        View divider = new View(root.getContext());
        // The generated binding finds its views by these tags: binding_0 for the root, then the
        // name text, then the divider.
        root.setTag("binding_0");
        name.setTag("binding_1");
        divider.setTag("binding_2");
        root.addView(name);
        root.addView(divider);
        ItemCatalogueBinding binding = new ItemCatalogueBinding(null, root);

        // setVariable returns true only for a variable this binding declares, so false here means
        // the BR id is not one of its variables.
        assertTrue(binding.setVariable(BR.item, new Catalogue("c1", Collections.emptyList(), "Sofa", "", Collections.emptyList())));
        assertTrue(binding.setVariable(BR.visible, true));
        // Bound values are applied only when pending bindings run; before this the text and
        // visibility are not yet set.
        binding.executePendingBindings();
        assertEquals("Sofa", name.getText().toString());
        assertEquals(View.VISIBLE, divider.getVisibility());
    }
}
