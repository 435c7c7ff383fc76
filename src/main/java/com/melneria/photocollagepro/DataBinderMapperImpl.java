/*
 * Looks up a layout id in LAYOUTS and, once the root view's tag confirms the layout, creates the
 * matching binding class. It maps a tag back to its layout id through the same index. LAYOUTS and
 * TAGS are parallel arrays, and their shared index also picks the case in getDataBinder, so all
 * three must keep the same order. collectDependencies returns the mappers of the data binding base
 * adapters and the image picker library, so their layouts resolve alongside the app's own.
 */
package com.melneria.photocollagepro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.databinding.ActivityMainBindingImpl;
import com.melneria.photocollagepro.databinding.ActivityMainGridBindingImpl;
import com.melneria.photocollagepro.databinding.ActivityMainShapeBindingImpl;
import com.melneria.photocollagepro.databinding.ActivityShareBindingImpl;
import com.melneria.photocollagepro.databinding.ActivityTextBindingImpl;
import com.melneria.photocollagepro.databinding.ActivityWelcomeScreenBindingImpl;
import com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBindingImpl;
import com.melneria.photocollagepro.databinding.TextEditorDialogBindingImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Maps each of the app's binding layouts to its binding class. A layout's root view carries the
 * tag layout/NAME_0, which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Entry i pairs with TAGS[i] and with case i of getDataBinder. A new layout must be appended
     * to both arrays and given its own case ahead of the default.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_main,
            R.layout.activity_main_grid,
            R.layout.activity_main_shape,
            R.layout.activity_share,
            R.layout.activity_text,
            R.layout.activity_welcome_screen,
            R.layout.sticker_bottom_sheet_dialog,
            R.layout.text_editor_dialog,
    };

    /**
     * Each tag is "layout/" plus the layout's file name plus "_0", the value the root view of that
     * layout is expected to carry.
     */
    private static final String[] TAGS = {
            "layout/activity_main_0",
            "layout/activity_main_grid_0",
            "layout/activity_main_shape_0",
            "layout/activity_share_0",
            "layout/activity_text_0",
            "layout/activity_welcome_screen_0",
            "layout/sticker_bottom_sheet_dialog_0",
            "layout/text_editor_dialog_0",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_share gives index 3, so the tag must be
        // "layout/activity_share_0" and an ActivityShareBindingImpl is built.
        int index = indexOf(layoutId);
        // A layout this mapper does not own yields null, so the merged registry can try the
        // dependency mappers.
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        // A null or different tag means the view was not inflated from this layout, and binding it
        // would cast the wrong views.
        if (!TAGS[index].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new ActivityMainBindingImpl(component, view);
            case 1: return new ActivityMainGridBindingImpl(component, view);
            case 2: return new ActivityMainShapeBindingImpl(component, view);
            case 3: return new ActivityShareBindingImpl(component, view);
            case 4: return new ActivityTextBindingImpl(component, view);
            case 5: return new ActivityWelcomeScreenBindingImpl(component, view);
            case 6: return new StickerBottomSheetDialogBindingImpl(component, view);
            // indexOf only returns 0 to 7 here, so the default stands for index 7,
            // text_editor_dialog; a ninth layout would wrongly land here without its own case.
            default: return new TextEditorDialogBindingImpl(component, view);
        }
    }

    /** None of the app's layouts has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown or null tags give 0, which is not a valid layout id.
        int index = Arrays.asList(TAGS).indexOf(tag);
        return index < 0 ? 0 : LAYOUTS[index];
    }

    /** The layouts declare no variables, so 0, the id of every property, is the only one. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new instance of each dependency mapper is built on every call.
        return Arrays.asList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
                new gun0912.tedimagepicker.DataBinderMapperImpl());
    }

    /**
     * Linear search over the eight ids; -1 when the id is absent.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
