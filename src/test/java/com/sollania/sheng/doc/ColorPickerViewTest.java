package com.sollania.sheng.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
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

    @Test
    public void touchesOnTheBarPickItsColoursAndOthersReachNoListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpv_orientation, "0")
                .addAttribute(R.attr.cpv_indicatorEnabled, "true")
                .addAttribute(R.attr.cpv_indicatorColor, "#FF00FF00")
                .build();
        ColorPickerView picker = new ColorPickerView(activity, attrs);
        assertEquals(Color.GREEN, picker.getIndicatorColor());
        picker.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(70, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 420, 70);
        Bitmap shown = Bitmap.createBitmap(420, 70, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));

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

        assertTrue(picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 35, 0)));
        assertTrue(events.isEmpty());

        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 35, 0));
        picker.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 390, 35, 0));
        assertEquals(3, events.size());
        assertEquals("start", events.get(0));
        assertEquals(Integer.toHexString(shown.getPixel(30, 35)), events.get(1));
        assertEquals(Integer.toHexString(shown.getPixel(390, 35)), events.get(2));
        assertNotEquals(events.get(1), events.get(2));
    }
}
