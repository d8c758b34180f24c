package com.zaldario.widget.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * One month as a grid of six weeks (Sunday first). The selected day gets a filled circle, today
 * bold text, a day with a scheme a small mark of its colour; tapping a day of the month selects it.
 */
@SuppressLint("ViewConstructor")
final class MonthView extends View {

    private final CalendarView calendarView;
    private final int year;
    private final int month;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int firstDayOffset;
    private final int daysInMonth;

    MonthView(Context context, CalendarView calendarView, int year, int month) {
        super(context);
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        firstDayOffset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        daysInMonth = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, calendarView.getItemHeight() * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = calendarView.getItemHeight();
        Calendar selected = calendarView.getSelectedCalendar();
        Calendar today = Calendar.today();
        Map<String, Calendar> schemes = calendarView.getSchemeDate();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int day = 1; day <= daysInMonth; day++) {
            int cell = firstDayOffset + day - 1;
            float cx = (cell % 7) * cellW + cellW / 2f;
            float cy = (cell / 7) * cellH + cellH / 2f;
            Calendar date = Calendar.of(year, month, day);
            boolean isSelected = date.equals(selected);
            if (isSelected) {
                paint.setColor(calendarView.getSelectedColor());
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
            }
            paint.setColor(isSelected ? 0xFFFFFFFF : (date.equals(today) ? calendarView.getSelectedColor() : 0xFF1F2329));
            paint.setFakeBoldText(date.equals(today));
            canvas.drawText(String.valueOf(day), cx, cy - (fm.ascent + fm.descent) / 2f, paint);
            Calendar scheme = schemes == null ? null : schemes.get(date.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + cellH * 0.32f, 2.5f * getResources().getDisplayMetrics().density, paint);
            }
        }
        paint.setFakeBoldText(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / calendarView.getItemHeight());
            int day = row * 7 + col - firstDayOffset + 1;
            if (day >= 1 && day <= daysInMonth) {
                calendarView.onDayClicked(Calendar.of(year, month, day));
            }
        }
        return true;
    }
}
