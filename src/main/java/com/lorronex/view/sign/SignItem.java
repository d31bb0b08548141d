package com.lorronex.view.sign;

/**
 * One day of SignView's week: its date text, whether the user signed in that day, the points it
 * gives and its weekday (0 = Sunday ... 6 = Saturday).
 */
public class SignItem {
    private String day;
    private boolean sign;
    private int point;
    private int week;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
