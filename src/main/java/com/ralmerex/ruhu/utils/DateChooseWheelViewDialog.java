/*
 * Builds a bottom-anchored date picker from three WheelView instances whose text adapters hold
 * preformatted year, month and day labels. The year wheel spans a window around the current year.
 * Whenever the year or month wheel changes, the day adapter is rebuilt with that month's real
 * length, which makes the day wheel clamp its selection. Confirming reads the three wheel indexes
 * back into numbers, formats them and compares them with today before handing the result to the
 * callback. The constructor inflates and wires everything, so callers only set a title and call
 * showDateChooseDialog.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.widget.OnWheelChangedListener;
import com.ralmerex.ruhu.utils.widget.WheelView;
import com.ralmerex.ruhu.utils.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年/月/日三个滚轮的日期选择对话框，从屏幕底部弹出，初始为今天。
 * 点“确定”后回调 {@link DateChooseInterface#getDateTime(String, boolean, int)}：
 * time 为 "yyyy-MM-dd"；longTimeChecked 恒为 false（本对话框没有“长期”选项）；
 * isToday 为 {@link #AFTER_TODAY}(11) 表示所选日期在今天之后，否则为 {@link #NOT_AFTER_TODAY}(0)。
 */
public class DateChooseWheelViewDialog extends Dialog {

    /** 所选日期在今天之后 */
    public static final int AFTER_TODAY = 11;
    /** 所选日期是今天或今天之前 */
    public static final int NOT_AFTER_TODAY = 0;

    /**
     * The first year is the current year minus YEARS_BEFORE, and the list holds YEARS_BEFORE +
     * YEARS_AFTER + 1 entries, so the current year sits at index YEARS_BEFORE (50).
     */
    private static final int YEARS_BEFORE = 50;
    private static final int YEARS_AFTER = 10;

    public interface DateChooseInterface {
        void getDateTime(String time, boolean longTimeChecked, int isToday);
    }

    private final Activity mActivity;
    private final DateChooseInterface mDateChooseInterface;
    /** 调用方的标记（表单为1，列表条目为2），不影响返回的格式 */
    private final int mType;
    private final int mFirstYear;
    private TextView mTitleView;
    private WheelView mYearWheel;
    private WheelView mMonthWheel;
    private WheelView mDayWheel;
    /**
     * Kept so updateDays can swap its items; its observer is the day wheel, which re-clamps its
     * selection on each swap.
     */
    private TextAdapter mDayAdapter;
    private String mTitle = "";

