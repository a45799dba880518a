/*
 * A slider that picks a color from a gradient track: the user drags a circular indicator along it,
 * and the color is read from the pixel of a rendered gradient bitmap under the indicator. onLayout
 * computes the content box and the track rect, rebuilds the LinearGradient and reallocates both
 * bitmaps. onDraw re-renders a bitmap only when its dirty flag is set, then draws it. onTouchEvent
 * moves the indicator, samples the color through pickColor and reports start, change and stop to
 * the listener. Instance state keeps the indicator position, the colors and the bitmaps.
 */
package com.sollania.sheng.doc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sollania.sheng.R;

/**
 * 在渐变条上拖动指示器来选取颜色的 {@link View}。
 *
 */
public class ColorPickerView extends View {
    /**
     * Parcelable snapshot used for instance-state save and restore. The fields are written and
     * read in the same order (x, y, gradient bitmap, colors, indicator bitmap); the two methods
     * must stay in step, or the restored values shift.
     */
    private static class ColorPickerState extends BaseSavedState {
        int indicatorX, indicatorY;
        Bitmap gradientBitmap, indicatorBitmap = null;
        int[] colors;

        ColorPickerState(Parcelable superState) {
            super(superState);
        }

        ColorPickerState(Parcel source) {
            super(source);
            indicatorX = source.readInt();
            indicatorY = source.readInt();
            gradientBitmap = source.readParcelable(Bitmap.class.getClassLoader());
            colors = source.createIntArray();
            indicatorBitmap = source.readParcelable(Bitmap.class.getClassLoader());
        }

        public static final Creator<ColorPickerState> CREATOR = new Creator<ColorPickerState>() {
            @Override
            public ColorPickerState createFromParcel(Parcel source) {
                return new ColorPickerState(source);
            }

            @Override
            public ColorPickerState[] newArray(int size) {
                return new ColorPickerState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(indicatorX);
            dest.writeInt(indicatorY);
            dest.writeParcelable(gradientBitmap, flags);
            dest.writeIntArray(colors);
            dest.writeParcelable(indicatorBitmap, flags);
        }
    }

    /**
     * 用于与 {@link ColorPickerView} 交互的监听器
     * 
     * 
     */
    public interface OnColorPickerChangeListener {
        /**
         * 在颜色已选择时调用 (拖动)。
         * 
         * @param colorPickerView
         *            拾色器视图
         * @param color
         *            被选中的颜色
         */
        void onColorChanged(ColorPickerView colorPickerView, int color);

        /**
         * 在拖动开始时调用。
         * 
         * @param colorPickerView
         *            拾色器视图
         */
        void onStartTrackingTouch(ColorPickerView colorPickerView);

        /**
         * 在拖动停止时调用。
         * 
         * @param colorPickerView
         *            拾色器视图
         */
        void onStopTrackingTouch(ColorPickerView colorPickerView);
    }

    /**
     * Gradient orientation
     */
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * gradientRect is where the track is drawn in view coordinates, and pickColor also uses it to
     * map positions into gradientBitmap; indicatorRect is rebuilt around the indicator on every
     * draw.
     */
    private final Rect gradientRect = new Rect(), indicatorRect = new Rect();

    /**
     * Indicator centre in view pixels; Integer.MAX_VALUE means not yet placed.
     */
    private int indicatorX, indicatorY;
    /**
     * Last color returned by pickColor; it changes only when pickColor runs.
     */
    private int pickedColor;

    private OnColorPickerChangeListener listener;
    /**
     * True from a down on the track until the matching up, so an up outside the track can still
     * end the drag.
     */
    private boolean tracking;

    private final Paint gradientPaint;
    private final Paint indicatorPaint;

    // 脏位，只在需要时才重新绘制
    private boolean gradientDirty = true, indicatorDirty = true;

