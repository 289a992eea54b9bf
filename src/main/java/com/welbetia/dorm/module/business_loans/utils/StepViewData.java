/*
 * Supplies the labels and three icon sets for a five-step progress view, and index i in each
 * refers to the same step. Each call builds a new list or array. Position 1 uses step04 drawables,
 * while positions 2 and 3 use step02 and step03.
 */
package com.welbetia.dorm.module.business_loans.utils;

import com.welbetia.dorm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: StepViewData
 */
public class StepViewData {
    public static List<String> getStep() {
        List<String> d = new ArrayList<>();
        d.add("身份信息");
        d.add("授权信息");
        d.add("学籍信息");
        d.add("银行卡信息");
        d.add("提交成功");
        return d;
    }

    /**
     * The first step is drawn completed even in this set.
     */
    public static int[] getUnComplete() {
        return new int[]{
                R.drawable.step01_completed,
                R.drawable.step04_un_complete,
                R.drawable.step02_un_complete,
                R.drawable.step03_un_complete,
                R.drawable.step05_un_complete};
    }

    public static int[] getCurrent() {
        return new int[]{
                R.drawable.step01_current,
                R.drawable.step04_current,
                R.drawable.step02_current,
                R.drawable.step03_current,
                R.drawable.step05_current};
    }

    /**
     * The final submit step keeps its un_complete icon in this set.
     */
    public static int[] getCompleted() {
        return new int[]{
                R.drawable.step01_completed,
                R.drawable.step04_completed,
                R.drawable.step02_completed,
                R.drawable.step03_completed,
                R.drawable.step05_un_complete};
    }
}
