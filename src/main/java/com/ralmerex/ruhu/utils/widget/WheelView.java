/*
 * Draws the adapter's item views stacked around a selection band and moves them by changing
 * currentItem plus a pixel scrollingOffset that doScroll keeps under one row height. Drags feed
 * doScroll directly; flings and snap animations run a Scroller whose positions computeScroll turns
 * into doScroll deltas. Once the finger is up and the Scroller has stopped, justify animates any
 * leftover offset to the nearest row boundary and finishScrolling ends the cycle. Item views are
 * built once per index and cached until the data changes, and the first one's height sets the row
 * height.
 */
package com.ralmerex.ruhu.utils.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ralmerex.ruhu.utils.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直排列 WheelViewAdapter 提供的条目视图，中间一行为当前选中项。
 * 手指拖动、快速滑动或点击条目都会滚动，停下时自动对齐到最近的条目。
 * 当前项改变时通知 OnWheelChangedListener，开始/停止滚动时通知 OnWheelScrollListener，
 * 点击条目时通知 OnWheelClickedListener。
 */
public class WheelView extends View {

    /**
     * Rows shown at once; also drives the measured height.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Milliseconds for snap and tap-to-scroll animations.
     */
    private static final int JUSTIFY_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Cached row height; 0 means not yet measured.
     */
    private int itemHeight = 0;
    private boolean isCyclic = false;

