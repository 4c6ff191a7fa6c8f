/*
 * Holds one ring segment's weight, which sets its share of the sweep, and its colour.
 */
package com.obdeno.childrenpalace.view.WheelIndicatorView;

/**
 * 环形绘制需要画的图的设置类
 * 
 * 
 */
/**
 * Class for the items to be drawn on the WheelIndicatorView
 * 
 */
public class WheelIndicatorItem
{

	private float	weight;
	private int		color;

	public WheelIndicatorItem()
	{
		this.weight = 0;
	}

	/**
	 * Negative weights throw, both here and in setWeight, while zero is allowed. The no-argument
	 * constructor leaves weight and colour at 0.
	 */
	public WheelIndicatorItem(float weight, int color)
	{
		if (weight < 0)
		{
			throw new IllegalArgumentException("weight value should be positive");
		}
		this.weight = weight;
		this.color = color;
	}

	public void setWeight(float weight)
	{
		if (weight < 0)
		{
			throw new IllegalArgumentException("weight value should be positive");
		}
		this.weight = weight;
	}

	public float getWeight()
	{
		return weight;
	}

	public void setColor(int color)
	{
		this.color = color;
	}

	public int getColor()
	{
		return color;
	}
}
