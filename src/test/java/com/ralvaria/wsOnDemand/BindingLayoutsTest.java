/*
 * Walks every field of R.layout and turns each layout name into the matching data-binding class
 * name. Where that class exists, it inflates the layout through DataBindingUtil, checks the
 * concrete class and checks that no public view field is null. The second test inflates one layout
 * under the large-screen qualifier to check that the variant binding is chosen.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every binding layout inflates through DataBindingUtil into its own binding class, fields set. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void eachBindingLayoutInflatesIntoItsOwnBinding() throws Exception {
        LayoutInflater inflater = themed();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> type = bindingClass(layout.getName());
            // Layouts with no generated binding class are skipped and not counted.
            if (type == null) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertEquals(type.getName() + "Impl", binding.getClass().getName());
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // Static fields are not views; each public instance field must be bound to a
                    // view from the layout.
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            count++;
        }
        // Pins how many layouts have binding classes, so adding or dropping one shows up here.
        assertEquals(45, count);
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensGetTheLargeActionBar() {
        LayoutActionBarBinding bar = DataBindingUtil.inflate(
                themed(), R.layout.layout_action_bar, null, false);
        // A layout with a large-qualified variant gets an Impl class per configuration, named with
        // the qualifier.
        assertEquals("LayoutActionBarBindingLargeImpl", bar.getClass().getSimpleName());
    }

    private static LayoutInflater themed() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.ralvaria.wsOnDemand.databinding.");
        // Example: "layout_action_bar" becomes "LayoutActionBar", then "LayoutActionBarBinding" in
        // the databinding package.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