    /** 内容相对对齐位置的偏移（像素），正值表示内容向下移 */
    private int scrollingOffset;
    /**
     * Set between the first scroll step and finishScrolling, so the start and finish listeners
     * fire once per scroll.
     */
    private boolean isScrollingPerformed;
    /**
     * Finger down; while set, snapping waits.
     */
    private boolean touching;
    /**
     * Last Scroller Y consumed; reset to 0 before each animation because every animation starts at
     * 0.
     */
    private int lastScrollY;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Paint linePaint = new Paint();
    private final SparseArray<View> itemViews = new SparseArray<>();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any fling or snap so the finger catches the wheel where it is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous minus the current position, so it is negated: dragging
                // down gives a positive delta, which moves content down and brings earlier items
                // toward the centre.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // Flings from 0 with near-unbounded limits; doScroll stops it at either end of a
                // non-cyclic list.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getY());
                return true;
            }
        });
        // With long press off, a press held still before lifting still counts as a tap.
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    // ---------------------------------------------------------------- 数据

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            // The old adapter stops notifying this wheel.
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Forces the row height to be measured again from the new adapter's first item.
        itemHeight = 0;
        onDataChanged();
        requestLayout();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void onDataChanged() {
        itemViews.clear();
        int count = getItemsCount();
        // Shrinking data pulls the selection to the new last item and notifies change listeners;
        // e.g. index 30 of 31 items becomes 27 when 28 remain.
        if (count > 0 && currentItem >= count) {
            setCurrentItem(count - 1);
        }
        scrollingOffset = 0;
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * 可见条目数，宜为奇数
     */
    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    /**
     * 是否循环滚动（最后一项之后接第一项）
     */
    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项，不带动画
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // Ignored while the adapter is empty, so a position must be set after items exist.
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // Wraps both ways; e.g. -1 with 12 items becomes 11.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // A copy lets listeners add or remove themselves during notification.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    // ---------------------------------------------------------------- 监听

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    // ---------------------------------------------------------------- 滚动

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        scrollingOffset = 0;
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    private void doScroll(int delta) {
        int count = getItemsCount();
        int h = getItemHeight();
        if (count == 0 || h == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division moves whole rows into currentItem and keeps the remainder as the
        // offset. E.g. with 40px rows, offset 0 and delta 95, two rows move, pos is currentItem -
        // 2 and the offset ends at 15.
        int itemsMoved = scrollingOffset / h;
        int pos = currentItem - itemsMoved;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            itemsMoved = currentItem;
            pos = 0;
        } else if (pos >= count) {
            itemsMoved = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= itemsMoved * h;
        changeCurrentItem(pos);
        // At a non-cyclic end, an offset pointing beyond the list is dropped and any fling is
        // stopped.
        if (!isCyclic && ((currentItem == 0 && scrollingOffset > 0)
                || (currentItem == count - 1 && scrollingOffset < 0))) {
            // 到头了
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    private void justify() {
        int h = getItemHeight();
        int dist;
        // Snaps to the nearer boundary: with 40px rows, offset 25 scrolls 15 more, which moves one
        // row, while offset -10 scrolls back 10.
        if (scrollingOffset > h / 2) {
            dist = h - scrollingOffset;
        } else if (scrollingOffset < -h / 2) {
            dist = -h - scrollingOffset;
        } else {
            dist = -scrollingOffset;
        }
        if (dist == 0) {
            finishScrolling();
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, dist, JUSTIFY_DURATION);
        invalidate();
    }

    private void onScrollerFinished() {
        if (touching) {
            // While the finger is down the wheel stays put; ACTION_UP calls this again.
            return;
        }
        if (scrollingOffset != 0) {
            justify();
        } else {
            finishScrolling();
        }
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        // Scroller positions count from 0, so only the change since the last frame is applied.
        int delta = y - lastScrollY;
        lastScrollY = y;
        if (delta != 0) {
            doScroll(delta);
        }
        if (scroller.isFinished()) {
            // A finished fling leads to justify, whose own animation ends here again with offset 0
            // and then finishes scrolling.
            onScrollerFinished();
        } else {
            postInvalidate();
        }
    }

    private void onTap(float y) {
        int h = getItemHeight();
        int count = getItemsCount();
        if (h == 0 || count == 0) {
            return;
        }
        // Distance from the current row's drawn centre, which sits offset pixels below the view
        // centre; e.g. with 40px rows, a 200px view and offset 0, a tap at 185 gives 85, which
        // rounds to 2 rows below.
        float fromCenter = y - getHeight() / 2f - scrollingOffset;
        int items = Math.round(fromCenter / h);
        int index = currentItem + items;
        if (isCyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        // Click listeners hear every valid tap, including one on the current row.
        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
            listener.onItemClicked(this, index);
        }
        if (items != 0) {
            // 滚到被点击的条目
            startScrolling();
            lastScrollY = 0;
            // Scrolls content up by the tapped row count and also cancels the current offset, so
            // the tapped row lands in the band; 2 rows of 40px scroll -80.
            scroller.startScroll(0, 0, 0, -items * h - scrollingOffset, JUSTIFY_DURATION);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Consumed even when disabled or empty, so the touch does not pass through.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        // Runs after touching is updated, so a fling on ACTION_UP starts before the check below.
        gestureDetector.onTouchEvent(event);
        // A lift with no animation running, such as a slow drag release, snaps at once; after a
        // fling or tap the Scroller is busy and computeScroll snaps later.
        if (!touching && scroller.isFinished()) {
            onScrollerFinished();
        }
        return true;
    }

    // ---------------------------------------------------------------- 测量与绘制

    private View getItemView(int index) {
        View view = itemViews.get(index);
        if (view == null) {
            // No recycled view or parent is passed, so each index gets its own view; a null item
            // falls back to the empty item.
            view = viewAdapter.getItem(index, null, null);
            if (view == null) {
                view = viewAdapter.getEmptyItem(null, null);
            }
            itemViews.put(index, view);
        }
        return view;
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int h = 0;
        if (getItemsCount() > 0) {
            View view = getItemView(0);
            if (view != null) {
                // Measured unconstrained, the first item's natural height becomes the row height
                // for all items, or 40dp when there are no items or it measures 0.
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                h = view.getMeasuredHeight();
            }
        }
        if (h <= 0) {
            h = (int) (40 * getResources().getDisplayMetrics().density);
        }
        itemHeight = h;
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = (int) (60 * getResources().getDisplayMetrics().density);
        int width = resolveSize(minWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Room for visibleItems rows plus padding; e.g. 5 rows of 40dp give 200dp.
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (count == 0 || width <= 0) {
            return;
        }
        float center = getHeight() / 2f;
        // Top of the current row: centred, then shifted by the scroll offset.
        float currentTop = center - h / 2f + scrollingOffset;
        // One extra row on each side, e.g. 7 rows for 5 visible, so rows sliding in during a
        // scroll are already drawn.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View view = getItemView(index);
            if (view == null) {
                continue;
            }
            // Re-measured exactly to the content width and row height each frame, since the cached
            // view may still hold the unconstrained measure.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, h);
            canvas.save();
            canvas.translate(getPaddingLeft(), currentTop + i * h);
            view.draw(canvas);
            canvas.restore();
        }
        // The divider lines mark the selection band and do not move with the offset.
        canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, linePaint);
    }
}
