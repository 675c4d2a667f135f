/*
 * Holds a name, an Integer color and a Float quantity for one chart slice; the wrapper types mean
 * each value can be null.
 */
package frdm.yxh.me.b_application.cm;

/**
 * 饼状图的一块：名称、颜色、数量
 */
public class BingzhuangtuCM
{
	private String itemName;
	private Integer itemColor;
	private Float itemQuantity;

	public void setItemName(String itemName)
	{
		this.itemName = itemName;
	}

	public void setItemColor(Integer itemColor)
	{
		this.itemColor = itemColor;
	}

	public void setItemQuantity(Float itemQuantity)
	{
		this.itemQuantity = itemQuantity;
	}
}