    // 变量
    private int indicatorRadius, indicatorColor;
    /**
     * Content box edges with padding removed, captured in onLayout; they are zero until the first
     * layout, and calculateRects and isInsideGradient read them.
     */
    private int paddingLeft, contentRight, paddingTop,
            contentBottom;
    private LinearGradient gradient;
    private int[] colors = null;
    private Orientation orientation;
    /**
     * When false, the indicator is neither drawn nor saved, but touches still move its hidden
     * position and report colors.
     */
    private boolean showIndicator;

    // 位图
    private Bitmap gradientBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), indicatorBitmap = Bitmap
            .createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    /**
     * No attributes are read in this constructor: orientation stays null, which every orientation
     * check treats as vertical, indicatorColor is 0 and showIndicator is false.
     */
    public ColorPickerView(Context context) {
        super(context);

        // Software rendering lets the indicator's setShadowLayer shadow appear; before API 28,
        // hardware-accelerated canvases draw shadows only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);

        indicatorX = indicatorY = Integer.MAX_VALUE;
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);

        indicatorX = indicatorY = Integer.MAX_VALUE;

        // The cpv_ attributes are read through the theme, so defStyle can supply defaults; the
        // TypedArray is recycled after all three values are read.
        final TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(attrs,
                        R.styleable.ColorPickerView,
                        defStyle, 0);

        // An orientation of 0 means horizontal and anything else vertical.
        indicatorColor = attributes.getColor(R.styleable.ColorPickerView_cpv_indicatorColor, Color.WHITE);
        int position = attributes.getInteger(R.styleable.ColorPickerView_cpv_orientation, 0);
        orientation = position == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
        showIndicator = attributes.getBoolean(R.styleable.ColorPickerView_cpv_indicatorEnabled, true);

