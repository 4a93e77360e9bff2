/*
 * Stand-in for QuickSDK's order (com.quicksdk.entity.OrderInfo): what the game orders.
 */
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsID, extrasParams;
    private int count, amount;

    public void setCpOrderID(String value) { cpOrderID = value; }
    public void setGoodsName(String value) { goodsName = value; }
    public void setCount(int value) { count = value; }
    public void setAmount(int value) { amount = value; }
    public void setGoodsID(String value) { goodsID = value; }
    public void setExtrasParams(String value) { extrasParams = value; }

    public String getCpOrderID() { return cpOrderID; }
    public String getGoodsName() { return goodsName; }
    public int getCount() { return count; }
    public int getAmount() { return amount; }
    public String getExtrasParams() { return extrasParams; }
}
