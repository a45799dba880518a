/*
 * Robolectric example of ColorPickerView. The picker helper builds a horizontal picker from
 * attributes, restores any given view state by id, lays it out at 420 by 70 and draws it into a
 * bitmap, so tests can compare picked colours with drawn pixels. One test drives touches and
 * records listener events in order. The other saves chosen colours, sends them through a Parcel
 * and restores them into a new picker.
 */
package com.sollania.sheng.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.sollania.sheng.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Example of ColorPickerView: a horizontal picker from XML attributes, picked by touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerViewTest {

    /** A horizontal picker from XML attributes with the given state restored, laid out at 420 by 70 and drawn. */
    private static ColorPickerView picker(Activity activity, SparseArray<Parcelable> state, Bitmap shown) {
        // Values are strings, as in XML: orientation 0 and indicator colour #FF00FF00, which the
        // first test checks as Color.GREEN.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpv_orientation, "0")
                .addAttribute(R.attr.cpv_indicatorEnabled, "true")
                .addAttribute(R.attr.cpv_indicatorColor, "#FF00FF00")
                .build();
        ColorPickerView picker = new ColorPickerView(activity, attrs);
        // A view saves and restores state only with an id; every picker built here gets id 1, so a
        // saved entry matches the new one.
        picker.setId(1);
        // Restoring comes before layout and drawing, so the bitmap shows the restored state.
        picker.restoreHierarchyState(state);
        picker.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(70, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 420, 70);
        picker.draw(new Canvas(shown));
        return picker;
    }

    @Test
    public void touchesOnTheBarPickItsColoursAndOthersReachNoListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bitmap matches the laid-out size, so every touch point inside the view has a pixel
        // to compare with.
        Bitmap shown = Bitmap.createBitmap(420, 70, Bitmap.Config.ARGB_8888);
        ColorPickerView picker = picker(activity, new SparseArray<>(), shown);
        assertEquals(Color.GREEN, picker.getIndicatorColor());

        List<String> events = new ArrayList<>();
        picker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView view, int color) {
                events.add(Integer.toHexString(color));
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView view) {
                events.add("start");
            }

            @Override
            public void onStopTrackingTouch(ColorPickerView view) {
                events.add("stop");
            }
        });

        // The down at x 10 is still consumed but must fire no listener event, because the test
        // takes that point to lie off the bar.
        assertTrue(picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 35, 0)));
        assertTrue(events.isEmpty());

        // The down at x 30 reports start and then its colour, and the move to 390 one more colour:
        // three events in all.
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 35, 0));
        picker.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 390, 35, 0));
        assertEquals(3, events.size());
        assertEquals("start", events.get(0));
        // Each reported colour must equal the pixel drawn at its touch point, so the picker
        // reports what it draws.
        assertEquals(Integer.toHexString(shown.getPixel(30, 35)), events.get(1));
        assertEquals(Integer.toHexString(shown.getPixel(390, 35)), events.get(2));
        assertNotEquals(events.get(1), events.get(2));
        // Near the bar's right end its colour is nearly the last one, red.
        int end = (int) Long.parseLong(events.get(2), 16);
        assertTrue(Color.red(end) == 0xff && Color.blue(end) < 0x40);

        // Lifted past the end, the drag still stops.
        picker.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 410, 35, 0));
        // stop sits right after the two colours, so the up at 410 reports no colour before it.
        assertEquals("stop", events.get(3));
    }

    @Test
    public void chosenColoursOutliveARecreatedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap shown = Bitmap.createBitmap(420, 70, Bitmap.Config.ARGB_8888);
        ColorPickerView picker = picker(activity, new SparseArray<>(), shown);
        // Both colours are blue, so the restored picker reports blue whichever of them its
        // position selects.
        picker.setColors(Color.BLUE, Color.BLUE);
        SparseArray<Parcelable> state = new SparseArray<>();
        // Saving walks the view tree and stores the picker's state under its id 1.
        picker.saveHierarchyState(state);

        // The state goes through a parcel, as when the process was killed in between.
        Bundle saved = new Bundle();
        saved.putSparseParcelableArray("views", state);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The position must be rewound to 0, or reading would start past the written data.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader lets the bundle rebuild the picker's own state class when the array is
        // read back.
        restored.setClassLoader(ColorPickerView.class.getClassLoader());

        // A new picker with the same id takes the restored array, as a view in a recreated
        // activity would.
        ColorPickerView again = picker(activity, restored.getSparseParcelableArray("views"), shown);
        assertEquals(Color.BLUE, again.getColor());
    }
}