        attributes.recycle();
    }

    /**
     * 给出默认颜色的数组
     * 
     * @return int[]
     */
    public int[] getDefaultColors() {
        // Eight stops: black, then red, yellow, green, cyan, blue, magenta and red again. With
        // null positions they are spaced evenly, so each band takes one seventh of the track.
        return new int[] { Color.rgb(0, 0, 0), Color.rgb(255, 0, 0), Color.rgb(255, 255, 0), Color.rgb(0, 255, 0),
                Color.rgb(0, 255, 255), Color.rgb(0, 0, 255), Color.rgb(255, 0, 255), Color.rgb(255, 0, 0), };
    }

    /**
     * 选择的颜色
     * 
     * @return 颜色
     */
    public int getColor() {
        // The bitmap is sampled on every call instead of returning the cached pickedColor, so the
        // result follows the current indicator and gradient.
        return pickColor();
    }

    // Getters ----

    /**
     * 指示器的颜色
     * 
     * @return Color
     */
    public int getIndicatorColor() {
        return indicatorColor;
    }

    // 从渐变位图中取指示器所在位置的颜色
    private int pickColor() {
        // Along the track axis the indicator is mapped into the bitmap by subtracting the rect's
        // start, and off-track positions are clamped to pixel 1 or to size minus 1; across the
        // axis the bitmap's middle is used. Example: a horizontal rect with left 35 and width 350
        // maps x 210 to 175 and x 400 to 349.
        int x = 1, y;
        if (orientation == Orientation.HORIZONTAL) {
            y = (gradientRect.bottom - gradientRect.top) / 2;
            if (indicatorX < gradientRect.left)
                x = 1;
            else if (indicatorX > gradientRect.right)
                x = gradientBitmap.getWidth() - 1;
            else
                x = indicatorX - gradientRect.left;
        } else {
            x = (gradientRect.right - gradientRect.left) / 2;
            if (indicatorY < gradientRect.top)
                y = 1;
            else if (indicatorY > gradientRect.bottom)
                y = gradientBitmap.getHeight() - 1;
            else
                y = indicatorY - gradientRect.top;
        }

        // The result is cached in pickedColor, which onTouchEvent reads after this call.
        pickedColor = normalizeColor(gradientBitmap.getPixel(x, y));
        return pickedColor;
    }

    /**
     * 计算矩形几何图形。
     */
    private void calculateRects() {
        // The size comes from the content box: a horizontal track takes the height when the box is
        // wider than it is tall, otherwise a sixth of the width; a vertical track mirrors this.
        int measuredWidth = contentRight - paddingLeft;
        int measuredHeight = contentBottom - paddingTop;

        int size;
        if (orientation == Orientation.HORIZONTAL) {
            size = Math.min(measuredWidth, measuredHeight);
            if (measuredWidth > measuredHeight) {
                size = measuredHeight;
            } else {
                size = measuredWidth / 6;
            }
        } else {
            size = Math.min(measuredWidth, measuredHeight);
            if (measuredWidth < measuredHeight) {
                size = measuredWidth;
            } else {
                size = measuredHeight / 6;
            }
        }

        // Integer division truncates each step. Example: size 70 gives 70/9 = 7, a radius of 7*7/2
        // = 24 and a half-thickness of 7*3/2 = 10, so the track is 20 pixels thick under a
        // 48-pixel circle.
        indicatorRadius = (size / 9) * 7 / 2;
        int dSize;

        dSize = (size / 9) * 3 / 2;
        int dTop, dBottom, dLeft, dRight;
        if (orientation == Orientation.HORIZONTAL) {
            // The track is inset by the indicator radius at each end so the circle fits at the
            // extremes. Across the axis it is centred on the full view, ignoring padding.
            dLeft = paddingLeft + indicatorRadius;
            dRight = contentRight - indicatorRadius;
            dTop = (getHeight() / 2) - dSize;
            dBottom = (getHeight() / 2) + dSize;
        } else {
            dTop = paddingTop + indicatorRadius;
            dBottom = contentBottom - indicatorRadius;
            dLeft = (getWidth() / 2) - dSize;
            dRight = (getWidth() / 2) + dSize;
        }
        gradientRect.set(dLeft, dTop, dRight, dBottom);
    }

    /**
     * 根据新的尺寸回收和分配新的位图
     */
    private void recreateBitmaps() {
        // The old bitmaps are freed and new ones allocated at the track size and the indicator
        // diameter. Their contents start blank, so both must be marked dirty before the next draw.
        // Both sizes must be positive, because createBitmap rejects zero or negative sizes.
        final int height = gradientRect.height();
        final int width = gradientRect.width();
        final int indicatorSize = indicatorRadius * 2;

        if (gradientBitmap != null && !gradientBitmap.isRecycled()) {
            gradientBitmap.recycle();
            gradientBitmap = null;
        }

        if (indicatorBitmap != null && !indicatorBitmap.isRecycled()) {
            indicatorBitmap.recycle();
            indicatorBitmap = null;
        }

        gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        indicatorBitmap = Bitmap.createBitmap(indicatorSize, indicatorSize, Bitmap.Config.ARGB_8888);
    }

    /**
     * 用渐变的渲染图形画布。
     */
    private void drawGradient() {
        final Canvas canvas = new Canvas(gradientBitmap);
        final RectF rectf = new RectF(0, 0, gradientBitmap.getWidth(), gradientBitmap.getHeight());
        // A corner radius of half the thickness gives rounded ends; for example, a horizontal
        // track 20 pixels high gets radius 10.
        final int r = (orientation == Orientation.HORIZONTAL ? gradientBitmap.getHeight() : gradientBitmap.getWidth()) / 2;

        // Black is painted first and the gradient on top, so translucent stops show over black
        // rather than over the view background.
        gradientPaint.setColor(Color.BLACK);
        canvas.drawRoundRect(rectf, r, r, gradientPaint);

        gradientPaint.setShader(gradient);
        canvas.drawRoundRect(rectf, r, r, gradientPaint);
        gradientPaint.setShader(null);

        gradientDirty = false;
    }

    /**
     * 在指示器中绘制画布。
     */
    private void drawIndicator() {
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setShadowLayer(3, 0, 0, Color.GRAY);

        final Canvas canvas = new Canvas(indicatorBitmap);
        // The circle is drawn 3 pixels inside the bitmap edge, which leaves room for the 3-pixel
        // grey shadow.
        canvas.drawCircle(indicatorRadius, indicatorRadius, indicatorRadius - 3, indicatorPaint);

        indicatorDirty = false;
    }

    private boolean isInsideGradient(int x, int y) {
        if (orientation == Orientation.HORIZONTAL) {
            // The bounds are strict, and only the coordinate along the track is tested, so touches
            // above or below a horizontal track still count. Example: paddingLeft 0, contentRight
            // 420 and radius 24 accept x from 25 to 395.
            return x > (paddingLeft + indicatorRadius) && x < (contentRight - indicatorRadius);
        }
        return y > (paddingTop + indicatorRadius) && y < (contentBottom - indicatorRadius);

    }

    private int normalizeColor(int color) {
        // Rebuilding the int from its own alpha, red, green and blue channels gives back the same
        // ARGB value.
        return Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradientDirty) {
            drawGradient();
        }
        // The bitmap was allocated at gradientRect's size, so it is drawn 1:1, and its pixels line
        // up with the positions pickColor maps to.
        canvas.drawBitmap(gradientBitmap, null, gradientRect, gradientPaint);

        if (showIndicator) {
            if (indicatorDirty) {
                drawIndicator();
            }
            // The indicator bitmap is re-centred on indicatorX and indicatorY every frame, so
            // moving the indicator needs only invalidate, not a redraw of the circle.
            indicatorRect.set(indicatorX - indicatorRadius, indicatorY - indicatorRadius, indicatorX + indicatorRadius,
                    indicatorY + indicatorRadius);
            canvas.drawBitmap(indicatorBitmap, null, indicatorRect, gradientPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every layout pass rebuilds the size-dependent state in order: content box, first
        // indicator position, track rect, gradient (which needs the rect), then bitmaps (which
        // need the rect and the radius). With the order changed, the gradient or the bitmaps would
        // be sized from the previous rect.
        super.onLayout(changed, left, top, right, bottom);

        paddingTop = getPaddingTop();
        paddingLeft = getPaddingLeft();
        contentBottom = getMeasuredHeight() - getPaddingBottom();
        contentRight = getMeasuredWidth() - getPaddingRight();

        // On the first layout, the MAX_VALUE marker set by the constructors is replaced by the
        // view centre.
        if (indicatorX == Integer.MAX_VALUE || indicatorY == Integer.MAX_VALUE) {
            indicatorX = getWidth() / 2;
            indicatorY = getHeight() / 2;
        }

        calculateRects();

        // Reapplying the colors rebuilds the LinearGradient for the new rect length; the default
        // palette is used when none was set or restored.
        if (colors == null) {
            setColors(getDefaultColors());
        } else {
            setColors(colors);
        }

        recreateBitmaps();

        if (showIndicator) {
            // The freshly allocated indicator bitmap is blank, so it has to be redrawn.
            indicatorDirty = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else {
            width = getPaddingLeft() + getSuggestedMinimumWidth()
                    + getPaddingRight();
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            height = getPaddingTop() + getSuggestedMinimumHeight()
                    + getPaddingBottom();
        }

        // Both axes are raised to at least 420 by 70 raw pixels (70 by 420 when vertical), even
        // past an AT_MOST limit.
        int mw = orientation == Orientation.HORIZONTAL ? 420 : 70;
        int mh = orientation == Orientation.HORIZONTAL ? 70 : 420;
        setMeasuredDimension(Math.max(width, mw), Math.max(height, mh));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes to the superclass unchanged.
        if (!(state instanceof ColorPickerState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        ColorPickerState ss = (ColorPickerState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        indicatorX = ss.indicatorX;
        indicatorY = ss.indicatorY;
        colors = ss.colors;
        // Only when showIndicator is on is the indicator bitmap taken, matching what
        // onSaveInstanceState stored. The gradient is marked dirty so it is re-rendered from the
        // restored colors.
        gradientBitmap = ss.gradientBitmap;
        if (showIndicator) {
            indicatorBitmap = ss.indicatorBitmap;
            indicatorDirty = true;
        }
        gradientDirty = true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ColorPickerState ss = new ColorPickerState(superState);

        ss.indicatorX = indicatorX;
        ss.indicatorY = indicatorY;
        ss.gradientBitmap = gradientBitmap;
        ss.colors = colors;
        if (showIndicator) {
            ss.indicatorBitmap = indicatorBitmap;
        }

        return ss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX(), y = (int) event.getY();
        // Touches outside the track are consumed, but they move nothing and reach no listener,
        // except that a drag begun on the track and lifted outside it stops tracking.
        if (!isInsideGradient(x, y)) {
            if (tracking && listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                tracking = false;
                listener.onStopTrackingTouch(this);
            }
            return true;
        }

        // Only the coordinate along the track follows the finger; the other is pinned to the
        // view's centre line.
        if (orientation == Orientation.HORIZONTAL) {
            indicatorX = x;
            indicatorY = getHeight() / 2;
        } else {
            indicatorX = getWidth() / 2;
            indicatorY = y;
        }

        if (listener != null) {
            // Every event the listener sees ends with onColorChanged: a down sends start first and
            // an up sends stop first. Without a listener, tracking never changes and pickColor
            // does not run, so pickedColor keeps its old value while the indicator still moves.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                tracking = true;
                listener.onStartTrackingTouch(this);
                pickColor();
                listener.onColorChanged(this, pickedColor);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                tracking = false;
                listener.onStopTrackingTouch(this);
                pickColor();
                listener.onColorChanged(this, pickedColor);
            } else {
                pickColor();
                listener.onColorChanged(this, pickedColor);
            }
        }

        invalidate();
        return true;
    }

    /**
     * 设置颜色渐变。
     * 
     * @param colors
     *            颜色的数组
     */
    public void setColors(int... colors) {
        // The gradient is built in gradientBitmap's coordinates from gradientRect's size, so it
        // must be rebuilt whenever the rect changes; onLayout does this.
        gradient = null;
        // The varargs array is kept by reference and saved in instance state. LinearGradient needs
        // at least two colors when the positions are null.
        this.colors = colors;

        // The gradient spans 0 to the rect's length in bitmap coordinates with CLAMP. Example: a
        // horizontal rect 350 wide puts the eight default stops 50 pixels apart.
        if (orientation == Orientation.HORIZONTAL) {
            gradient = new LinearGradient(0, 0, gradientRect.width(), 0, colors, null,
                    Shader.TileMode.CLAMP);
        } else {
            gradient = new LinearGradient(0, 0, 0, gradientRect.height(), colors, null,
                    Shader.TileMode.CLAMP);

        }

        gradientDirty = true;

        invalidate();
    }

    /**
     * 设置指示器的颜色。
     * 
     * @param color
     *            指示器的颜色
     */
    public void setIndicatorColor(int color) {
        // On the next draw only the indicator bitmap is re-rendered; the gradient stays.
        indicatorColor = color;
        indicatorDirty = true;

        invalidate();
    }

    /**
     * 设置将会接收事件的监听器。
     * 
     * @param listener
     *            一个监听器实例，或者 {@code null}。已设置的监听器将会收到变化的通知
     */
    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置渐变的方向。
     * @param orientation
     *            渐变方向
     */
    public void setOrientation(Orientation orientation) {
        // requestLayout is needed because the track rect, the gradient direction, the bitmap sizes
        // and the minimum size all depend on orientation and are rebuilt during layout. An
        // indicator already placed keeps its coordinates until the next touch.
        this.orientation = orientation;
        indicatorDirty = gradientDirty = true;
        requestLayout();
    }
}
