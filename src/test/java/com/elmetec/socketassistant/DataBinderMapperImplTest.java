/*
 * Checks, under Robolectric, how DataBinderMapperImpl maps layouts and tags to bindings. A
 * matching layout id and root tag give the binding class, while unknown ids and view arrays give
 * null. A mismatched or missing tag throws, and tag strings and BR ids map to layout ids and
 * names.
 */
package com.elmetec.socketassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elmetec.socketassistant.databinding.LayoutMainMessageItemBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void layoutAndItsTagGiveItsBinding() {
        View row = inflate(R.layout.layout_main_message_item);
        assertTrue(mapper.getDataBinder(null, row, R.layout.layout_main_message_item) instanceof LayoutMainMessageItemBindingImpl);
        // An id far outside the layout ids is unknown, so null comes back even for a tagged view.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.layout_main_message_item), R.layout.activity_main + 100000));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
    }

    @Test
    public void knownLayoutWithWrongOrNoTagThrows() {
        View row = inflate(R.layout.layout_main_message_item);
        try {
            // This row's tag belongs to layout_main_message_item, so asking for another known
            // layout throws, and the message names the requested one.
            mapper.getDataBinder(null, row, R.layout.layout_open_source_item);
            fail("a wrong tag was taken");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout_open_source_item"));
        }
        // With the tag removed, the same layout id now fails with its own message.
        row.setTag(null);
        try {
            mapper.getDataBinder(null, row, R.layout.layout_main_message_item);
            fail("no tag was taken");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    @Test
    public void tagGivesLayoutIdAndBrIdGivesName() {
        assertEquals(R.layout.activity_esp_touch, mapper.getLayoutId("layout/activity_esp_touch_0"));
        // Only a tag the mapper knows is mapped; this one gives 0, as null does.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_1"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("vm", mapper.convertBrIdToString(BR.vm));
        // No name is registered for BR id 4.
        assertNull(mapper.convertBrIdToString(4));
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