    public DateChooseWheelViewDialog(Activity activity, DateChooseInterface dateChooseInterface, int type) {
        super(activity);
        this.mActivity = activity;
        this.mDateChooseInterface = dateChooseInterface;
        this.mType = type;
        this.mFirstYear = Calendar.getInstance().get(Calendar.YEAR) - YEARS_BEFORE;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_choose_wheel_view_dialog);
        initViews();
    }

    public int getType() {
        return mType;
    }

    private void initViews() {
        mTitleView = (TextView) findViewById(R.id.date_choose_title);
        mYearWheel = (WheelView) findViewById(R.id.date_choose_year);
        mMonthWheel = (WheelView) findViewById(R.id.date_choose_month);
        mDayWheel = (WheelView) findViewById(R.id.date_choose_day);

        List<String> years = new ArrayList<>();
        // The inclusive loop gives 61 labels, from 50 years back to 10 years ahead.
        for (int i = 0; i <= YEARS_BEFORE + YEARS_AFTER; i++) {
            years.add(mActivity.getString(R.string.date_choose_year_utils, mFirstYear + i));
        }
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(mActivity.getString(R.string.date_choose_month_utils, i));
        }
        mYearWheel.setViewAdapter(new TextAdapter(mActivity, years));
        mMonthWheel.setViewAdapter(new TextAdapter(mActivity, months));
        // Starts empty; updateDays fills it once the year and month wheels have their initial
        // positions.
        mDayAdapter = new TextAdapter(mActivity, new ArrayList<String>());
        mDayWheel.setViewAdapter(mDayAdapter);

        Calendar today = Calendar.getInstance();
        // Initial positions are set before the listeners below are added, so they trigger no
        // updateDays; it is called explicitly instead.
        mYearWheel.setCurrentItem(today.get(Calendar.YEAR) - mFirstYear);
        mMonthWheel.setCurrentItem(today.get(Calendar.MONTH));
        updateDays();
        // Must follow updateDays, because setCurrentItem ignores calls while the day adapter is
        // empty.
        mDayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);

        // Shared by the year and month wheels. Example: with day 31 selected and a 30-day month
        // then chosen, the day list shrinks to 30 and the wheel moves to its last index, day 30.
        OnWheelChangedListener daysListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        mYearWheel.addChangingListener(daysListener);
        mMonthWheel.addChangingListener(daysListener);

        findViewById(R.id.date_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.date_choose_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
            }
        });
    }

    /** 按所选年月更新当月天数 */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the time of day and every other field, so only the year, month and day set
        // next count; the zero-based month wheel index matches Calendar's months.
        c.clear();
        c.set(mFirstYear + mYearWheel.getCurrentItem(), mMonthWheel.getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            days.add(mActivity.getString(R.string.date_choose_day_utils, i));
        }
        // Replacing the items notifies the day wheel, which resets its scroll offset and clamps
        // its current index.
        mDayAdapter.setItems(days);
    }

    private void onSure() {
        int year = mFirstYear + mYearWheel.getCurrentItem();
        // Wheel indexes are zero-based, so month and day add 1.
        int month = mMonthWheel.getCurrentItem() + 1;
        int day = mDayWheel.getCurrentItem() + 1;
        // A set locale keeps the digits ASCII whatever the device language, and zero padding gives
        // a fixed-width year-month-day string.
        String time = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);

        Calendar today = Calendar.getInstance();
        // Packing as year*10000 + month*100 + day makes integer order match date order; e.g. day 5
        // of month 3 contributes 305, so any later day or month compares greater.
        int chosen = year * 10000 + month * 100 + day;
        int now = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100
                + today.get(Calendar.DAY_OF_MONTH);
        int isToday = chosen > now ? AFTER_TODAY : NOT_AFTER_TODAY;
        // The dialog is already closing when the callback runs.
        dismiss();
        if (mDateChooseInterface != null) {
            mDateChooseInterface.getDateTime(time, false, isToday);
        }
    }

    /**
     * 设置对话框标题
     */
    public void setDateDialogTitle(String title) {
        mTitle = title == null ? "" : title;
        // mTitleView is found during construction, so the title may be set before the dialog is
        // shown.
        mTitleView.setText(mTitle);
    }

    /**
     * 从底部弹出
     */
    public void showDateChooseDialog() {
        // No dialog is shown for an activity that is already finishing; the call just returns.
        if (mActivity.isFinishing()) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width at the bottom, set before show() so the first display already uses them.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        show();
    }

    /**
     * 文字条目的滚轮适配器
     */
    private static class TextAdapter implements WheelViewAdapter {
        private final Context context;
        private List<String> items;
        private final List<DataSetObserver> observers = new ArrayList<>();

        TextAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        void setItems(List<String> items) {
            this.items = items;
            // Iterates a copy so an observer may unregister during its callback.
            for (DataSetObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : newTextView(parent);
            // An out-of-range index draws a blank row instead of throwing.
            view.setText(index >= 0 && index < items.size() ? items.get(index) : "");
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : newTextView(parent);
            view.setText("");
            return view;
        }

        private TextView newTextView(ViewGroup parent) {
            TextView view = new TextView(context);
            // 10dp of vertical padding converted to pixels, e.g. 20px at density 2.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, pad, 0, pad);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setTextColor(Color.parseColor("#333333"));
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
        }
    }
}
