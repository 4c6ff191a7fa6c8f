package com.obdeno.childrenpalace.view.antistatic.spinnerwheellib.adapters;

import android.content.Context;

/**
 * 数字适配器
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    /** 最大默认值和最小默认值 */
    public static final int DEFAULT_MAX_VALUE = 9;
    /**
     * The default range 0..9 gives ten items, "0" to "9".
     */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values  
    private int minValue;
    private int maxValue;

    // format  
    private String format;

    /** 
     * 使用默认的数字值范围和默认的格式字符串构造了一个新的“数字”适配 
     * 
     * @param context    调用上下文 
     */
    public NumericWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE, null);
    }

    /** 
     * 使用给定包含文本元素的资源对象构造一个新的“数字”适配器的id 
     * 
     * @param context        调用上下文 
     * @param itemResource   项目布局资源ID 
     * @param itemTextResource 资源项目文本视图id 
     */
    public NumericWheelAdapter(Context context, int itemResource, int itemTextResource) {
        // minValue and maxValue stay 0 here, so getItemsCount returns 1 until the setters change
        // them.
        super(context, itemResource, itemTextResource);
        format = null;
    }


    /**使用给定的适配器项目包含文本的ID，数值范围和格式化字符串分配一个新的“数字”适配器
     * 
     * @param context        调用的上下文 
     * @param itemResource   布局ID 
     * @param itemTextResource id项目的范围内文本视图 
     * @param minValue       项目值的最小值 
     * @param maxValue       项目值的最大值 
     */
    public NumericWheelAdapter(Context context, int itemResource, int itemTextResource, int minValue, int maxValue) {
        super(context,itemResource, itemTextResource);
        this.minValue = minValue;
        this.maxValue = maxValue;
        format = null;
    }

    /**使用给定的项目值的范围和格式串构造一个新的“数字”适配器
     * 
     * @param context     调用上下文 
     * @param minValue    项目值的最小值 
     * @param maxValue    项目值的最大值 
     * @param format      格式字符串 
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        // With a null format, items are plain decimal numbers.
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * 得到项的最小值
     * 
     * @return 项的最小值 
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * 设定数值的最小值
     * 
     * @param minValue 值的最小值 
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * 返回最大项的值
     * 
     * @return 项最大的值 
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 设置最大数值的值
     * 
     * @param maxValue 最大数值的值 
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Index counts from minValue. With min 5, index 3 gives 8, and a format of "%02d" shows "08".
     * An index outside 0..count-1 returns null.
     */
    @Override public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    /**
     * Both ends are included, so min 1 and max 12 give 12 items. If max is below min, the count is
     * zero or negative.
     */
    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
