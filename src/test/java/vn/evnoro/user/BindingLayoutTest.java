package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EditFormBinding;
import unnamed.R2;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void layoutInflatesToItsBindingWithViewsAndIncludes() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        android.view.ContextThemeWrapper themed = new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        EditFormBinding binding = DataBindingUtil.inflate(inflater.cloneInContext(themed), R.layout.edit_form, null, false);

        assertTrue(binding.inputFirst instanceof EditText);
        assertEquals(R.id.idea_name, binding.inputFirst.getId());
        assertNotNull(binding.inputImgSecond);
        assertNotNull(binding.baseToolbar);
        assertTrue(binding.baseToolbar.toolbar instanceof Toolbar);
        assertTrue(binding.baseToolbar.imageView instanceof ImageView);
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void resourceIdsKeepTheNumbersTheCodeWrites() {
        assertEquals(R2.Id.toolbar, R.id.toolbar);
        assertEquals(R2.Id.wrap_content, R.id.wrap_content);
        assertEquals(R2.Id.dataBinding, com.android.databinding.library.R.id.dataBinding);
        assertEquals(0x7f0b001e, R.layout.activity_login);
        assertEquals(0x7f0b00a5, R.layout.layout_toolbar);
        assertEquals(0x7f010013, R.anim.slide_up);
    }
}
